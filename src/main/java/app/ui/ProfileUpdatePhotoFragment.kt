/*
 * Runs the photo step of a profile update, where seven photo slots each have a warning marker and
 * a delete button. When the view is created, the slots go into three index-aligned lists. Tapping
 * a slot stores the target view in selectedImage and asks the host activity for an image source;
 * loadPhotoFromUri later places the picked image in that slot or in the first add-icon slot. The
 * done button requires a non-empty gallery, then hands the temp file, a derived archive path and a
 * password to ImageWriter before running ProfileUpdateClickAction. The host must be a
 * ProfileUpdateActivity.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.base.BaseFragment
import app.binding.ProfileUpdatePhotoBinding
import app.callbacks.DispatchRunnable2
import app.callbacks.EmptyAction
import app.callbacks.ViewActionClickListener
import app.enums.MessageType
import app.io.ImageWriter
import app.ui2.hideDialogOnUiThread
import app.ui2.loadUriImage
import app.ui2.setOnClickWithCallback
import app.ui2.sha256Hex
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import app.ui2.toZipName
import com.briroza.kenalan.Activities.InstagramActivity
import com.briroza.kenalan.Activities.ProfileUpdateActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R
import java.io.File

class ProfileUpdatePhotoFragment : BaseFragment() {

    /**
     * Set in onCreateView and read with !! in onViewCreated, so it must be bound before the view
     * callbacks run.
     */
    @JvmField var binding: ProfileUpdatePhotoBinding? = null

    /**
     * The slot chosen by the last tap; loadPhotoFromUri only fills an empty or already-filled slot
     * when it is this view.
     */
    private var selectedImage: ImageView? = null

    /**
     * Assigned in onViewCreated; onResume and loadPhotoFromUri throw if they run before that.
     */
    lateinit var _activityProfileUpdate: ProfileUpdateActivity

    /**
     * Emptied by clearCache; nothing in this class adds to it.
     */
    private val entries = LinkedHashMap<Any, Any>()
    /**
     * Index i refers to the same slot in photoViews, warningViews and deleteButtons, so all three
     * lists must keep the same order and length.
     */
    @JvmField val photoViews = ArrayList<ImageView>()
    @JvmField val warningViews = ArrayList<ImageView>()
    @JvmField val deleteButtons = ArrayList<ImageButton>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the fragment is hosted by any other activity.
        _activityProfileUpdate = requireActivity() as ProfileUpdateActivity

        photoViews.add(binding!!.imageViewPhotoProfileUpdate1)
        photoViews.add(binding!!.imageViewPhotoProfileUpdate2)
        photoViews.add(binding!!.imageViewPhotoProfileUpdate3)
        photoViews.add(binding!!.imageViewPhotoProfileUpdate4)
        photoViews.add(binding!!.imageViewPhotoProfileUpdate5)
        photoViews.add(binding!!.imageViewPhotoProfileUpdate6)
        photoViews.add(binding!!.imageViewPhotoProfileUpdate7)

        // Slot one has no delete button in the binding, so a detached ImageButton takes index 0 to
        // keep deleteButtons aligned with the other two lists.
        deleteButtons.add(ImageButton(context))
        deleteButtons.add(binding!!.imageButtonDeleteProfileUpdate2)
        deleteButtons.add(binding!!.imageButtonDeleteProfileUpdate3)
        deleteButtons.add(binding!!.imageButtonDeleteProfileUpdate4)
        deleteButtons.add(binding!!.imageButtonDeleteProfileUpdate5)
        deleteButtons.add(binding!!.imageButtonDeleteProfileUpdate6)
        deleteButtons.add(binding!!.imageButtonDeleteProfileUpdate7)

        warningViews.add(binding!!.imageViewWarningProfileUpdate1)
        warningViews.add(binding!!.imageViewWarningProfileUpdate2)
        warningViews.add(binding!!.imageViewWarningProfileUpdate3)
        warningViews.add(binding!!.imageViewWarningProfileUpdate4)
        warningViews.add(binding!!.imageViewWarningProfileUpdate5)
        warningViews.add(binding!!.imageViewWarningProfileUpdate6)
        warningViews.add(binding!!.imageViewWarningProfileUpdate7)

        // Runs GalleryRefreshRunnable for position 0 once all three lists are filled.
        updatePhotoAt(DEFAULT_INDEX)

        photoViews.forEachIndexed { index, g ->

            g.setOnClickWithCallback {

                var updateIndex: Int

                val galleryCount = _activityProfileUpdate.galleryList.size

                // a tap beyond the filled photos targets the first free slot
                updateIndex = when {
                    // Example: with 2 photos, a tap on index 5 maps to 2, a tap on index 2 stays
                    // 2, and a tap on index 1 stays 1, which replaces that photo.
                    galleryCount == DEFAULT_INDEX -> DEFAULT_INDEX
                    index > galleryCount -> galleryCount
                    else -> index
                }

                selectedImage = photoViews[updateIndex]

                // The image arrives later through loadPhotoFromUri, which reads selectedImage.
                _activityProfileUpdate.requestImageSource()
            }
        }

        // Each listener keeps the index of its slot, including the detached button at index 0.
        deleteButtons.forEachIndexed { index, g ->
            g.setOnClickListener(GalleryRemoveClickListener(this, index))
        }

        binding?.imageButtonDoneProfileUpdate3?.let {
            it.setOnClickWithCallback { clicked ->
                clicked.isEnabled = false

                val action = ProfileUpdateClickAction(this, clicked)

                // This relies on dialogService having been created in onResume.
                showDialogSafely(_activityProfileUpdate.dialogService, _activityProfileUpdate)

                val model = _activityProfileUpdate.seekerModel
                val response = ResponseModel().apply {
                    setMessageTitle(_activityProfileUpdate.resources.getString(R.string.TITLE_SIGNUP_FAIL))
                    setState(MessageType.Fail)
                }
                // With no photos, the fail response gets the photo-required text and the handler
                // returns before any file is written.
                if (_activityProfileUpdate.galleryList.isNullOrEmpty()) {
                    response.apply {
                        setMessageContent(_activityProfileUpdate.resources.getString(R.string.CONTENT_PHOTOPROFILE_REQUIRED))
                        setState(MessageType.Fail)
                    }
                    showDialogOnUiThread(_activityProfileUpdate.dialogService, _activityProfileUpdate)
                    _activityProfileUpdate.showResponseDialog(response) {
                        _activityProfileUpdate.runOnUiThread(DispatchRunnable2(_activityProfileUpdate, 0))
                    }
                    return@setOnClickWithCallback
                } else {
                    // Gallery items are renumbered only when at least one photo exists, before the
                    // bio and file paths are built.
                    _activityProfileUpdate.renumberGalleryItems()
                }
                if (model == null)
                    return@setOnClickWithCallback
                // A null or blank bio falls back to tempFileName, which the activity names as it
                // opens.
                _activityProfileUpdate.bio = model.bio?.let {
                    if (!it.isNullOrBlank())
                        it
                    else
                        _activityProfileUpdate.tempFileName!!
                } ?: _activityProfileUpdate.tempFileName!!
                try {
                    // The source is tempFileName inside the app's external files directory;
                    // photoPath is that path passed through toZipName.
                    val sourcePath =
                        _activityProfileUpdate.getExternalFilesDir(null).toString() + File.separator + _activityProfileUpdate.tempFileName
                    _activityProfileUpdate.photoPath = sourcePath.toZipName()
                    val destPath = _activityProfileUpdate.photoPath
                    // The password is the first 7 hex characters of the SHA-256 of the trimmed
                    // seekerKey; seekerKey!! throws if the key is null, which lands in the catch
                    // below.
                    val password =
                        (model.seekerKey!!.trim().sha256Hex()).substring(0, 7)
                    ImageWriter.write(sourcePath, destPath, password)
                    val toDelete = File(destPath)
                    // Both the written file and its source are queued on the activity's
                    // filesToDelete.
                    _activityProfileUpdate.filesToDelete.add(toDelete)
                    val newSource = File(sourcePath)
                    _activityProfileUpdate.filesToDelete.add(newSource)
                    // ProfileUpdateClickAction runs only after a successful write.
                    action.invoke()
                } catch (e: Exception) {
                    // Any failure while building paths or writing reuses the fail response, with
                    // the exception's message as its content.
                    response.setMessageContent(e.localizedMessage)
                    _activityProfileUpdate.showResponseDialog(response, EmptyAction)
                }
            }
        }

        binding?.buttonConnectInstagram?.let {
            it.setOnClickWithCallback {
                val intent = Intent(_activityProfileUpdate, InstagramActivity::class.java)
                _activityProfileUpdate.startActivity(intent)
            }
        }

        binding?.imageButtonCloseProfileUpdate3?.setOnClickListener(
            ViewActionClickListener(
                this,
                3
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // A new Dialog is made on every resume and hidden at once, so the done handler always
        // finds a dialogService.
        _activityProfileUpdate.dialogService = Dialog(_activityProfileUpdate)
        hideDialogOnUiThread(_activityProfileUpdate.dialogService, _activityProfileUpdate)
    }

    // returns the 1-based position of the slot that took the image, or the slot count if none did
    fun loadPhotoFromUri(uri: Uri): Int {
        // The counter goes up before each check, which makes index 1-based; deleteButtons and
        // warningViews are read at index-1.
        var index = DEFAULT_INDEX

        photoViews.forEach {

            index++

            if (it.drawable == null) {
                if (it != selectedImage)
                    return@forEach

                it.loadUriImage(uri,
                    _activityProfileUpdate.cameraPermissionLauncher
                )
                deleteButtons[index-1].visibility = View.VISIBLE
                return index
            } else if (it.drawable.constantState ==
                ResourcesCompat.getDrawable(resources, R.drawable.icon_add_quinary, null)?.constantState) {
                it.loadUriImage(
                    uri,
                    _activityProfileUpdate.cameraPermissionLauncher
                )
                deleteButtons[index-1].visibility = View.VISIBLE
                return index
            } else {
                // A slot that already holds a photo is replaced only when it was the tapped slot;
                // its warning marker is then hidden.
                if (it != selectedImage)
                    return@forEach

                it.loadUriImage(uri,
                    _activityProfileUpdate.cameraPermissionLauncher
                )
                deleteButtons[index-1].visibility = View.VISIBLE

                if (warningViews[index-1].visibility == View.VISIBLE)
                    warningViews[index-1].visibility = View.GONE

                return index
            }
        }

        return index
    }

    fun updatePhotoAt(pos: Int) {

        try {
            val action = GalleryRefreshRunnable(this, pos)
            // runOnUiThread runs the runnable at once when called on the main thread, so the catch
            // also covers failures inside the refresh in that case.
            _activityProfileUpdate.runOnUiThread(action)
        } catch (e: Exception) {
            ResponseModel().apply {
                setMessageTitle(e.message)
                setMessageContent(e.localizedMessage)
                _activityProfileUpdate.showResponseDialog(this) {
                    // A failed refresh cancels the activity's result and closes it once the dialog
                    // callback runs.
                    _activityProfileUpdate.setResult(Activity.RESULT_CANCELED)
                    _activityProfileUpdate.finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lists outlive the view. Without clearing them, the next onViewCreated would append a
        // second set of seven and break the index mapping.
        photoViews.clear()
        warningViews.clear()
        deleteButtons.clear()
        this.clearCache()
    }

    override fun clearCache() {
        entries.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_profile_update3, null, false)
        binding = ProfileUpdatePhotoBinding.bind(view)
        return binding!!.root
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
