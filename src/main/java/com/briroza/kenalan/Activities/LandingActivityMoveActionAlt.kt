/*
 * Holds a LandingActivity and calls its openSignInActivity whenever this function is invoked.
 */
package com.briroza.kenalan.Activities

internal class LandingActivityMoveActionAlt(private val activity: LandingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.openSignInActivity()
    }
}
