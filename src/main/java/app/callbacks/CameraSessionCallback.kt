/*
 * Reacts to a camera capture session's configuration result. On success it stores the session on
 * the activity and issues one capture, using the activity's request builder, capture callback and
 * background handler. Each failure path writes into the shared ResponseModel and shows a dialog
 * whose action calls CameraActivity.resetCamera; all three nested action classes do exactly that.
 */
package app.callbacks

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import com.briroza.kenalan.Activities.CameraActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R

class CameraSessionCallback(
    val activity: CameraActivity,
    val model: ResponseModel
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        val responseModel = model
        val cameraActivity = activity
        try {
            // Stored before capturing, so the activity keeps the session even when the capture
            // call throws.
            cameraActivity.captureSession = session
            session.capture(cameraActivity.captureRequestBuilder.build(), cameraActivity.captureCallback, cameraActivity.backgroundHandler)
        } catch (e: CameraAccessException) {
            // An access failure uses the service-failure title with the exception's own message as
            // the content.
            responseModel.messageTitle = cameraActivity.resources.getString(R.string.TITLE_SERVICE_FAIL)
            responseModel.messageContent = e.localizedMessage
            cameraActivity.showResponseDialog(responseModel, CameraRetryAction(cameraActivity))
        } catch (e: IllegalStateException) {
            // An illegal session state fills the model through setCameraSessionFailure instead of
            // using the exception text.
            responseModel.setCameraSessionFailure(cameraActivity)
            cameraActivity.showResponseDialog(responseModel, CameraRecoverAction(cameraActivity))
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        val responseModel = model
        val cameraActivity = activity
        responseModel.setCameraServiceFailure(cameraActivity)
        cameraActivity.showResponseDialog(responseModel, CameraResetAction(cameraActivity))
    }

    class CameraResetAction(val activity: CameraActivity) : () -> Unit {
        override fun invoke() {
            CameraActivity.resetCamera(activity)
        }
    }

    class CameraRetryAction(val activity: CameraActivity) : () -> Unit {
        override fun invoke() {
            CameraActivity.resetCamera(activity)
        }
    }

    class CameraRecoverAction(val activity: CameraActivity) : () -> Unit {
        override fun invoke() {
            CameraActivity.resetCamera(activity)
        }
    }
}
