/*
 * Runs the profile-photo step of sign-up as seven image slots backed by the host activity's
 * galleryModels list. refreshPhotos draws each slot from a model's local file or URL, falling back
 * to the add placeholder. setFirstEmptyPhoto puts a newly picked image into the first placeholder
 * slot or the slot chosen by the last tap. photoViews and deleteButtons share indexes with
 * galleryModels, so onViewCreated must fill both lists before any of this runs. The done button
 * drops unordered models, passes the photo file and a derived zip path to ImageWriter, and then
 * starts sign-up.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.io.ImageWriter
import app.base.BaseFragment
import app.binding.FragmentSignup4Binding
import app.callbacks.DelegatingAction
import app.callbacks.DelegatingAction2
import app.enums.MessageType
import app.ui2.hideDialogOnUiThread
import app.ui2.loadImageWithCrossFade
import app.ui2.loadUriImage
import app.ui2.replaceApiPlaceholder
import app.ui2.setOnClickWithCallback
import app.ui2.sha256Hex
import app.ui2.toZipName
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R
import java.io.File

class SignUpPhotoFragment : BaseFragment() {
    /**
     * Slot chosen by the last tap; onViewCreated remaps it so its index never exceeds the model
     * count at tap time.
     */
    private var selectedImage: ImageView? = null
    lateinit var _activitySignUp: SignUpActivity
    private var binding: FragmentSignup4Binding? = null
    private val photoViews = mutableListOf<ImageView>()
    private val deleteButtons = mutableListOf<ImageButton>()
    /**
     * Only ever cleared here, by clearCache and onDestroyView.
     */
    private val cache = mutableMapOf<Any, Any>()
    private companion object {
        private const val DEFAULT_INDEX = 0
    }
    override fun clearCache() {
        cache.clear()
    }

    /**
     * Walks the slots in order and loads the URI into the first one that is either showing the add
     * placeholder or is the selected slot with no drawable or any drawable. A placeholder slot
     * earlier in the list wins over a selected slot later in the list. Example: slots 1–2 hold
     * photos and slot 3 shows the placeholder, so the image lands at index 2 and 3 is returned.
     */
    fun setFirstEmptyPhoto(uri: Uri): Int {
        var count = DEFAULT_INDEX
        for (photoView in photoViews) {
            count++
            val drawable = photoView.drawable
            if (drawable == null) {
                if (photoView == selectedImage) {
                    photoView.loadUriImage(uri, _activitySignUp.locationPermissionLauncher)
                    deleteButtons[count - 1].visibility = View.VISIBLE
                    break
                }
            } else {
                val constantState =
                    photoView.drawable.constantState
                // Matches the placeholder through the drawable's constant state, which is shared
                // between drawables loaded from the same resource.
                if (constantState == ResourcesCompat.getDrawable(resources, R.drawable.icon_add_quinary, null)!!.constantState) {
                    photoView.loadUriImage(uri, _activitySignUp.locationPermissionLauncher)
                    deleteButtons[count - 1].visibility = View.VISIBLE
                    break
                } else {
                    if (photoView == selectedImage) {
                        photoView.loadUriImage(uri, _activitySignUp.locationPermissionLauncher)
                        deleteButtons[count - 1].visibility = View.VISIBLE
                        break
                    }
                }
            }
        }
        // Returns the 1-based position of the filled slot, or the slot count (7) when no slot
        // matched and nothing was loaded.
        return count
    }

    /**
     * Slots before startPosition keep their current image; slots from startPosition on are redrawn
     * from their models.
     */
    fun refreshPhotos(startPosition: Int) {
        try {
            val models = _activitySignUp.galleryModels
            if (models.isNullOrEmpty()) {
                for ((i, photoView) in photoViews.withIndex()) {
                    photoView.setImageResource(R.drawable.icon_add_quinary)
                    deleteButtons[i].visibility = View.GONE
                }
                return
            }

            // Clears slots that have no model, so trailing slots left from an earlier, longer list
            // are reset.
            for ((i, photoView) in photoViews.withIndex()) {
                if (i >= _activitySignUp.galleryModels.size) {
                    photoView.setImageResource(R.drawable.icon_add_quinary)
                    deleteButtons[i].visibility = View.GONE
                }
            }

            for ((i, model) in _activitySignUp.galleryModels.withIndex()) {
                // Models with a null order are skipped and their slot is left as drawn before.
                if (startPosition <= i) {
                    if (model.order != null) {
                        if (model.file != null) {
                            val appView = photoViews[i]
                            val modelUri = Uri.fromFile(model.file)
                            appView.loadUriImage(modelUri, _activitySignUp.locationPermissionLauncher)
                        } else if (!model.url.isNullOrBlank()) {
                            if (model.url!!.isNotEmpty()) {
                                val appView = photoViews[i]
                                // A local file takes priority over a URL; a URL has its API
                                // placeholder replaced before loading with cross-fade.
                                val modelUrl = model.url!!.replaceApiPlaceholder()
                                loadImageWithCrossFade(appView, modelUrl, _activitySignUp.locationPermissionLauncher, model.isVerificationPhotoState)
                            } else {
                                photoViews[i].setImageResource(R.drawable.icon_add_quinary)
                            }
                        } else {
                            photoViews[i].setImageResource(R.drawable.icon_add_quinary)
                        }

                        // Slot 0's button is the detached one, so the first photo is never shown
                        // as deletable.
                        if (i == DEFAULT_INDEX) {
                            deleteButtons[i].visibility = View.GONE
                        } else if (model.order != null) {
                            deleteButtons[i].visibility = View.VISIBLE
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure while drawing, such as a slot index past the seventh view, shows the
            // error and closes the activity with RESULT_CANCELED once the dialog is dismissed.
            val model = ResponseModel().apply {
                messageTitle = ex.message
                messageContent = ex.localizedMessage
            }

            _activitySignUp.showResponseDialog(model) {
                _activitySignUp.setResult(Activity.RESULT_CANCELED)
                _activitySignUp.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's layout params are not taken from the container.
        val view = inflater.inflate(R.layout.fragment_signup4, null, false)

        // Looks up a view the layout must contain and fails with its resource name when it is absent
        fun <T : View> findRequired(id: Int): T =
            view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        return FragmentSignup4Binding(
            view as RelativeLayout,
            findRequired(R.id.imageButtonDelete2),
            findRequired(R.id.imageButtonDelete3),
            findRequired(R.id.imageButtonDelete4),
            findRequired(R.id.imageButtonDelete5),
            findRequired(R.id.imageButtonDelete6),
            findRequired(R.id.imageButtonDelete7),
            findRequired(R.id.imageButtonDoneSignUp4),
            findRequired(R.id.imageViewPhotoProfile1),
            findRequired(R.id.imageViewPhotoProfile2),
            findRequired(R.id.imageViewPhotoProfile3),
            findRequired(R.id.imageViewPhotoProfile4),
            findRequired(R.id.imageViewPhotoProfile5),
            findRequired(R.id.imageViewPhotoProfile6),
            findRequired(R.id.imageViewPhotoProfile7)
        )
            .also {
                // These lookups are kept only to throw if a warning view is missing from the
                // layout.
                findRequired<ImageView>(R.id.imageViewWarningProfile1)
                findRequired<ImageView>(R.id.imageViewWarningProfile2)
                findRequired<ImageView>(R.id.imageViewWarningProfile3)
                findRequired<ImageView>(R.id.imageViewWarningProfile4)
                findRequired<ImageView>(R.id.imageViewWarningProfile5)
                findRequired<ImageView>(R.id.imageViewWarningProfile6)
                findRequired<ImageView>(R.id.imageViewWarningProfile7)
                // binding is set here and read with !! in onViewCreated, which runs after
                // onCreateView returns.
                binding = it
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearCache()
    }

    override fun onResume() {
        super.onResume()

        // Replaces the activity's dialog with a fresh one each time the fragment resumes and hides
        // it.
        _activitySignUp.dialogService = Dialog(_activitySignUp)
        _activitySignUp.dialogService.hideDialogOnUiThread(_activitySignUp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _activitySignUp = requireActivity() as SignUpActivity

        photoViews.apply {
            clear()
            add(binding!!.photo1)
            add(binding!!.photo2)
            add(binding!!.photo3)
            add(binding!!.photo4)
            add(binding!!.photo5)
            add(binding!!.photo6)
            add(binding!!.photo7)
        }

        // The first photo has no delete button in the layout, so a detached one keeps the indexes aligned
        deleteButtons.apply {
            clear()
            add(ImageButton(context))
            add(binding!!.deleteButton2)
            add(binding!!.deleteButton3)
            add(binding!!.deleteButton4)
            add(binding!!.deleteButton5)
            add(binding!!.deleteButton6)
            add(binding!!.deleteButton7)
        }

        // Starts at 0, so every slot is redrawn when the view is created.
        refreshPhotos(0)

        for ((i, photoView) in photoViews.withIndex()) {
            photoView.setOnClickWithCallback {
                // Taps past the filled slots move to the next free one. Example: 2 models, a tap
                // on index 5 selects index 2. With no models, every tap selects slot 0.
                selectedImage = if (_activitySignUp.galleryModels.size == DEFAULT_INDEX) {
                    photoViews[DEFAULT_INDEX]
                } else if (i > _activitySignUp.galleryModels.size) {
                    photoViews[_activitySignUp.galleryModels.size]
                } else {
                    photoView
                }

                _activitySignUp.requestStoragePermission()
            }
        }

        for ((i, deleteButton) in deleteButtons.withIndex()) {
            deleteButton.setOnClickWithCallback {
                // Removes the model at the button's own index.
                _activitySignUp.galleryModels.removeAt(i)
                _activitySignUp.runOnUiThread(SignUpStepRunnable(this, i))
            }
        }

        binding?.doneButton?.setOnClickWithCallback {
            // Disabled so repeated taps cannot start a second submission. The failure paths below
            // re-enable it through EnableViewAction.
            it.isEnabled = false

            val signUp = SignUpClickAction(this, it)
            val enableThis = EnableViewAction(it)
            val responseModel = ResponseModel().apply {
                messageTitle = _activitySignUp.resources.getString(R.string.TITLE_SIGNUP_FAIL)
                messageContent = _activitySignUp.resources.getString(R.string.CONTENT_PHOTOPROFILE_REQUIRED)
                state = MessageType.Fail
            }
            val models = _activitySignUp.galleryModels

            // Drops models with no order, so the emptiness check counts only ordered photos.
            models.removeAll { model -> model.order == null }

            if (models.isEmpty()) {
                // With no ordered photo left, the photo-required failure message is shown.
                _activitySignUp.showResponseDialog(responseModel, DelegatingAction(enableThis))
            } else {
                _activitySignUp.reindexGallery()
                // Throws if preferences hold no seeker model. This line is outside the try below,
                // so such a failure skips the failure dialog.
                _activitySignUp.seekerModel = _activitySignUp.functionPreferences.seekerModel!!
                // Uses the seeker's code when it has one, otherwise the photo file name.
                _activitySignUp.referralCode = (_activitySignUp.seekerModel.code.run {
                    if (this.isNullOrBlank())
                        _activitySignUp.photoFileName!!
                    else this
                })
                try {
                    val sourcePath = "${_activitySignUp.getExternalFilesDir(null)}${File.separator}${_activitySignUp.photoFileName}"
                    val zipPath = sourcePath.toZipName()
                    _activitySignUp.photoPath = zipPath
                    // The third argument is the first 7 hex characters of the SHA-256 of the
                    // trimmed gallery folder name.
                    ImageWriter.write(sourcePath, zipPath, _activitySignUp.seekerModel.galleryFolder!!.trim().sha256Hex().substring(0, 7))

                    // Both the zip and the source file are recorded in the activity's temp file
                    // list.
                    _activitySignUp.tempFiles.apply {
                        add(File(_activitySignUp.photoPath))
                        add(File(sourcePath))
                    }

                    signUp()
                } catch (e: Exception) {
                    // The write or sign-up error replaces the photo-required text but keeps the
                    // failure title and state.
                    responseModel.messageContent = e.localizedMessage

                    _activitySignUp.showResponseDialog(responseModel, DelegatingAction2(enableThis))
                }
            }
        }
    }
}
