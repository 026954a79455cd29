/*
 * Shows the coin upgrade page in one of two forms chosen by the isBoost flag. The secondary
 * constructor stores the flag in the arguments bundle and isBoost reads it back through
 * requireArguments. onViewCreated sets texts, colors and the image by the flag, and entries is
 * emptied through clearCache when the view is destroyed.
 */
package app.ui

import android.widget.ImageView
import android.widget.TextView
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.FragmentUpgradeCoinsBinding
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

class CoinUpgradeFragment2() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(isBoost: Boolean) : this() { arguments = bundleOf("isBoost" to isBoost) }
    /**
     * Throws IllegalStateException when the fragment has no arguments; a bundle without the key
     * gives false.
     */
    val isBoost get() = requireArguments().getBoolean("isBoost")
    var binding: FragmentUpgradeCoinsBinding? = null
    lateinit var _activityAccountUpgrade: Activity

    override fun clearCache() {
        entries.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUpgradeCoinsBinding.inflate(inflater)
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    val entries = mutableMapOf<Any, Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _activityAccountUpgrade = activity as Activity

        // Boost form: hides the title and description, shows greetings2View with the diamonds
        // label in the theme primary color, and makes the container background transparent.
        if (isBoost) {
            binding?.greetingsView?.visibility = View.GONE
            binding?.descriptionView?.visibility = View.GONE
            binding?.greetings2View?.visibility = View.VISIBLE
            (binding?.greetings2View as TextView?)?.text = getString(R.string.LABEL_REACTIONPROFILE_DIAMONDS5)
            (binding?.greetings2View as TextView?)?.setTextColor(_activityAccountUpgrade.getColor(R.color.THEME_GENERAL_PRIMARY))
            (binding?.coinsImageView as ImageView?)?.setImageResource(R.drawable.image_coinguide_boost)
            binding?.container?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            (binding?.greetingsView as TextView?)?.text = getString(R.string.LABEL_UPGRADECOINS5_TITLE)
            (binding?.coinsImageView as ImageView?)?.setImageResource(R.drawable.image_buycoin_boost)
            binding?.descriptionView?.text = getString(R.string.LABEL_UPGRADECOINS5_DESCRIPTION)
        }
    }
}
