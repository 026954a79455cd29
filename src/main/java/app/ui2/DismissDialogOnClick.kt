/*
 * Click handler that only dismisses its dialog and ignores the clicked view.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissDialogOnClick(
    private val dialog: Dialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
