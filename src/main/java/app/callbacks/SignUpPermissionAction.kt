/*
 * Callback that requests the given permission array through the sign-up activity's permissions
 * launcher.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SignUpActivity

class SignUpPermissionAction(private val activity: SignUpActivity) : (Array<String>) -> Unit {
    override fun invoke(arrayAndroid13Permissions: Array<String>) =
        activity.permissionsLauncher.launch(arrayAndroid13Permissions)
}
