/*
 * Answers false to callback and then dismisses the dialog; it mirrors ConfirmTrueOnClick, which
 * passes true.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class ConfirmFalseOnClick(
    private val dialog: Dialog,
    private val callback: (Boolean) -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback(false)
        dialog.dismiss()
    }
}
