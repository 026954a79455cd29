/*
 * Click handler that dismisses the dialog first and only then runs onConfirm.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissAndInvokeFinal(private val dialog: Dialog, private val onConfirm : ()->Unit) : (View)->Unit{
    override fun invoke(view: View) {
        dialog.dismiss()
        onConfirm.invoke()
    }
}
