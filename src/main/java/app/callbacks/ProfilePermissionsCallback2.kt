/*
 * Behaves like ProfilePermissionsCallback: the array it receives goes straight to
 * pickPermissionLauncher.launch.
 */
package app.callbacks

import com.briroza.kenalan.Activities.ProfileUpdateActivity

internal class ProfilePermissionsCallback2(
    private val profileUpdateActivity: ProfileUpdateActivity
) : (Array<String>) -> Unit {
    override fun invoke(arrayAndroid13Permissions: Array<String>) {
        profileUpdateActivity.pickPermissionLauncher.launch(arrayAndroid13Permissions)
    }
}
