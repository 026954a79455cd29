/*
 * Acts on a notification dialog shown in MainActivity, choosing by notification type. Each listed
 * type dismisses the dialog, and some open a screen first. Interests and dream person go through
 * the activity's result launcher, and profile questions start plainly. Photo, verification and
 * about-me use the activity's edit and verify helpers. Types not listed fall to the empty else
 * branch and leave the dialog open.
 */
package app.callbacks

import android.app.Dialog
import android.content.Intent
import app.enums.NotificationType
import com.briroza.kenalan.Activities.DreamPersonActivity
import com.briroza.kenalan.Activities.InterestActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.ProfileQuestionActivity

class NotificationDialogHandler2(private val mainActivity: MainActivity) :
    (Dialog, NotificationType) -> Unit {
    override fun invoke(dialog: Dialog, type: NotificationType) {
        when (type) {
            NotificationType.NoInterestAnswer -> {
                val intent = Intent(mainActivity, InterestActivity::class.java)
                // The intent is stored on the activity as well as launched through resultLauncher.
                // The NoProfileAnswer branch instead uses startActivity, so no result from that
                // screen reaches the launcher.
                mainActivity.navigationIntent = intent
                mainActivity.resultLauncher.launch(intent)
                dialog.dismiss()
            }
            NotificationType.General,
            NotificationType.InActive ->
                dialog.dismiss()
            NotificationType.NoProfileAnswer -> {
                val intent = Intent(mainActivity, ProfileQuestionActivity::class.java)
                mainActivity.startActivity(intent)
                dialog.dismiss()
            }
            NotificationType.HaveOnePhoto -> {
                mainActivity.openEditProfile(true)
                dialog.dismiss()
            }
            NotificationType.NoVerifyPhoto -> {
                mainActivity.openVerifyPhoto(true)
                dialog.dismiss()
            }
            NotificationType.NoDreamPerson -> {
                val intent = Intent(mainActivity, DreamPersonActivity::class.java)
                mainActivity.navigationIntent = intent
                mainActivity.resultLauncher.launch(intent)
                dialog.dismiss()
            }
            NotificationType.NoAboutMe -> {
                mainActivity.openEditProfile(false)
                dialog.dismiss()
            }
            else -> {}
        }
    }
}
