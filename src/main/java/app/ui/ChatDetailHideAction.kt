/*
 * Callback that, when invoked, asks the fragment's activity to hide the chat detail.
 */
package app.ui

import com.briroza.kenalan.Fragments.ChatDetailFragment

class ChatDetailHideAction(val fragment: ChatDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment._activityMain.hideChatDetail()
    }
}
