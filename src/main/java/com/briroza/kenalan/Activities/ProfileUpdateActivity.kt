/*
 * Lets the seeker edit the profile and its photos on two pager pages, then uploads the photo set.
 * A photo is added in a fixed order: requestImageSource prepares the tempFileName folder and a
 * fresh temporaryGallery, and launchCamera or pickImageFromGallery records fileName and starts
 * imageLauncher. onActivityResult then receives the cropped image, copies it into the folder and
 * puts it in galleryList at the slot the photo page reports. uploadProfile sends galleryList with
 * the zip at photoPath; only a server answer of "0" deletes the files in filesToDelete and
 * finishes the screen. Speaking languages are fetched and saved through the same SeekerRequest,
 * with the same retry and error dialogs.
 */
package com.briroza.kenalan.Activities

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import api.request.SeekerRequest
import app.base.FragmentPagerActivity
import app.base.PermissionClickListener
import app.binding.ActivityProfileUpdateBinding
import app.callbacks.ActivityResultCropHandler
import app.callbacks.MultiCallbackHandler
import app.callbacks.ProfileUpdateAction2
import app.enums.MessageType
import app.listeners.ResponseListener
import app.ui.ProfileUpdateFragment
import app.ui.ProfileUpdatePhotoFragment
import app.ui2.dismissDialogOnUiThread
import app.ui2.formatIsoDateTime
import app.ui2.sha256Hex
import app.ui2.showDialogSafely
import app.ui2.toHexString
import app.ui2.toZipName
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerSpeakingModel
import com.briroza.kenalan.Models.SpeakingModel
import com.briroza.kenalan.R
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.util.Date

/**
 * Edit profile: page 0 is ProfileUpdateFragment, page 1 ProfileUpdatePhotoFragment. uploadPhotoCount
 * is the page shown; "BooleanPhoto" opens the photo page directly, and closing it then finishes.
 * Ends with result 109 once the profile or the photos are saved.
 */
class ProfileUpdateActivity : FragmentPagerActivity() {

