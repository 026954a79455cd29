/*
 * Extends the base activity with a like-request service, a chat socket shared by every activity of
 * this kind, and a helper that reloads the seeker and user from preferences. onCreate must run
 * before chatService or chatSocket is read, because both are lateinit and assigned there.
 */
package app.base

import android.os.Bundle
import api.request.LikeRequest
import app.ui2.dismissDialogOnUiThread
import com.applovin.exoplayer2.b.j0_2
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Services.ChatSeekerSocket

open class ChatSeekerActivity : BaseActivity() {

    companion object {
        const val NO_ACTION2 = 0
    }

    lateinit var chatService: LikeRequest
    lateinit var chatSocket: ChatSeekerSocket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //---Setup Chat Service
        chatService = LikeRequest(this, this)
        //---Setup Chat Socket
        synchronized(ChatSeekerSocket) {
            if (ChatSeekerSocket.instance == null) {
                ChatSeekerSocket.instance = ChatSeekerSocket(this, this)
            }
            chatSocket = ChatSeekerSocket.instance!!
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogOnUiThread(dialogService,this)
    }

    fun showErrorMessage(modelResponse: ResponseModel) {
        runOnUiThread(j0_2(3, this, modelResponse))
    }

    fun restoreSeekerSession() {

        val sessionSeeker = functionPreferences.seekerModel
        val sessionUser   = functionPreferences.userModel
        // A missing user leaves userModel as it was and shows no message; only a missing seeker
        // reports the session failure.
        if (sessionUser != null)
            userModel = sessionUser

        val check = if (sessionSeeker == null) false else {
            seekerModel = sessionSeeker
            true
        }

        if (!check) {
            val model = ResponseModel()
            model.setWebServiceSessionFailure(this)
            showErrorMessage(model)
        }

    }

}
