/*
 * Fills the shared upgrade-coins layout with super-like content in one of two looks, chosen by a
 * boolean argument. When superLike is true, it hides the greeting and the description. It then
 * shows the second greeting in the theme's primary colour, sets the super-like coin guide image
 * and clears the container background. When it is false, it sets the buy-coin title, image and
 * description. The flag is read from the arguments, so requireArguments throws if only the
 * no-argument constructor ran.
 */
package app.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.FragmentUpgradeCoinsBinding
import app.base.BaseFragment
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

class SuperLikeUpgradeFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(superLike: Boolean) : this() { arguments = bundleOf("superLike" to superLike) }
    var binding: FragmentUpgradeCoinsBinding? = null
    val superLike get() = requireArguments().getBoolean("superLike")
    lateinit var _activityAccountUpgrade: FragmentActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUpgradeCoinsBinding.inflate(inflater)

        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is assigned here, so it can be read only from onViewCreated onward. The cast
        // throws if the fragment has no host activity.
        _activityAccountUpgrade = activity as FragmentActivity

        if (superLike) {
            binding?.greetingsView?.visibility = View.GONE
            binding?.descriptionView?.visibility = View.GONE
            binding?.greetings2View?.visibility = View.VISIBLE

            (binding?.greetings2View as TextView?)?.text = getString(R.string.LABEL_REACTIONPROFILE_DIAMONDS2)
            (binding?.greetings2View as TextView?)?.setTextColor(_activityAccountUpgrade.getColor(R.color.THEME_GENERAL_PRIMARY))
            (binding?.coinsImageView as ImageView?)?.setImageResource(R.drawable.image_coinguide_superlike)
            // Colour 0 is fully transparent, so the view behind the container shows through.
            binding?.container?.setBackgroundColor(0)
        } else {
            (binding?.greetingsView as TextView?)?.text = getString(R.string.LABEL_UPGRADECOINS3_TITLE)
            (binding?.coinsImageView as ImageView?)?.setImageResource(R.drawable.image_buycoin_superlike)
            binding?.descriptionView?.text = getString(R.string.LABEL_UPGRADECOINS3_DESCRIPTION)
        }
    }
}
