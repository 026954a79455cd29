/*
 * Function object whose invoke delegates to checkStoragePermissions on the captured
 * VerifyIdentityActivity.
 */
package com.briroza.kenalan.Activities

internal class VerifyIdentityRefreshActionSecond(private val activity: VerifyIdentityActivity) : Function0<Unit> {
    override fun invoke() {
        activity.checkStoragePermissions()
    }
}
