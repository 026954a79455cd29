/*
 * Tap handler that closes its dialog and does nothing else.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissDialogOnTap(
    private val dialog: Dialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
