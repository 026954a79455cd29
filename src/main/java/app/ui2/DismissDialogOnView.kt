/*
 * Dismisses the captured dialog whenever the handler is invoked.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissDialogOnView(
    private val dialog: Dialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
