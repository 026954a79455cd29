/*
 * Shows a screen with a greeting and three photo slots, and all three slots display the same
 * gallery picture. The ladies flag and the gallery list are stored in the fragment arguments and
 * read back through getters, so they are still there when the fragment is recreated. onCreateView
 * inflates the layout, stops at the first missing required view and builds the binding.
 * onViewCreated then sets the background and greeting from the flag, clips the photo views to
 * their outlines and loads one chosen photo URL into each.
 */
package app.ui


import app.base.BaseFragment
import com.bumptech.glide.request.RequestOptions
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import app.binding.FragmentUpgradeUndoBinding
import app.ui2.defaultAvatarOptions
import app.ui2.loadImageWithCrossFade
import app.ui2.replaceApiPlaceholder
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

class UpgradeUndoFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(isForLadies: Boolean, galleryModels: List<GalleryModel>) : this() {
        // The gallery list is copied into a new ArrayList, so later changes to the caller's list
        // do not reach the stored arguments.
        arguments = bundleOf("isForLadies" to isForLadies, "galleryModels" to ArrayList(galleryModels))
    }
    val isForLadies get() = requireArguments().getBoolean("isForLadies")
    /**
     * The !! throws if the arguments lack this key.
     */
    val galleryModels: List<GalleryModel> get() = requireArguments().getParcelableArrayList<GalleryModel>("galleryModels")!!
    private var binding: FragmentUpgradeUndoBinding? = null
    /**
     * onViewCreated fills this list with the three photo views, and every view in it gets the same
     * image.
     */
    private val imageViews = ArrayList<ImageView>()
    /**
     * The same request options are used for every image load in this fragment.
     */
    val imageLoader = defaultAvatarOptions(RequestOptions())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so no layout parameters from the container are applied to the
        // root.
        val view = inflater.inflate(R.layout.fragment_upgrade_undo, null, false)
        // Aborts on the first required view that the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // This lookup only confirms the view exists; the binding does not keep it.
        view.findViewById<ImageView>(R.id.imageViewIconUndo) ?: missing(R.id.imageViewIconUndo)
        val photo1 = view.findViewById<ImageView>(R.id.imageViewPhotoUpgradeUndo1) ?: missing(R.id.imageViewPhotoUpgradeUndo1)
        val photo2 = view.findViewById<ImageView>(R.id.imageViewPhotoUpgradeUndo2) ?: missing(R.id.imageViewPhotoUpgradeUndo2)
        val photo3 = view.findViewById<ImageView>(R.id.imageViewPhotoUpgradeUndo3) ?: missing(R.id.imageViewPhotoUpgradeUndo3)
        // The layout root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        view.findViewById<TextView>(R.id.textViewDescriptionUpgradeUndo) ?: missing(R.id.textViewDescriptionUpgradeUndo)
        val greetings = view.findViewById<TextView>(R.id.textViewGreetingsUpgradeUndo) ?: missing(R.id.textViewGreetingsUpgradeUndo)
        view.findViewById<TextView>(R.id.textViewTitleUpgradeUndo) ?: missing(R.id.textViewTitleUpgradeUndo)
        // The root layout fills two slots of the binding.
        binding = FragmentUpgradeUndoBinding(root, photo1, photo2, photo3, root, greetings)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is not attached to an activity, because activity is then
        // null.
        val hostActivity = activity as Activity
        hostActivity.let { activity ->
            if (isForLadies == true) {
                binding?.background?.apply {
                    // A colour resource loaded as a drawable gives a plain colour fill.
                    background = ContextCompat.getDrawable(activity.applicationContext, R.color.THEME_GENERAL_SEPTENARY)
                }
                binding?.greetings?.apply {
                    text = requireContext().getString(R.string.LABEL_ACCOUNTUPGRADEVIPFORLADIES_GREETINGS)
                }
            }
            else {
                binding?.greetings?.apply {
                    text = requireContext().getString(R.string.LABEL_ACCOUNTUPGRADE_GREETINGS)
                }
            }
        }
        imageViews.let { list ->
            list.add(binding?.photo1!!)
            list.add(binding?.photo2!!)
            list.add(binding?.photo3!!)
            list.forEach {
                // Clipping makes each image follow its view's outline shape instead of drawing
                // over it.
                it.clipToOutline = true
            }
        }
        // If the list is empty, or no model has a usable URL, the views keep whatever image the
        // layout gives them.
        if (galleryModels.isNotEmpty() == true) {
            // The second test lets whitespace-only URLs through: for URLs null, "", " ", "x" the
            // pick is " ". The chosen model's URL is never null.
            val photo = galleryModels.find { it.url.isNullOrBlank() == false || it.url.isNullOrEmpty() == false }
            photo?.let { galleryModel ->
                imageViews.forEach {
                    // Animation is turned on by the chosen model's isVerificationPhotoState, not
                    // set per view.
                    it.loadImageWithCrossFade(url = galleryModel.url!!.replaceApiPlaceholder(), options = imageLoader, shouldAnimate = galleryModel.isVerificationPhotoState)
                }
            }
        }
    }
}
