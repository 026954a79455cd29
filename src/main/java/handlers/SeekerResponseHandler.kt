/*
 * Each method takes the ResponseModel of one message kind. The interface has no defaults, so every
 * implementation must cover all four.
 */
package handlers

import com.briroza.kenalan.Models.ResponseModel

/**
 * Receives the hub's match messages that ChatSeekerSocket.selectSeeker listens for.
 */
interface SeekerResponseHandler {
    fun onUpdateMatchBySeen(modelResponse: ResponseModel)
    fun onSelectSeekerByRecentMatch(modelResponse: ResponseModel)
    fun onSelectMatchBySeekerID(modelResponse: ResponseModel)
    fun onSelectMatchByInitiateChat(modelResponse: ResponseModel)
}
