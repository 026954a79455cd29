package app.ui2

import android.app.Dialog
import android.view.View

/**
 * Click handler that only dismisses its dialog, ignoring the clicked view.
 */
class DismissDialogOnly2(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
