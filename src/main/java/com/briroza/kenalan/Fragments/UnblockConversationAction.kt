/*
 * Each run hands the captured notification model to the main activity's chat socket through
 * updateUnblockConversation.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.ConversationNotificationModel

internal class UnblockConversationAction(private val fragment: ChatDetailFragment, private val model: ConversationNotificationModel) : () -> Unit {
    override fun invoke() {
        this.fragment._activityMain.chatSocket.updateUnblockConversation(this.model)
    }
}
