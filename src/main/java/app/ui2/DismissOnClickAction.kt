package app.ui2

import android.app.Dialog
import android.view.View

/**
 * A click action that runs a custom callback and then dismisses the associated dialog.
 */
public class DismissOnClickAction(private val dialog: Dialog, private val onClick: () -> Unit) : (View) -> Unit {

    /**
     * The callback runs first, and if it throws, the dialog stays open.
     */
    public override fun invoke(v: View) {
        onClick()
        dialog.dismiss()
    }

}
