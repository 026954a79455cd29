/*
 * Binds the three plain views of R.layout.card, found under viewCardAction, viewCard and
 * viewCardPulse, to the fields actionView, cardView and pulseView. inflate builds the tree and
 * bind does the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.briroza.kenalan.R;

public final class CardBinding {
    public final RelativeLayout root;
    /**
     * Typed as View, so any widget type in the layout matches, and the casts in bind never fail
     * for these three.
     */
    public final View actionView;
    public final View cardView;
    public final View pulseView;

    public CardBinding(RelativeLayout root, View actionView, View cardView, View pulseView) {
        this.root = root;
        this.actionView = actionView;
        this.cardView = cardView;
        this.pulseView = pulseView;
    }

    public static CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns an instance only when all three ids resolve under rootView. Otherwise the first
     * absent one, in the order action, card, pulse, is named in a NullPointerException.
     */
    public static CardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewCardAction;
            View actionView = (View) rootView.findViewById(id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.viewCard;
            View cardView = (View) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.viewCardPulse;
            View pulseView = (View) rootView.findViewById(id);
            if (pulseView == null) {
                break missingId;
            }

            return new CardBinding((RelativeLayout) rootView, actionView, cardView, pulseView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
