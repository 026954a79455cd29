/*
 * Callbacks for the hub's conversation messages, one per message name: selection by seeker or by
 * recent activity, with sender and receiver apart, seen and open updates, initiation, and blocking
 * or unblocking. Each gets the message's ResponseModel.
 */
package app.handlers

import com.briroza.kenalan.Models.ResponseModel

/**
 * Receives the hub's conversation messages that ChatSeekerSocket.selectConversation listens for.
 */
interface ResponseCallback2 {
    fun onSelectConversationBySeekerID(modelResponse: ResponseModel)
    fun onSelectConversationByRecentActivityForSender(modelResponse: ResponseModel)
    fun onSelectConversationByRecentActivityForReceiver(modelResponse: ResponseModel)
    fun onUpdateConversationBySeen(modelResponse: ResponseModel)
    fun onSelectConversationByInitiateChat(modelResponse: ResponseModel)
    fun onUpdateConversationByOpenChat(modelResponse: ResponseModel)
    fun onUpdateUnblockConversation(modelResponse: ResponseModel)
    fun onUpdateBlockConversation(modelResponse: ResponseModel)
}
