/*
 * Keeps one StandInServer and one current Activity per run, and every helper acts on that current
 * screen. settle advances the main looper in simulated time while real sleeps let background
 * threads post their results. follow and arrive replace the screen with each activity that was
 * started, and the extensions at the end build whole scenarios from these steps. stop ends a run
 * by dropping the hub socket and stopping the server.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.briroza.kenalan.Activities.LandingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Runs the app as a user does, from its launcher activity, against the stand-in server: each screen
 * that an activity starts is launched in turn. Tests use it; StartApp prints what it shows.
 */
class AppRun {
    val server: StandInServer = StandInServer.startServer()

    init {
        // The user allows what the app asks for.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.CAMERA, android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Initialized after the init block, because Kotlin runs initializers in source order, so the
     * first activity starts with the permissions already granted. setup drives it through create,
     * start and resume.
     */
    var screen: Activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()

    /** Lets background calls to the server finish and their answers reach the main thread. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            // Each round moves the main looper's clock 250 ms ahead and runs what became due, then
            // sleeps 60 ms of real time for other threads. The default 30 rounds make 7.5 s
            // simulated and about 1.8 s real.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(60)
        }
    }

    /** Launches the screen that the current one started, if it started one; answers whether it did. */
    @Suppress("UNCHECKED_CAST")
    fun follow(): Boolean {
        val next: Intent = shadowOf(screen).nextStartedActivity ?: return false
        if (next.component == null) return follow() // the host's own screens (permission prompt, browser) aren't the app's
        // The intent is passed on so its extras reach the new activity, whose class is loaded from
        // the component's name.
        screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        settle()
        return true
    }

    /** Settles, then follows started screens until one starts no other. */
    fun arrive(): Activity {
        settle()
        while (follow()) { }
        return screen
    }

    /**
     * A missing view fails with its resource name and the screen's class, as in "no view
     * buttonNext on LandingActivity".
     */
    fun <T : View> view(id: Int): T = screen.findViewById<T>(id) ?: error("no view ${screen.resources.getResourceEntryName(id)} on ${screen.javaClass.simpleName}")

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** Signs in from the sign-in screen with an e-mail address and the code the server sent to it. */
    fun signIn(email: String): Activity {
        arrive()
        type(com.briroza.kenalan.R.id.editTextEmail, email)
        click(com.briroza.kenalan.R.id.buttonNext)
        // The click above has already settled, so the server has recorded the code; !! fails the
        // test when no code was sent.
        type(com.briroza.kenalan.R.id.editTextMobilePhoneToken, server.api().sentCode(email)!!)
        return arrive()
    }

    /** A member who finished sign-up, on the server; answers the seeker's ID. [user] and [seeker] add JSON fields, as `"OpenChat":true`. */
    fun member(email: String, name: String, gender: String = "0", latitude: Double = -6.2, longitude: Double = 106.8, user: String = "", seeker: String = ""): Int =
        server.api().addMember(
            """{${if (user.isEmpty()) "" else "$user,"}"Email":"$email","FirstName":"$name","Gender":"$gender","BirthDate":"1995-05-05T00:00:00+0000"}""",
            """{${if (seeker.isEmpty()) "" else "$seeker,"}"Latitude":$latitude,"Longitude":$longitude,"ProfileStatus":1,"OnboardingStatus":1,
               "ListModelGallery":[{"Name":"1.jpg","Order":1}],"ListModelSeekerSpeaking":[{"SpeakingID":1}]}"""
        )

    /** A new app process has no hub socket yet: drops the one the app keeps for its process. */
    fun freshHub() {
        com.briroza.kenalan.Services.ChatSeekerSocket.instance?.run { turnOffListener(); stopConnection(); destroy() }
        com.briroza.kenalan.Services.ChatSeekerSocket.instance = null
    }

    /** Stops the server and ends the app's run as its process would. */
    fun stop() {
        freshHub()
        StandInServer.stopServer()
    }
}

/** Settles until the condition holds, for at most a minute; answers whether it holds. */
fun AppRun.settleUntil(condition: () -> Boolean): Boolean {
    // Each round is settle(1), 250 ms of simulated time, so 200 rounds allow 50 s before the final
    // check. runCatching counts a condition that throws as false, so the condition may read views
    // that do not exist yet.
    repeat(200) { if (runCatching(condition).getOrDefault(false)) return true; settle(1) }
    return runCatching(condition).getOrDefault(false)
}


/** The server moves to this API version (1.4 offers super chat), and the app is installed anew: it keeps no configuration of the old one. */
fun AppRun.serveApiVersion(version: String) {
    settle()
    (server.api().javaClass.getDeclaredField("configuration").apply { isAccessible = true }.get(server.api()) as com.google.gson.JsonObject).addProperty("ApiVersion", version)
    // commit writes synchronously, so the relaunch below reads the cleared preferences.
    screen.getSharedPreferences("KenalanAuthorization", 0).edit().clear().commit()
    freshHub()
    screen = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
}

/** Opens the top card of the Discover deck in detail. */
fun AppRun.openTopCard(): com.briroza.kenalan.Activities.CardDetailActivity {
    val stack = view<com.yuyakaido.android.cardstackview.CardStackView>(com.briroza.kenalan.R.id.cardStackView).layoutManager as com.yuyakaido.android.cardstackview.CardStackLayoutManager
    settleUntil { stack.topView != null }
    // If no top card appears, settleUntil answers false and the !! here throws.
    stack.topView!!.findViewById<View>(com.briroza.kenalan.R.id.layoutCircle).performClick()
    settle(); follow()
    return screen as com.briroza.kenalan.Activities.CardDetailActivity
}
