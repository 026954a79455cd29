/*
 * Kotlin holder for the views of the fragment_signin2 layout. Java sees its properties as plain
 * fields through @JvmField, and inflate and bind as static methods through @JvmStatic. bind finds
 * seven children by ID and throws a NullPointerException naming the first one missing. The class
 * then adds extra property names that point at views it already holds.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.briroza.kenalan.R

class EditBinding(
    @JvmField val contentView: View,
    @JvmField val buttonBack: Button,
    @JvmField val buttonResend: Button,
    @JvmField val editTextMobilePhoneToken: EditText,
    @JvmField val imageButtonLoginFacebook: ImageButton,
    @JvmField val imageButtonLoginGoogle: ImageButton,
    @JvmField val textViewMobilePhone: TextView,
    @JvmField val textViewVerificationMessage: TextView
) {
    /**
     * These five properties add no new views. root is contentView, buttonVerify is the resend
     * button, and editTextToken, codeInput and inputToken are all the same EditText as
     * editTextMobilePhoneToken.
     */
    @JvmField val root: View = contentView
    @JvmField val editTextToken: EditText = editTextMobilePhoneToken
    @JvmField val buttonVerify: Button = buttonResend
    @JvmField val codeInput: EditText = editTextMobilePhoneToken
    @JvmField val inputToken: EditText = editTextMobilePhoneToken

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): EditBinding {
            val root = inflater.inflate(R.layout.fragment_signin2, parent, false)
            // Because of the safe call, a null parent with attachToParent true simply skips
            // attaching instead of failing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): EditBinding {
            // The initial 0 never reaches getResourceName, because id is assigned before the first
            // findViewById. Any early exit therefore leaves it holding a real ID.
            var id = 0
            run missingId@{
                id = R.id.buttonBack
                // return@missingId leaves only the run block. Because run is inline, the return of
                // EditBinding inside it returns from bind itself, so the code after the block runs
                // only when a view is missing.
                val buttonBack = rootView.findViewById<Button>(id) ?: return@missingId
                id = R.id.buttonResend
                val buttonResend = rootView.findViewById<Button>(id) ?: return@missingId
                id = R.id.editTextMobilePhoneToken
                val editTextMobilePhoneToken = rootView.findViewById<EditText>(id) ?: return@missingId
                id = R.id.imageButtonLoginFacebook
                val imageButtonLoginFacebook = rootView.findViewById<ImageButton>(id) ?: return@missingId
                id = R.id.imageButtonLoginGoogle
                val imageButtonLoginGoogle = rootView.findViewById<ImageButton>(id) ?: return@missingId
                id = R.id.textViewMobilePhone
                val textViewMobilePhone = rootView.findViewById<TextView>(id) ?: return@missingId
                id = R.id.textViewVerificationMessage
                val textViewVerificationMessage = rootView.findViewById<TextView>(id) ?: return@missingId
                return EditBinding(
                    contentView = rootView as View,
                    buttonBack = buttonBack,
                    buttonResend = buttonResend,
                    editTextMobilePhoneToken = editTextMobilePhoneToken,
                    imageButtonLoginFacebook = imageButtonLoginFacebook,
                    imageButtonLoginGoogle = imageButtonLoginGoogle,
                    textViewMobilePhone = textViewMobilePhone,
                    textViewVerificationMessage = textViewVerificationMessage
                )
            }
            // Example: if imageButtonLoginGoogle is absent, id is R.id.imageButtonLoginGoogle when
            // the block is left. The two text views are never looked up, and the message names
            // that ID.
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
    }
}
