/*
 * Inflates or wraps the fragment_signin1 view tree and keeps typed references to the sign-in form:
 * next and switch buttons, email and mobile-phone fields, two social login image buttons, the
 * mobile-phone and test-mode containers, a country-code spinner, the policy text and a progress
 * bar. It follows the same flow as the other bindings: inflate creates the tree, and bind finds
 * all eleven IDs in order and throws on the first missing one. Three extra fields are aliases of
 * views already held.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class FragmentFieldsHolder {
    /**
     * The root here is a LinearLayout, unlike the RelativeLayout roots of most other bindings, and
     * bind casts to match.
     */
    public final LinearLayout root;
    public final Button buttonNext;
    public final Button buttonSignInSwitch;
    public final EditText editTextEmail;
    public final EditText editTextMobilePhone;
    public final ImageButton imageButtonLoginFacebook;
    public final ImageButton imageButtonLoginGoogle;
    public final LinearLayout linearLayoutSignInWithMobilePhone;
    public final LinearLayout linearLayoutTestMode;
    public final Spinner spinnerCountryCode;
    public final TextView textViewPolicyTitle;
    public final ProgressBar progressBar;
    public final Button button;
    /**
     * Typed only as View, so code using emailForm sees none of the EditText methods without a
     * cast, even though it is the editTextEmail object.
     */
    public final View emailForm;
    public final TextView switchLabel;

    public FragmentFieldsHolder(LinearLayout root, Button buttonNext, Button buttonSignInSwitch, EditText editTextEmail, EditText editTextMobilePhone, ImageButton imageButtonLoginFacebook, ImageButton imageButtonLoginGoogle, LinearLayout linearLayoutSignInWithMobilePhone, LinearLayout linearLayoutTestMode, Spinner spinnerCountryCode, TextView textViewPolicyTitle, ProgressBar progressBar) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.buttonSignInSwitch = buttonSignInSwitch;
        this.editTextEmail = editTextEmail;
        this.editTextMobilePhone = editTextMobilePhone;
        this.imageButtonLoginFacebook = imageButtonLoginFacebook;
        this.imageButtonLoginGoogle = imageButtonLoginGoogle;
        this.linearLayoutSignInWithMobilePhone = linearLayoutSignInWithMobilePhone;
        this.linearLayoutTestMode = linearLayoutTestMode;
        this.spinnerCountryCode = spinnerCountryCode;
        this.textViewPolicyTitle = textViewPolicyTitle;
        this.progressBar = progressBar;
        // button, emailForm and switchLabel reuse buttonNext, editTextEmail and
        // buttonSignInSwitch; switchLabel can be a TextView because Button extends TextView.
        this.button = buttonNext;
        this.emailForm = editTextEmail;
        this.switchLabel = buttonSignInSwitch;
    }

    public static FragmentFieldsHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFieldsHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the root's layout_ attributes against it while
        // leaving it unattached; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_signin1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order fixes which ID the error names when several are absent: with both editTextEmail
     * and spinnerCountryCode missing, the editTextEmail lookup breaks first and only that ID is
     * reported.
     */
    public static FragmentFieldsHolder bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = (Button) rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.buttonSignInSwitch;
            Button buttonSignInSwitch = (Button) rootView.findViewById(id);
            if (buttonSignInSwitch == null) {
                break missingId;
            }

            id = R.id.editTextEmail;
            EditText editTextEmail = (EditText) rootView.findViewById(id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.editTextMobilePhone;
            EditText editTextMobilePhone = (EditText) rootView.findViewById(id);
            if (editTextMobilePhone == null) {
                break missingId;
            }

            id = R.id.imageButtonLoginFacebook;
            ImageButton imageButtonLoginFacebook = (ImageButton) rootView.findViewById(id);
            if (imageButtonLoginFacebook == null) {
                break missingId;
            }

            id = R.id.imageButtonLoginGoogle;
            ImageButton imageButtonLoginGoogle = (ImageButton) rootView.findViewById(id);
            if (imageButtonLoginGoogle == null) {
                break missingId;
            }

            id = R.id.linearLayoutSignInWithMobilePhone;
            LinearLayout linearLayoutSignInWithMobilePhone = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSignInWithMobilePhone == null) {
                break missingId;
            }

            id = R.id.linearLayoutTestMode;
            LinearLayout linearLayoutTestMode = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutTestMode == null) {
                break missingId;
            }

            id = R.id.spinnerCountryCode;
            Spinner spinnerCountryCode = (Spinner) rootView.findViewById(id);
            if (spinnerCountryCode == null) {
                break missingId;
            }

            id = R.id.textViewPolicyTitle;
            TextView textViewPolicyTitle = (TextView) rootView.findViewById(id);
            if (textViewPolicyTitle == null) {
                break missingId;
            }

            // The progress bar is found under progressBarSignIn1 and is required like every other
            // view.
            id = R.id.progressBarSignIn1;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // All eleven lookups passed; the root cast throws ClassCastException if the layout's
            // top view is not a LinearLayout.
            return new FragmentFieldsHolder((LinearLayout) rootView, buttonNext, buttonSignInSwitch, editTextEmail, editTextMobilePhone, imageButtonLoginFacebook, imageButtonLoginGoogle, linearLayoutSignInWithMobilePhone, linearLayoutTestMode, spinnerCountryCode, textViewPolicyTitle, progressBar);
        }
        // getResourceName renders the saved id as package:type/name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
