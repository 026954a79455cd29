/*
 * Fills the shared upgrade-coins layout with VIP content in one of two looks, chosen by a boolean
 * argument. When vip is true, it hides the greeting and the description. It then shows the second
 * greeting in the theme's primary colour, sets the VIP coin guide image and makes the container
 * transparent. When it is false, only the buy-coin image changes, and the texts stay as the layout
 * gives them.
 */
package app.ui

import android.widget.ImageView
import android.widget.TextView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.FragmentUpgradeCoinsBinding
import app.base.BaseFragment
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

class VipUpgradeFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(vip: Boolean) : this() { arguments = bundleOf("vip" to vip) }
    var binding: FragmentUpgradeCoinsBinding? = null
    /**
     * Reading through requireArguments throws if the fragment was made without the Boolean
     * constructor and nothing set its arguments.
     */
    private val vip get() = requireArguments().getBoolean("vip")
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

        if (vip) {
            binding?.greetingsView?.visibility = View.GONE
            binding?.descriptionView?.visibility = View.GONE
            binding?.greetings2View?.visibility = View.VISIBLE

            (binding?.greetings2View as TextView?)?.text = getString(R.string.LABEL_REACTIONPROFILE_DIAMONDS1)
            (binding?.greetings2View as TextView?)?.setTextColor(_activityAccountUpgrade.getColor(R.color.THEME_GENERAL_PRIMARY))
            (binding?.coinsImageView as ImageView?)?.setImageResource(R.drawable.image_coinguide_vip)
            binding?.container?.setBackgroundColor(0)
        } else {
            (binding?.coinsImageView as ImageView?)?.setImageResource(R.drawable.image_buycoin_vip)
        }
    }
}
