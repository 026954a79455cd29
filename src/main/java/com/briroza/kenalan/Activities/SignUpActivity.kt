/*
 * Runs a seven-page sign-up wizard in a ViewPager and collects the user's profile photos along the
 * way. A progress arc starts at 90 degrees and gains 7.5 degrees per step. Photos flow through
 * storage setup and permission checks, then a source dialog, then camera or gallery, then a square
 * crop. Each cropped file is copied into a per-user folder and recorded in galleryModels by its
 * slot order. submitSignUp later uploads that list, stores the returned seeker, deletes the
 * temporary files and shows a verification sheet.
 */
package com.briroza.kenalan.Activities

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import app.base.ViewPagerActivity
import app.binding.MainPagerBinding
import app.callbacks.SignUpPermissionClickListener
import app.enums.MessageType
import app.listeners.ResponseListener
import app.ui.SignUpBirthdayFragment
import app.ui.SignUpFragment
import app.ui.SignUpGenderFragment
import app.ui.SignUpHeightFragment
import app.ui.SignUpPhotoFragment
import app.ui.SignUpRelationshipFragment
import app.ui.SpeakingLanguageFragment
import app.ui.VerificationBadgeSheet
import app.ui2.formatIsoDateTime
import app.ui2.recreateDirectory
import app.ui2.sha256Hex
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import app.ui2.toHexString
import app.ui2.toZipName
import app.util.JsonUtils
import views.ProgressIndicatorView
import api.request.SeekerRequest
import api.request.UserRequest
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.util.Date

class SignUpActivity : ViewPagerActivity() {

    @JvmField val viewIntentPrimary: Intent = Intent(Intent.ACTION_VIEW)
    @JvmField val viewIntentSecondary: Intent = Intent(Intent.ACTION_VIEW)

