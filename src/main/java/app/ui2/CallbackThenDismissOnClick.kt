/*
 * Click handler that runs callback first and only then dismisses the dialog, so if callback
 * throws, the dialog stays open.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class CallbackThenDismissOnClick(
    private val dialog: Dialog,
    private val callback: () -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback()
        dialog.dismiss()
    }
}
