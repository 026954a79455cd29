/*
 * Answers true to callback and then dismisses the dialog; it mirrors ConfirmFalseOnClick, which
 * passes false.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class ConfirmTrueOnClick(
    private val dialog: Dialog,
    private val callback: (Boolean) -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback(true)
        dialog.dismiss()
    }
}
