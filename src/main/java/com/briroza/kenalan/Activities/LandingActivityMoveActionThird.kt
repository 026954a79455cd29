/*
 * Invoking this runs openSignInActivity on the LandingActivity passed to the constructor.
 */
package com.briroza.kenalan.Activities

internal class LandingActivityMoveActionThird(private val activity: LandingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.openSignInActivity()
    }
}
