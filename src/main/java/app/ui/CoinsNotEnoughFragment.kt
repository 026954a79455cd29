/*
 * Builds the panel shown when the user does not have enough coins. onCreateView inflates the
 * layout, checks three required children in a fixed order and keeps them in a binding.
 * onViewCreated then formats the constructor's coin cost into the description text. The view cache
 * is emptied when the view is destroyed.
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
import app.base.BaseFragment
import app.binding.FragmentUpgradeCoinsnotenoughBinding
import views.ViewFinder
import com.briroza.kenalan.R

/**
 * coinCost is the number inserted into the LABEL_COINTNOTENOUGH_DESCRIPTION string.
 */
class CoinsNotEnoughFragment(private val coinCost: Int) : BaseFragment() {
    private val viewCache = mutableMapOf<Int, View>()
    private var binding: FragmentUpgradeCoinsnotenoughBinding? = null

    override fun clearCache() {
        viewCache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, and the fragment framework attaches the returned
        // view.
        val root = inflater.inflate(R.layout.fragment_upgrade_coinsnotenough, null, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.imageViewCoinNotEnough1
        val image = ViewFinder.findChildViewById(R.id.imageViewCoinNotEnough1, root) as ImageView?
        if (image != null) {
            missingId = R.id.textViewDescriptionCoinNotEnough
            val description = ViewFinder.findChildViewById(R.id.textViewDescriptionCoinNotEnough, root) as TextView?
            if (description != null) {
                missingId = R.id.textViewGreetingsCoinNotEnough
                val greetings = ViewFinder.findChildViewById(R.id.textViewGreetingsCoinNotEnough, root) as TextView?
                if (greetings != null) {
                    // Any root that is not a LinearLayout throws ClassCastException here.
                    val layout = root as LinearLayout
                    binding = FragmentUpgradeCoinsnotenoughBinding(layout, image, description, greetings)
                    return layout
                }
            }
        }
        // missingId names the first absent child: if the image and description are present but the
        // greetings view is not, the message reports textViewGreetingsCoinNotEnough.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws when the fragment has no host activity, since null cannot be cast to
        // Activity.
        val activity = getActivity() as Activity
        // If onCreateView left no binding, the safe call yields null and the text stays unchanged.
        val description = binding?.c as TextView?
        description?.text = activity.getString(R.string.LABEL_COINTNOTENOUGH_DESCRIPTION, coinCost)
    }
}
