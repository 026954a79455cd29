/*
 * Binds the fragment_activity layout to typed fields: inflate builds the tree and bind looks up
 * fourteen required children, returning a binding or throwing with the first ID not found. Besides
 * one property per view, it exposes five extra names that point at views already held, so reads
 * through either name reach the same object.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.briroza.kenalan.R

class ActivityBinding(
    @JvmField val rootView: RelativeLayout,
    @JvmField val buttonGuardWhoLikeYouLater: Button,
    @JvmField val buttonGuardWhoLikeYouVerifyPhoto: Button,
    @JvmField val buttonWhoLoveYouEmpty: Button,
    @JvmField val linearLayoutWhoLoveYouEmpty: LinearLayout,
    @JvmField val progressBarAccordionBottom: ProgressBar,
    @JvmField val progressBarAccordionTop: ProgressBar,
    @JvmField val recyclerViewAccordionBottom: RecyclerView,
    @JvmField val recyclerViewAccordionTop: RecyclerView,
    @JvmField val relativeLayoutAccordionBottom: RelativeLayout,
    @JvmField val relativeLayoutAccordionTop: RelativeLayout,
    @JvmField val relativeLayoutEmptyMatches: RelativeLayout,
    @JvmField val relativeLayoutGuard: RelativeLayout,
    @JvmField val textViewAccordionBottomTitle: TextView,
    @JvmField val textViewAccordionTopTitle: TextView
) {
    /**
     * These five are aliases, not new lookups: root is rootView, emptyState and emptyStateView are
     * both linearLayoutWhoLoveYouEmpty, likesContainer is the bottom accordion layout and
     * accordionHeader the top one.
     */
    @JvmField val root: RelativeLayout = rootView
    @JvmField val emptyState: View = linearLayoutWhoLoveYouEmpty
    @JvmField val emptyStateView: View = linearLayoutWhoLoveYouEmpty
    @JvmField val likesContainer: View = relativeLayoutAccordionBottom
    @JvmField val accordionHeader: View = relativeLayoutAccordionTop

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityBinding {
            // parent is only used for layout params here; attaching is decided on the next line.
            val root = inflater.inflate(R.layout.fragment_activity, parent, false)
            // Unlike the Java bindings, a null parent with attachToParent true is skipped by the
            // safe call instead of throwing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityBinding {
            // The 0 is never reported: every step assigns id before its lookup.
            var id = 0
            // run is inline, so the return inside the lambda returns from bind itself, while
            // return@missingId leaves only the lambda and falls through to the throw.
            run missingId@{
                id = R.id.buttonGuardWhoLikeYouLater
                // Each elvis exit keeps the id just assigned, so the first absent view in this
                // order is the one named.
                val buttonGuardWhoLikeYouLater = rootView.findViewById<Button>(id) ?: return@missingId
                id = R.id.buttonGuardWhoLikeYouVerifyPhoto
                val buttonGuardWhoLikeYouVerifyPhoto = rootView.findViewById<Button>(id) ?: return@missingId
                id = R.id.buttonWhoLoveYouEmpty
                val buttonWhoLoveYouEmpty = rootView.findViewById<Button>(id) ?: return@missingId
                id = R.id.linearLayoutWhoLoveYouEmpty
                val linearLayoutWhoLoveYouEmpty = rootView.findViewById<LinearLayout>(id) ?: return@missingId
                id = R.id.progressBarAccordionBottom
                val progressBarAccordionBottom = rootView.findViewById<ProgressBar>(id) ?: return@missingId
                id = R.id.progressBarAccordionTop
                val progressBarAccordionTop = rootView.findViewById<ProgressBar>(id) ?: return@missingId
                id = R.id.recyclerViewAccordionBottom
                val recyclerViewAccordionBottom = rootView.findViewById<RecyclerView>(id) ?: return@missingId
                id = R.id.recyclerViewAccordionTop
                val recyclerViewAccordionTop = rootView.findViewById<RecyclerView>(id) ?: return@missingId
                id = R.id.relativeLayoutAccordionBottom
                val relativeLayoutAccordionBottom = rootView.findViewById<RelativeLayout>(id) ?: return@missingId
                id = R.id.relativeLayoutAccordionTop
                val relativeLayoutAccordionTop = rootView.findViewById<RelativeLayout>(id) ?: return@missingId
                id = R.id.relativeLayoutEmptyMatches
                val relativeLayoutEmptyMatches = rootView.findViewById<RelativeLayout>(id) ?: return@missingId
                id = R.id.relativeLayoutGuard
                val relativeLayoutGuard = rootView.findViewById<RelativeLayout>(id) ?: return@missingId
                id = R.id.textViewAccordionBottomTitle
                val textViewAccordionBottomTitle = rootView.findViewById<TextView>(id) ?: return@missingId
                id = R.id.textViewAccordionTopTitle
                val textViewAccordionTopTitle = rootView.findViewById<TextView>(id) ?: return@missingId
                // rootView is cast without a check, so a root that is not a RelativeLayout throws
                // ClassCastException after all fourteen lookups pass.
                return ActivityBinding(
                    rootView = rootView as RelativeLayout,
                    buttonGuardWhoLikeYouLater = buttonGuardWhoLikeYouLater,
                    buttonGuardWhoLikeYouVerifyPhoto = buttonGuardWhoLikeYouVerifyPhoto,
                    buttonWhoLoveYouEmpty = buttonWhoLoveYouEmpty,
                    linearLayoutWhoLoveYouEmpty = linearLayoutWhoLoveYouEmpty,
                    progressBarAccordionBottom = progressBarAccordionBottom,
                    progressBarAccordionTop = progressBarAccordionTop,
                    recyclerViewAccordionBottom = recyclerViewAccordionBottom,
                    recyclerViewAccordionTop = recyclerViewAccordionTop,
                    relativeLayoutAccordionBottom = relativeLayoutAccordionBottom,
                    relativeLayoutAccordionTop = relativeLayoutAccordionTop,
                    relativeLayoutEmptyMatches = relativeLayoutEmptyMatches,
                    relativeLayoutGuard = relativeLayoutGuard,
                    textViewAccordionBottomTitle = textViewAccordionBottomTitle,
                    textViewAccordionTopTitle = textViewAccordionTopTitle
                )
            }
            // Example: if only textViewAccordionTopTitle is missing, thirteen lookups succeed and
            // its name reaches the message.
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
    }
}
