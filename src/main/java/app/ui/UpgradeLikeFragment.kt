/*
 * Shows an upgrade prompt with a greeting and up to five photos taken from a gallery list. Its two
 * inputs live in the argument bundle, so every read goes through requireArguments. onCreateView
 * inflates the layout and checks for eight views, throwing if any is missing. It builds a binding
 * from the five image views, the greeting text and the root. onViewCreated picks the background
 * and greeting from isVipForLadies, collects the five image views, and loads the first photo as a
 * thumbnail and the next four with a cross-fade, using a default photo path where data is lacking.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.binding.UpgradeLikeBinding
import com.bumptech.glide.request.RequestOptions
import app.ui2.defaultPhotoOptions
import app.ui2.loadImageWithCrossFade
import app.ui2.loadThumbnailImage
import views.ViewFinder
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

class UpgradeLikeFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(isVipForLadies: Boolean, galleryModels: List<GalleryModel>) : this() {
        arguments = bundleOf("isVipForLadies" to isVipForLadies, "galleryModels" to ArrayList(galleryModels))
    }
    /**
     * Throws IllegalStateException if no arguments were set, for example when the fragment was
     * built with the empty constructor alone.
     */
    val isVipForLadies get() = requireArguments().getBoolean("isVipForLadies")
    /**
     * Read from the bundle again on each access; the !! throws if the list key is absent.
     */
    val galleryModels: List<GalleryModel> get() = requireArguments().getParcelableArrayList<GalleryModel>("galleryModels")!!

    /**
     * Emptied by clearCache when the view is destroyed.
     */
    val cache = mutableMapOf<Any, Any>()
    var binding: UpgradeLikeBinding? = null
    /**
     * Refilled in onViewCreated with photo0 to photo4 in order, so position i holds photo i.
     */
    val imageViews = mutableListOf<ImageView>()
    /**
     * One options object shared by every image load in this fragment.
     */
    val imageOptions = defaultPhotoOptions(RequestOptions())

    // Lifecycle management
    override fun clearCache() {
        cache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root must be a LinearLayout or the cast below throws.
        val view = inflater.inflate(
            R.layout.fragment_upgrade_like,
            null,
            false
        )

        // Id of the view being looked up, reported if it is missing
        var missingViewId = R.id.imageViewPhotoUpgradeLike
        // Each nested check sets missingViewId before its lookup. For example, a missing
        // description text makes the exception name textViewDescriptionUpgradeLike.
        val imageViewPhotoUpgradeLike = ViewFinder.findChildViewById(R.id.imageViewPhotoUpgradeLike, view) as ImageView?
        if (imageViewPhotoUpgradeLike != null) {
            missingViewId = R.id.imageViewPhotoUpgradeLike1
            val imageViewPhotoUpgradeLike1 = ViewFinder.findChildViewById(R.id.imageViewPhotoUpgradeLike1, view) as ImageView?
            if (imageViewPhotoUpgradeLike1 != null) {
                missingViewId = R.id.imageViewPhotoUpgradeLike2
                val imageViewPhotoUpgradeLike2 = ViewFinder.findChildViewById(R.id.imageViewPhotoUpgradeLike2, view) as ImageView?
                if (imageViewPhotoUpgradeLike2 != null) {
                    missingViewId = R.id.imageViewPhotoUpgradeLike3
                    val imageViewPhotoUpgradeLike3 = ViewFinder.findChildViewById(R.id.imageViewPhotoUpgradeLike3, view) as ImageView?
                    if (imageViewPhotoUpgradeLike3 != null) {
                        missingViewId = R.id.imageViewPhotoUpgradeLike4
                        val imageViewPhotoUpgradeLike4 = ViewFinder.findChildViewById(R.id.imageViewPhotoUpgradeLike4, view) as ImageView?
                        if (imageViewPhotoUpgradeLike4 != null) {
                            val rootLayout = view as LinearLayout
                            missingViewId = R.id.textViewDescriptionUpgradeLike
                            // The description and title views must exist, but they are not kept in
                            // the binding.
                            if ((ViewFinder.findChildViewById(R.id.textViewDescriptionUpgradeLike, view) as TextView?) != null) {
                                missingViewId = R.id.textViewGreetingsUpgradeLike
                                val textViewGreetingsUpgradeLike = ViewFinder.findChildViewById(R.id.textViewGreetingsUpgradeLike, view) as TextView?
                                if (textViewGreetingsUpgradeLike != null) {
                                    missingViewId = R.id.textViewTitleUpgradeLike
                                    if ((ViewFinder.findChildViewById(R.id.textViewTitleUpgradeLike, view) as TextView?) != null) {
                                        // rootLayout fills both the first and the seventh
                                        // argument.
                                        binding = UpgradeLikeBinding(
                                            rootLayout,
                                            imageViewPhotoUpgradeLike,
                                            imageViewPhotoUpgradeLike1,
                                            imageViewPhotoUpgradeLike2,
                                            imageViewPhotoUpgradeLike3,
                                            imageViewPhotoUpgradeLike4,
                                            rootLayout,
                                            textViewGreetingsUpgradeLike
                                        )

                                        return rootLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails when the fragment is not attached to an activity
        activity as Activity

        // The VIP-for-ladies case sets a background drawable taken from a color resource plus its
        // own greeting. Otherwise only the greeting text is set.
        if (isVipForLadies) {
            binding?.backgroundView?.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.THEME_GENERAL_SEPTENARY
                )
            binding?.greetingsText?.text =
                requireContext().getString(R.string.LABEL_ACCOUNTUPGRADEVIPFORLADIES_GREETINGS)
        } else {
            binding?.greetingsText?.text =
                requireContext().getString(R.string.LABEL_ACCOUNTUPGRADE_GREETINGS)
        }

        // Cleared first, so running onViewCreated again on the same instance keeps five entries
        // rather than ten.
        imageViews.clear()
        // The !! throws NullPointerException if binding was never set.
        imageViews.add(binding?.photo0!!)
        imageViews.add(binding?.photo1!!)
        imageViews.add(binding?.photo2!!)
        imageViews.add(binding?.photo3!!)
        imageViews.add(binding?.photo4!!)

        imageViews.forEach {
            // Cuts each loaded image to its view's outline shape.
            it.clipToOutline = true
        }

        // First image
        if (galleryModels.isNotEmpty()) {
            galleryModels.firstOrNull {
                !it.url.isNullOrBlank() || !it.url.isNullOrEmpty()
            }?.let {
                // Animation follows the first item's verification photo state.
                binding?.photo0?.loadThumbnailImage(
                    url = galleryModels[0].urlOrDefault,
                    options = imageOptions,
                    shouldAnimate = galleryModels[0].isVerificationPhotoState
                )
            } ?: run {
                // Used when no item has a url: photo0 gets the default photo path, without
                // animation.
                binding?.photo0?.loadThumbnailImage(
                    url = "seeker.api.example/Photo/photo_user_default.jpg",
                    options = imageOptions,
                    shouldAnimate = false
                )
            }
        }

        // Rests of the images
        if (galleryModels.isEmpty()) {
            // For an empty list, photo1 to photo4 all get the default path; index 0 is skipped.
            imageViews.forEachIndexed { index, imageView ->
                // Filter index 0 as we have initialized it beforehand
                // And limit this to the remaining four image views
                if (index != 0 && index <= 4) {
                    imageView.loadImageWithCrossFade(
                        url = "seeker.api.example/Photo/photo_user_default.jpg",
                        options = imageOptions,
                        shouldAnimate = false
                    )
                }
            }
        } else {
            // Items past index 4 are ignored. A list of seven fills photo1 to photo4 from items 1
            // to 4 and drops items 5 and 6. A list of two fills only photo1.
            for ((index, galleryModel) in galleryModels.withIndex()) {
                // Filter index 0 as we have initialized it beforehand
                // And limit this to the remaining four image views
                if (index != 0 && index <= 4) {
                    // The index stays between 1 and 4 here, which is within the five entries of
                    // imageViews.
                    imageViews[index].loadImageWithCrossFade(
                        url = galleryModel.urlOrDefault,
                        options = imageOptions,
                        shouldAnimate = galleryModel.isVerificationPhotoState
                    )
                }
            }
        }
    }
}
