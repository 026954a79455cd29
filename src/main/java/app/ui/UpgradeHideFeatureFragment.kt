/*
 * Builds the upgrade panel for the hide feature and keeps its single flag in the fragment
 * arguments. onCreateView inflates the layout, checks four required children in order, and binds
 * the image and greetings views. onViewCreated reads the flag: when it is set, the panel gets a
 * recolored background and the LABEL_ACCOUNTUPGRADEVIPFORLADIES_GREETINGS text; otherwise it gets
 * the general upgrade greeting. The image then depends on whether the supported locale is exactly
 * en-US.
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
import app.binding.UpgradeHideFeatureBinding
import app.ui2.getSupportedLocale
import views.ViewFinder
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

/**
 * The fragment needs arguments holding hideFeature before onViewCreated runs, and the Boolean
 * constructor supplies them.
 */
class UpgradeHideFeatureFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(hideFeature: Boolean) : this() { arguments = bundleOf("hideFeature" to hideFeature) }
    /**
     * The flag is read from the arguments on every access; requireArguments throws
     * IllegalStateException when no arguments are set.
     */
    private val hideFeature get() = requireArguments().getBoolean("hideFeature")
    /**
     * Maps view ids to views found through getView, so a repeated lookup skips findViewById; it is
     * cleared in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private var binding: UpgradeHideFeatureBinding? = null

    override fun clearCache() {
        viewCache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_upgrade_hide_feature, null, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.imageViewUpgradeHideFeature
        val image = ViewFinder.findChildViewById(R.id.imageViewUpgradeHideFeature, root) as ImageView?
        if (image != null) {
            val layout = root as LinearLayout
            missingId = R.id.textViewDescriptionUpgradeHideFeature
            // The description and title views are only checked for presence and are not kept in
            // the binding.
            if ((ViewFinder.findChildViewById(R.id.textViewDescriptionUpgradeHideFeature, root) as TextView?) != null) {
                missingId = R.id.textViewGreetingsUpgradeHideFeature
                val greetings = ViewFinder.findChildViewById(R.id.textViewGreetingsUpgradeHideFeature, root) as TextView?
                if (greetings != null) {
                    missingId = R.id.textViewTitleUpgradeHideFeature
                    if ((ViewFinder.findChildViewById(R.id.textViewTitleUpgradeHideFeature, root) as TextView?) != null) {
                        // The root layout is passed twice, in the first and third slots.
                        binding = UpgradeHideFeatureBinding(layout, image, layout, greetings)
                        return layout
                    }
                }
            }
        }
        // missingId names the first absent child, so if every child except the title is present,
        // the message reports textViewTitleUpgradeHideFeature.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails when the fragment has no host activity
        getActivity() as Activity

        if (hideFeature) {
            // A color resource is loaded here as a drawable and set as the background.
            binding?.layoutUpgradeHideFeature?.background = ContextCompat.getDrawable(requireContext(), R.color.THEME_GENERAL_SEPTENARY)
            // Checks the cache first; otherwise it finds the view under getView and caches it. A
            // view that cannot be found makes the cast to TextView throw.
            val greetings = (viewCache[R.id.textViewGreetingsUpgradeHideFeature] ?: getView()?.findViewById<View>(R.id.textViewGreetingsUpgradeHideFeature)?.also { viewCache[R.id.textViewGreetingsUpgradeHideFeature] = it }) as TextView
            greetings.text = requireContext().getString(R.string.LABEL_ACCOUNTUPGRADEVIPFORLADIES_GREETINGS)
        } else {
            binding?.textViewGreetingsUpgradeHideFeature?.text = requireContext().getString(R.string.LABEL_ACCOUNTUPGRADE_GREETINGS)
        }

        // Only an exact "en-US" result selects shape_popup_privacyen; any other string gets
        // shape_popup_privacyid.
        val locale = getSupportedLocale("")
        if (locale == "en-US") {
            binding?.imageViewUpgradeHideFeature?.setImageResource(R.drawable.shape_popup_privacyen)
        } else {
            binding?.imageViewUpgradeHideFeature?.setImageResource(R.drawable.shape_popup_privacyid)
        }
    }
}
