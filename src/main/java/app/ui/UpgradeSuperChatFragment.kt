/*
 * Shows the super-chat upgrade page, optionally in a highlighted form chosen by a Boolean in the
 * fragment arguments. onCreateView inflates the layout and collects its image view, three text
 * views and the root into a binding. onViewCreated then caches the host activity. When
 * highlighted, it hides the greeting and description, shows a themed title and coin image, and
 * clears the background.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.UpgradeSuperChatBinding
import app.base.BaseFragment
import com.briroza.kenalan.R
import androidx.core.os.bundleOf

class UpgradeSuperChatFragment() : BaseFragment() {
    // Its values travel in its arguments, so the system can create it again after a restart.
    constructor(highlighted: Boolean) : this() { arguments = bundleOf("highlighted" to highlighted) }
    /**
     * Read on every access. getBoolean gives false when the key is absent, but requireArguments
     * throws if no arguments bundle was set.
     */
    private val highlighted get() = requireArguments().getBoolean("highlighted")

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _viewPagerActivityAccountUpgrade: FragmentActivity
    /**
     * Null until onCreateView, and the highlighted styling is skipped while it is null.
     */
    private var binding: UpgradeSuperChatBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_upgrade_super_chat, null, false)
        // The layout root must be a LinearLayout. The same root object fills two positions of the
        // binding constructor.
        val root = view as LinearLayout
        binding = UpgradeSuperChatBinding(
            root,
            view.findViewById<ImageView>(R.id.imageViewUpgradeCoins2) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.imageViewUpgradeCoins2)}"),
            root,
            view.findViewById<TextView>(R.id.textViewDescriptionUpgradeCoins) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.textViewDescriptionUpgradeCoins)}"),
            view.findViewById<TextView>(R.id.textViewGreetingsUpgradeSuperChat) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.textViewGreetingsUpgradeSuperChat)}"),
            view.findViewById<TextView>(R.id.textViewGreetingsUpgradeSuperChat2) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.textViewGreetingsUpgradeSuperChat2)}")
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewPagerActivityAccountUpgrade = activity as FragmentActivity
        // When false, nothing is changed, so the layout's own visibility, texts and background
        // stay.
        if (highlighted) {
            binding?.run {
                greetings.visibility = View.GONE
                description.visibility = View.GONE
                title.visibility = View.VISIBLE
                title.text = getString(R.string.LABEL_UPGRADESUPERCHAT_TITLE)
                // Context.getColor(int) requires API level 23 or higher.
                title.setTextColor(_viewPagerActivityAccountUpgrade.getColor(R.color.THEME_GENERAL_PRIMARY))
                imageView.setImageResource(R.drawable.image_coinguide_superchat)
                // The transparent background lets whatever lies behind the page show through.
                root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
