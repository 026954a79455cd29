/*
 * Lets a seeker photograph either a selfie with a hand gesture or an identity card, chosen by the
 * "VerifyPhoto" extra, and submits it as a password-protected archive. onCreate fills the guide
 * texts and runs checkStoragePermissions, which names and recreates a per-seeker folder under the
 * app's external files directory. The capture button opens showUploadDialog, then launchCamera,
 * and cameraLauncher records the result in galleryModels. The done button runs prepareFiles, which
 * zips the folder, and then uploadIdentity sends it. defaultFileName must be set before a photo
 * path is built, and prepareFiles must succeed before uploadIdentity reads fileName and
 * absoluteFilePath.
 */
package com.briroza.kenalan.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.io.ImageWriter
import app.base.ChatSeekerActivity
import app.base.BaseActivity.Companion.handleGrantResults
import app.binding.VerifyIdentityBinding
import app.callbacks.VerifyIdentityCallback
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import app.enums.MessageType
import app.enums.VerificationStatus
import app.enums.VerificationType
import api.request.SeekerRequest
import app.ui2.formatIsoDateTime
import app.ui2.recreateDirectory
import app.ui2.setOnClickWithCallback
import app.ui2.sha256Hex
import app.ui2.showDialogSafely
import app.ui2.toHexString
import app.ui2.toZipName
import views.ProgressIndicatorView
import java.io.File
import java.util.ArrayList
import java.util.Date

class VerifyIdentityActivity : ChatSeekerActivity() {
    /**
     * Created in onCreate and used by uploadIdentity to send the archive.
     */
    lateinit var _serviceSeeker: SeekerRequest
    /**
     * True selects selfie mode and false selects identity-card mode; this choice sets the texts,
     * the guide image, the upload type, the camera mask and which verification state is submitted.
     */
    @JvmField var verifyPhoto = false
    var verificationBadge = false
    /**
     * Corner radius given to the ProgressIndicatorView added in onCreate.
     */
    private val overlayRadius: Float = 100F
    private val verifyMode = 1
    private lateinit var _bindingActivityVerifyIdentity: VerifyIdentityBinding
    /**
     * Set by launchCamera to the file the camera writes, and read again by cameraLauncher to show
     * the preview.
     */
    lateinit var _URIFile: Uri
    /**
     * Built fresh by each showUploadDialog call; it joins galleryModels only when the camera
     * returns RESULT_OK.
     */
    lateinit var _modelGalleryTemporary: GalleryModel
    /**
     * Archive path set by prepareFiles and read by uploadIdentity.
     */
    private var absoluteFilePath: String = ""
    /**
     * Album name for the upload: the seeker's folderName if it has text, otherwise
     * defaultFileName.
     */
    private var fileName: String = ""
    /**
     * Name of the photo folder, fixed by checkStoragePermissions before any capture path is built.
     */
    private var defaultFileName: String = ""
    private lateinit var _stringFileName: String
    /**
     * Starts as Profile; cameraLauncher only records captures made as IdentityCard or
     * SelfieWithHandGesture.
     */
    private var uploadType = VerificationType.Profile
    /**
     * Each successful prepareFiles call appends both the archive and its source folder.
     */
    val tempFiles: ArrayList<File> = ArrayList()
    @JvmField val galleryModels: ArrayList<GalleryModel> = ArrayList()
    private val contentGuides: ArrayList<String> = ArrayList()
    private val reasonGuides: ArrayList<String> = ArrayList()
    /**
     * Three views filled by index from contentGuides (three entries) or reasonGuides (two
     * entries), so a guide list must never hold more than three entries.
     */
    private val guideTextViews: ArrayList<TextView> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingActivityVerifyIdentity = VerifyIdentityBinding.inflate(layoutInflater); setContentView(_bindingActivityVerifyIdentity.root)
        _serviceSeeker = SeekerRequest(this, this)
        // Both flags come from the launching intent and default to false.
        verifyPhoto = intent.getBooleanExtra("VerifyPhoto", false)
        verificationBadge = intent.getBooleanExtra("BooleanGetVerificationBadge", false)