    companion object {
        const val requestCodeDefault = 0
        const val STATE = 0
        const val DEFAULT_ID = 0

        /** The camera writes into a new MediaStore row; ActivityResultCropHandler crops it. */
        fun launchCamera(activity: ProfileUpdateActivity, gallery: GalleryModel) = with(activity) {
            // fileName is shared with onActivityResult, which names the copied photo by it; a
            // gallery without a name throws here.
            fileName = gallery.name!! + ".jpg"
            // A new MediaStore image row titled fileName; its URI goes to the camera as
            // EXTRA_OUTPUT so the capture is written into that row.
            cameraUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.Images.Media.TITLE, fileName) })
            // Set true here and false by pickImageFromGallery, so it tells which source the last
            // launch used.
            isCameraCapture = true
            imageLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri))
        }
    }

    lateinit var binding: ActivityProfileUpdateBinding
    lateinit var _serviceSeeker: SeekerRequest
    lateinit var temporaryGallery: GalleryModel

    /**
     * Starts as a copy of the session seeker's galleries and is the list uploadProfile sends; each
     * item's order is its photo slot.
     */
    @JvmField val galleryList = ArrayList<GalleryModel>()
    /**
     * 0 shows the profile page and 1 the photo page; refreshActivityUi moves the pager to it.
     */
    @JvmField var uploadPhotoCount = 0
    @JvmField var isUploadPhotoRequest = false
    @JvmField var isCameraCapture = false
    @JvmField var cameraUri: Uri? = null

    /** Folder under the external files dir that holds the new photos (made with the first); zipped to photoPath on upload. */
    var tempFileName: String? = null
    var photoPath = ""
    var bio = ""
    /**
     * Holds each crop output and its copy; uploadProfile deletes them only after the server
     * answers "0".
     */
    val filesToDelete = ArrayList<File>()
    /**
     * Written by launchCamera and pickImageFromGallery and read when the crop comes back, so only
     * the most recent launch names the copy.
     */
    private var fileName = ""

    // Both handlers implement the raw callback type, which Kotlin takes only through a cast.
    @Suppress("UNCHECKED_CAST")
    val pickPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), MultiCallbackHandler(this) as ActivityResultCallback<Map<String, Boolean>>)
    @Suppress("UNCHECKED_CAST")
    private val imageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultCropHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // seekerModel is read only after restoreSeekerSession has run; the gallery copy and
        // tempFileName below both use it.
        restoreSeekerSession()
        _serviceSeeker = SeekerRequest(this, this)
        seekerModel.galleryList?.let { galleryList.addAll(it) }

        isUploadPhotoRequest = intent.getBooleanExtra("BooleanPhoto", false)
        // Only stored here; refreshActivityUi applies it after setupPager has built the pages.
        if (isUploadPhotoRequest) uploadPhotoCount = 1

        // The add order fixes the page index: onActivityResult casts pageFragments[1] to the photo
        // page, so these two must stay in this order.
        pageFragments.add(ProfileUpdateFragment())
        pageFragments.add(ProfileUpdatePhotoFragment())
        // Named with the photo page, whose save reads it even when no photo is added
        tempFileName = (seekerModel.id.toString() + formatIsoDateTime(Date())).sha256Hex()
        setupPager(binding.viewPagerProfileUpdate)
        refreshActivityUi()
    }

    fun refreshActivityUi() {
        binding.viewPagerProfileUpdate.currentItem = uploadPhotoCount
    }

    /** Asks camera or photos; the choice goes to PermissionClickListener. */
    fun requestImageSource() {
        // The folder is named by tempFileName, a hex hash of the seeker's id followed by the time
        // the screen opened, so each opening gets a new folder. mkdirs leaves an existing folder
        // as it is, so repeated calls for more photos keep using the same one.
        File("${getExternalFilesDir(null)}", File.separator + tempFileName).mkdirs()
        temporaryGallery = GalleryModel()
        // The hex of the current formatted time, so each request gets a fresh name.
        temporaryGallery.name = formatIsoDateTime(Date()).toHexString()
        temporaryGallery.type = "jpg"
        val selections = arrayOf<CharSequence>(getString(R.string.LABEL_VERIFY_CAMERA), getString(R.string.LABEL_VERIFY_PHOTOS))
        // PermissionClickListener gets the chosen item's index: 0 for camera and 1 for photos, in
        // the order of selections.
        AlertDialog.Builder(this).setTitle(getString(R.string.LABEL_VERIFY_UPLOADFROM))
            .setItems(selections, PermissionClickListener(this, 1)).create().show()
    }

    fun pickImageFromGallery(gallery: GalleryModel) {
        fileName = gallery.name!! + ".jpg"
        isCameraCapture = false
        // API 33 and later use the system photo picker; older versions fall back to a content
        // chooser, limited to images by the MIME type.
        val action = if (Build.VERSION.SDK_INT >= 33) MediaStore.ACTION_PICK_IMAGES else Intent.ACTION_GET_CONTENT
        imageLauncher.launch(Intent(action).setType("image/*"))
    }

    /** Orders follow the list positions, 1-based like the photo slots. */
    fun renumberGalleryItems() {
        // Example: after one photo is removed from a list of three, the two left get orders 1 and
        // 2, whatever they held before.
        galleryList.forEachIndexed { i, item -> item.order = i + 1 }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes other than 104 are ignored here.
        if (requestCode == 104) handleGrantResults(grantResults, { updateCameraDialogMemory() }, ProfileUpdateAction2(this))
    }

    /** The cropped photo is copied into tempFileName and fills the slot the photo page gives it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop, another request code or a missing intent returns without touching
        // galleryList or the folder.
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE || resultCode != RESULT_OK || data == null) return
        try {
            // A missing extra or URI path throws here and ends in the retry dialog below, like any
            // other failure in this block.
            val result: CropImage.ActivityResult = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT)!!
            val source = File(result.uri.path!!)
            val destination = File("${getExternalFilesDir(null)}" + File.separator + tempFileName, File.separator + fileName)
            // overwrite is true, so an existing file of the same name in the folder is replaced.
            source.copyTo(destination, true)
            // Both the crop output and its copy are queued; uploadProfile deletes them once the
            // server answers "0".
            filesToDelete.add(source)
            filesToDelete.add(destination)
            // The photo page shows the image and returns the slot order it now fills.
            val slot = (pageFragments[1] as ProfileUpdatePhotoFragment).loadPhotoFromUri(result.uri)
            val existing = galleryList.firstOrNull { it.order == slot }
            // A slot that already holds a photo keeps its entry and its position in galleryList
            // and takes the new name, file and type. Otherwise temporaryGallery is appended with
            // that slot, so requestImageSource must make a new one before the next photo.
            if (existing != null) {
                existing.name = temporaryGallery.name
                existing.file = destination
                existing.type = temporaryGallery.type
                existing.clearID(null)
            } else {
                temporaryGallery.order = slot
                temporaryGallery.file = destination
                galleryList.add(temporaryGallery)
            }
        } catch (ex: Exception) {
            val model = ResponseModel()
            model.messageTitle = getString(R.string.TITLE_SIGNUP_FAIL)
            model.messageContent = ex.localizedMessage
            model.state = MessageType.Fail
            showRetryDialog(model, ProfileUpdateRefreshAction(this))
        }
    }

    /** Sends the gallery with the zip at photoPath; onDone runs once the server has answered "0". */
    fun uploadProfile(onDone: () -> Unit) {
        // A new SeekerModel with only the id and the gallery list, so no other profile field
        // travels with the upload. The list itself is handed over, not a copy.
        val seeker = SeekerModel()
        seeker.id = seekerModel.id
        seeker.listModelGallery = galleryList
        // The zip is named from bio and read from photoPath.
        _serviceSeeker.uploadFile(object : ResponseListener {
            override fun onFailure(result: ResponseModel) {
                // The retry runs the whole upload again with the same onDone.
                showRetryDialog(result) { uploadProfile(onDone) }
            }

            override fun onSuccess(result: ResponseModel) {
                // On "0" the reply replaces seekerModel and is merged into the stored preferences,
                // the temporary files are deleted and the progress dialog is closed. onDone runs
                // next, and only then does the screen finish with result 109.
                if (result.serviceResponseCode == "0") {
                    seekerModel = gson.fromJson(result.data, SeekerModel::class.java)
                    functionPreferences.mergeSeekerModel(seekerModel)
                    filesToDelete.forEach { it.delete() }
                    dismissDialogOnUiThread(dialogService, this@ProfileUpdateActivity)
                    onDone()
                    setResult(109)
                    finish()
                } else {
                    // Any other code shows the server's message, with onDone handed to that
                    // dialog, and the screen stays open.
                    showResponseDialog(result, onDone)
                }
            }

            override fun onError(result: ResponseModel) {
                showErrorMessage(result)
            }
        }, seeker, bio.toZipName(), File(photoPath))
    }

    fun callSelectSpeakingLanguage(callback: (List<SpeakingModel>) -> Unit) {
        _serviceSeeker.selectSpeakingLanguage(object : ResponseListener {
            override fun onFailure(result: ResponseModel) {
                showRetryDialog(result) { callSelectSpeakingLanguage(callback) }
            }

            override fun onSuccess(result: ResponseModel) {
                if (result.serviceResponseCode == "0") {
                    // On "0" the reply data is parsed as a list of SpeakingModel and passed to
                    // callback; any other code shows the message and never calls it.
                    callback(gson.fromJson(result.data, object : TypeToken<List<SpeakingModel>>() {}.type))
                } else {
                    showResponseDialog(result) { }
                }
            }

            override fun onError(result: ResponseModel) {
                showErrorMessage(result)
            }
        })
    }

    /** The language dialog stays open until the server answers "0". */
    fun updateSpeakingLanguages(list: List<SeekerSpeakingModel>?, dialog: Dialog) {
        // The progress dialog opens before each attempt, a retry included, and is closed only on a
        // "0" answer.
        showDialogSafely(dialogService, this)
        _serviceSeeker.updateSpeakingLanguage(object : ResponseListener {
            override fun onFailure(result: ResponseModel) {
                showRetryDialog(result) { updateSpeakingLanguages(list, dialog) }
            }

            override fun onSuccess(result: ResponseModel) {
                if (result.serviceResponseCode == "0") {
                    dismissDialogOnUiThread(dialogService, this@ProfileUpdateActivity)
                    dialog.dismiss()
                } else {
                    showResponseDialog(result) { }
                }
            }

            override fun onError(result: ResponseModel) {
                showErrorMessage(result)
            }
        }, list)
    }
}
