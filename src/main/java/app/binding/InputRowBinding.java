/*
 * Groups an input field, a clear button and two text views of one row into final fields. The root
 * LinearLayout passed to the constructor is taken but not stored, so callers keep their own
 * reference to it.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InputRowBinding {

    public final EditText inputField;
    public final ImageButton clearButton;
    public final TextView hintText;
    public final TextView counterText;

    public InputRowBinding(
            LinearLayout rootLayout,
            EditText inputField,
            ImageButton clearButton,
            TextView hintText,
            TextView counterText
    ) {
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.hintText = hintText;
        this.counterText = counterText;
    }
}
