/*
 * Tap handler that invokes callback first and dismisses the dialog only once callback returns
 * normally.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class CallbackThenDismissOnTap(
    private val dialog: Dialog,
    private val callback: () -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback()
        dialog.dismiss()
    }
}
