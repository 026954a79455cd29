/*
 * Wraps a SignalR hub connection for seeker chat. It sends requests by turning a model into JSON
 * with _GSON and invoking a named hub method through callServicePrivate. It receives replies by
 * registering handlers for named server events, decoding each payload with receiveServicePrivate
 * and passing it to a callback interface. Handlers are registered in four groups (chat,
 * connection, conversation and seeker) and removed by name in the same groups through
 * turnOffListener. A group's handlers must be registered before the requests whose replies they
 * expect are sent.
 */
package com.briroza.kenalan.Services

import android.app.Activity
import android.content.Context

import com.briroza.kenalan.Models.ChatModel
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.ConversationNotificationModel

import com.microsoft.signalr.Action1
import com.microsoft.signalr.HubConnectionBuilder

import app.handlers.ChatResponseHandler
import listeners.ResponseCallback
import app.handlers.ResponseCallback2
import handlers.SeekerResponseHandler

import app.connection.SignalRService

/**
 * Inherits the connection fields (_activity, _context, _connectionHub), the JSON helper _GSON and
 * the call and receive helpers from SignalRService; this class only adds method names and routing.
 */
class ChatSeekerSocket(activity: Activity, context: Context) :
    SignalRService(activity, context) {
    init {
        try {
            _activity = activity
            _context = context
            // Building the hub does not open the connection, and no handlers exist on it until one
            // of the select methods below is called.
            _connectionHub = HubConnectionBuilder.create("https://chat.service.example:2053/ChatSeeker").build()
        } catch (exception: Exception) {
            // A failed hub setup is ignored; the socket stays unconnected.
        }
    }

    /**
     * Removes exactly the seven event names that selectChat registers, so the two lists must be
     * edited together.
     */
    private fun turnOffChat() {
        _connectionHub.remove("selectChatByRecentChat")
        _connectionHub.remove("selectChatByConversationID")
        _connectionHub.remove("updateChatBySeen")
        _connectionHub.remove("selectChatByInitiateChat")
        _connectionHub.remove("updateChatByOpenChat")
        _connectionHub.remove("updateUnblockChat")
        _connectionHub.remove("updateBlockChat")
    }

    /**
     * Undoes selectConnection, which registers this single name.
     */
    private fun turnOffConnection() {
        _connectionHub.remove("insertConnectionBySeekerID")
    }


    /**
     * Mirrors the eight names registered by selectConversation.
     */
    private fun turnOffConversation() {
        _connectionHub.remove("selectConversationBySeekerID")
        _connectionHub.remove("selectConversationByRecentActivityForSender")
        _connectionHub.remove("selectConversationByRecentActivityForReceiver")
        _connectionHub.remove("updateConversationBySeen")
        _connectionHub.remove("selectConversationByInitiateChat")
        _connectionHub.remove("updateConversationByOpenChat")
        _connectionHub.remove("updateUnblockConversation")
        _connectionHub.remove("updateBlockConversation")
    }

    /**
     * Mirrors the four names registered by selectSeeker.
     */
    private fun turnOffSeeker() {
        _connectionHub.remove("updateMatchBySeen")
        _connectionHub.remove("selectSeekerByRecentMatch")
        _connectionHub.remove("selectMatchBySeekerID")
        _connectionHub.remove("selectMatchByInitiateChat")
    }

    /**
     * Only clears the shared companion reference; it neither removes handlers nor touches
     * _connectionHub, so call turnOffListener first if callbacks must stop.
     */
    fun destroy() {
        instance = null
    }

    /**
     * Each sender follows the same pattern: serialize the model to JSON, then invoke the hub
     * method of the same name with that string as its single argument.
     */
    fun initiateChat(modelChat: ChatModel) {
        val json = _GSON.toJson(modelChat)
        callServicePrivate("initiateChat", json)
    }

    fun insertChat(modelChat: ChatModel) {
        val json = _GSON.toJson(modelChat)
        callServicePrivate("insertChat", json)
    }

    fun insertConnectionBySeekerID(modelConversation: ConversationModel) {
        val json = _GSON.toJson(modelConversation)
        callServicePrivate("insertConnectionBySeekerID", json)
    }

    /**
     * Routes seven chat events to interfaceChat, decoding each raw string payload first. Each call
     * adds another set of handlers for the same names, so calling it twice without turnOffListener
     * in between can deliver every event twice.
     */
    fun selectChat(interfaceChat: ChatResponseHandler) {
        _connectionHub.on(
            "selectChatByRecentChat",
            Action1<String> { stringResponse ->
                interfaceChat.onSelectChatByRecentChat(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        // This event name matches the method invoked by selectChatByConversationID, so its result
        // arrives here only if selectChat ran before that request was sent.
        _connectionHub.on(
            "selectChatByConversationID",
            Action1<String> { stringResponse ->
                interfaceChat.onSelectChatByConversationID(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "updateChatBySeen",
            Action1<String> { stringResponse ->
                interfaceChat.onUpdateChatBySeen(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "selectChatByInitiateChat",
            Action1<String> { stringResponse ->
                interfaceChat.onSelectChatByInitiateChat(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "updateChatByOpenChat",
            Action1<String> { stringResponse ->
                interfaceChat.onUpdateChatByOpenChat(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "updateUnblockChat",
            Action1<String> { stringResponse ->
                interfaceChat.onUpdateUnblockChat(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "updateBlockChat",
            Action1<String> { stringResponse ->
                interfaceChat.onUpdateBlockChat(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
    }

    /**
     * The reply comes back through the selectChatByConversationID handler registered in
     * selectChat.
     */
    fun selectChatByConversationID(modelChat: ChatModel) {
        val json = _GSON.toJson(modelChat)
        callServicePrivate("selectChatByConversationID", json)
    }

    /**
     * The reply to insertConnectionBySeekerID is delivered here; register this before calling
     * insertConnectionBySeekerID, or the reply is not routed to any handler.
     */
    fun selectConnection(interfaceConnection: ResponseCallback) {
        _connectionHub.on(
            "insertConnectionBySeekerID",
            Action1<String> { stringSocketResult ->
                interfaceConnection.onInsertConnectionBySeekerID(receiveServicePrivate(stringSocketResult))
            }, String::class.java
        )
    }

    /**
     * Routes eight conversation events to interfaceConversation. Several names, such as
     * selectConversationBySeekerID and updateConversationBySeen, are also the names of methods
     * this class invokes, so those replies reach this callback.
     */
    fun selectConversation(interfaceConversation: ResponseCallback2) {
        _connectionHub.on(
            "selectConversationBySeekerID",
            Action1<String> { stringSocketResult ->
                interfaceConversation.onSelectConversationBySeekerID(receiveServicePrivate(stringSocketResult))
            }, String::class.java
        )
        _connectionHub.on(
            "selectConversationByRecentActivityForSender",
            Action1<String> { stringResponse ->
                interfaceConversation.onSelectConversationByRecentActivityForSender(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "selectConversationByRecentActivityForReceiver",
            Action1<String> { stringResponse ->
                interfaceConversation.onSelectConversationByRecentActivityForReceiver(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "updateConversationBySeen",
            Action1<String> { stringResponse ->
                interfaceConversation.onUpdateConversationBySeen(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "selectConversationByInitiateChat",
            Action1<String> { stringResponse ->
                interfaceConversation.onSelectConversationByInitiateChat(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "updateConversationByOpenChat",
            Action1<String> { stringResponse ->
                interfaceConversation.onUpdateConversationByOpenChat(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "updateUnblockConversation",
            Action1<String> { stringResponse ->
                interfaceConversation.onUpdateUnblockConversation(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "updateBlockConversation",
            Action1<String> { stringResponse ->
                interfaceConversation.onUpdateBlockConversation(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
    }

    /**
     * The reply is delivered to the selectConversationBySeekerID handler set up in
     * selectConversation.
     */
    fun selectConversationBySeekerID(modelConversation: ConversationModel) {
        val json = _GSON.toJson(modelConversation)
        callServicePrivate("selectConversationBySeekerID", json)
    }

    /**
     * The reply is delivered to the selectMatchBySeekerID handler set up in selectSeeker.
     */
    fun selectMatchBySeekerID(modelConversation: ConversationModel) {
        val json = _GSON.toJson(modelConversation)
        callServicePrivate("selectMatchBySeekerID", json)
    }

    /**
     * Routes four match and seeker events to interfaceSeeker; like the other select methods,
     * calling it repeatedly stacks handlers.
     */
    fun selectSeeker(interfaceSeeker: SeekerResponseHandler) {
        _connectionHub.on(
            "updateMatchBySeen",
            Action1<String> { stringResponse ->
                interfaceSeeker.onUpdateMatchBySeen(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "selectSeekerByRecentMatch",
            Action1<String> { stringResponse ->
                interfaceSeeker.onSelectSeekerByRecentMatch(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "selectMatchBySeekerID",
            Action1<String> { stringResponse ->
                interfaceSeeker.onSelectMatchBySeekerID(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
        _connectionHub.on(
            "selectMatchByInitiateChat",
            Action1<String> { stringResponse ->
                interfaceSeeker.onSelectMatchByInitiateChat(receiveServicePrivate(stringResponse))
            }, String::class.java
        )
    }

    /**
     * Removes every handler that the four select methods can register, group by group. It works by
     * event name, so it also drops any other handler registered on the hub under those names.
     */
    fun turnOffListener() {
        turnOffChat()
        turnOffSeeker()
        turnOffConnection()
        turnOffConversation()
    }

    /**
     * Takes a notification model rather than a ConversationModel; the reply goes to the
     * updateBlockConversation handler in selectConversation.
     */
    fun updateBlockConversation(modelConversation: ConversationNotificationModel) {
        val json = _GSON.toJson(modelConversation)
        callServicePrivate("updateBlockConversation", json)
    }

    fun updateChatBySeen(modelChat: ChatModel) {
        val json = _GSON.toJson(modelChat)
        callServicePrivate("updateChatBySeen", json)
    }

    fun updateConversationBySeen(modelConversation: ConversationModel) {
        val json = _GSON.toJson(modelConversation)
        callServicePrivate("updateConversationBySeen", json)
    }

    fun updateMatchBySeen(modelConversation: ConversationModel) {
        val json = _GSON.toJson(modelConversation)
        callServicePrivate("updateMatchBySeen", json)
    }

    /**
     * The reply goes to the updateUnblockConversation handler registered in selectConversation.
     */
    fun updateUnblockConversation(modelConversationNotification: ConversationNotificationModel) {
        val json = _GSON.toJson(modelConversationNotification)
        callServicePrivate("updateUnblockConversation", json)
    }

    companion object {
        /**
         * A shared slot for one socket; nothing in this class assigns it, and destroy only sets it
         * back to null.
         */
        var instance: ChatSeekerSocket? = null
    }
}
