/*
 * Binds the fragment_changemobilephone2 layout's views to typed fields. Callers either inflate the
 * layout, which hands its root to bind, or call bind on a root they already have. bind finds the
 * resend button, token field, verify button and token text by ID in that order, and throws a
 * NullPointerException naming the first one missing. The recyclerView field is not looked up but
 * set to the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class SignUp7Binding {
    public final RelativeLayout root;
    public final Button buttonResendChangeMobilePhone;
    public final EditText editTextChangeMobilePhoneToken;
    public final ImageButton imageButtonVerify;
    /**
     * Always the same object as root, since bind passes rootView for both.
     */
    public final View recyclerView;
    public final TextView textViewMobilePhoneToken;

    public SignUp7Binding(RelativeLayout root, Button buttonResendChangeMobilePhone, EditText editTextChangeMobilePhoneToken, ImageButton imageButtonVerify, View recyclerView, TextView textViewMobilePhoneToken) {
        this.root = root;
        this.buttonResendChangeMobilePhone = buttonResendChangeMobilePhone;
        this.editTextChangeMobilePhoneToken = editTextChangeMobilePhoneToken;
        this.imageButtonVerify = imageButtonVerify;
        this.recyclerView = recyclerView;
        this.textViewMobilePhoneToken = textViewMobilePhoneToken;
    }

    /**
     * Passes no parent, so the root gets no container layout params and is not attached anywhere.
     */
    public static SignUp7Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignUp7Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent; parent, if
        // given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_changemobilephone2, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignUp7Binding bind(View rootView) {
        // When a break exits the labelled block, this is left holding the ID of the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.buttonResendChangeMobilePhone;
            Button buttonResendChangeMobilePhone = (Button) rootView.findViewById(id);
            if (buttonResendChangeMobilePhone == null) {
                break missingId;
            }

            id = R.id.editTextChangeMobilePhoneToken;
            EditText editTextChangeMobilePhoneToken = (EditText) rootView.findViewById(id);
            if (editTextChangeMobilePhoneToken == null) {
                break missingId;
            }

            id = R.id.imageButtonVerify;
            ImageButton imageButtonVerify = (ImageButton) rootView.findViewById(id);
            if (imageButtonVerify == null) {
                break missingId;
            }

            id = R.id.textViewMobilePhoneToken;
            TextView textViewMobilePhoneToken = (TextView) rootView.findViewById(id);
            if (textViewMobilePhoneToken == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a RelativeLayout.
            return new SignUp7Binding((RelativeLayout) rootView, buttonResendChangeMobilePhone, editTextChangeMobilePhoneToken, imageButtonVerify, (View) rootView, textViewMobilePhoneToken);
        }
        // For example, if the resend button is found but editTextChangeMobilePhoneToken is not, id
        // holds that ID and the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
