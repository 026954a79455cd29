/*
 * Each invoke calls openSignInActivity on the LandingActivity held since construction.
 */
package com.briroza.kenalan.Activities

internal class LandingActivityMoveAction(private val activity: LandingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.openSignInActivity()
    }
}
