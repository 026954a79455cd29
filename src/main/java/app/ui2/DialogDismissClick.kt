/*
 * Click handler that only dismisses the given dialog.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DialogDismissClick(val dialog: Dialog) : (View) -> Unit {
    override fun invoke(_v: View) {
        dialog.dismiss()
    }
}
