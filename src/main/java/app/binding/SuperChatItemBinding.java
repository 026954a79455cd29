/*
 * Binds the item_superchat layout's active-state button and image and its inner LinearLayout to
 * typed fields. inflate builds the row and passes its root to bind. bind finds the three views by
 * ID in order and throws a NullPointerException naming the first absent one. root is the layout's
 * own top view, while linearLayoutSuperChatItem is found separately by its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.briroza.kenalan.R;

/** The int that callers pass last is not kept. */
public final class SuperChatItemBinding {
    public final LinearLayout root;
    public final ImageButton imageButtonSuperChatActive;
    public final ImageView imageViewSuperChatActive;
    public final LinearLayout linearLayoutSuperChatItem;

    /**
     * bind passes the constant 1 for variant; only the four views are assigned.
     */
    public SuperChatItemBinding(LinearLayout root, ImageButton imageButtonSuperChatActive, ImageView imageViewSuperChatActive, LinearLayout linearLayoutSuperChatItem, int variant) {
        this.root = root;
        this.imageButtonSuperChatActive = imageButtonSuperChatActive;
        this.imageViewSuperChatActive = imageViewSuperChatActive;
        this.linearLayoutSuperChatItem = linearLayoutSuperChatItem;
    }

    public static SuperChatItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperChatItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row root itself; a given parent still sets its layout
        // params.
        View root = inflater.inflate(R.layout.item_superchat, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SuperChatItemBinding bind(View rootView) {
        // Names the lookup in progress, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.imageButtonSuperChatActive;
            ImageButton imageButtonSuperChatActive = (ImageButton) rootView.findViewById(id);
            if (imageButtonSuperChatActive == null) {
                break missingId;
            }

            id = R.id.imageViewSuperChatActive;
            ImageView imageViewSuperChatActive = (ImageView) rootView.findViewById(id);
            if (imageViewSuperChatActive == null) {
                break missingId;
            }

            id = R.id.linearLayoutSuperChatItem;
            LinearLayout linearLayoutSuperChatItem = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSuperChatItem == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new SuperChatItemBinding((LinearLayout) rootView, imageButtonSuperChatActive, imageViewSuperChatActive, linearLayoutSuperChatItem, 1);
        }
        // For example, with the button present but imageViewSuperChatActive absent, the message
        // names that ID and the inner layout is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
