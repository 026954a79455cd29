/*
 * Dismisses the held dialog each time it is invoked, for any view.
 */
package app.ui2

import android.app.Dialog
import android.view.View

class DismissDialogAction(val dialog : Dialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
