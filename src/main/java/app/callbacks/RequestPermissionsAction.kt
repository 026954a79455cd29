package app.callbacks

import com.briroza.kenalan.Activities.VerifyIdentityActivity

/**
 * Callback that forwards the given permission array to the activity's permissionLauncher to start
 * the request.
 */
class RequestPermissionsAction(
    private val activity: VerifyIdentityActivity
) : (Array<String>) -> Unit {
    override fun invoke(permissions: Array<String>) {
        activity.permissionLauncher.launch(permissions)
    }
}
