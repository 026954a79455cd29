/*
 * Opens the profile camera only if camera permission is already granted. Otherwise it requests
 * that single permission with request code 104 and does not open the camera during this call.
 */
package app.callbacks

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.briroza.kenalan.Activities.ProfileUpdateActivity

internal class RequestCameraPermissionAction(
    private val profileUpdateActivity: ProfileUpdateActivity
) : () -> Unit {
    override fun invoke() {
        // The action is built up front but runs only in the granted branch.
        val action = ProfileCameraAction(profileUpdateActivity)
        if (ContextCompat.checkSelfPermission(
                (profileUpdateActivity as android.content.Context),
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            profileUpdateActivity.requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 104)
        } else {
            action()
        }
    }
}
