/*
 * Saves the selected conversation to the main activity's preferences, then switches the main pager
 * to index 4. The pager step is skipped when the binding is null.
 */
package app.ui

import app.listeners.ConversationListener
import com.briroza.kenalan.Models.ConversationModel

class ConversationSelectHandler(private val owner: ChatListFragment) : ConversationListener {
    override fun onConversationSelected(modelConversation: ConversationModel) {
        owner._activityMain.functionPreferences.saveConversationModel(modelConversation)
        owner._activityMain.binding?.viewPager?.setCurrentItem(4)
    }
}
