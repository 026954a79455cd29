/*
 * Handles the result of configuring a camera2 capture session for CameraActivity. On success it
 * stores the session on the activity and sets auto control mode on the activity's shared request
 * builder. Half a second later it runs CameraUpdateAction on the main looper. On failure it shows
 * a camera-service dialog whose action rebuilds the preview session.
 */
package app.callbacks

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import com.briroza.kenalan.Activities.CameraActivity
import com.briroza.kenalan.Activities.CameraUpdateAction
import com.briroza.kenalan.Models.ResponseModel

class CameraSessionCallback2(private val activity: CameraActivity) :
    CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        // With no open camera device, the session is not kept and the activity is ended through
        // finishWithResult.
        if (activity.cameraDevice == null) {
            CameraActivity.finishWithResult(activity)
            return
        }
        activity.captureSession = session
        activity.captureRequestBuilder[CaptureRequest.CONTROL_MODE] =
            CaptureRequest.CONTROL_MODE_AUTO
        Handler(Looper.getMainLooper()).postDelayed(
            { CameraUpdateAction(activity).invoke() },
            500L
        )
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        val model = ResponseModel()
        model.setCameraServiceFailure(activity)
        activity.showResponseDialog(model, CameraSessionRetryAction(activity))
    }

    class CameraSessionRetryAction(private val activity: CameraActivity) : () -> Unit {
        override fun invoke() {
            activity.createPreviewSession()
        }
    }
}
