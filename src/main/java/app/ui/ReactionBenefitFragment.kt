/*
 * Shows one line of benefit text whose colour depends on the reaction type the fragment was given.
 * The text and the type are stored in the fragment arguments and read back through getters, so
 * they are still there when the fragment is recreated. onCreateView inflates the layout, checks
 * that the text view exists and wraps both in the binding. onViewCreated then colours the text and
 * fills it through that binding.
 */
package app.ui

import app.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import app.enums.BenefitType
import app.binding.FragmentReactionBenefitBinding
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

class ReactionBenefitFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(text: String?, reactionType: Int) : this() {
        arguments = bundleOf("text" to text, "reactionType" to reactionType)
    }
    /**
     * Read from the arguments on each access. requireArguments throws if the fragment has no
     * arguments, and a missing key gives null.
     */
    private val text get() = requireArguments().getString("text")
    /**
     * A missing key gives 0, which selects a colour only if some BenefitType code is 0.
     */
    private val reactionType get() = requireArguments().getInt("reactionType")
    private var binding: FragmentReactionBenefitBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so no layout parameters from the container are applied to the
        // root.
        val view = inflater.inflate(R.layout.fragment_reaction_benefit, null, false)
        val benefitText = view.findViewById<TextView>(R.id.textViewReactionBenefit)
        if (benefitText == null) {
            val resourceName = view.resources.getResourceName(R.id.textViewReactionBenefit)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a RelativeLayout, or this cast throws.
        val root = view as RelativeLayout
        binding = FragmentReactionBenefitBinding(root, benefitText)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The codes are tested in order and the first match sets the colour. A type with no match
        // keeps the layout's colour, and its text is still set below.
        if (reactionType == BenefitType.Like.code) {
            (binding?.b as TextView?)?.setTextColor(requireContext().getColor(R.color.THEME_OPACITY_HIGHLIGHTPRIMARY))
        }
        else if (reactionType == BenefitType.SuperLike.code) {
            (binding?.b as TextView?)?.setTextColor(requireContext().getColor(R.color.THEME_OPACITY_SEPTENARY))
        }
        else if (reactionType == BenefitType.Undo.code) {
            (binding?.b as TextView?)?.setTextColor(requireContext().getColor(R.color.THEME_GENERAL_TERTIARY))
        }
        else if (reactionType == BenefitType.Boost.code) {
            (binding?.b as TextView?)?.setTextColor(requireContext().getColor(R.color.THEME_GENERAL_BOOST))
        }
        else if (reactionType == BenefitType.Diamonds.code) {
            (binding?.b as TextView?)?.setTextColor(requireContext().getColor(R.color.THEME_GENERAL_PRIMARY))
        }
        (binding?.b as TextView?)?.setText(text)
    }
}
