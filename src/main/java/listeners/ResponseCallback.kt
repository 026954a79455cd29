/*
 * A single method, so one implementation handles only this one reply.
 */
package listeners

import com.briroza.kenalan.Models.ResponseModel

/**
 * Receives the hub's reply to insertConnectionBySeekerID (ChatSeekerSocket.selectConnection).
 */
interface ResponseCallback {
    fun onInsertConnectionBySeekerID(modelResponse: ResponseModel)
}
