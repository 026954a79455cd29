/*
 * Opens the camera through SignUpVerifyAction when the CAMERA permission is already granted.
 * Otherwise it requests the permission with request code 104 and does not open the camera in this
 * call.
 */
package app.callbacks

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.briroza.kenalan.Activities.SignUpActivity

class SignUpCameraPermissionAction(val activity: SignUpActivity) : () -> Unit {
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 104)
        } else {
            SignUpVerifyAction(activity).invoke()
        }
    }
}
