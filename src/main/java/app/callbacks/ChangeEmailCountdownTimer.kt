/*
 * Counts down from futureMs in one-second steps. On each tick it posts a ChangeEmailButtonUpdater
 * to the UI thread, with the button disabled and the remaining milliseconds passed along.
 */
package app.callbacks

import android.os.CountDownTimer
import android.widget.Button
import com.briroza.kenalan.Activities.ChangeEmailActivity

class ChangeEmailCountdownTimer(
    futureMs: Long,
    private val button: Button,
    private val activity: ChangeEmailActivity
) : CountDownTimer(futureMs, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        activity.runOnUiThread(
            ChangeEmailButtonUpdater(
                false,
                button,
                activity,
                millisUntilFinished
            )
        )
    }

    /**
     * When finished, the updater re-enables the button and passes null instead of a time.
     */
    override fun onFinish() {
        activity.runOnUiThread(
            ChangeEmailButtonUpdater(
                true,
                button,
                activity,
                null
            )
        )
    }
}
