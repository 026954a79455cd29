/*
 * Binds the match alert dialog layout into a holder of typed views. inflate builds the layout and
 * passes its root to bind. bind looks up eleven children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. layoutAlertMatch is never looked up: bind
 * passes the root view for it. So, when built through bind, root and layoutAlertMatch always refer
 * to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class DialogAlertMatchBinding {
    public final RelativeLayout root;
    public final Button buttonMatchChatNow;
    public final ImageView imageViewHeartBig;
    public final ImageView imageViewMatchProfilePhoto;
    public final ImageView imageViewMyProfilePhoto;
    /**
     * Filled by bind from the root view itself, not from a child ID, so it is the same object as
     * root.
     */
    public final RelativeLayout layoutAlertMatch;
    public final RelativeLayout layoutMatchAnimation;
    public final LinearLayout layoutMatchProfile;
    public final LinearLayout layoutMyProfile;
    public final TextView textViewMatchCongratulations;
    public final TextView textViewMatchDescription;
    public final TextView textViewMatchProfileName;
    public final TextView textViewMyProfileName;

    /**
     * Takes root and layoutAlertMatch as separate arguments and stores them as given. Only bind
     * ties them to one view.
     */
    public DialogAlertMatchBinding(RelativeLayout root, Button buttonMatchChatNow, ImageView imageViewHeartBig, ImageView imageViewMatchProfilePhoto, ImageView imageViewMyProfilePhoto, RelativeLayout layoutAlertMatch, RelativeLayout layoutMatchAnimation, LinearLayout layoutMatchProfile, LinearLayout layoutMyProfile, TextView textViewMatchCongratulations, TextView textViewMatchDescription, TextView textViewMatchProfileName, TextView textViewMyProfileName) {
        this.root = root;
        this.buttonMatchChatNow = buttonMatchChatNow;
        this.imageViewHeartBig = imageViewHeartBig;
        this.imageViewMatchProfilePhoto = imageViewMatchProfilePhoto;
        this.imageViewMyProfilePhoto = imageViewMyProfilePhoto;
        this.layoutAlertMatch = layoutAlertMatch;
        this.layoutMatchAnimation = layoutMatchAnimation;
        this.layoutMatchProfile = layoutMatchProfile;
        this.layoutMyProfile = layoutMyProfile;
        this.textViewMatchCongratulations = textViewMatchCongratulations;
        this.textViewMatchDescription = textViewMatchDescription;
        this.textViewMatchProfileName = textViewMatchProfileName;
        this.textViewMyProfileName = textViewMyProfileName;
    }

    public static DialogAlertMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAlertMatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the dialog's own root for bind. parent only supplies layout
        // params unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.dialog_alert_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAlertMatchBinding bind(View rootView) {
        int id;
        // Lookups follow field order but skip layoutAlertMatch, which is taken from rootView in
        // the constructor call.
        missingId: {
            id = R.id.buttonMatchChatNow;
            Button buttonMatchChatNow = (Button) rootView.findViewById(id);
            if (buttonMatchChatNow == null) {
                break missingId;
            }

            id = R.id.imageViewHeartBig;
            ImageView imageViewHeartBig = (ImageView) rootView.findViewById(id);
            if (imageViewHeartBig == null) {
                break missingId;
            }

            id = R.id.imageViewMatchProfilePhoto;
            ImageView imageViewMatchProfilePhoto = (ImageView) rootView.findViewById(id);
            if (imageViewMatchProfilePhoto == null) {
                break missingId;
            }

            id = R.id.imageViewMyProfilePhoto;
            ImageView imageViewMyProfilePhoto = (ImageView) rootView.findViewById(id);
            if (imageViewMyProfilePhoto == null) {
                break missingId;
            }

            // layoutMatchAnimation is cast to RelativeLayout, while the two profile groups after
            // it are cast to LinearLayout. Each cast must match the widget declared in
            // dialog_alert_match, or ClassCastException is thrown.
            id = R.id.layoutMatchAnimation;
            RelativeLayout layoutMatchAnimation = (RelativeLayout) rootView.findViewById(id);
            if (layoutMatchAnimation == null) {
                break missingId;
            }

            id = R.id.layoutMatchProfile;
            LinearLayout layoutMatchProfile = (LinearLayout) rootView.findViewById(id);
            if (layoutMatchProfile == null) {
                break missingId;
            }

            id = R.id.layoutMyProfile;
            LinearLayout layoutMyProfile = (LinearLayout) rootView.findViewById(id);
            if (layoutMyProfile == null) {
                break missingId;
            }

            id = R.id.textViewMatchCongratulations;
            TextView textViewMatchCongratulations = (TextView) rootView.findViewById(id);
            if (textViewMatchCongratulations == null) {
                break missingId;
            }

            id = R.id.textViewMatchDescription;
            TextView textViewMatchDescription = (TextView) rootView.findViewById(id);
            if (textViewMatchDescription == null) {
                break missingId;
            }

            id = R.id.textViewMatchProfileName;
            TextView textViewMatchProfileName = (TextView) rootView.findViewById(id);
            if (textViewMatchProfileName == null) {
                break missingId;
            }

            id = R.id.textViewMyProfileName;
            TextView textViewMyProfileName = (TextView) rootView.findViewById(id);
            if (textViewMyProfileName == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout twice, once for root and once for
            // layoutAlertMatch. A root of any other type fails at the first cast with
            // ClassCastException.
            return new DialogAlertMatchBinding((RelativeLayout) rootView, buttonMatchChatNow, imageViewHeartBig, imageViewMatchProfilePhoto, imageViewMyProfilePhoto, (RelativeLayout) rootView, layoutMatchAnimation, layoutMatchProfile, layoutMyProfile, textViewMatchCongratulations, textViewMatchDescription, textViewMatchProfileName, textViewMyProfileName);
        }
        // Example: if imageViewMyProfilePhoto is absent, id is R.id.imageViewMyProfilePhoto when
        // the block is left. None of the later seven views are looked up, and the message carries
        // that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
