/*
 * Each invoke calls checkStoragePermissions on the VerifyIdentityActivity held since construction.
 */
package com.briroza.kenalan.Activities

internal class VerifyIdentityRefreshAction(private val activity: VerifyIdentityActivity) : Function0<Unit> {
    override fun invoke() {
        activity.checkStoragePermissions()
    }
}
