/*
 * Click handler for the identity verification screen that picks one of four permission paths.
 * verifyPhoto chooses the selfie actions when true and the identity card actions when false. The
 * SDK level then picks a media permission check or a camera request with code 104.
 */
package app.callbacks

import android.os.Build
import com.briroza.kenalan.Activities.VerifyIdentityActivity

// Android 13 and later go through the media permission check, older versions through the camera permission request.
internal class VerifyIdentityClickHandler(
    private val verifyIdentityActivity: VerifyIdentityActivity
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        if (verifyIdentityActivity.verifyPhoto) {
            if (Build.VERSION.SDK_INT >= 33) {
                verifyIdentityActivity.checkMediaPermissions(
                    StartSelfieGestureAction(verifyIdentityActivity),
                    RequestPermissionsAction(verifyIdentityActivity)
                )
            } else {
                verifyIdentityActivity.requestCameraPermission(
                    104,
                    StartSelfieGestureActionAlt(verifyIdentityActivity)
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                // VerifyPermissionsCallback goes in as the second argument. It forwards any
                // permission array it receives to the activity's permissionLauncher.
                verifyIdentityActivity.checkMediaPermissions(
                    IdentityCardCaptureAction(verifyIdentityActivity),
                    VerifyPermissionsCallback(verifyIdentityActivity)
                )
            } else {
                verifyIdentityActivity.requestCameraPermission(
                    104,
                    IdentityCardLaunchAction(verifyIdentityActivity)
                )
            }
        }
    }
}
