/*
 * Shows a notification popup on the main screen and routes the user's choice. The popup is built
 * by PopupDispatchRunnable on the UI thread of the dialog helper's activity. Its callback receives
 * the dialog and a NotificationType, clears the activity's popup-showing flag, and, depending on
 * the type, opens profile editing, photo verification, the interest, profile-question or
 * dream-person screen before dismissing the dialog.
 */
package app.callbacks

import android.app.Dialog
import android.content.Intent
import app.enums.NotificationType
import app.ui2.PopupDispatchRunnable
import com.briroza.kenalan.Activities.DreamPersonActivity
import com.briroza.kenalan.Activities.InterestActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.ProfileQuestionActivity
import com.briroza.kenalan.Models.NotificationPopupModel

class NotificationPopupHandler(private val activity: MainActivity) : (NotificationPopupModel) -> Unit {
    override fun invoke(modelNotificationPopup: NotificationPopupModel) {
        val dialogHelper = activity.functionDialog
        // The dialog is created and shown through runOnUiThread, so this handler may be invoked
        // from a thread other than the main one.
        dialogHelper.activity.runOnUiThread(PopupDispatchRunnable(
            0,
            dialogHelper,
            modelNotificationPopup
        ) { dialogPreSwipe: Dialog, enumNotificationType: NotificationType ->
            activity.isPopupShowing = false
            val launcher = activity.resultLauncher
            // General and InActive only dismiss; a type not listed here leaves the dialog open,
            // although the popup flag has already been cleared.
            when (enumNotificationType) {
                NotificationType.General -> dialogPreSwipe.dismiss()
                NotificationType.InActive -> dialogPreSwipe.dismiss()
                NotificationType.HaveOnePhoto -> {
                    activity.openEditProfile(true)
                    dialogPreSwipe.dismiss()
                }
                NotificationType.NoVerifyPhoto -> {
                    activity.openVerifyPhoto(true)
                    dialogPreSwipe.dismiss()
                }
                NotificationType.NoInterestAnswer -> {
                    // The intent is kept on the activity and started through the result launcher,
                    // so its result returns to MainActivity, whereas ProfileQuestionActivity below
                    // is started without waiting for a result.
                    activity.navigationIntent = Intent(activity, InterestActivity::class.java)
                    launcher.launch(activity.navigationIntent)
                    dialogPreSwipe.dismiss()
                }
                NotificationType.NoProfileAnswer -> {
                    activity.startActivity(Intent(activity, ProfileQuestionActivity::class.java))
                    dialogPreSwipe.dismiss()
                }
                NotificationType.NoDreamPerson -> {
                    activity.navigationIntent = Intent(activity, DreamPersonActivity::class.java)
                    launcher.launch(activity.navigationIntent)
                    dialogPreSwipe.dismiss()
                }
                NotificationType.NoAboutMe -> {
                    activity.openEditProfile(false)
                    dialogPreSwipe.dismiss()
                }
                else -> Unit
            }
        })
    }
}
