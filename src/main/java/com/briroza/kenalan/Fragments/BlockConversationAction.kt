/*
 * Each run hands the captured notification model to the main activity's chat socket through
 * updateBlockConversation.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.ConversationNotificationModel

internal class BlockConversationAction(private val fragment: ChatDetailFragment, private val model: ConversationNotificationModel) : () -> Unit {
    override fun invoke() {
        this.fragment._activityMain.chatSocket.updateBlockConversation(this.model)
    }
}
