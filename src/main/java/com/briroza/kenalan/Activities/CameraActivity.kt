/*
 * Shows a live camera preview in a TextureView and takes one JPEG still through an ImageReader,
 * using the front or back lens chosen from the intent's masking type. onCreate wraps the inflated
 * views in the binding, fills one orientation table and picks the lens, then asks for permission
 * before setupCamera resolves the camera id and its characteristics and wires the capture button.
 * onResume starts a background HandlerThread and opens the camera, either at once or once the
 * surface is ready. When the device opens, createPreviewSession builds a preview request and
 * session. The capture button builds a still request and a second session whose listeners share
 * one ResponseModel. onPause closes the camera before stopping the thread, and finishWithResult
 * hands filePath back to the caller.
 */
package com.briroza.kenalan.Activities

import android.annotation.SuppressLint
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.briroza.kenalan.R
import com.briroza.kenalan.Models.ResponseModel
import app.base.BaseActivity
import app.binding.FragmentUpgradeCoinsBinding
import app.callbacks.ActionClickListener
import app.callbacks.CameraSessionCallback
import app.callbacks.CameraSessionCallback2
import app.callbacks.CameraFinishAction
import app.callbacks.ImageSaveListener
import app.enums.VerificationType
import app.ui2.setOnClickWithCallback

