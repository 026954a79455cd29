/*
 * Binds the fragment_upgrade_hide_feature layout's image and greeting text to typed fields.
 * inflate builds the layout and passes its root to bind. bind finds the two views by ID and throws
 * a NullPointerException naming the first missing one. layoutUpgradeHideFeature is not looked up:
 * it and root are both the layout's top LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class UpgradeHideFeatureBinding {
    public final LinearLayout root;
    public final ImageView imageViewUpgradeHideFeature;
    /**
     * Same object as root.
     */
    public final LinearLayout layoutUpgradeHideFeature;
    public final TextView textViewGreetingsUpgradeHideFeature;

    public UpgradeHideFeatureBinding(LinearLayout root, ImageView imageViewUpgradeHideFeature, LinearLayout layoutUpgradeHideFeature, TextView textViewGreetingsUpgradeHideFeature) {
        this.root = root;
        this.imageViewUpgradeHideFeature = imageViewUpgradeHideFeature;
        this.layoutUpgradeHideFeature = layoutUpgradeHideFeature;
        this.textViewGreetingsUpgradeHideFeature = textViewGreetingsUpgradeHideFeature;
    }

    public static UpgradeHideFeatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpgradeHideFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which is what bind casts.
        View root = inflater.inflate(R.layout.fragment_upgrade_hide_feature, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpgradeHideFeatureBinding bind(View rootView) {
        // Keeps the ID of the latest lookup; after a break it is the ID that was not found.
        int id;
        missingId: {
            id = R.id.imageViewUpgradeHideFeature;
            ImageView imageViewUpgradeHideFeature = (ImageView) rootView.findViewById(id);
            if (imageViewUpgradeHideFeature == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsUpgradeHideFeature;
            TextView textViewGreetingsUpgradeHideFeature = (TextView) rootView.findViewById(id);
            if (textViewGreetingsUpgradeHideFeature == null) {
                break missingId;
            }

            // Both LinearLayout casts are of the same root view; a root of another type throws
            // ClassCastException.
            return new UpgradeHideFeatureBinding((LinearLayout) rootView, imageViewUpgradeHideFeature, (LinearLayout) rootView, textViewGreetingsUpgradeHideFeature);
        }
        // For example, if imageViewUpgradeHideFeature is absent, the message names it and the
        // greeting text is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
