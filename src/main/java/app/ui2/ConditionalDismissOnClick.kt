/*
 * Dismisses the dialog on every click. callback runs afterwards only when enabled is false, so a
 * true flag turns the button into a plain close.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class ConditionalDismissOnClick(
    private val enabled: Boolean,
    private val dialog: Dialog,
    private val callback: () -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (enabled) {
            dialog.dismiss()
        } else {
            dialog.dismiss()
            callback()
        }
    }
}
