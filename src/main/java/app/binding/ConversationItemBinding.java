/*
 * Gives typed access to the views of one conversation row: two image views, three text views and a
 * nested RelativeLayout, all under a RelativeLayout root. inflate creates the row layout and
 * passes its root to bind. bind looks up the six children in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first missing ID. Instances only hold
 * references and share nothing with each other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class ConversationItemBinding {
    public final RelativeLayout root;
    public final ImageView imageViewChatListBlock;
    public final ImageView imageViewPhotoChatList;
    /**
     * A nested RelativeLayout, separate from root. bind finds it by its own ID and casts it to
     * RelativeLayout, so the layout must declare that type there.
     */
    public final RelativeLayout relativeLayoutLastSeen;
    public final TextView textViewChatLast;
    public final TextView textViewLastSeen;
    public final TextView textViewNameConversation;

    public ConversationItemBinding(RelativeLayout root, ImageView imageViewChatListBlock, ImageView imageViewPhotoChatList, RelativeLayout relativeLayoutLastSeen, TextView textViewChatLast, TextView textViewLastSeen, TextView textViewNameConversation) {
        this.root = root;
        this.imageViewChatListBlock = imageViewChatListBlock;
        this.imageViewPhotoChatList = imageViewPhotoChatList;
        this.relativeLayoutLastSeen = relativeLayoutLastSeen;
        this.textViewChatLast = textViewChatLast;
        this.textViewLastSeen = textViewLastSeen;
        this.textViewNameConversation = textViewNameConversation;
    }

    public static ConversationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row's own root for bind, while parent still supplies
        // layout params. Attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.item_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded. The first null leaves id set to that
     * view's ID and jumps past the constructor to the throw.
     */
    public static ConversationItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewChatListBlock;
            ImageView imageViewChatListBlock = (ImageView) rootView.findViewById(id);
            if (imageViewChatListBlock == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoChatList;
            ImageView imageViewPhotoChatList = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoChatList == null) {
                break missingId;
            }

            id = R.id.relativeLayoutLastSeen;
            RelativeLayout relativeLayoutLastSeen = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayoutLastSeen == null) {
                break missingId;
            }

            id = R.id.textViewChatLast;
            TextView textViewChatLast = (TextView) rootView.findViewById(id);
            if (textViewChatLast == null) {
                break missingId;
            }

            id = R.id.textViewLastSeen;
            TextView textViewLastSeen = (TextView) rootView.findViewById(id);
            if (textViewLastSeen == null) {
                break missingId;
            }

            id = R.id.textViewNameConversation;
            TextView textViewNameConversation = (TextView) rootView.findViewById(id);
            if (textViewNameConversation == null) {
                break missingId;
            }

            // root comes from rootView cast to RelativeLayout, so item_conversation must have a
            // RelativeLayout at its top.
            return new ConversationItemBinding((RelativeLayout) rootView, imageViewChatListBlock, imageViewPhotoChatList, relativeLayoutLastSeen, textViewChatLast, textViewLastSeen, textViewNameConversation);
        }
        // Example: if textViewLastSeen is missing, id equals R.id.textViewLastSeen when the block
        // is left. textViewNameConversation is never checked, and the message reports the missing
        // ID by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
