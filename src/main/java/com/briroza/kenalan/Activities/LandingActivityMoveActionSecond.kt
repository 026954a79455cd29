/*
 * Function object whose invoke delegates to openSignInActivity on the captured LandingActivity.
 */
package com.briroza.kenalan.Activities

internal class LandingActivityMoveActionSecond(private val activity: LandingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.openSignInActivity()
    }
}
