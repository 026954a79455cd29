/*
 * Shows one of two variants of a coin upgrade screen, chosen by the isDiamonds flag kept in the
 * fragment's arguments. onCreateView inflates the binding, and onViewCreated fills it with the
 * texts, image and visibility for the chosen variant. Each binding access is null-safe, so views
 * absent from the layout are skipped.
 */
package app.ui

import android.widget.ImageView
import android.widget.TextView
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.FragmentUpgradeCoinsBinding
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

class CoinUpgradeFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(isDiamonds: Boolean) : this() { arguments = bundleOf("isDiamonds" to isDiamonds) }
    /**
     * requireArguments throws IllegalStateException if the fragment was made with the no-argument
     * constructor and never given arguments.
     */
    val isDiamonds get() = requireArguments().getBoolean("isDiamonds")

    var binding: FragmentUpgradeCoinsBinding? = null
    /**
     * Set in onViewCreated and used there to resolve the theme colour.
     */
    lateinit var _activityAccountUpgrade: Activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUpgradeCoinsBinding.inflate(inflater)
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _activityAccountUpgrade = activity as Activity
        // The diamonds variant hides the first greeting and the description, shows the second
        // greeting and sets its text, colour and image.
        if (isDiamonds) {
            binding?.let {
                it.greetingsView?.visibility = View.GONE
                it.descriptionView?.visibility = View.GONE
                it.greetings2View?.visibility = View.VISIBLE
                (it.greetings2View as TextView?)?.text = this@CoinUpgradeFragment.getString(R.string.LABEL_REACTIONPROFILE_DIAMONDS6)
                (it.greetings2View as TextView?)?.setTextColor(_activityAccountUpgrade.getColor(R.color.THEME_GENERAL_PRIMARY))
                (it.coinsImageView as ImageView?)?.setImageResource(R.drawable.image_coinguide_wly)
                // A colour value of 0 is fully transparent, so the container's background is
                // cleared.
                it.container?.setBackgroundColor(0)
            }
        } else {
            // The coins variant sets only the text and image, so visibility stays as the layout
            // defines it.
            binding?.let {
                (it.greetingsView as TextView?)?.text = this@CoinUpgradeFragment.getString(R.string.LABEL_UPGRADECOINS4_TITLE)
                (it.coinsImageView as ImageView?)?.setImageResource(R.drawable.image_buycoin_wly)
                it.descriptionView?.text = this@CoinUpgradeFragment.getString(R.string.LABEL_UPGRADECOINS4_DESCRIPTION)
            }
        }
    }
}
