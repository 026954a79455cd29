/*
 * Shows an upgrade screen with two photos and a greeting, chosen from a like-super flag and a
 * gallery list stored in the fragment arguments. onCreateView inflates the layout, checks that
 * each required view exists and builds the binding from the views it keeps. onViewCreated then
 * sets the background and the text and loads both photos with Glide options prepared when the
 * fragment is created. All later view work goes through the nullable binding, and onDestroyView
 * empties the photo cache.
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
import views.ViewFinder
import app.base.BaseFragment
import app.binding.UpgradeLikeSuperBinding
import app.ui2.defaultAvatarOptions
import app.ui2.defaultPhotoOptions
import app.ui2.loadImageWithCrossFade
import app.ui2.loadThumbnailImage
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

/**
 * The system recreates the fragment with the no-argument constructor; reading isLikeSuper or
 * galleryItems needs arguments set by the other constructor, or requireArguments throws.
 */
internal class UpgradeLikeSuperFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(isLikeSuper: Boolean, galleryItems: List<GalleryModel>) : this() {
        arguments = bundleOf("isLikeSuper" to isLikeSuper, "galleryItems" to ArrayList(galleryItems))
    }
    private val isLikeSuper get() = requireArguments().getBoolean("isLikeSuper")
    /**
     * Both getters read the arguments on every access, and a missing gallery list fails the !!
     * check.
     */
    private val galleryItems: List<GalleryModel> get() = requireArguments().getParcelableArrayList<GalleryModel>("galleryItems")!!
    /**
     * Null until onCreateView succeeds, so every later use goes through safe calls.
     */
    private var binding: UpgradeLikeSuperBinding? = null

    private val photoCache = LinkedHashMap<Any, Any>()

    /**
     * Built once per fragment instance: photoOptions serves the thumbnail loads and avatarOptions
     * the cross-fade load.
     */
    private val photoOptions: com.bumptech.glide.request.RequestOptions = defaultPhotoOptions(com.bumptech.glide.request.RequestOptions())

    private val avatarOptions: com.bumptech.glide.request.RequestOptions = defaultAvatarOptions(com.bumptech.glide.request.RequestOptions())

    override fun clearCache() {
        photoCache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the root must be a LinearLayout, or the cast below throws.
        val root = inflater.inflate(R.layout.fragment_upgrade_likesuper, null as ViewGroup?, false)
        // Each required view is checked in turn; the first missing one is reported
        var missingId = R.id.imageViewPhotoUpgradeLikeSuper1
        val photoOne = (ViewFinder.findChildViewById(R.id.imageViewPhotoUpgradeLikeSuper1, root) as ImageView?)
        if (photoOne != null) {
            // missingId is advanced before each lookup, so if the second photo is absent the
            // exception names imageViewPhotoUpgradeLikeSuper2.
            missingId = R.id.imageViewPhotoUpgradeLikeSuper2
            val photoTwo = (ViewFinder.findChildViewById(R.id.imageViewPhotoUpgradeLikeSuper2, root) as ImageView?)
            if (photoTwo != null) {
                missingId = R.id.imageViewShape
                // The shape, description and title views are only checked for presence; the
                // binding is built from the root, both photos and the greeting.
                if ((ViewFinder.findChildViewById(R.id.imageViewShape, root) as ImageView?) != null) {
                    val constraintLayoutUpgradeLikesuper = root as LinearLayout
                    missingId = R.id.textViewDescriptionUpgradeLikeSuper
                    if ((ViewFinder.findChildViewById(R.id.textViewDescriptionUpgradeLikeSuper, root) as TextView?) != null) {
                        missingId = R.id.textViewGreetingsUpgradeLikeSuper
                        val textViewGreetingsUpgradeLikeSuper = (ViewFinder.findChildViewById(R.id.textViewGreetingsUpgradeLikeSuper, root) as TextView?)
                        if (textViewGreetingsUpgradeLikeSuper != null) {
                            missingId = R.id.textViewTitleUpgradeLikeSuper
                            if ((ViewFinder.findChildViewById(R.id.textViewTitleUpgradeLikeSuper, root) as TextView?) != null) {
                                this.binding = UpgradeLikeSuperBinding(constraintLayoutUpgradeLikesuper, photoOne, photoTwo, constraintLayoutUpgradeLikesuper, textViewGreetingsUpgradeLikeSuper)
                                return constraintLayoutUpgradeLikesuper
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment is not attached to an activity.
        activity as Activity
        if (isLikeSuper) {
            // Only the like-super case changes the background; otherwise the view keeps the
            // inflated one.
            binding?.span?.background = ContextCompat.getDrawable(requireContext(), R.color.THEME_GENERAL_SEPTENARY)
            binding?.greetings?.text = requireContext().getString(R.string.LABEL_ACCOUNTUPGRADEVIPFORLADIES_GREETINGS)
        } else {
            binding?.greetings?.text = requireContext().getString(R.string.LABEL_ACCOUNTUPGRADE_GREETINGS)
        }
        // Clipping makes each photo follow its view's outline.
        binding?.photoOne?.clipToOutline = true
        binding?.photoTwo?.clipToOutline = true
        if (!galleryItems.isEmpty()) {
            // Matches the first item whose url is non-null and non-empty, since a whitespace-only
            // url still passes the second test. For items with urls null and "a", photoOne shows
            // item 0 and photoTwo shows item 1.
            val photoWithUrl: GalleryModel? = galleryItems.find { !it.url.isNullOrBlank() || !it.url.isNullOrEmpty() }
            binding?.photoOne?.let {
                // The first item is shown even without a url, through urlOrDefault.
                it.loadThumbnailImage(galleryItems[0].urlOrDefault, photoOptions, galleryItems[0].isVerificationPhotoState)
            }
            if (photoWithUrl != null) {
                binding?.photoTwo?.let {
                    it.loadImageWithCrossFade(photoWithUrl.urlOrDefault, avatarOptions, photoWithUrl.isVerificationPhotoState)
                }
            } else {
                // No item has a url, so the second photo falls back to the default picture with
                // false as the verification flag.
                binding?.photoTwo?.let {
                    it.loadImageWithCrossFade("seeker.api.example/Photo/photo_user_default.jpg", avatarOptions, false)
                }
            }
        } else {
            // An empty gallery shows the default picture in both views, both through the thumbnail
            // loader and photoOptions.
            binding?.photoOne?.let {
                it.loadThumbnailImage("seeker.api.example/Photo/photo_user_default.jpg", photoOptions, false)
            }
            binding?.photoTwo?.let {
                it.loadThumbnailImage("seeker.api.example/Photo/photo_user_default.jpg", photoOptions, false)
            }
        }
    }
}
