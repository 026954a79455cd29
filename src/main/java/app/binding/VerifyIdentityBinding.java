/*
 * Binds the activity_verify_identity layout's views to typed fields: the close, done and selfie
 * buttons, the upload image, the progress container and five texts. inflate builds the layout and
 * passes its root to bind. bind looks up all ten views by ID in declaration order and either
 * returns them with the root or throws a NullPointerException naming the first that is missing.
 * Every field is set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class VerifyIdentityBinding {
    /**
     * The layout's top view, passed in by bind rather than looked up.
     */
    public final RelativeLayout root;
    public final ImageButton imageButtonCloseVerifyIdentity;
    public final ImageButton imageButtonDoneVerifyIdentity;
    public final ImageButton imageButtonSelfieWithHandGesture;
    public final ImageView imageViewUploadPhoto;
    /**
     * Typed as LinearLayout, so the view with this ID must be one or bind's cast throws
     * ClassCastException.
     */
    public final LinearLayout layoutProgressBar;
    public final TextView textViewGuideVerifyReason1;
    public final TextView textViewGuideVerifyReason2;
    public final TextView textViewGuideVerifyReason3;
    public final TextView textViewSelfieWithHandGesture;
    public final TextView textViewVerifyTitle;

    /**
     * Argument order matches field order; bind passes the views in the order it looks them up.
     */
    public VerifyIdentityBinding(RelativeLayout root, ImageButton imageButtonCloseVerifyIdentity, ImageButton imageButtonDoneVerifyIdentity, ImageButton imageButtonSelfieWithHandGesture, ImageView imageViewUploadPhoto, LinearLayout layoutProgressBar, TextView textViewGuideVerifyReason1, TextView textViewGuideVerifyReason2, TextView textViewGuideVerifyReason3, TextView textViewSelfieWithHandGesture, TextView textViewVerifyTitle) {
        this.root = root;
        this.imageButtonCloseVerifyIdentity = imageButtonCloseVerifyIdentity;
        this.imageButtonDoneVerifyIdentity = imageButtonDoneVerifyIdentity;
        this.imageButtonSelfieWithHandGesture = imageButtonSelfieWithHandGesture;
        this.imageViewUploadPhoto = imageViewUploadPhoto;
        this.layoutProgressBar = layoutProgressBar;
        this.textViewGuideVerifyReason1 = textViewGuideVerifyReason1;
        this.textViewGuideVerifyReason2 = textViewGuideVerifyReason2;
        this.textViewGuideVerifyReason3 = textViewGuideVerifyReason3;
        this.textViewSelfieWithHandGesture = textViewSelfieWithHandGesture;
        this.textViewVerifyTitle = textViewVerifyTitle;
    }

    /**
     * Builds the layout with no parent and does not attach it.
     */
    public static VerifyIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VerifyIdentityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind casts; a non-null
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_verify_identity, parent, false);
        if (attachToParent) {
            // parent must be non-null here; with attachToParent true and parent null, this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VerifyIdentityBinding bind(View rootView) {
        // Set before every lookup, so when a lookup fails and break exits the labelled block, id
        // is the ID of that view.
        int id;
        missingId: {
            // findViewById searches rootView and its descendants, so each ID must exist somewhere
            // in the inflated tree.
            id = R.id.imageButtonCloseVerifyIdentity;
            ImageButton imageButtonCloseVerifyIdentity = (ImageButton) rootView.findViewById(id);
            if (imageButtonCloseVerifyIdentity == null) {
                break missingId;
            }

            id = R.id.imageButtonDoneVerifyIdentity;
            ImageButton imageButtonDoneVerifyIdentity = (ImageButton) rootView.findViewById(id);
            if (imageButtonDoneVerifyIdentity == null) {
                break missingId;
            }

            id = R.id.imageButtonSelfieWithHandGesture;
            ImageButton imageButtonSelfieWithHandGesture = (ImageButton) rootView.findViewById(id);
            if (imageButtonSelfieWithHandGesture == null) {
                break missingId;
            }

            id = R.id.imageViewUploadPhoto;
            ImageView imageViewUploadPhoto = (ImageView) rootView.findViewById(id);
            if (imageViewUploadPhoto == null) {
                break missingId;
            }

            // Must resolve to a LinearLayout, otherwise the cast throws ClassCastException before
            // the null check is reached.
            id = R.id.layoutProgressBar;
            LinearLayout layoutProgressBar = (LinearLayout) rootView.findViewById(id);
            if (layoutProgressBar == null) {
                break missingId;
            }

            // The three guide texts are looked up in numeric order, 1 to 3, and each must be
            // present.
            id = R.id.textViewGuideVerifyReason1;
            TextView textViewGuideVerifyReason1 = (TextView) rootView.findViewById(id);
            if (textViewGuideVerifyReason1 == null) {
                break missingId;
            }

            id = R.id.textViewGuideVerifyReason2;
            TextView textViewGuideVerifyReason2 = (TextView) rootView.findViewById(id);
            if (textViewGuideVerifyReason2 == null) {
                break missingId;
            }

            id = R.id.textViewGuideVerifyReason3;
            TextView textViewGuideVerifyReason3 = (TextView) rootView.findViewById(id);
            if (textViewGuideVerifyReason3 == null) {
                break missingId;
            }

            id = R.id.textViewSelfieWithHandGesture;
            TextView textViewSelfieWithHandGesture = (TextView) rootView.findViewById(id);
            if (textViewSelfieWithHandGesture == null) {
                break missingId;
            }

            id = R.id.textViewVerifyTitle;
            TextView textViewVerifyTitle = (TextView) rootView.findViewById(id);
            if (textViewVerifyTitle == null) {
                break missingId;
            }

            // Reached only when all ten views were found; the root must be a RelativeLayout or the
            // cast throws ClassCastException.
            return new VerifyIdentityBinding((RelativeLayout) rootView, imageButtonCloseVerifyIdentity, imageButtonDoneVerifyIdentity, imageButtonSelfieWithHandGesture, imageViewUploadPhoto, layoutProgressBar, textViewGuideVerifyReason1, textViewGuideVerifyReason2, textViewGuideVerifyReason3, textViewSelfieWithHandGesture, textViewVerifyTitle);
        }
        // For example, if the first four views exist but layoutProgressBar does not, id holds
        // R.id.layoutProgressBar and the exception message gives its resource name; the five text
        // lookups after it are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
