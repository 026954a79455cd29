/*
 * Stores two EditTexts, an ImageButton and a TextView passed to its constructor, with no inflation
 * or lookup. firstEdit receives the firstNameEdit argument and secondEdit receives lastNameEdit.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class NameFieldsBinding {
    public final ImageButton button;

    public final EditText firstEdit;

    public final EditText secondEdit;

    public final TextView textView;

    public NameFieldsBinding(RelativeLayout rootView, EditText firstNameEdit,
                             EditText lastNameEdit, ImageButton editNameButton,
                             TextView firstText) {
        this.firstEdit = firstNameEdit;
        this.secondEdit = lastNameEdit;
        this.button = editNameButton;
        this.textView = firstText;
    }

}
