/*
 * Bottom sheet in the sign-up flow that offers the verification badge. It shows a badge picture
 * chosen by locale next to the first gallery photo. Its two buttons either launch
 * VerifyIdentityActivity through the host's pickImagesLauncher, or run SignUpInitAction and close
 * the sheet. onCreateView inflates the layout and builds the binding, which onViewCreated then
 * fills and wires. Every value taken from the host is read through a getter, so it is only valid
 * while the sheet is attached to a SignUpActivity.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import app.binding.TwoButtonsTwoImagesBinding
import app.callbacks.SignUpInitAction
import com.bumptech.glide.request.RequestOptions
import app.ui2.getSupportedLocale
import app.ui2.loadThumbnailImage
import app.ui2.replaceApiPlaceholder
import app.ui2.setOnClickWithCallback
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Activities.VerifyIdentityActivity
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VerificationBadgeSheet() : BottomSheetDialogFragment() {
    // The photos travel in its arguments and the rest comes from its SignUpActivity host, so the
    // system can create the sheet again after a restart.
    internal constructor(galleryItems: List<GalleryModel>?) : this() {
        // A null list is stored as null; a non-null one is copied into a fresh ArrayList, the form
        // the galleryItems getter reads back.
        arguments = bundleOf("galleryItems" to galleryItems?.let { ArrayList(it) })
    }
    /**
     * Throws IllegalStateException while the sheet is detached, and ClassCastException if the host
     * is not a SignUpActivity.
     */
    private val signUpActivity get() = requireActivity() as SignUpActivity
    /**
     * Read again from the arguments on every access; requireArguments throws if the sheet was
     * constructed without arguments.
     */
    private val galleryItems: List<GalleryModel>? get() = requireArguments().getParcelableArrayList<GalleryModel>("galleryItems")
    /**
     * Request options handed to the thumbnail loader, taken from the host on each read.
     */
    private val optionRequest: RequestOptions get() = signUpActivity.cameraPermissionLauncher
    private val signUpLauncher: ActivityResultLauncher<Intent> get() = signUpActivity.pickImagesLauncher
    /**
     * Each read builds a new SignUpInitAction for the current host.
     */
    private val onSkip get() = SignUpInitAction(signUpActivity)
    /**
     * Assigned in onCreateView once every required view is found; until then it is null, which the
     * ?. calls in onViewCreated tolerate.
     */
    private var binding: TwoButtonsTwoImagesBinding? = null
    private val cache = mutableMapOf<Any, Any>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and the dialog attaches it
        // itself.
        val inflatedView = inflater.inflate(R.layout.fragment_verification_badge, container, false)
        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming its resource, so a layout mismatch fails here and not later.
        val buttonGetVerificationBadge =
            inflatedView.findViewById<Button>(R.id.buttonGetVerificationBadge)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            inflatedView.resources.getResourceName(R.id.buttonGetVerificationBadge)
                )
        val buttonSkipVerificationBadge =
            inflatedView.findViewById<Button>(R.id.buttonSkipVerificationBadge)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            inflatedView.resources.getResourceName(R.id.buttonSkipVerificationBadge)
                )
        val imageViewBadgeVerification =
            inflatedView.findViewById<ImageView>(R.id.imageViewBadgeVerification)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            inflatedView.resources.getResourceName(R.id.imageViewBadgeVerification)
                )
        val imageViewSeekerVerificationBadge =
            inflatedView.findViewById<ImageView>(R.id.imageViewSeekerVerificationBadge)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            inflatedView.resources.getResourceName(R.id.imageViewSeekerVerificationBadge)
                )
        // The layout root must be a RelativeLayout or this cast throws ClassCastException.
        val relativeLayout = inflatedView as RelativeLayout
        // The title view is only checked for presence; the binding does not keep it.
        if (inflatedView.findViewById<TextView>(R.id.textViewVerificationTitle) != null) {
            this.binding = TwoButtonsTwoImagesBinding(
                relativeLayout,
                buttonGetVerificationBadge,
                buttonSkipVerificationBadge,
                imageViewBadgeVerification,
                imageViewSeekerVerificationBadge
            )
            return relativeLayout
        }
        throw NullPointerException(
            "Missing required view with ID: " +
                    inflatedView.resources
                        .getResourceName(R.id.textViewVerificationTitle)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a result of "en-US" selects the _en badge; any other value selects the _id
        // badge.
        if (getSupportedLocale("") == "en-US") {
            binding?.firstImage?.setImageResource(R.drawable.icon_badge_verify_en)
        } else {
            binding?.firstImage?.setImageResource(R.drawable.icon_badge_verify_id)
        }
        // Clipping to the outline makes the photo follow the shape of the image view's outline.
        binding?.secondImage?.clipToOutline = true
        // The photo loads only when at least one gallery item exists, and that first item's URL
        // must be non-null or the !! throws NullPointerException.
        if (!galleryItems.isNullOrEmpty()) {
            binding?.secondImage?.let {
                it.loadThumbnailImage(
                    galleryItems?.get(0)?.URL!!
                        .replaceApiPlaceholder(), optionRequest, false)
            }
        }
        binding?.firstButton?.let {
            it.setOnClickWithCallback {
                VerifyIdentityActivity.defaultIndex
                // The result of this launch goes to whatever callback the host registered for
                // pickImagesLauncher, not to this sheet.
                val intent = Intent(signUpActivity, VerifyIdentityActivity::class.java)
                intent.putExtra("VerifyPhoto", true)
                intent.putExtra("BooleanGetVerificationBadge", true)
                signUpLauncher.launch(intent)
            }
        }
        binding?.secondButton?.let {
            it.setOnClickWithCallback {
                // The skip action runs before dismiss, while the sheet is still attached, because
                // onSkip needs requireActivity to succeed.
                onSkip()
                dismiss()
            }
        }
    }
}
