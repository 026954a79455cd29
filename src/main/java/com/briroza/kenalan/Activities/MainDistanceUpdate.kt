/*
 * Captures a distance and later passes it to updateDistance, truncated toward zero: 4.9 becomes 4.
 */
package com.briroza.kenalan.Activities

internal class MainDistanceUpdate(private val activity: MainActivity, private val distance: Double) : Function0<Unit> {
    override fun invoke() {
        activity.updateDistance(distance.toInt())
    }
}
