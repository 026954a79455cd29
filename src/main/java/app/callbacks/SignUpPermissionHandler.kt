/*
 * Hands the given permission names to the activity's permissionsLauncher, which starts the
 * request.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SignUpActivity

class SignUpPermissionHandler(val activity: SignUpActivity) : (Array<String>) -> Unit {
    override fun invoke(arrayAndroid13Permissions: Array<String>) = activity.permissionsLauncher.launch(arrayAndroid13Permissions)
}
