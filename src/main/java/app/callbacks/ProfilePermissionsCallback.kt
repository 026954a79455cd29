/*
 * Forwards the permission names it receives to the profile screen's pickPermissionLauncher,
 * launching it with exactly that array.
 */
package app.callbacks

import com.briroza.kenalan.Activities.ProfileUpdateActivity

internal class ProfilePermissionsCallback(
    private val profileUpdateActivity: ProfileUpdateActivity
) : (Array<String>) -> Unit {
    override fun invoke(arrayAndroid13Permissions: Array<String>) {
        profileUpdateActivity.pickPermissionLauncher.launch(arrayAndroid13Permissions)
    }
}
