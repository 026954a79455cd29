/*
 * Builds a mutual match between Ayu and Budi on the server. It opens the match from the activity
 * tab, starts the card screen by hand from main's request, and hands the card's chat result back
 * to main to open the chat. The tests then check four things: messages in both directions, reading
 * after a second sign-in on the same device, refusal while a chat is blocked, and a super chat
 * sent from a card reaching the other member. Server state is read through reflection on the
 * server API's private fields.
 */
package app.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.settleUntil
import app.openTopCard
import app.serveApiVersion
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import android.widget.TextView
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    /** A member open to chat (OpenChat), as the server keeps one. */
    private fun member(email: String, name: String, gender: String) =
        run.member(email, name, gender, user = "\"LastName\":\"Putri\"", seeker = "\"OpenChat\":true,\"OldMan\":false")

    /**
     * measure and layout make the list bind its rows, because findViewHolderForAdapterPosition
     * returns null for positions that are not laid out. The bounds of 1000 by 2000 leave room for
     * the first rows.
     */
    private fun tap(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        run.settle()
    }

    /**
     * The open chat's message texts, with entries that have no text dropped.
     */
    private fun shown(main: MainActivity) = main.chatDetailFragment.chatMessages.mapNotNull { it.text }

    /** Ayu and Budi like each other; the member signs in, opens the match on the activity tab and its card's chat button. */
    private var ayu = 0
    /**
     * ayu and budi hold the member ids from the latest openChatWithMatch. They are 0 until it
     * runs, and tests read them afterwards for server-side chats.
     */
    private var budi = 0
    private fun openChatWithMatch(email: String): MainActivity {
        ayu = member("ayu@example.com", "Ayu", "0")
        budi = member("budi@example.com", "Budi", "1")
        run.server.api().like(ayu, budi)
        run.server.api().like(budi, ayu)
        val main = run.signIn(email) as MainActivity
        main.openTab(2)
        run.settleUntil { main.activityFragment.binding!!.recyclerViewAccordionTop!!.adapter!!.itemCount > 0 }
        tap(main.activityFragment.binding!!.recyclerViewAccordionTop!!, 0)
        // The card is started for a result, so its request is taken first. The next line consumes
        // the plain started-activity record of the same launch, and later queue reads no longer
        // see it.
        val request = shadowOf(main).nextStartedActivityForResult!!
        shadowOf(main).nextStartedActivity // launched here, for its result
        @Suppress("UNCHECKED_CAST")
        val card = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup().get()
        run.screen = card; run.settle()
        // The chat button ends the card with a result. Delivering that result to main by hand is
        // what opens the chat there.
        run.click(R.id.imageButtonChat)
        shadowOf(main).receiveResult(request.intent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        run.screen = main; run.settle()
        return main
    }

    private fun send(text: String) {
        run.type(R.id.editTextMessageChatDetail, text)
        run.click(R.id.imageButtonSend)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.settle()
    }

    /**
     * Reads the server's private chats list by reflection; its entries are JsonObject records.
     */
    private fun serverChats() = run.server.api().javaClass.getDeclaredField("chats").apply { isAccessible = true }.get(run.server.api()) as List<*>

    @Test
    fun matchedMembersChatAndTheReaderSeesTheMessage() {
        var main = openChatWithMatch("budi@example.com")
        send("Halo Ayu")
        assertEquals(listOf("Halo Ayu"), shown(main).filter { it.startsWith("Halo") })
        // Ayu answers on her phone: his open chat shows it (newest first)
        run.server.api().chat(ayu, budi, "Halo Budi"); run.settle()
        assertEquals(listOf("Halo Budi", "Halo Ayu"), shown(main).filter { it.startsWith("Halo") })

        // Ayu signs in on the same phone (after a restart): the chat list shows Budi with one unread chat; she opens it and reads it.
        main.signOut()
        // The empty loop drains every screen start left in main's queue, so later reads see only
        // new ones.
        run.settle(); while (shadowOf(main).nextStartedActivity != null) { }
        // A new LandingActivity takes the place of the app being reopened.
        run.screen = Robolectric.buildActivity(com.briroza.kenalan.Activities.LandingActivity::class.java).setup().get() // she opens the app
        main = run.signIn("ayu@example.com") as MainActivity
        main.openTab(3); run.settle()
        val conversations = main.chatListFragment.conversations
        assertEquals(listOf(1), conversations.map { it.chatNotificationFrom })
        tap(main.chatListFragment.binding!!.recyclerView!!, 0)
        assertEquals(listOf("Halo Budi", "Halo Ayu"), shown(main).filter { it.startsWith("Halo") })
        // The server marked it read (MessageStatus Read).
        assertEquals("2", (serverChats()[0] as com.google.gson.JsonObject).get("Status").asString)
    }

    @Test
    fun aBlockedChatRefusesMessagesUntilItIsUnblocked() {
        val main = openChatWithMatch("budi@example.com")
        send("Halo Ayu")
        // confirm presses the block dialog's positive button.
        run.click(R.id.imageButtonBlock); confirm()
        send("Masih di sana?")
        // The refusal is shown; its OK goes back to the chat list.
        confirm()
        assertEquals(3, main.binding!!.viewPager!!.currentItem)
        // Only the message sent before the block reached the server.
        assertEquals(1, serverChats().size)
        main.openTab(4); run.settle()
        // The chat is unblocked from tab 4. The same text then goes through, so the server holds
        // two chats.
        run.click(R.id.buttonUnblock); confirm()
        send("Masih di sana?")
        assertEquals(2, serverChats().size)
    }

    @Test
    fun aSuperChatSentFromACardShowsItsMessageOnTheSendersCardForTheOtherMember() {
        run.serveApiVersion("1.4")
        // Ayu's 20 coins let the send go through. Without coins a coin sheet opens instead, as
        // CoinsTest's last test shows.
        run.server.api().creditCoins(member("ayu@example.com", "Ayu", "0"), 20)
        member("budi@example.com", "Budi", "1")
        val main = run.signIn("ayu@example.com") as MainActivity
        val detail = run.openTopCard()
        run.click(R.id.buttonSuperChat)
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<app.ui.SuperChatSheet>().single()
        sheet.binding!!.messageInput.setText("Halo Budi")
        sheet.binding!!.buttonSend.performClick(); run.settle()
        assertEquals("Your super chat was sent.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // Budi opens the app on his phone, and Ayu's card in detail
        main.signOut()
        run.settle(); while (shadowOf(main).nextStartedActivity != null) { }
        run.freshHub()
        run.screen = Robolectric.buildActivity(com.briroza.kenalan.Activities.LandingActivity::class.java).setup().get()
        val budi = run.signIn("budi@example.com") as MainActivity
        run.openTopCard()
        assertEquals("Halo Budi", run.view<TextView>(R.id.textViewSuperChatMessage).text.toString())
        // his chat tab shows Ayu in its row of super chats
        budi.openTab(3); run.settle()
        // In this state the chat tab's list uses a SuperChatAdapter, and its seekers carry Ayu's
        // first name.
        assertEquals(listOf("Ayu"), (budi.chatListFragment.binding!!.recyclerView!!.adapter as app.adapter.SuperChatAdapter).seekers.map { it.firstName })
    }
}
