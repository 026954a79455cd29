/*
 * Holds a VerifyIdentityActivity and runs its checkStoragePermissions whenever this is invoked.
 */
package com.briroza.kenalan.Activities

internal class VerifyIdentityRefreshActionAlt(private val activity: VerifyIdentityActivity) : Function0<Unit> {
    override fun invoke() {
        activity.checkStoragePermissions()
    }
}
