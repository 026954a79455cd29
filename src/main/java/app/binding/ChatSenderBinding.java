/*
 * Holds the three views of a sent-message chat row, found by ID under the row layout's
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * checks each view in order and throws a NullPointerException naming the first one not found;
 * otherwise it returns the filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class ChatSenderBinding {
    public final RelativeLayout root;
    public final ImageView imageViewCheckListRight;
    public final TextView textViewMessageRight;
    public final TextView textViewTimeRight;

    public ChatSenderBinding(RelativeLayout root, ImageView imageViewCheckListRight, TextView textViewMessageRight, TextView textViewTimeRight) {
        this.root = root;
        this.imageViewCheckListRight = imageViewCheckListRight;
        this.textViewMessageRight = textViewMessageRight;
        this.textViewTimeRight = textViewTimeRight;
    }

    public static ChatSenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatSenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the row itself, not parent, reaches bind. It is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_sender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatSenderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewCheckListRight;
            ImageView imageViewCheckListRight = (ImageView) rootView.findViewById(id);
            if (imageViewCheckListRight == null) {
                break missingId;
            }

            id = R.id.textViewMessageRight;
            TextView textViewMessageRight = (TextView) rootView.findViewById(id);
            if (textViewMessageRight == null) {
                break missingId;
            }

            id = R.id.textViewTimeRight;
            TextView textViewTimeRight = (TextView) rootView.findViewById(id);
            if (textViewTimeRight == null) {
                break missingId;
            }

            return new ChatSenderBinding((RelativeLayout) rootView, imageViewCheckListRight, textViewMessageRight, textViewTimeRight);
        }
        // id still holds the ID that failed, for example R.id.textViewTimeRight when only the time
        // view is absent. getResourceName turns that ID into the readable name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
