/*
 * A Function0 whose invoke only opens the sign-in screen through the landing activity it was built
 * with.
 */
package com.briroza.kenalan.Activities

/**
 * Runs once the Google client is signed out: a Google account without a Google session signs in
 * again from the sign-in screen.
 */
internal class LandingSignInCallback(private val activity: LandingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.openSignInActivity()
    }
}
