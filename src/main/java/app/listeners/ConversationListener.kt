/*
 * Receives the tapped conversation's model from the conversation list.
 */
package app.listeners

import com.briroza.kenalan.Models.ConversationModel

/**
 * Told which conversation of the list was tapped.
 */
interface ConversationListener {
    fun onConversationSelected(modelConversation: ConversationModel)
}
