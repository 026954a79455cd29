/*
 * Turns sensor readings into a shake signal. Each onSensorChanged divides the three axis values by
 * Earth gravity and takes their vector length in g, and fires when a callback is set. Both
 * listener methods return early when CrashShield.isObjectCrashing flags this object, and pass any
 * throwable to CrashShield.handleThrowable instead of rethrowing it.
 */
package app.indexing

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import safety.CrashShield
import com.applovin.exoplayer2.a.c1_2
import kotlin.math.sqrt

class ShakeListener : SensorEventListener {
    var callback: ShakeCallback? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            // Not used
        } catch (throwable: Throwable) {
            CrashShield.handleThrowable(this, throwable)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val listener = callback ?: return
            val gX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
            val gY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
            val gZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
            // Example: (19.6, 9.8, 9.8) gives about sqrt(4 + 1 + 1) ≈ 2.45 g, which passes the
            // threshold; (0, 0, 9.81) gives 1.0 g, which does not.
            val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
            // Fires only above 2.3 g. A callback that is not a c1_2 throws on the cast, and
            // CrashShield gets the error.
            if (gForce > 2.3) {
                (listener as c1_2).b()
            }
        } catch (throwable: Throwable) {
            CrashShield.handleThrowable(this, throwable)
        }
    }

    interface ShakeCallback
}
