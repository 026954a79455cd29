/*
 * Binds the fragment_super_chat layout's send button, message field and greeting text to typed
 * fields. inflate builds the layout and passes its root to bind. bind looks the three views up by
 * ID and throws a NullPointerException with the resource name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class SuperChatBinding {
    public final RelativeLayout root;
    public final Button buttonSend;
    public final EditText messageInput;
    public final TextView textViewGreeting;

    public SuperChatBinding(RelativeLayout root, Button buttonSend, EditText messageInput, TextView textViewGreeting) {
        this.root = root;
        this.buttonSend = buttonSend;
        this.messageInput = messageInput;
        this.textViewGreeting = textViewGreeting;
    }

    public static SuperChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, comes back; parent only lends
        // layout params here.
        View root = inflater.inflate(R.layout.fragment_super_chat, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SuperChatBinding bind(View rootView) {
        // Records the current lookup so the code after the labelled block can name the view that
        // was absent.
        int id;
        missingId: {
            id = R.id.buttonSendSuperChat;
            Button buttonSend = (Button) rootView.findViewById(id);
            if (buttonSend == null) {
                break missingId;
            }

            id = R.id.editTextSuperChatMessage;
            EditText messageInput = (EditText) rootView.findViewById(id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.textViewSuperChatGreeting;
            TextView textViewGreeting = (TextView) rootView.findViewById(id);
            if (textViewGreeting == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new SuperChatBinding((RelativeLayout) rootView, buttonSend, messageInput, textViewGreeting);
        }
        // For example, if buttonSendSuperChat is found but editTextSuperChatMessage is not, that
        // name is reported and the greeting text is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