open class CameraActivity : BaseActivity() {
    /**
     * Built by hand in onCreate; greetings2View is cast to TextureView for the preview and
     * coinsImageView to ImageView for the overlay.
     */
    private lateinit var binding: FragmentUpgradeCoinsBinding
    var backgroundThread: HandlerThread? = null
    var cameraDevice: CameraDevice? = null
    /**
     * Assigned only in setupCamera, so getCameraId and openCamera throw if they run before it.
     */
    private lateinit var cameraManager: CameraManager
    var cameraCharacteristics: CameraCharacteristics? = null
    var captureSession: CameraCaptureSession? = null
    /**
     * Rebuilt by createPreviewSession for the preview and by the capture button for the still, so
     * updateCamera builds whichever request was set last.
     */
    lateinit var captureRequestBuilder: CaptureRequest.Builder
    @JvmField var filePath : String? = null
    @JvmField var cameraId: String? = null
    /**
     * Default only; onCreate always overwrites it from the masking type before setupCamera reads
     * it.
     */
    @JvmField var lensFacing: Int = CameraCharacteristics.LENS_FACING_FRONT
    /**
     * Only checked for null in createPreviewSession; the preview buffer size is fixed there, not
     * taken from this value.
     */
    var previewSize: Size? = null
    /**
     * Recreated on every capture with room for one image; closeCamera closes it but leaves the
     * reference.
     */
    @JvmField var imageReader: ImageReader? = null
    var backgroundHandler: Handler? = null
    /**
     * onCreate fills only one of these two tables, picked by isMaskingVerifyPhoto, so the other
     * stays empty.
     */
    val orientationsVerify = SparseIntArray()
    val orientationsDefault = SparseIntArray()
    var isMaskingVerifyPhoto = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_camera, null, false)
        val buttonCapture = view.findViewById<Button>(R.id.buttonCapture)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonCapture))
        val buttonSwitchCamera = view.findViewById<ImageButton>(R.id.buttonSwitchCamera)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonSwitchCamera))
        val imageViewMask = view.findViewById<ImageView>(R.id.imageViewMask)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageViewMask))
        val showPermissionMsg = view.findViewById<TextView>(R.id.showPermissionMsg)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.showPermissionMsg))
        val textureView = view.findViewById<TextureView>(R.id.textureView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textureView))
        val layout = view as FrameLayout
        binding = FragmentUpgradeCoinsBinding(
            layout,
            buttonCapture,
            buttonSwitchCamera,
            imageViewMask,
            showPermissionMsg,
            textureView
        )

        setContentView(layout)

        // The extra key is read exactly as spelled; a missing extra means the default table is
        // used.
        isMaskingVerifyPhoto = intent.getBooleanExtra("BooelanMaskingVerifyPhoto", false)

        // Example: in the verify case a device held upright (ROTATION_0) makes the capture button
        // set JPEG_ORIENTATION to 270; in the default case the same pose gives 90.
        if (isMaskingVerifyPhoto) {
            orientationsVerify.append(Surface.ROTATION_0, 270) // 0 degrees (Portrait)
            orientationsVerify.append(Surface.ROTATION_90, 0) // 90 degrees (Landscape right)
            orientationsVerify.append(Surface.ROTATION_180, 90) // 180 degrees (Invers Portrait)
            orientationsVerify.append(Surface.ROTATION_270, 180) // 270 degrees (Landscape left)
        } else {
            orientationsDefault.append(Surface.ROTATION_0, 90) // 0 degrees (Portrait)
            orientationsDefault.append(Surface.ROTATION_90, 0) // 90 degrees (Landscape right)
            orientationsDefault.append(Surface.ROTATION_180, 270) // 180 degrees (Invers Portrait)
            orientationsDefault.append(Surface.ROTATION_270, 180) // 270 degrees (Landscape left)
        }


        // Kept so finishWithResult can put the same path back into the result intent.
        filePath = intent.getStringExtra("FilePath")

         // IdentityCard also gets the card overlay; a value matching no VerificationType, such as
         // a missing extra when 0 matches none of them, falls through to the front lens.
         var maskingType: Int = intent.getIntExtra("MaskingType", 0)
        if (maskingType == VerificationType.IdentityCard.intType) {
            (binding.coinsImageView as ImageView).setImageResource(R.drawable.shape_overlay_card)
            lensFacing = CameraCharacteristics.LENS_FACING_BACK
        } else if (maskingType == VerificationType.SelfieWithHandGesture.intType) {
            lensFacing = CameraCharacteristics.LENS_FACING_FRONT
        } else if (maskingType == VerificationType.Profile.intType) {
            lensFacing = CameraCharacteristics.LENS_FACING_BACK
        } else {
            lensFacing = CameraCharacteristics.LENS_FACING_FRONT
        }

        // On every API level setupCamera goes through requestCameraPermission with code 104,
        // which onRequestPermissionsResult checks for.
        requestCameraPermission(104) { setupCamera() }

    }


    /**
     * The camera and reader are closed before the thread is stopped, because the capture session
     * and reader listener post their callbacks to backgroundHandler.
     */
    override fun onPause() {
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // handleGrantResults gets two actions: one updates the dialog memory, the other resets it
        // and starts setupCamera, directly on API 33 and up or through another permission request
        // below it. Any other request code only resets the memory.
        if (requestCode == 104) {
            handleGrantResults(
                grantResults,
                { updateCameraDialogMemory() },
                {
                    resetCameraDialogMemory()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        setupCamera()
                    } else {
                        requestCameraPermission(104) { setupCamera() }
                    }
                }
            )
        } else {
            resetCameraDialogMemory()
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview view is made visible on each resume.
        binding.greetings2View.setVisibility(View.VISIBLE)
        // Start the background thread
        backgroundThread = HandlerThread("Camera Background").also {
            it.start()
        }
        backgroundHandler = backgroundThread!!.looper.let {
            Handler(it)
        }

        // Check if the TextureView already has an associated SurfaceTexture
        if ((binding.greetings2View as TextureView).isAvailable) {
            openCamera()
        } else {
            (binding.greetings2View as TextureView).setSurfaceTextureListener(surfaceTextureListener)
        }
    }

    fun stopBackgroundThread() {
        val thread = backgroundThread
        if (thread != null) {
            // quitSafely lets messages already queued run, and join then blocks until the thread
            // ends.
            thread.quitSafely()
            try {
                backgroundThread!!.join()
                backgroundThread = null
                backgroundHandler = null
            } catch (e: InterruptedException) {
                // If the join is interrupted, both fields stay set and the dialog's action calls
                // stopBackgroundThread again.
                showResponseDialog(
                    ResponseModel().apply {
                        messageTitle = resources.getString(R.string.TITLE_SERVICE_FAIL)
                        messageContent = e.localizedMessage
                    }
                ) {
                    stopBackgroundThread()
                }
            }
        } else {
            // With no thread, only the handler is cleared.
            backgroundHandler = null
        }
    }

    fun closeCamera() {
        cameraDevice?.close()
        // Nulling the field makes the state callbacks close the device they are passed rather than
        // this stored one.
        cameraDevice = null
        imageReader?.close()
    }

    /**
     * Only surface availability acts, by opening the camera; size changes and frame updates are
     * ignored.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            return false
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /**
     * Collects every camera whose LENS_FACING equals the argument, skipping those with no facing
     * value, and returns the first in cameraIdList order. Example: ids listed as back, front,
     * front with a front request gives the first front id; no match gives null.
     */
    fun getCameraId(lensFacing: Int): String? {
        var matchingIds: MutableList<String> = ArrayList()
        val cameraIdList: Array<String> = cameraManager.cameraIdList

        for (item: String in cameraIdList) {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(item)
            val facing: Int? = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing != null && facing == lensFacing) {
                matchingIds.add(item)
            }
        }

        return if (matchingIds.isNotEmpty()) matchingIds[0] else null
    }

    /**
     * Works only after setupCamera, which fills cameraManager, cameraId and cameraCharacteristics.
     * openCamera passes a null handler, so the state callbacks run on the calling thread's looper.
     */
    @SuppressLint("MissingPermission")
    fun openCamera() {
        try {
            requestCameraPermission(104) {
                val map =
                    cameraCharacteristics!!.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val cameraId = this.cameraId
                // An id that is null, empty or blank, or a missing configuration map, shows the
                // failure dialog and ends the activity with a result.
                if ((map != null) && (cameraId != null) && (cameraId.isNotEmpty()) && cameraId.isNotBlank()) {
                    // Takes the first listed size; the list order comes from the camera.
                    previewSize = map.getOutputSizes(SurfaceTexture::class.java)[0]
                    cameraManager.openCamera(cameraId, cameraStateCallback, null)
                } else {
                    ResponseModel().apply {
                        setCameraServiceFailure(this@CameraActivity)
                    }.also {
                        showResponseDialog(it) { finishWithResult(this@CameraActivity) }
                    }
                }
            }
        } catch (e: CameraAccessException) {
            showResponseDialog(
                ResponseModel().apply {
                    messageTitle = resources.getString(R.string.TITLE_SERVICE_FAIL)
                    messageContent = e.localizedMessage
                }
            ) {
                finishWithResult(this@CameraActivity)
            }
        }
    }

    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            createPreviewSession()
        }

        override fun onDisconnected(camera: CameraDevice) {
            // The stored device is closed when present; otherwise the device passed in is closed.
            // The field itself is not cleared here.
            cameraDevice?.close() ?: run {
                camera.close()
            }
        }

        override fun onError(camera: CameraDevice, error: Int) {
            // close returns Unit, so also runs only when a stored device existed, and then clears
            // it. With none stored, the passed device is closed. Either way the activity finishes
            // without setting a result.
            cameraDevice?.close()?.also {
                cameraDevice = null
            } ?: run {
                camera.close()
            }
            this@CameraActivity.finish();
        }
    }

    /**
     * Does nothing until both previewSize and the opened device exist. A CameraAccessException
     * shows a dialog whose action tries again.
     */
    fun createPreviewSession() {
        try {
            val surfaceTexture = (this.binding.greetings2View as TextureView).surfaceTexture
            val cameraDevice = this.cameraDevice
            if ((this.previewSize != null) && (cameraDevice != null)) {
                // Every preview frame is 640 by 480, whatever size previewSize holds.
                surfaceTexture?.setDefaultBufferSize(640, 480)
                val surface = Surface(surfaceTexture)
                this.captureRequestBuilder =
                    cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                        .apply { addTarget(surface) }
                cameraDevice.createCaptureSession(
                    listOf(surface),
                    CameraSessionCallback2(this),
                    null
                )
            }
        } catch (e: CameraAccessException) {
            showResponseDialog(
                ResponseModel().apply {
                    messageTitle = resources.getString(R.string.TITLE_SERVICE_FAIL)
                    messageContent = e.localizedMessage
                }
            ) {
                createPreviewSession()
            }
        }
    }

    /**
     * Steps run in this order: manager, camera id, surface listener, then characteristics. The
     * capture button is wired even after a missing id has shown the failure dialog.
     */
    fun setupCamera() {
        this.cameraManager = this.getSystemService("camera") as CameraManager
        this.cameraId = this.getCameraId(this.lensFacing)
        (this.binding.greetings2View as TextureView).setSurfaceTextureListener(this.surfaceTextureListener)
        val cameraId = this.cameraId
        if ((cameraId != null) && cameraId.isNotBlank() && cameraId.isNotEmpty()) {
            cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
        } else {
            ResponseModel().apply {
                setCameraServiceFailure(this@CameraActivity)
            }.also {
                showResponseDialog(it) { finishWithResult(this@CameraActivity) }
            }
        }
        binding.buttonCapture.setOnClickWithCallback {
        val responseModel = ResponseModel()
            try {
                val cameraDevice = cameraDevice
                val jpegSizes = cameraCharacteristics?.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                )?.getOutputSizes(ImageFormat.JPEG)
                // A still is attempted only with an open device, at least one JPEG size and a
                // non-null captureSession; otherwise the failure dialog ends the activity.
                if ((cameraDevice != null) && (jpegSizes != null) && jpegSizes.isNotEmpty() && (captureSession != null)) {
                    // Uses the first JPEG size the camera lists, with one image buffered at a
                    // time.
                    imageReader = ImageReader.newInstance(
                        jpegSizes[0].width,
                        jpegSizes[0].height,
                        ImageFormat.JPEG,
                        1
                    )
                    // The session is given both the reader and a new Surface on the preview
                    // texture, but the still request targets only the reader.
                    val list = mutableListOf(imageReader!!.surface)
                    list.add(Surface((binding.greetings2View as TextureView).surfaceTexture))

                    captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                        addTarget(imageReader!!.surface)
                        this.set(
                            CaptureRequest.CONTROL_MODE,
                            CameraMetadata.CONTROL_MODE_AUTO
                        )
                        // On API 30 and up the rotation comes from the activity's display,
                        // otherwise from the window manager's default display.
                        val rotation =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                display?.rotation!!
                            } else {
                                windowManager.defaultDisplay.rotation
                            }
                        // A rotation missing from the table reads as 0 degrees.
                        if (isMaskingVerifyPhoto) {
                            this.set(
                                CaptureRequest.JPEG_ORIENTATION,
                                orientationsVerify.get(rotation))
                        } else {
                            this.set(
                                CaptureRequest.JPEG_ORIENTATION,
                                orientationsDefault.get(rotation))

                        }
                    }
                    // The reader listener and the session callback get the same ResponseModel and
                    // both run on backgroundHandler.
                    imageReader?.setOnImageAvailableListener(
                        ImageSaveListener(this@CameraActivity, responseModel),
                        backgroundHandler
                    )

                    cameraDevice.createCaptureSession(
                        list,
                        CameraSessionCallback(this@CameraActivity, responseModel),
                        backgroundHandler
                    )
                } else {
                    responseModel.apply {
                        setCameraServiceFailure(this@CameraActivity)
                    }.also { showResponseDialog(it, { finishWithResult(this@CameraActivity) }) }
                }
            } catch (e: Exception) {
                // Any exception in building the capture is shown with CameraFinishAction as the
                // dialog's action.
                responseModel.apply {
                    messageTitle = resources.getString(R.string.TITLE_SERVICE_FAIL)
                    messageContent = e.localizedMessage
                }.also {
                    showResponseDialog(
                        it,
                        CameraFinishAction(this)
                    )

                }
            }
        }
        // greetingsView is hidden and gets ActionClickListener with 0 as its second argument.
        binding.greetingsView.setVisibility(View.GONE)
        binding.greetingsView.setOnClickListener(ActionClickListener(this, 0))
    }

    /**
     * After a capture completes, a new preview session is built so the preview starts again.
     */
    val captureCallback: CameraCaptureSession.CaptureCallback = object :
        CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
            createPreviewSession()
        }
    }

    // Called from the still-capture session's failure dialog (CameraSessionCallback): reopens the camera
    fun resetCamera() {
        closeCamera()
        openCamera()
    }

    // Called once the preview session is configured (CameraSessionCallback2): starts the preview
    fun updateCamera() {
        captureSession?.setRepeatingRequest(captureRequestBuilder.build(), null, backgroundHandler)
    }

    /**
     * Static entry points that take the activity instance and call into it.
     */
    companion object {
        fun resetCamera(activity: CameraActivity) = activity.resetCamera()

        // Returns the requested file path to the caller and closes the camera
        fun finishWithResult(activity: CameraActivity) {
            // The path goes back into the activity's own intent, which is returned with result
            // code 0. The camera is closed before finish.
            activity.intent.putExtra("FilePath", activity.filePath)
            activity.setResult(0, activity.intent)
            activity.closeCamera()
            activity.finish()
        }
    }

}
