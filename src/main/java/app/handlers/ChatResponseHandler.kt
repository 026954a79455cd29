/*
 * Callbacks for chat hub messages. Each method takes the ResponseModel of one message name:
 * selection, seen and open updates, and blocking or unblocking.
 */
package app.handlers

import com.briroza.kenalan.Models.ResponseModel

/**
 * Receives the chat hub's messages that ChatSeekerSocket.selectChat listens for, one call per
 * message name.
 */
interface ChatResponseHandler {
    fun onSelectChatByRecentChat(modelResponse: ResponseModel)
    fun onSelectChatByConversationID(modelResponse: ResponseModel)
    fun onUpdateChatBySeen(modelResponse: ResponseModel)
    fun onSelectChatByInitiateChat(modelResponse: ResponseModel)
    fun onUpdateChatByOpenChat(modelResponse: ResponseModel)
    fun onUpdateUnblockChat(modelResponse: ResponseModel)
    fun onUpdateBlockChat(modelResponse: ResponseModel)
}
