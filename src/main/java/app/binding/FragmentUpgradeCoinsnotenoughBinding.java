/*
 * Inflates or wraps the fragment_upgrade_coinsnotenough view tree and keeps its LinearLayout root,
 * one image and two text views; bind finds each in order or throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class FragmentUpgradeCoinsnotenoughBinding {
    /**
     * a is the root, b the view under imageViewCoinNotEnough1, c the one under
     * textViewDescriptionCoinNotEnough and d the one under textViewGreetingsCoinNotEnough, as bind
     * passes them.
     */
    public final LinearLayout a;
    public final ImageView b;
    public final TextView c;
    public final TextView d;

    public FragmentUpgradeCoinsnotenoughBinding(LinearLayout a, ImageView b, TextView c, TextView d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static FragmentUpgradeCoinsnotenoughBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUpgradeCoinsnotenoughBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_upgrade_coinsnotenough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run b, c, d in that order; if the image is present but
     * textViewDescriptionCoinNotEnough is not, the break happens there and the greeting lookup
     * never runs.
     */
    public static FragmentUpgradeCoinsnotenoughBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewCoinNotEnough1;
            ImageView b = (ImageView) rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.textViewDescriptionCoinNotEnough;
            TextView c = (TextView) rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsCoinNotEnough;
            TextView d = (TextView) rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast, unlike the RelativeLayout roots most
            // other bindings here expect.
            return new FragmentUpgradeCoinsnotenoughBinding((LinearLayout) rootView, b, c, d);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
