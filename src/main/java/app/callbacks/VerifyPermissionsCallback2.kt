/*
 * Same forwarding as VerifyPermissionsCallback: the array pl goes unchanged to
 * permissionLauncher.launch.
 */
package app.callbacks

import com.briroza.kenalan.Activities.VerifyIdentityActivity

internal class VerifyPermissionsCallback2(
    private val verifyIdentityActivity: VerifyIdentityActivity
) : (Array<String>) -> Unit {
    override fun invoke(pl: Array<String>) {
        verifyIdentityActivity.permissionLauncher.launch(pl)
    }
}
