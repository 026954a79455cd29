package app.callbacks

import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.NotificationPopupModel
import app.enums.NotificationType
import app.ui2.PopupDispatchRunnable

class NotificationPopupHandler2(private val mainActivity: MainActivity) :
    (NotificationPopupModel) -> Unit {
    override fun invoke(model: NotificationPopupModel) {
        // NewRegister notifications never show a popup. Every other type is dispatched on the UI
        // thread, and NotificationDialogHandler2 handles the button.
        if (model.notificationType == NotificationType.NewRegister) return
        val helper = mainActivity.dialogHelper
        helper.activity.runOnUiThread(
            PopupDispatchRunnable(
                0,
                helper,
                model,
                NotificationDialogHandler2(mainActivity)
            )
        )
    }
}
