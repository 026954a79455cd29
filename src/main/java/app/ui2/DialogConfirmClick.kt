/*
 * Click handler that passes its dialog and the model's NotificationType to onConfirm without
 * dismissing; a null NotificationType throws.
 */
package app.ui2

import android.app.Dialog
import android.view.View
import app.enums.NotificationType
import com.briroza.kenalan.Models.NotificationPopupModel

class DialogConfirmClick(
    val onConfirm: (Dialog, NotificationType) -> Unit,
    val dialog: Dialog,
    val model: NotificationPopupModel
) : (View) -> Unit {
    override fun invoke(_v: View) {
        onConfirm(dialog, model.NotificationType!!)
    }
}