    /**
     * Handles the Android 13+ photo picker result. It is registered as a property initializer, so
     * registration happens during construction, before the activity is created. Nothing happens
     * unless the result is OK and carries a data Uri, so a cancelled pick is silently ignored.
     */
    internal val pickImagesLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result != null && result.resultCode == RESULT_OK && result.data?.data != null) {

            try {

                // This overwrites the external-files Uri that openGallery set after launching the
                // picker. From here on the picked content Uri is the crop source.
                photoUri = result.data?.data

                // These crop settings are the same ones used for the camera and legacy gallery
                // paths: a fixed 1:1 frame with a requested 1024 by 1024 output, reached by
                // sampling.
                val op: CropImageOptions = CropImageOptions()

                op.apply {

                    aspectRatioX = 1

                    aspectRatioY = 1

                    fixAspectRatio = true

                    outputRequestWidth = 1024

                    outputRequestHeight = 1024

                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.SAMPLING

                }

                op.validate()

                op.validate()

                // onActivityResult matches CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE to reach the
                // copy step.
                startActivityForResult(
                    Intent().setClass(this, CropImageActivity::class.java).putExtra(
                        "CROP_IMAGE_EXTRA_BUNDLE", Bundle().apply {

                            putParcelable("CROP_IMAGE_EXTRA_SOURCE", photoUri)

                            putParcelable("CROP_IMAGE_EXTRA_OPTIONS", op)

                        }), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)

            } catch (ex: Exception) {

                // Any failure while building or starting the crop shows a retry dialog, and
                // retrying reopens the upload-source choice.
                val messageModel = ResponseModel()

                messageModel.messageTitle = resources.getString(R.string.TITLE_SIGNUP_FAIL)

                messageModel.messageContent = ex.localizedMessage

                messageModel.state = MessageType.Fail

                showRetryDialog(messageModel) { showUploadSourceDialog() }

            }

        }

    }

    /**
     * Holds the arc angle in degrees: 90 at step 0, plus 7.5 for each step. Step 3, for example,
     * gives 90 + 22.5 = 112.5.
     */
    private var progressAngle = 90.toFloat()

    /**
     * Holds the photo slot most recently filled by a crop, as returned by the photo page. It is
     * compared against each GalleryModel.order.
     */
    private var galleryIndex: Int = 1

    /**
     * Holds the target name "<gallery name>.jpg". It is set by openCamera or openGallery and is
     * used as the file name of the copied crop.
     */
    private lateinit var fileName: String

    /**
     * Receives the multi-permission result requested through checkMediaPermissions on Android 13+.
     * Its callback is the init block below.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>>

    internal var signUpDialog: VerificationBadgeSheet? = null

    private lateinit var binding: MainPagerBinding

    lateinit var serviceAccount: UserRequest

    lateinit var serviceSeeker: SeekerRequest

    private lateinit var progressArcView: ProgressIndicatorView

    lateinit var temporaryGallery: GalleryModel

    private var photoUri: Uri? = null

    var currentStep = 0

    /**
     * Becomes true once the per-user photo directory has been recreated. Later calls to
     * requestStoragePermission then go straight to the permission check.
     */
    private var hasPhotoFile: Boolean = false

    var photoPath = ""

    var referralCode: String = ""

    /**
     * Names the per-user photo subdirectory under the external files dir. When blank, it is filled
     * once with a SHA-256 hex of the seeker id plus the current ISO time.
     */
    var photoFileName: String? = ""

    /**
     * Collects every crop output and every copy made from one. They are deleted only after a
     * successful upload.
     */
    val tempFiles = ArrayList<File>()

    /**
     * Stores one entry per photo slot, matched by order. The crop handler adds or replaces entries
     * here, and submitSignUp sends the whole list.
     */
    val galleryModels: ArrayList<GalleryModel> = ArrayList()

    init {

        //Activity Launchers must be initialized in init block or anywhere else before the Activity gets created

        permissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { statuses ->

            val isAllGranted: Boolean = statuses.all { it.value }

            // Every requested permission must be granted. A single denial shows the
            // camera-permission failure dialog instead of the source choice.
            if (isAllGranted) {

                functionPreferences.setCameraPermission(true)

                showUploadSourceDialog()

            } else {

                val messageModel = ResponseModel()

                messageModel.setCameraPermissionFailure(this)

                showResponseDialog(messageModel) { }

            }

        }

    }

    /**
     * Asks the camera app to write straight into a new MediaStore image entry. The inserted Uri is
     * kept in photoUri, because request 102 reads it back as the crop source; the camera result
     * itself carries no data.
     */
    fun openCamera(model: GalleryModel) {

        fileName = model.name!! + ".jpg"

        // Resets the VM policy to an empty one before the capture intent is built.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val values = ContentValues()

        values.put(MediaStore.Images.Media.TITLE, fileName)

        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        startActivityForResult(intent, 102)

    }

    /**
     * Starts a gallery pick. Android 13+ uses the system photo picker through pickImagesLauncher;
     * older versions use ACTION_GET_CONTENT with request code 103. Either result goes on to
     * cropping.
     */
    fun openGallery(model: GalleryModel) {

        fileName = model.name!! + ".jpg"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)

            intent.type = "image/*"

            pickImagesLauncher.launch(intent)

        } else {

            val intent = Intent(Intent.ACTION_GET_CONTENT)

            intent.type = "image/*"

            startActivityForResult(intent, 103)

        }

        // The cropped picture is stored in the app's external files directory
        photoUri = Uri.fromFile(File("${this.getExternalFilesDir(null)}", File.separator + fileName))

    }

    /**
     * Moves one step forward without touching the UI. updateUi then shows whatever step this left
     * in currentStep.
     */
    fun advanceProgress() {

        progressAngle += 7.5f

        currentStep++

    }

    /**
     * Applies currentStep to the pager and the arc. With seven pages, reaching currentStep 7
     * leaves the wizard for MainActivity and finishes every activity in the task affinity.
     */
    fun updateUi() {

        showDialogOnUiThread(dialogService, this)

        // Past the last page the sign-up is done: the main screen follows.
        if (currentStep >= pageItems.size) {
            // CLEAR_TOP together with NEW_TASK, followed by finishAffinity, keeps the sign-up
            // screens from being reachable with Back.
            startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
            finishAffinity()
            return
        }

        runOnUiThread {

            // These view changes are posted to the UI thread, so updateUi can be called from a
            // network callback.
            binding.viewPager.currentItem = currentStep

            progressArcView.angle = progressAngle

            progressArcView.invalidate()

        }

    }

    /**
     * Prepares photo storage, then checks permissions and opens the source dialog. It does nothing
     * when preferences hold no seeker, since the directory name needs the seeker id.
     */
    fun requestStoragePermission() {

        val seekerModel = functionPreferences.seekerModel

        if (seekerModel != null) {

            if (!hasPhotoFile) {

                // The name is generated only when blank, so retries and later photos reuse the
                // same directory.
                if (photoFileName.isNullOrEmpty() ||
                    photoFileName?.let { it.isBlank() } == true
                ) {

                    photoFileName =
                        (seekerModel.id!!.toString() + formatIsoDateTime(Date())).sha256Hex()

                }

                val path = File(
                    "${this.getExternalFilesDir(null)}", File.separator + "$photoFileName"
                )

                // The upload-source dialog is reached only when recreateDirectory reports success.
                // Otherwise a camera-service failure dialog offers a retry of this whole method.
                if (path.recreateDirectory()) {

                    hasPhotoFile = true

                    try {

                        // On Android 13+, missing media permissions are requested through
                        // permissionsLauncher, and the init callback finishes the flow. When they
                        // are already granted, onGranted stores the flag and opens the dialog
                        // directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                            this.checkMediaPermissions(onGranted = {

                                functionPreferences.setCameraPermission(true)

                                showUploadSourceDialog()

                            }) { statuses ->

                                permissionsLauncher.launch(statuses)

                            }

                        } else {

                            // Older versions ask for the camera permission with request code 104,
                            // whose answer arrives in onRequestPermissionsResult. The trailing
                            // lambda runs the granted path.
                            requestCameraPermission(
                                104,

                                ) {

                                functionPreferences.setCameraPermission(true)

                                showUploadSourceDialog()

                            }

                        }

                    } catch (ex: Exception) {

                        val messageModel = ResponseModel()

                        messageModel.messageTitle = getString(R.string.LABEL_DIRECTORY_FAIL)

                        messageModel.messageContent = ex.localizedMessage

                        messageModel.state = MessageType.Fail

                        // A failure during the permission request offers to rerun this method.
                        // hasPhotoFile is already true at that point, so the rerun takes the
                        // shorter branches below.
                        showRetryDialog(messageModel) { requestStoragePermission() }

                    }

                } else {

                    val responseModel = ResponseModel()

                    responseModel.setCameraServiceFailure(this)

                    showRetryDialog(responseModel) { requestStoragePermission() }

                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                this.checkMediaPermissions(onGranted = {

                    showUploadSourceDialog()

                }) { statuses ->

                    permissionsLauncher.launch(statuses)

                }

            } else {

                requestCameraPermission(
                    104,

                    ) {

                    showUploadSourceDialog()

                }

            }

        }

    }

    /**
     * Starts a fresh temporaryGallery for each photo. Its name is the hex form of the current ISO
     * time and its type is jpg. Then it offers Camera and Photos, in that order, with
     * SignUpPermissionClickListener handling the choice.
     */
    private fun showUploadSourceDialog() {

        temporaryGallery = GalleryModel()

        temporaryGallery.name = (formatIsoDateTime(Date())).toHexString()

        temporaryGallery.type = "jpg"

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.LABEL_VERIFY_UPLOADFROM))

        val selections = arrayOf<CharSequence>(
            getString(R.string.LABEL_VERIFY_CAMERA),

            getString(R.string.LABEL_VERIFY_PHOTOS)

        )

        val callback = SignUpPermissionClickListener(this)

        val dialog = builder.setItems(selections, callback).create()

        dialog.show()

    }

    /**
     * Numbers entries by 1-based list position, but only those that already have an order; entries
     * with a null order still use up a number. Orders [5, null, 2], for example, become [1, null,
     * 3].
     */
    fun reindexGallery() {

        var i = 0

        for (item in galleryModels) {

            if (item.order != null) {

                item.order = ++i

            } else {

                i++

            }

        }

    }

    /**
     * Continues the photo flow from the system screens. Requests 102 (camera) and 103 (legacy
     * gallery) start the cropper, and the crop result is copied and recorded in galleryModels. Any
     * other request code is ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {

        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {

            102 -> {

                if (resultCode == RESULT_OK) {

                    // photoUri still points at the MediaStore entry that openCamera created, and
                    // the camera wrote the picture there.
                    val targetUri: Uri? = photoUri

                    val op: CropImageOptions = CropImageOptions()

                    op.apply {

                        aspectRatioX = 1

                        aspectRatioY = 1

                        fixAspectRatio = true

                        outputRequestWidth = 1024

                        outputRequestHeight = 1024

                        outputRequestSizeOptions =
                            CropImageView.RequestSizeOptions.SAMPLING

                    }

                    op.validate()

                    op.validate()

                    startActivityForResult(
                        Intent().setClass(this, CropImageActivity::class.java)
                            .putExtra("CROP_IMAGE_EXTRA_BUNDLE", Bundle().apply {

                                putParcelable(
                                    "CROP_IMAGE_EXTRA_SOURCE", targetUri
                                )

                                putParcelable(
                                    "CROP_IMAGE_EXTRA_OPTIONS", op
                                )

                            }), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
                    )

                }

            }

            103 -> {

                // A cancelled pick, or one with no data Uri, leaves the flow without any dialog.
                if (resultCode == RESULT_OK && intent != null) {

                    val targetUri: Uri? = intent.data

                    targetUri?.let {

                        val op: CropImageOptions = CropImageOptions()

                        op.apply {

                            aspectRatioX = 1

                            aspectRatioY = 1

                            fixAspectRatio = true

                            outputRequestWidth = 1024

                            outputRequestHeight = 1024

                            outputRequestSizeOptions =
                                CropImageView.RequestSizeOptions.SAMPLING

                        }

                        op.validate()

                        op.validate()

                        startActivityForResult(
                            Intent().setClass(this, CropImageActivity::class.java)
                                .putExtra(
                                    "CROP_IMAGE_EXTRA_BUNDLE", Bundle().apply {

                                        putParcelable(
                                            "CROP_IMAGE_EXTRA_SOURCE", targetUri
                                        )

                                        putParcelable(
                                            "CROP_IMAGE_EXTRA_OPTIONS", op
                                        )

                                    }
                                ), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
                        )

                    }

                }

            }

            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {

                // A crop that returns no intent is ignored. When an intent is present, its result
                // extra is required.
                if (intent != null) {

                    val result: CropImage.ActivityResult = intent.getParcelableExtra(
                        CropImage.CROP_IMAGE_EXTRA_RESULT
                    )!!

                    if (resultCode == RESULT_OK) {

                        try {

                            val resultUri: Uri = result.uri

                            // A crop that succeeded but has an empty or blank file path shows a
                            // transmission failure, and the method returns without recording
                            // anything.
                            if (resultUri.path.isNullOrEmpty() ||
                                resultUri.path?.let { it.isBlank() } == true ||
                                resultUri.path?.length == 0
                            ) {

                                val model = ResponseModel()

                                model.setTransmissionDataFailure(this)

                                showResponseDialog(model) { /* Nothing to do */ }

                                return

                            }

                            resultUri.let {

                                val source = File(resultUri.path!!)

                                // The copy lands at <external files>/<photoFileName>/<fileName>,
                                // which is inside the directory recreated by
                                // requestStoragePermission.
                                val destination = File(

                                    "${this.getExternalFilesDir(null)}" +

                                            File.separator +

                                            photoFileName,

                                    File.separator + fileName

                                )

                                // Streams the crop into the destination 1024 bytes at a time. read
                                // returns -1 at end of file, which ends the loop, and both streams
                                // are closed by use even if a write throws.
                                source.inputStream().use { s ->

                                    destination.outputStream().use { d ->

                                        val buffer = ByteArray(1024)

                                        var count = 0

                                        while (s.read(buffer).also { count = it } > 0) {

                                            d.write(buffer, 0, count)

                                        }

                                    }

                                }

                                // Both the crop output and the copy are tracked so that a
                                // successful submitSignUp can delete them.
                                tempFiles.add(source)

                                tempFiles.add(destination)

                                val viewPagerAdapter = binding.viewPager.adapter!!

                                var hasSameExist = false

                                // Index 3 is the fourth page added in onCreate,
                                // SignUpPhotoFragment. The cast depends on that page order staying
                                // the same.
                                val page =

                                    viewPagerAdapter.instantiateItem(

                                        binding.viewPager,

                                        3

                                    ) as SignUpPhotoFragment

                                // The photo page shows the crop in its first empty slot, and the
                                // slot index it returns decides which gallery entry this photo
                                // belongs to.
                                galleryIndex =

                                    page.setFirstEmptyPhoto(resultUri)

                                // When an entry already has this slot's order, it is reused in
                                // place. Its name, file and type are taken from the new photo,
                                // clearID(null) is called on it, and the loop stops at the first
                                // match.
                                if (galleryModels.size > 0) {

                                    for (item in galleryModels) {

                                        if (item.order != null &&

                                            item.order!! == galleryIndex

                                        ) {

                                            hasSameExist = true

                                            val pos = galleryModels.indexOf(item)

                                            galleryModels[pos].name =

                                                temporaryGallery.name

                                            galleryModels[pos].file =

                                                destination

                                            galleryModels[pos].type =

                                                temporaryGallery.type

                                            galleryModels[pos].clearID(null)

                                            break

                                        }

                                    }

                                }

                                // When no entry had this order, temporaryGallery itself is
                                // appended with the slot as its order and the copied file.
                                if (!hasSameExist) {

                                    temporaryGallery.order =

                                        galleryIndex

                                    temporaryGallery.file = destination

                                    galleryModels.add(temporaryGallery)

                                }

                            }

                        } catch (ex: Exception) {

                            val messageModel = ResponseModel()

                            messageModel.messageTitle = resources.getString(R.string.TITLE_SIGNUP_FAIL)

                            messageModel.messageContent = ex.localizedMessage

                            messageModel.state = MessageType.Fail

                            // A failure while copying or recording the photo offers a retry, which
                            // starts again from the source dialog.
                            showRetryDialog(messageModel) { showUploadSourceDialog() }

                        }

                    }

                }

            }

            else -> {

            }

        }

    }

    /**
     * Builds the pager and its seven pages in a fixed order; index 3 is the photo page, which
     * other code relies on. It then jumps to the step given by the "SignUpStep" extra, which
     * defaults to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val inflater: LayoutInflater = layoutInflater

        binding = MainPagerBinding.inflate(inflater)

        setContentView(binding.root)

        serviceAccount = UserRequest(this, this)

        serviceSeeker = SeekerRequest(this, this)

        // A stored user model is required here; the force unwrap throws when none has been saved.
        userModel = functionPreferences.userModel!!

        functionPreferences.configurationModel

        pageItems.add(SignUpFragment())

        pageItems.add(SignUpBirthdayFragment())

        pageItems.add(SignUpGenderFragment())

        pageItems.add(SignUpPhotoFragment())

        pageItems.add(SignUpHeightFragment())

        pageItems.add(SpeakingLanguageFragment())

        pageItems.add(SignUpRelationshipFragment())

        val viewPager = this.binding.viewPager

        setupPager(viewPager)

        progressArcView = ProgressIndicatorView(this, progressAngle)

        this.binding.container.addView(progressArcView)

        showDialogSafely(dialogService, this)

        var goToStep: Int = intent.getIntExtra("SignUpStep", 0)

        // Steps after 2 also need the seeker model saved by earlier steps, so it is loaded from
        // preferences and required to exist.
        if (goToStep > 2) {

            seekerModel = functionPreferences.seekerModel!!

            userModel = functionPreferences.userModel!!

        }

        // The arc starts at the angle for the resumed step. Resuming at step 4, for example, gives
        // 90 + 30 = 120 degrees.
        progressAngle += (7.5f * goToStep)

        currentStep = goToStep

        binding.viewPager.currentItem = goToStep

        progressArcView.angle = progressAngle

        progressArcView.invalidate()

        showDialogOnUiThread(dialogService, this)

        this.binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {

                // Arriving at the photo page with an advisory on the user shows the advisories
                // dialog of that type. This happens on every selection of page 3.
                if (position == 3 && userModel.hasAdvisory) {

                    functionDialog.showAdvisoriesDialog(userModel.advisoryType!!)
                }

            }

            override fun onPageScrolled(

                position: Int,

                positionOffset: Float,

                positionOffsetPixels: Int

            ) {

                // Do nothing

            }

            override fun onPageScrollStateChanged(state: Int) {

                // Do nothing

            }

        })

    }

    /**
     * Handles the answer to camera request 104 made on older Android versions, using
     * handleGrantResults to split it into granted and denied paths. Any other request code resets
     * the camera dialog memory.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {

            104 -> {

                handleGrantResults(

                    grantResults = grantResults,

                    onGranted =  {

                        when {

                            // On Android 13+ the granted path shows the camera-permission failure
                            // dialog. Below 13, updateCameraDialogMemory runs.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {

                                val model = ResponseModel()

                                model.setCameraPermissionFailure(this)

                                showResponseDialog(modelResponse = model, completion = { })

                            }

                            else -> updateCameraDialogMemory()

                        }

                    },

                    onDenied = {

                        resetCameraDialogMemory()

                        requestStoragePermission()

                    }

                )

            }

            else -> resetCameraDialogMemory()

        }

    }

    /**
     * Builds a SeekerModel from the collected gallery and the referral data, then uploads it. On
     * success it stores the returned seeker, clears the saved referrer and temporary files, shows
     * a non-cancellable verification sheet and calls onDone. Failures and non-"0" responses offer
     * a retry of this same call with the same onDone.
     */
    fun submitSignUp(onDone: () -> Unit) {

        showDialogSafely(dialogService, this)

        val seeker = SeekerModel()

        seeker.listModelGallery = galleryModels

        if (fileName.isNullOrEmpty() ||

            fileName.isBlank() ||

            fileName.isEmpty()

        ) {

            seeker.code =

                (seeker.id!!.toString() +

                        formatIsoDateTime(Date())).sha256Hex()

        } else {

            // Holds the referral code typed by the user, which is also passed as a zip name to the
            // upload.
            seeker.code = referralCode

        }

        val referrer = functionPreferences.seekerReferrerModel

        // A missing referrer writes null under "SeekerReferrerModel" in the shared preferences;
        // otherwise the referrer goes out with the seeker.
        if (referrer == null) {

            functionPreferences.preferences.edit().putString("SeekerReferrerModel", null).apply()

        } else {

            seeker.referrer = referrer

        }

        serviceSeeker.uploadFile(

            object : ResponseListener {

                override fun onFailure(model: ResponseModel) {

                    showRetryDialog(model) { submitSignUp(onDone) }

                }

                override fun onSuccess(model: ResponseModel) {

                    // A response code of "0" counts as success. Any other code is shown with a
                    // retry option.
                    if (model.serviceResponseCode == "0") {

                        showDialogOnUiThread(dialogService, this@SignUpActivity)

                        val signedUser = JsonUtils.fromJson(model, gson, SeekerModel::class.java, "_GSON.fromJson(modelResp\u2026 SeekerModel::class.java)")

                        // The returned seeker has its pending data and fields reset before it
                        // replaces the in-memory and stored models.
                        signedUser.setPendingData(null)

                        signedUser.resetFields()

                        seekerModel = signedUser

                        functionPreferences.mergeSeekerModel(modelSeeker = signedUser)

                        functionPreferences.saveAccountModel(signedUser.account!!)

                        functionPreferences.preferences.edit().putString("SeekerReferrerModel", null).apply()

                        // Temporary photos are removed only at this point. A failed upload keeps
                        // them so that a retry can send them again.
                        for (item in tempFiles) {

                            item.delete()

                        }

                        // The sheet is built from the gallery the server sent back, which must be
                        // present. It is added through a fragment transaction and cannot be
                        // dismissed by the user.
                        signUpDialog = VerificationBadgeSheet(

                            galleryItems = signedUser.listGallery!!

                        )

                        signUpDialog!!.isCancelable = false

                        this@SignUpActivity.supportFragmentManager.beginTransaction()

                            .add(
                                signUpDialog!!, signUpDialog!!.tag
                            ).commit()

                        onDone.invoke()

                    } else {

                        showRetryDialog(model) { submitSignUp(onDone) }

                    }

                }

                // Errors only show a message, and no retry is offered, unlike onFailure.
                override fun onError(model: ResponseModel) {

                    showResponseMessage(model)

                }

            }, seeker, referralCode.toZipName(),  File(photoPath)

        )

    }

}
