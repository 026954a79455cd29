/*
 * Click handler that runs onConfirm before dismissing, so a throwing callback leaves the dialog
 * open.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissAndInvokeOnClick(private val dialog: Dialog, private val onConfirm: () -> Unit) :
    (View) -> Unit {
    override fun invoke(view: View) {
        onConfirm.invoke()
        dialog.dismiss()
    }
}
