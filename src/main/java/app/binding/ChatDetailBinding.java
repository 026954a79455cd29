/*
 * Binds the chat detail screen's layout into one holder of typed views. The inflate overloads
 * create the layout and hand its root to bind. bind finds thirteen required children by ID and
 * stops with a NullPointerException naming the first one missing; otherwise it calls the
 * constructor. The constructor also fills three extra fields that reuse views it was already
 * given, so some views are reachable under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.R;

public final class ChatDetailBinding {
    public final RelativeLayout root;
    public final Button buttonUnblock;
    public final ImageButton imageButtonBlock;
    public final ImageButton imageButtonCloseChatDetail;
    public final ImageButton imageButtonSend;
    public final ImageView imageViewPhotoChatDetail;
    public final RecyclerView recyclerViewChat;
    public final TextView textViewName;
    public final EditText messageInput;
    /**
     * boostButton, loadingIndicator and loadingOverlay are typed only as View. Code using them can
     * rely only on View methods, and the casts in bind accept whatever widget the layout puts
     * under those IDs.
     */
    public final View boostButton;
    public final TextView boostLabel;
    public final TextView boostRemainingText;
    public final View loadingIndicator;
    public final View loadingOverlay;
    /**
     * imageViewPhoto, chatInput and chatContent have no constructor parameter of their own. They
     * are filled from other arguments in the constructor.
     */
    public final ImageView imageViewPhoto;
    public final View chatInput;
    public final View chatContent;

    public ChatDetailBinding(RelativeLayout root, Button buttonUnblock, ImageButton imageButtonBlock, ImageButton imageButtonCloseChatDetail, ImageButton imageButtonSend, ImageView imageViewPhotoChatDetail, RecyclerView recyclerViewChat, TextView textViewName, EditText messageInput, View boostButton, TextView boostLabel, TextView boostRemainingText, View loadingIndicator, View loadingOverlay) {
        this.root = root;
        this.buttonUnblock = buttonUnblock;
        this.imageButtonBlock = imageButtonBlock;
        this.imageButtonCloseChatDetail = imageButtonCloseChatDetail;
        this.imageButtonSend = imageButtonSend;
        this.imageViewPhotoChatDetail = imageViewPhotoChatDetail;
        this.recyclerViewChat = recyclerViewChat;
        this.textViewName = textViewName;
        this.messageInput = messageInput;
        this.boostButton = boostButton;
        this.boostLabel = boostLabel;
        this.boostRemainingText = boostRemainingText;
        this.loadingIndicator = loadingIndicator;
        this.loadingOverlay = loadingOverlay;
        // These three lines make imageViewPhoto the same object as imageViewPhotoChatDetail.
        // chatInput becomes the same EditText as messageInput, seen as a plain View, and
        // chatContent the same RecyclerView as recyclerViewChat. State set through one name is
        // seen through the other.
        this.imageViewPhoto = imageViewPhotoChatDetail;
        this.chatInput = messageInput;
        this.chatContent = recyclerViewChat;
    }

    public static ChatDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while still
        // returning the layout's own root, which bind expects.
        View root = inflater.inflate(R.layout.fragment_chat_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonUnblock;
            Button buttonUnblock = (Button) rootView.findViewById(id);
            if (buttonUnblock == null) {
                break missingId;
            }

            id = R.id.imageButtonBlock;
            ImageButton imageButtonBlock = (ImageButton) rootView.findViewById(id);
            if (imageButtonBlock == null) {
                break missingId;
            }

            id = R.id.imageButtonCloseChatDetail;
            ImageButton imageButtonCloseChatDetail = (ImageButton) rootView.findViewById(id);
            if (imageButtonCloseChatDetail == null) {
                break missingId;
            }

            id = R.id.imageButtonSend;
            ImageButton imageButtonSend = (ImageButton) rootView.findViewById(id);
            if (imageButtonSend == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoChatDetail;
            ImageView imageViewPhotoChatDetail = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoChatDetail == null) {
                break missingId;
            }

            id = R.id.recyclerViewChat;
            RecyclerView recyclerViewChat = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewChat == null) {
                break missingId;
            }

            // From here on, several field names differ from their layout IDs; for example,
            // textViewName is found under R.id.textViewNameChatDetail. Renaming an ID in
            // fragment_chat_detail means changing the matching constant here.
            id = R.id.textViewNameChatDetail;
            TextView textViewName = (TextView) rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.editTextMessageChatDetail;
            EditText messageInput = (EditText) rootView.findViewById(id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.buttonBoostChatDetail;
            View boostButton = (View) rootView.findViewById(id);
            if (boostButton == null) {
                break missingId;
            }

            id = R.id.textViewBoostChatDetail;
            TextView boostLabel = (TextView) rootView.findViewById(id);
            if (boostLabel == null) {
                break missingId;
            }

            id = R.id.textViewBoostRemainingChatDetail;
            TextView boostRemainingText = (TextView) rootView.findViewById(id);
            if (boostRemainingText == null) {
                break missingId;
            }

            id = R.id.progressBarChatDetail;
            View loadingIndicator = (View) rootView.findViewById(id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.layoutLoadingChatDetail;
            View loadingOverlay = (View) rootView.findViewById(id);
            if (loadingOverlay == null) {
                break missingId;
            }

            // All 13 lookups succeeded. The root must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new ChatDetailBinding((RelativeLayout) rootView, buttonUnblock, imageButtonBlock, imageButtonCloseChatDetail, imageButtonSend, imageViewPhotoChatDetail, recyclerViewChat, textViewName, messageInput, boostButton, boostLabel, boostRemainingText, loadingIndicator, loadingOverlay);
        }
        // Example: with progressBarChatDetail missing, the first eleven checks pass and id is
        // R.id.progressBarChatDetail when the break fires. layoutLoadingChatDetail is never looked
        // up, and the message names the progress bar's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
