/*
 * When invoked, asks ProfileUpdateActivity for an image source by calling requestImageSource.
 */
package com.briroza.kenalan.Activities

internal class ProfileUpdateRefreshAction(private val activity: ProfileUpdateActivity) : Function0<Unit> {
    override fun invoke() {
        activity.requestImageSource()
    }
}
