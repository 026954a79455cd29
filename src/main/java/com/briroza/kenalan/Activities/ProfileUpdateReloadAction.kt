/*
 * Calls requestImageSource on the activity, which has the same effect as
 * ProfileUpdateRefreshAction.
 */
package com.briroza.kenalan.Activities

internal class ProfileUpdateReloadAction(private val activity: ProfileUpdateActivity) : Function0<Unit> {
    override fun invoke() {
        activity.requestImageSource()
    }
}
