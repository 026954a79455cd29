/*
 * When invoked, passes its chat to the main activity's chat socket through insertChat, with
 * nothing returned.
 */
package app.ui

import com.briroza.kenalan.Fragments.ChatDetailFragment
import com.briroza.kenalan.Models.ChatModel

class InsertChatAction(
    private val fragment: ChatDetailFragment,
    private val chat: ChatModel
) : () -> kotlin.Unit {
    override fun invoke() {
        fragment._activityMain.chatSocket.insertChat(chat)
    }
}
