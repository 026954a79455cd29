/*
 * Runs encrypted request and response traffic over a SignalR hub: startConnection loads the
 * handshake keys from preferences and starts the hub, callServicePrivate encrypts a payload with
 * the request key and sends it with the handshake token, and receiveServicePrivate decrypts an
 * incoming string with the response key into a ResponseModel. listenDisconnect decides, from the
 * close reason and the network state, whether to reconnect silently, show a dialog first, or do
 * nothing. _connectionHub must be assigned and startConnection must have stored valid keys before
 * sending or receiving, since both read _modelHandshake.
 */
package app.connection

import android.app.Activity
import android.content.Context

import app.enums.MessageType

import com.briroza.kenalan.Models.HandshakeModel
import com.briroza.kenalan.Models.RequestModel
import com.briroza.kenalan.Models.ResponseModel
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

open class SignalRService(activity: Activity, context: Context) : ServiceBase(activity, context) {

    /**
     * Set only by startConnection when both keys are non-empty; reading it earlier throws
     * UninitializedPropertyAccessException, which the send and receive methods turn into failure
     * dialogs or models.
     */
    lateinit var _modelHandshake : HandshakeModel
    /**
     * Never assigned in this class; it must be set before any method here runs.
     */
    lateinit var _connectionHub : HubConnection

    // MARK: - Encryption Session =================================================================

    fun callServicePrivate(stringSocket: String, stringData: String) {

        // The caller's string travels as the data field of a RequestModel, and the whole model is
        // serialized with the shared Gson before encryption.
        val model = RequestModel()

        model.data = stringData

        val stringRequest = _GSON.toJson(model)

        try {

            val stringEncrypted: String? = _functionCryptograpy.encryptAes(stringRequest, _modelHandshake.requestKey!!)

            if (_connectionHub.connectionState == HubConnectionState.CONNECTED) {

                _connectionHub.send(stringSocket, stringEncrypted, _modelHandshake.token)
            }
            else {

                val responseModel = ResponseModel()

                responseModel.setWebSocketSessionFailure(_activity)

                // The completion restarts the hub and resends the same payload only if
                // startConnection reports success; that call waits up to 15 seconds on the UI
                // thread running the completion.
                showDialogFromModelResponse(responseModel) { if (startConnection()) callServicePrivate(stringSocket, stringData) }
            }
        }
        catch (exception: TimeoutException) {

            val responseModel = ResponseModel()

            responseModel.setWebSocketSessionFailure(_activity)

            // A timeout offers a plain retry of the same send without restarting the hub.
            showDialogFromModelResponseWithRetry(responseModel) { callServicePrivate(stringSocket, stringData) }
        }
        catch (exception: Exception) {

            val responseModel = ResponseModel()

            responseModel.setWebSocketEncryptionFailure(_activity)
            // Any other error, including a null request key, shows the exception's own message
            // with a no-op completion.
            responseModel.messageContent = exception.localizedMessage

            showDialogFromModelResponse(responseModel) { }
        }
    }


    fun listenDisconnect(reconnectConnection: () -> Unit) {

        _connectionHub.onClosed { exception ->

            if (_functionSharedPreferences.preferences.getBoolean("ClearSocket", true)) {

                _connectionHub.remove("closed")
                _connectionHub.remove("onClosed")
                return@onClosed
            }
            else if (exception != null) {

                var localizedMessage: String? = exception.localizedMessage

                if (localizedMessage == null) localizedMessage = ""

                // Checks run in order, so a message such as "timeout on thread" matches "thread"
                // first and is ignored rather than reconnected.
                if (localizedMessage.contains("thread", true)) {

                    // do nothing
                }
                else if (localizedMessage.contains("badtoken", true)) {

                    // do nothing
                }
                else {

                    val responseModel = ResponseModel()

                    if (checkNetworkConnection()) {

                        // checkInternetConnection performs a DNS lookup, so this close callback
                        // blocks until it finishes.
                        if (checkInternetConnection()) {

                            // With connectivity confirmed, a message like "Connection reset by
                            // peer" reconnects at once with no dialog; other messages show a
                            // session failure dialog first.
                            if (localizedMessage.contains("timeout", true)) {

                                reconnectConnection.invoke()
                            }
                            else if (localizedMessage.contains("reset", true)) {

                                reconnectConnection.invoke()
                            }
                            else {

                                responseModel.setWebSocketSessionFailure(_activity)

                                showDialogFromModelResponse(responseModel) { reconnectConnection.invoke() }
                            }
                        }
                        else {

                            // Without internet or without any transport, the user sees a
                            // lost-connection dialog and reconnection waits until it is confirmed.
                            responseModel.setLostConnectionFailure(_activity)

                            showDialogFromModelResponse(responseModel) { reconnectConnection.invoke() }
                        }
                    }
                    else {

                        responseModel.setLostConnectionFailure(_activity)

                        showDialogFromModelResponse(responseModel) { reconnectConnection.invoke() }
                    }
                }
            }
        }
    }

    fun receiveServicePrivate(stringResult: String): ResponseModel {

        try {

            // Any failure while decrypting or parsing, including a missing response key, falls
            // into the generic catch and becomes a decryption failure model instead of throwing.
            val stringDecrypted: String? = _functionCryptograpy.decryptAes(stringResult, _modelHandshake.responseKey!!)

            val model: ResponseModel = _GSON.fromJson(stringDecrypted, ResponseModel::class.java)
            // The state is overwritten after parsing, so whatever state the server sent is
            // replaced by Nothing.
            model.state = MessageType.Nothing

            return model
        }
        catch (exception: java.util.concurrent.TimeoutException) {

            val responseModel = ResponseModel()

            responseModel.setWebSocketSessionFailure(_activity)

            return responseModel
        }
        catch (exception: Exception) {

            val responseModel = ResponseModel()

            responseModel.setWebSocketDecryptionFailure(_activity)
            responseModel.messageContent = exception.localizedMessage

            return responseModel
        }
    }

    // MARK: - Connection Session =================================================================

    fun startConnection() : Boolean {

        // Missing or incomplete stored keys show the sign-out dialog but leave _modelHandshake
        // unchanged, and the hub is still started below.
        var readHandshake: HandshakeModel?

        readHandshake = _functionSharedPreferences.handshakeModel

        if (readHandshake == null) {

            val responseModel = ResponseModel()

            responseModel.setWebServiceSessionFailure(_activity)

            showDialogFromModelResponseWithSignOut(responseModel)
        }
        else {

            var failure = false

            if (readHandshake.requestKey.isNullOrEmpty()) {

                failure = true
            }

            if (readHandshake.responseKey.isNullOrEmpty()) {

                failure = true
            }

            if (failure) {

                val responseModel = ResponseModel()

                responseModel.setWebServiceSessionFailure(_activity)

                showDialogFromModelResponseWithSignOut(responseModel)

            }
            else {

                _modelHandshake = readHandshake
            }
        }

        if (_connectionHub.connectionState == HubConnectionState.DISCONNECTED) {

            // Blocks up to 15 seconds; false means the start did not finish in time, while an
            // error from start propagates to the caller.
            return _connectionHub.start().blockingAwait(15, TimeUnit.SECONDS)
        }
        else {

            // Any state other than disconnected, including connecting, reports true without
            // waiting.
            return true
        }
    }

    fun stopConnection() : Boolean {

        // Only a connected hub is stopped, waiting up to 15 seconds; every other state returns
        // true immediately.
        if (_connectionHub.connectionState == HubConnectionState.CONNECTED) {

            return _connectionHub.stop().blockingAwait(15, TimeUnit.SECONDS)

        }
        else {

            return true
        }
    }
}
