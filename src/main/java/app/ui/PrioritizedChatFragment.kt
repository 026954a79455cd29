/*
 * Displays a fixed prioritized-chat screen. onCreateView inflates the layout and checks that three
 * text views exist, throwing with the missing view's resource name otherwise. It then returns the
 * root as a LinearLayout. No state or binding is kept and no text is set in code, so the screen
 * shows the layout exactly as defined.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseFragment
import com.briroza.kenalan.R

class PrioritizedChatFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, the container's layout params are not applied during inflation.
        val view = inflater.inflate(R.layout.fragment_prioritized_chat, null, false)
        // Only verifies that the required views exist; no binding is kept
        view.run {
            findViewById<TextView>(R.id.textViewDescriptionUpgradeBoost) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(R.id.textViewDescriptionUpgradeBoost)}")
            findViewById<TextView>(R.id.textViewGreetingsUpgradeBoost) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(R.id.textViewGreetingsUpgradeBoost)}")
            findViewById<TextView>(R.id.textViewTitleUpgradeBoost) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(R.id.textViewTitleUpgradeBoost)}")
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return view as LinearLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is discarded. The cast only throws if the host activity is null or not an
        // Activity.
        activity as Activity
    }
}
