/*
 * Tap handler with dismiss-then-callback order; callback runs even though the dialog has just been
 * dismissed.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissThenCallbackOnTap(
    private val dialog: Dialog,
    private val callback: () -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
        callback()
    }
}
