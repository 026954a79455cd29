package app.ui2

import android.app.Dialog
import android.view.View
import app.enums.PlanType

/**
 * Click handler that dismisses the dialog, then always passes PlanType.VIP's int value to
 * onSelected.
 */
class DismissDialogVipCallback(private val dialog: Dialog, private val onSelected : (Int)->Unit) : (View) -> Unit{
    override fun invoke(view: View) {
        dialog.dismiss()
        onSelected.invoke(PlanType.VIP.value)
    }
}
