/*
 * Stores an EditText, an ImageButton and two Spinners handed to its constructor, with no inflation
 * or lookup. firstSpinner receives the prioritySpinner argument and secondSpinner the valueSpinner
 * argument.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

public final class SpinnerFormBinding {

    public final EditText editText;

    public final ImageButton button;

    public final Spinner firstSpinner;

    public final Spinner secondSpinner;


    public SpinnerFormBinding(RelativeLayout rootView, EditText customEdit,
                              ImageButton deleteButton, Spinner prioritySpinner,
                              Spinner valueSpinner) {
        this.editText = customEdit;
        this.button = deleteButton;
        this.firstSpinner = prioritySpinner;
        this.secondSpinner = valueSpinner;
    }

}
