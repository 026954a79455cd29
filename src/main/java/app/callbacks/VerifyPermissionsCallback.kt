/*
 * Forwards a received permission array to the verification screen's permissionLauncher.
 * VerifyIdentityClickHandler uses it in the identity card flow.
 */
package app.callbacks

import com.briroza.kenalan.Activities.VerifyIdentityActivity

internal class VerifyPermissionsCallback(
    private val verifyIdentityActivity: VerifyIdentityActivity
) : (Array<String>) -> Unit {
    override fun invoke(arrayAndroid13Permissions: Array<String>) {
        verifyIdentityActivity.permissionLauncher.launch(arrayAndroid13Permissions)
    }
}