        guideTextViews.add(_bindingActivityVerifyIdentity.textViewGuideVerifyReason1)
        guideTextViews.add(_bindingActivityVerifyIdentity.textViewGuideVerifyReason2)
        guideTextViews.add(_bindingActivityVerifyIdentity.textViewGuideVerifyReason3)
        contentGuides.add(getString(R.string.CONTENT_GUIDE_REGISTATIONPHOTO1))
        contentGuides.add(getString(R.string.CONTENT_GUIDE_REGISTATIONPHOTO2))
        contentGuides.add(getString(R.string.CONTENT_GUIDE_REGISTATIONPHOTO3))
        reasonGuides.add(getString(R.string.TITLE_GUIDEVERIFYIDENTITY_REASON1))
        reasonGuides.add(getString(R.string.TITLE_GUIDEVERIFYIDENTITY_REASON2))
        if (verifyPhoto) {
            _bindingActivityVerifyIdentity.textViewVerifyTitle.text = getString(R.string.LABEL_VERIFYSELFIEWITHIDENTITYFORM_TITLE)
            _bindingActivityVerifyIdentity.textViewSelfieWithHandGesture.text = getString(R.string.DESCRIPTION_UPLOAD_SELFIEWITHHANDGESTURE)
            _bindingActivityVerifyIdentity.imageViewUploadPhoto.clipToOutline = true
            for ((i, s) in contentGuides.withIndex()) {
                guideTextViews[i].visibility = View.VISIBLE
                guideTextViews[i].text = s
            }
            // Devices above API 23 get one guide drawable, and API 23 and below get another.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                _bindingActivityVerifyIdentity.imageViewUploadPhoto.setImageResource(R.drawable.image_verifyguide_photo)
            } else{
                _bindingActivityVerifyIdentity.imageViewUploadPhoto.setImageResource(R.drawable.photo_verifyidentity_versionm)
            }
        }
        else {
            _bindingActivityVerifyIdentity.textViewVerifyTitle.text = getString(R.string.LABEL_VERIFYIDENTIFICATIONFORM_TITLE)
            _bindingActivityVerifyIdentity.textViewSelfieWithHandGesture.text = getString(R.string.DESCRIPTION_UPLOAD_IDENTITY)
            _bindingActivityVerifyIdentity.imageViewUploadPhoto.setImageResource(R.drawable.image_verifyguide_id)
            // Only two reasons exist, so the third guide view keeps whatever visibility the layout
            // gives it.
            for ((i, s) in reasonGuides.withIndex()) {
                guideTextViews[i].visibility = View.VISIBLE
                guideTextViews[i].text = s
            }
        }
        restoreSeekerSession()

        _bindingActivityVerifyIdentity.layoutProgressBar.addView(ProgressIndicatorView(this, overlayRadius))

        // uploadIdentity runs only after prepareFiles has written the archive without throwing.
        _bindingActivityVerifyIdentity.imageButtonDoneVerifyIdentity.isEnabled = true
        _bindingActivityVerifyIdentity.imageButtonDoneVerifyIdentity.setOnClickListener {
            prepareFiles { uploadIdentity(this) }
        }
        // Each tap starts a new capture, typed by the current mode, in the folder named
        // defaultFileName.
        _bindingActivityVerifyIdentity.imageButtonSelfieWithHandGesture.setOnClickWithCallback {
            if (verifyPhoto) showUploadDialog(defaultFileName, VerificationType.SelfieWithHandGesture)
            else showUploadDialog(defaultFileName, VerificationType.IdentityCard)
        }
        _bindingActivityVerifyIdentity.imageButtonCloseVerifyIdentity.setOnClickListener {
            finish()
        }
        checkStoragePermissions()
    }

    fun checkStoragePermissions() {
        try {
            // On API 33 and above, checkMediaPermissions hands missing permissions to
            // permissionLauncher; older versions use request code 105, which
            // onRequestPermissionsResult handles.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkMediaPermissions({
                    // If folderName is empty or blank, the folder name becomes the SHA-256 hex of
                    // the seeker id followed by the current ISO timestamp, so it differs on every
                    // run; the isEmpty test is already covered by isBlank.
                    defaultFileName = seekerModel.folderName ?: ""
                    if (defaultFileName.isEmpty() || defaultFileName.isBlank()) {
                        defaultFileName = (seekerModel.id!!.toString() + formatIsoDateTime(Date())).sha256Hex()
                    }
                    // The child begins with a separator, so the path is the external files
                    // directory plus "/" plus the folder name; if recreation fails, a retry dialog
                    // reruns the whole check.
                    if (!File(
                            getExternalFilesDir(null).toString(),
                            File.separator + defaultFileName
                        ).recreateDirectory()
                    ) {
                        showRetryDialog(ResponseModel().apply { setCameraServiceFailure(this@VerifyIdentityActivity) }) { checkStoragePermissions() }
                    }
                }, { permissions -> permissionLauncher.launch(permissions) })
            } else {
                requestCameraPermission(105, {
                    defaultFileName = seekerModel.folderName ?: ""
                    if (defaultFileName.isEmpty() || defaultFileName.isBlank()) {
                        defaultFileName =
                            (seekerModel.id!!.toString() + formatIsoDateTime(Date())).sha256Hex()
                    }
                    if (!File(
                            getExternalFilesDir(null).toString(),
                            File.separator + defaultFileName
                        ).recreateDirectory()
                    ) {
                        showRetryDialog(ResponseModel().apply { setCameraServiceFailure(this@VerifyIdentityActivity) }) { checkStoragePermissions() }
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception raised here is shown as a directory failure, with a retry that reruns
            // this method.
            showRetryDialog(ResponseModel().apply {
                messageTitle = getString(R.string.LABEL_DIRECTORY_FAIL)
                messageContent = e.localizedMessage
                state = MessageType.Fail
            }) { checkStoragePermissions() }
        }
    }

    fun prepareFiles(onReady: () -> Unit) {
        // The progress dialog opens before the work, so the user sees activity while the archive
        // is written.
        showDialogSafely(dialogService, this)
        // Stamps every captured photo model with the current seeker id before the upload.
        galleryModels.forEach { it.seekerID = seekerModel.id }
        fileName =
            if (seekerModel.folderName.isNullOrEmpty() || seekerModel.folderName.isNullOrBlank()) {
                defaultFileName
            } else {
                seekerModel.folderName!!
            }
        try {
            // The archive is always built from the defaultFileName folder, while fileName above
            // only names the album.
            val sourceFilePath = getExternalFilesDir(null).toString() + File.separator + defaultFileName
            absoluteFilePath = sourceFilePath.toZipName()
            // The archive password is taken from the hash of the seeker's credential
            val password = seekerModel.credential!!.trim().sha256Hex().substring(0, 7)
            ImageWriter.write(sourceFilePath, absoluteFilePath, password)
            val zippedFile = File(absoluteFilePath)
            // Both paths are kept so the archive and its source folder can be found later.
            tempFiles.add(zippedFile)
            tempFiles.add(File(sourceFilePath))
            onReady() // Continue execution
        } catch (error: Exception) {
            // A retry reruns the whole preparation with the same onReady, so a later success still
            // continues to the upload.
            showRetryDialog(ResponseModel().apply {
                messageTitle = resources.getString(R.string.TITLE_SIGNUP_FAIL)
                messageContent = error.localizedMessage
            }) {
                prepareFiles(onReady) // Retry
            }
        }
    }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // Captures typed Profile, as opened from the permission-denied paths, are ignored,
                // so they never reach galleryModels.
                when (uploadType) {
                    VerificationType.IdentityCard, VerificationType.SelfieWithHandGesture -> {
                        // Every confirmed capture is appended, so a retake adds another model with
                        // its own timestamped name and does not replace the first.
                        galleryModels.add(_modelGalleryTemporary)
                        _bindingActivityVerifyIdentity.imageViewUploadPhoto.setImageURI(_URIFile)
                    }
                    else -> {}
                }
            }
        }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request codes 104 and 105 match the requestCameraPermission calls; a grant updates
            // the remembered dialog state, and a denial resets it and asks again before opening
            // the dialog as Profile.
            104 -> {
                handleGrantResults(
                    grantResults,
                    onGranted = { updateCameraDialogMemory() },
                    onDenied = {
                        resetCameraDialogMemory()
                        if (Build.VERSION.SDK_INT < 33) {
                            requestCameraPermission(104) {
                                showUploadDialog(
                                    defaultFileName,
                                    VerificationType.Profile
                                )
                            }
                        }
                    }
                )
            }
            105 -> {
                handleGrantResults(
                    grantResults,
                    onGranted = { updateCameraDialogMemory() },
                    onDenied = {
                        resetCameraDialogMemory()
                        requestCameraPermission(105) {
                            showUploadDialog(
                                defaultFileName,
                                VerificationType.Profile
                            )
                        }
                    }
                )
            }
            else -> resetCameraDialogMemory()
        }
    }

    fun launchCamera(model: GalleryModel, maskPhoto: Boolean) {
        // name is always set by showUploadDialog, so the photo file becomes that name plus ".jpg".
        _stringFileName = model.name!! + ".jpg"
        // Replaces the process StrictMode VM policy with an empty one before the file Uri is built
        // and sent.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val intent = Intent(this, CameraActivity::class.java).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The photo goes into the same defaultFileName folder that checkStoragePermissions
        // recreates and prepareFiles zips.
        _URIFile = Uri.fromFile(File(getExternalFilesDir(null).toString() + File.separator + defaultFileName, _stringFileName))
        intent.putExtra("FilePath", _URIFile.toString())
        // The camera screen receives the integer form of uploadType and, in selfie mode, a flag to
        // mask the photo.
        intent.putExtra("MaskingType", uploadType.intType)
        intent.putExtra("BooelanMaskingVerifyPhoto", maskPhoto)
        cameraLauncher.launch(intent)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showUploadDialog(filename: String, type: VerificationType) {
        // After the first use, the button shows the recapture icon.
        _bindingActivityVerifyIdentity.imageButtonSelfieWithHandGesture.setImageDrawable(resources.getDrawable(R.drawable.icon_camera_recapture, null))
        _modelGalleryTemporary = GalleryModel().apply {
            // The name is the folder name followed by the hex form of the ISO timestamp, so each
            // capture gets a distinct file name.
            name = filename + formatIsoDateTime(Date()).toHexString()
            this.type = "jpg"
        }
        // The type must be set before the camera returns, because cameraLauncher reads it at that
        // point.
        uploadType = type
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.LABEL_VERIFY_UPLOADFROM))
            .setItems(arrayOf(getString(R.string.LABEL_VERIFY_CAMERA))) { _, which ->
                when (which) {
                    // The list has only the camera entry, so index 0 is the only choice.
                    0 -> {
                        if (verifyPhoto) launchCamera(_modelGalleryTemporary, true)
                        else launchCamera(_modelGalleryTemporary, false)
                        }
                }
            }.create().apply { show() }
    }

    /**
     * Updates the remembered dialog state only when every requested permission was granted; an
     * empty result also counts as all granted.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.all { it }) updateCameraDialogMemory() else resetCameraDialogMemory()
    }

    companion object {
        // Read by the callers that open or close this screen (VerificationBadgeSheet, the click listeners)
        const val defaultIndex = 0

        /**
         * Static entry point that forwards to the instance method.
         */
        fun launchCamera(activity: VerifyIdentityActivity, model: GalleryModel, maskPhoto: Boolean) = activity.launchCamera(model, maskPhoto)

        internal fun uploadIdentity(activity: VerifyIdentityActivity) = with(activity) {
            showDialogSafely(dialogService, this)
            // Marks the selfie state or the identity state as in process, depending on the mode,
            // and sends the zip of the album name together with the archive at absoluteFilePath.
            // Both values come from prepareFiles, and VerifyIdentityCallback receives the outcome.
            _serviceSeeker.uploadFile(VerifyIdentityCallback(this), SeekerModel().apply {
                listModelGallery = galleryModels
                album = fileName
                if (verifyPhoto) {
                    verificationState = VerificationStatus.OnProcess
                }
                else {
                    identityState = VerificationStatus.OnProcess
                }
            }, fileName.toZipName(), File(absoluteFilePath))
        }
    }
}
