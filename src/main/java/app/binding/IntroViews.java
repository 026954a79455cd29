/*
 * Binds the match-dialog layout to nine typed view references: a central image, two side layouts
 * each with a photo, a title, a subtitle and a button. The inflate overloads build the tree and
 * pass it to bind, which resolves eight children by id in a fixed order and casts the root to
 * RelativeLayout. A binding is returned only after every child is found. Otherwise bind throws
 * with the resource name of the first absent id, and later ids are never checked.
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

public final class IntroViews {
    public final RelativeLayout root;
    public final ImageView centerView;
    public final LinearLayout leftView;
    public final LinearLayout rightView;
    /**
     * Field names differ from the ids behind them. primaryView comes from imageViewMyProfilePhoto
     * and secondaryView from imageViewMatchProfilePhoto, just as leftView and rightView hold
     * layoutMyProfile and layoutMatchProfile.
     */
    public final ImageView primaryView;
    public final ImageView secondaryView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button superChatButton;

    public IntroViews(RelativeLayout root, ImageView centerView, LinearLayout leftView, LinearLayout rightView, ImageView primaryView, ImageView secondaryView, TextView titleView, TextView subtitleView, Button superChatButton) {
        this.root = root;
        this.centerView = centerView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.superChatButton = superChatButton;
    }

    public static IntroViews inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated with no container to turn its layout_ attributes
        // into layout params, and it is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    public static IntroViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_alert_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntroViews bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewHeartBig;
            ImageView centerView = (ImageView) rootView.findViewById(id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.layoutMyProfile;
            LinearLayout leftView = (LinearLayout) rootView.findViewById(id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.layoutMatchProfile;
            LinearLayout rightView = (LinearLayout) rootView.findViewById(id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.imageViewMyProfilePhoto;
            ImageView primaryView = (ImageView) rootView.findViewById(id);
            if (primaryView == null) {
                break missingId;
            }

            id = R.id.imageViewMatchProfilePhoto;
            ImageView secondaryView = (ImageView) rootView.findViewById(id);
            if (secondaryView == null) {
                break missingId;
            }

            id = R.id.textViewMatchCongratulations;
            TextView titleView = (TextView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.textViewMatchDescription;
            TextView subtitleView = (TextView) rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.buttonMatchChatNow;
            // The cast runs before the null check. A view with this id that is not a Button throws
            // ClassCastException here rather than the NullPointerException below, and the same
            // holds for a root that is not a RelativeLayout.
            Button superChatButton = (Button) rootView.findViewById(id);
            if (superChatButton == null) {
                break missingId;
            }

            return new IntroViews((RelativeLayout) rootView, centerView, leftView, rightView, primaryView, secondaryView, titleView, subtitleView, superChatButton);
        }
        // getResourceName returns the full package:type/entry form. If the last lookup fails, for
        // example, the message ends with id/buttonMatchChatNow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
