/*
 * Covers what reaches a member from outside the open app: a like push, a popup push, the daily
 * information dialog and the approval reminder. Pushes are built as intents. They go either to the
 * messaging service or straight to LandingActivity. Before each relaunch, freshHub is called and
 * the old screen finished, and run.arrive follows the landing screen to wherever it routes.
 * Dialogs are picked out of all shown dialogs by a view id that only that dialog contains.
 */
package app.ui

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.AppRun
import com.briroza.kenalan.Activities.LandingActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.ProfileQuestionActivity
import com.briroza.kenalan.R
import com.briroza.kenalan.Services.FirebaseCloudMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aTappedLikePushOpensTheActivityPage() {
        run.member("ayu@example.com", "Ayu")
        val signedIn = run.signIn("ayu@example.com")
        // the push token is asked for at the start and kept
        assertEquals((signedIn as MainActivity).seekerNotification!!.NotificationToken!!, signedIn.functionPreferences.seekerNotificationModel!!.NotificationToken)
        // push messages reach the app's messaging service
        val messaging = signedIn.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(signedIn.packageName), 0)
        // single() also proves that exactly one service in the package answers the messaging
        // action.
        assertEquals(FirebaseCloudMessagingService::class.java.name, messaging.single().serviceInfo.name)
        // the app is closed, and its process with the hub connection is gone
        run.freshHub()
        signedIn.finish()
        // a like push reaches the messaging service, which shows it; its tap starts the launcher with the message's data
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.notification.title", "Budi likes you")
            .putExtra("channel_id", signedIn.getString(R.string.NOTIFICATION_CHANNEL_LIKERECEIVE_ID))
        // startCommand(0, 1) delivers the push intent with no flags and start id 1, right after
        // create.
        Robolectric.buildService(FirebaseCloudMessagingService::class.java, push).create().startCommand(0, 1)
        // single() requires exactly one posted notification. Its content intent's saved intent is
        // the launch a tap would make.
        val tap = shadowOf(shadowOf(signedIn.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        run.screen = Robolectric.buildActivity(LandingActivity::class.java, tap).setup().get()
        val main = run.arrive() as MainActivity
        // The like push lands on page 2 of the main pager.
        assertEquals(2, main.binding!!.viewPager.currentItem)
    }

    @Test
    fun aTappedPopupPushShowsItsPopupAndItsButtonOpensTheProfileQuestions() {
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com").finish()
        run.freshHub()
        // The popup push is an intent aimed straight at LandingActivity, carrying the message
        // fields as extras.
        val push = Intent(run.screen, LandingActivity::class.java).putExtra("channel_id", "popup").putExtra("ID", "7").putExtra("ContentHeader", "Tell us more")
            .putExtra("ContentBody", "Answer the profile questions").putExtra("ContentButton", "Answer").putExtra("NotificationType", "6")
        run.screen = Robolectric.buildActivity(LandingActivity::class.java, push).setup().get()
        run.arrive()
        // More than one dialog can be showing after landing, so the popup is chosen as the showing
        // dialog that holds the notification header view.
        val dialog = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.textViewDialogNotificationHeader) != null }
        assertEquals("Tell us more", dialog.findViewById<TextView>(R.id.textViewDialogNotificationHeader).text.toString())
        assertEquals("Answer the profile questions", dialog.findViewById<TextView>(R.id.textViewDialogNotificationDescription).text.toString())
        val button = dialog.findViewById<TextView>(R.id.buttonActionDialogNotification)
        assertEquals("Answer", button.text.toString())
        button.performClick()
        run.follow()
        assertTrue(run.screen is ProfileQuestionActivity)
    }

    @Test
    fun theDailyInformationShowsOnTheMainScreenAndItsButtonOpensItsLink() {
        // The daily information is placed on the server before sign-in, and the test expects its
        // dialog to be showing once signIn returns.
        run.server.api().addDailyInformation("""{"Title":"Tip of the day","Content":"Add a second photo","ButtonTitle":"Read","Link":"https://www.matchapp.example/tips","URL":"tips.png"}""")
        run.member("ayu@example.com", "Ayu")
        val main = run.signIn("ayu@example.com") as MainActivity
        val dialog = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.textViewTitleAdvertisingDaily) != null }
        assertEquals("Tip of the day", dialog.findViewById<TextView>(R.id.textViewTitleAdvertisingDaily).text.toString())
        dialog.findViewById<View>(R.id.buttonAdvertisingDaily).performClick()
        run.settle()
        // The link's start is read from the main screen, the activity hosting the dialog.
        assertEquals("https://www.matchapp.example/tips", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aRejectedProfilesReminderShowsItsNoteOnceADay() {
        // These seeker fields are spliced into the member's seeker JSON, turning the reminder on
        // with a note.
        run.member("ayu@example.com", "Ayu", seeker = "\"ApprovalReminderEnabled\":true,\"ApprovalNote\":\"The photo is too dark\"")
        val main = run.signIn("ayu@example.com")
        // A local function, so each call re-reads the shown dialogs. It uses filter rather than
        // single, so the last check can count zero.
        fun reminders() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.textViewDescriptionAlertProfileComplete) != null }
        assertEquals("The photo is too dark", reminders().single().findViewById<TextView>(R.id.textViewDescriptionAlertProfileComplete).text.toString())
        // The later button closes the reminder. The relaunch below then checks that no second one
        // appears.
        reminders().single().findViewById<View>(R.id.buttonProfileCompleteLater).performClick()
        // reopened the same day, the app shows no second reminder
        run.freshHub()
        main.finish()
        // The relaunch uses a plain LandingActivity with no intent extras.
        run.screen = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        run.arrive()
        assertEquals(0, reminders().size)
    }
}
