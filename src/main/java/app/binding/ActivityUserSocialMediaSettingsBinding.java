/*
 * Collects the sign-in buttons and the close button of
 * R.layout.activity_user_social_media_settings into one holder. Callers either use an inflate
 * overload, which builds the tree and passes the root to bind, or call bind directly on a view
 * they already have. bind requires all six child views and a RelativeLayout root, and it never
 * returns a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.briroza.kenalan.R;

public final class ActivityUserSocialMediaSettingsBinding {
    public final RelativeLayout root;
    public final Button buttonLoginFacebook;
    public final Button buttonLoginGoogle;
    public final Button buttonLoginLine;
    public final Button buttonLoginLinkedIn;
    public final Button buttonLoginTwitter;
    public final ImageButton imageButtonCloseLinkSocialMedia;

    public ActivityUserSocialMediaSettingsBinding(RelativeLayout root, Button buttonLoginFacebook, Button buttonLoginGoogle, Button buttonLoginLine, Button buttonLoginLinkedIn, Button buttonLoginTwitter, ImageButton imageButtonCloseLinkSocialMedia) {
        this.root = root;
        this.buttonLoginFacebook = buttonLoginFacebook;
        this.buttonLoginGoogle = buttonLoginGoogle;
        this.buttonLoginLine = buttonLoginLine;
        this.buttonLoginLinkedIn = buttonLoginLinkedIn;
        this.buttonLoginTwitter = buttonLoginTwitter;
        this.imageButtonCloseLinkSocialMedia = imageButtonCloseLinkSocialMedia;
    }

    /**
     * Leaves the root detached from any parent, so the caller is responsible for adding it to a
     * hierarchy.
     */
    public static ActivityUserSocialMediaSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is given to inflate only so the root receives layout parameters from it. Attaching is
     * done by addView, which is skipped when attachToParent is false.
     */
    public static ActivityUserSocialMediaSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_social_media_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes id before calling findViewById, so when a button is missing the break
     * leaves id at that button. For example, with only buttonLoginLine absent, Facebook and Google
     * pass, the third check breaks, and the message names R.id.buttonLoginLine. LinkedIn and
     * Twitter are then never checked.
     */
    public static ActivityUserSocialMediaSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonLoginFacebook;
            Button buttonLoginFacebook = (Button) rootView.findViewById(id);
            if (buttonLoginFacebook == null) {
                break missingId;
            }

            id = R.id.buttonLoginGoogle;
            Button buttonLoginGoogle = (Button) rootView.findViewById(id);
            if (buttonLoginGoogle == null) {
                break missingId;
            }

            id = R.id.buttonLoginLine;
            Button buttonLoginLine = (Button) rootView.findViewById(id);
            if (buttonLoginLine == null) {
                break missingId;
            }

            id = R.id.buttonLoginLinkedIn;
            Button buttonLoginLinkedIn = (Button) rootView.findViewById(id);
            if (buttonLoginLinkedIn == null) {
                break missingId;
            }

            id = R.id.buttonLoginTwitter;
            Button buttonLoginTwitter = (Button) rootView.findViewById(id);
            if (buttonLoginTwitter == null) {
                break missingId;
            }

            id = R.id.imageButtonCloseLinkSocialMedia;
            ImageButton imageButtonCloseLinkSocialMedia = (ImageButton) rootView.findViewById(id);
            if (imageButtonCloseLinkSocialMedia == null) {
                break missingId;
            }

            return new ActivityUserSocialMediaSettingsBinding((RelativeLayout) rootView, buttonLoginFacebook, buttonLoginGoogle, buttonLoginLine, buttonLoginLinkedIn, buttonLoginTwitter, imageButtonCloseLinkSocialMedia);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads as a layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
