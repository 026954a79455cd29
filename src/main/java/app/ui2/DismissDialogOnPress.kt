/*
 * Press handler whose sole effect is dismissing the captured dialog.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissDialogOnPress(
    private val dialog: Dialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
