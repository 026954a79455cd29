/*
 * Click handler that dismisses the dialog first, then runs onDismissed.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DialogDismissAction(
    val dialog: Dialog,
    val onDismissed: () -> Unit
) : (View) -> Unit {
    override fun invoke(_v: View) {
        dialog.dismiss()
        onDismissed()
    }
}
