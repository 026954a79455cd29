/*
 * Click handler that runs onDismiss before dismissing, so a throwing callback leaves the dialog
 * open.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissAndInvokeLater(private val dialog: Dialog, private val onDismiss : ()->Unit) : (View)->Unit{
    override fun invoke(view: View) {
        onDismiss.invoke()
        dialog.dismiss()
    }
}
