package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    private fun dump(view: View, indent: String = "") {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }

    /** A member open to chat (OpenChat), as the server keeps one. */
    private fun member(email: String, name: String, gender: String) = run.server.api().addMember(
        """{"Email":"$email","FirstName":"$name","LastName":"Putri","Gender":"$gender","BirthDate":"1995-05-05T00:00:00+0000"}""",
        """{"Latitude":-6.2,"Longitude":106.8,"ProfileStatus":1,"OnboardingStatus":1,"OpenChat":true,"OldMan":false,
           "ListModelGallery":[{"Name":"1.jpg","OrderNo":1}],"ListModelSeekerSpeaking":[{"SpeakingLanguageID":1}]}""")

    @Test
    fun explore() {
        val ayu = member("ayu@example.com", "Ayu", "0")
        val budi = member("budi@example.com", "Budi", "1")
        run.server.api().like(ayu, budi)
        run.server.api().like(budi, ayu)
        val main = run.signIn("budi@example.com") as MainActivity
        run.settle()
        main.openTab(2)
        run.settle()
        
        val list = main.activityFragment.binding!!.recyclerViewAccordionTop!!
        println("matches: ${list.adapter?.itemCount}")
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.settle()
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        request = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
        println("dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        println("started: ${request?.intent}")
        org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()
        run.screen = org.robolectric.Robolectric.buildActivity(Class.forName(request!!.intent.component!!.className) as Class<android.app.Activity>, request.intent).setup().get(); run.settle()
        println("== " + run.screen.javaClass.simpleName)
        run.click(R.id.imageButtonChat)
        val detail = org.robolectric.Shadows.shadowOf(run.screen)
        println("result ${detail.resultCode} ${detail.resultIntent?.extras?.keySet()}")
        org.robolectric.Shadows.shadowOf(main).receiveResult(request!!.intent, detail.resultCode, detail.resultIntent)
        run.screen = main
        run.settle()
        println("page ${main.binding!!.viewPager!!.currentItem}")
        dump(main.chatDetailFragment.view!!)
        run.type(R.id.editTextMessageChatDetail, "Halo Ayu")
        run.click(R.id.imageButtonSend)
        run.settle()
        dump(main.chatDetailFragment.view!!)
        println("adapter " + main.chatDetailFragment.chatMessages.map { it.text })
        println("chats: " + run.server.api().javaClass.getDeclaredField("chats").apply { isAccessible = true }.get(run.server.api()))
    }
}
