/*
 * Holds the views of the notification popup dialog under role names rather than the layout's ID
 * names. inflate creates the layout and passes its root to bind. bind finds five children by ID
 * and throws a NullPointerException naming the first one absent; otherwise it wraps the root, cast
 * to RelativeLayout, together with the children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class DialogViewHolder {
    /**
     * The layout's root itself, not a child. bind casts it to RelativeLayout.
     */
    public final RelativeLayout overlay;
    public final Button primaryButton;
    public final ImageButton closeButton;
    public final ImageView dialogImage;
    public final TextView messageText;
    public final TextView titleText;

    public DialogViewHolder(RelativeLayout overlay, Button primaryButton, ImageButton closeButton, ImageView dialogImage, TextView messageText, TextView titleText) {
        this.overlay = overlay;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.dialogImage = dialogImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static DialogViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notification_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogViewHolder bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonActionDialogNotification;
            Button primaryButton = (Button) rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }

            // closeButton is found under R.id.imageButtonClosePreSwipe, so that ID must exist in
            // dialog_notification_popup even though it differs from the field's name.
            id = R.id.imageButtonClosePreSwipe;
            ImageButton closeButton = (ImageButton) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.imageViewDialogNotification;
            ImageView dialogImage = (ImageView) rootView.findViewById(id);
            if (dialogImage == null) {
                break missingId;
            }

            id = R.id.textViewDialogNotificationDescription;
            TextView messageText = (TextView) rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.textViewDialogNotificationHeader;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogViewHolder((RelativeLayout) rootView, primaryButton, closeButton, dialogImage, messageText, titleText);
        }
        // Example: if the header text is absent, the four earlier checks pass and id is
        // R.id.textViewDialogNotificationHeader when the block is left. The message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
