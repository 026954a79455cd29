package app.ui

import android.content.Intent
import app.AppRun
import com.briroza.kenalan.Activities.LandingActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aTappedLikePushOpensTheActivityPage() {
        run.member("ayu@example.com", "Ayu")
        val signedIn = run.signIn("ayu@example.com")
        // the app is closed, and its process with the hub connection is gone
        (signedIn as MainActivity).chatSocket.run { turnOffListener(); stopConnection(); destroy() }
        signedIn.finish()
        // a tapped push notification starts the launcher with the message's data
        val push = Intent(signedIn, LandingActivity::class.java).putExtra("channel_id", signedIn.getString(R.string.NOTIFICATION_CHANNEL_LIKERECEIVE_ID))
        run.screen = Robolectric.buildActivity(LandingActivity::class.java, push).setup().get()
        val main = run.arrive() as MainActivity
        assertEquals(2, main.binding!!.viewPager.currentItem)
    }
}
