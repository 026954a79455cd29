/*
 * Inflates or wraps the fragment_reaction_benefit view tree and keeps its root and one required
 * text view; bind throws naming textViewReactionBenefit when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class FragmentReactionBenefitBinding {
    /**
     * a is the root RelativeLayout and b is the view found under textViewReactionBenefit, as bind
     * passes them.
     */
    public final RelativeLayout a;
    public final TextView b;

    public FragmentReactionBenefitBinding(RelativeLayout a, TextView b) {
        this.a = a;
        this.b = b;
    }

    public static FragmentReactionBenefitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReactionBenefitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reaction_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the only ID the error can name is textViewReactionBenefit; rootView
     * must also be a RelativeLayout for the cast below.
     */
    public static FragmentReactionBenefitBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewReactionBenefit;
            TextView b = (TextView) rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            return new FragmentReactionBenefitBinding((RelativeLayout) rootView, b);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
