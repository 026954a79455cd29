/*
 * Turns conversation responses from the server into changes to the fragment's conversations list,
 * then posts runnables to the activity's UI thread to show those changes. Most handlers go on only
 * when serviceResponseCode is "0", the data is not blank and the state is not Fail. They parse the
 * data with the activity's Gson, orient it against the activity's seekerModel, and search the list
 * by conversation id. Select handlers move the matching or new conversation to index 0, while the
 * seen, block and unblock handlers edit an entry in place. Some rejected codes show a response
 * dialog with a do-nothing action, and others are dropped.
 */
package app.ui

import app.callbacks.DeferredActionRunnable
import app.callbacks.MultiTaskRunnable
import app.enums.MessageType
import app.handlers.ResponseCallback2
import app.runnables2.SwitchRunnable
import app.util.JsonUtils
import com.appodeal.ads.l2_2
import com.applovin.exoplayer2.d.d0_2
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.ConversationNotificationModel
import com.briroza.kenalan.Models.ResponseModel
import kotlin.jvm.internal.Ref

class ConversationResponseHandler(private val state: ChatListFragment) : ResponseCallback2 {

    /**
     * The parsed ConversationModel replaces any entry with the same id rather than updating it, so
     * the list keeps one entry per id.
     */
    override fun onSelectConversationByInitiateChat(modelResponse: ResponseModel) {
        // Only a code other than "0" shows a dialog; a "0" code with blank data or a Fail state
        // ends silently.
        if (modelResponse.serviceResponseCode == "0") {
            if (!modelResponse.getData().isNullOrEmpty() && !modelResponse.getData().isNullOrBlank()) {
                if (modelResponse.getState() != MessageType.Fail) {
                    val conversation = JsonUtils.fromJson(modelResponse, state._activityMain.gson, ConversationModel::class.java, "_activityMain.gson.from…rsationModel::class.java)") as ConversationModel
                    // The parsed model is oriented against the activity's seekerModel before its
                    // id is compared with the list.
                    conversation.swapParticipantsIfNotSeeker(state._activityMain.seekerModel)
                    var isNew = true
                    var index = 0
                    // index counts the entries passed before the match, so a match in the third
                    // entry gives 2; with no match it ends at the list size and is not read.
                    if (state.conversations.isNotEmpty()) {
                        for (conversationModel in state.conversations) {
                            if (conversationModel.id == conversation.id) {
                                isNew = false
                                break
                            }
                            index += 1
                        }
                    }
                    // The updated conversation always moves to the top of the list
                    if (isNew) {
                        state.conversations.add(0, conversation)
                    } else {
                        // Removing before inserting keeps the id unique: [A, B, C] with B updated
                        // becomes [B', A, C].
                        state.conversations.removeAt(index)
                        state.conversations.add(0, conversation)
                    }
                    // Both runnables go to the UI thread in this order, after the list has already
                    // been reordered.
                    state._activityMain.runOnUiThread(l2_2(state, 4))
                    state._activityMain.runOnUiThread(DeferredActionRunnable(state, 4))
                }
            }
        } else {
            state._activityMain.showResponseDialog(modelResponse, NoOpActionA)
        }
    }

    /**
     * No data or state checks happen here: with a "0" code the whole response is passed unparsed
     * to a runnable on the UI thread.
     */
    override fun onSelectConversationBySeekerID(modelResponse: ResponseModel) {
        if (modelResponse.serviceResponseCode == "0") {
            state._activityMain.runOnUiThread(d0_2(2, modelResponse, state))
        } else {
            state._activityMain.showResponseDialog(modelResponse, NoOpActionB)
        }
    }

    /**
     * Unlike onSelectConversationByInitiateChat, a non-"0" code is ignored and no dialog is shown. A known
     * conversation is updated in place and moved to the top. An unknown one is built from the
     * notification.
     */
    override fun onSelectConversationByRecentActivityForSender(modelResponse: ResponseModel) {
        if (modelResponse.serviceResponseCode == "0") {
            if (!modelResponse.getData().isNullOrEmpty() && !modelResponse.getData().isNullOrBlank()) {
                if (modelResponse.getState() != MessageType.Fail) {
                    // Unlike the initiate-chat path, the data parses to a notification model, and
                    // the list entry is derived from it.
                    val conversationNotification = JsonUtils.fromJson(modelResponse, state._activityMain.gson, ConversationNotificationModel::class.java, "_activityMain.gson.from…icationModel::class.java)") as ConversationNotificationModel
                    conversationNotification.swapSeekerSides(state._activityMain.seekerModel)
                    // This is a placeholder only, since both branches below replace it.
                    var conversation = ConversationModel()
                    var isNew = true
                    var index = 0
                    if (state.conversations.isNotEmpty()) {
                        for (conversationModel in state.conversations) {
                            if (conversationModel.id == conversationNotification.conversationID) {
                                // The existing entry is updated in place, so the same object, not
                                // a new one, is moved to index 0.
                                conversationModel.copyNotificationStatus(conversationNotification)
                                conversation = conversationModel
                                isNew = false
                                break
                            }
                            index += 1
                        }
                    }
                    if (isNew) {
                        conversation = ConversationModel()
                        // An unknown conversation id gets a new entry built wholly from the
                        // notification.
                        conversation.copyFromNotification(conversationNotification)
                        state.conversations.add(0, conversation)
                    } else {
                        state.conversations.removeAt(index);
                        state.conversations.add(0, conversation);
                    }
                    // The notification itself, not the list entry, is passed on for the UI update.
                    state._activityMain.runOnUiThread(SwitchRunnable(5, state, conversationNotification))
                }
            }
        }
    }

    /**
     * Updates an existing entry's status from the notification without reordering the list; an
     * empty list skips parsing and posts nothing.
     */
    override fun onUpdateConversationBySeen(modelResponse: ResponseModel) {
        if (modelResponse.serviceResponseCode == "0") {
            if (!modelResponse.getData().isNullOrEmpty() && !modelResponse.getData().isNullOrBlank()) {
                if (modelResponse.getState() != MessageType.Fail) {
                    if (state.conversations.isNotEmpty()) {
                        val conversationNotification = JsonUtils.fromJson(modelResponse, state._activityMain.gson, ConversationNotificationModel::class.java, "_activityMain.gson.from…icationModel::class.java)") as ConversationNotificationModel
                        conversationNotification.swapSeekerSides(state._activityMain.seekerModel)
                        // An id that is not in the list changes nothing, yet the runnable below is
                        // still posted.
                        state.conversations.firstOrNull { it.id == conversationNotification.conversationID }?.copyNotificationStatus(conversationNotification)
                        state._activityMain.runOnUiThread(SwitchRunnable(5, state, conversationNotification))
                    }
                }
            }
        } else {
            state._activityMain.showResponseDialog(modelResponse, NoOpActionC)
        }
    }

    /**
     * The list is handled as in onSelectConversationByRecentActivityForSender. Only the posted runnable differs.
     */
    override fun onSelectConversationByRecentActivityForReceiver(modelResponse: ResponseModel) {
        if (modelResponse.serviceResponseCode == "0") {
            if (!modelResponse.getData().isNullOrEmpty() && !modelResponse.getData().isNullOrBlank()) {
                if (modelResponse.getState() != MessageType.Fail) {
                    val conversationNotification = JsonUtils.fromJson(modelResponse, state._activityMain.gson, ConversationNotificationModel::class.java, "_activityMain.gson.from…icationModel::class.java)") as ConversationNotificationModel
                    conversationNotification.swapSeekerSides(state._activityMain.seekerModel)
                    var conversation = ConversationModel()
                    var isNew = true
                    var index = 0
                    if (state.conversations.isNotEmpty()) {
                        for (conversationModel in state.conversations) {
                            if (conversationModel.id == conversationNotification.conversationID) {
                                conversationModel.copyNotificationStatus(conversationNotification)
                                conversation = conversationModel
                                isNew = false
                                break
                            }
                            index += 1
                        }
                    }
                    if (isNew) {
                        conversation = ConversationModel()
                        conversation.copyFromNotification(conversationNotification)
                        state.conversations.add(0, conversation)
                    } else {
                        state.conversations.removeAt(index);
                        state.conversations.add(0, conversation);
                    }
                    // This receiver path posts DeferredActionRunnable, the same runnable that
                    // onSelectConversationByInitiateChat posts second.
                    state._activityMain.runOnUiThread(DeferredActionRunnable(state, 4))
                }
            }
        }
    }

    /**
     * Updates the matching entry's status in place without reordering, and leaves the rest to
     * ChatListUpdateRunnable.
     */
    override fun onUpdateBlockConversation(modelResponse: ResponseModel) {
        if (modelResponse.serviceResponseCode == "0") {
            if (!modelResponse.getData().isNullOrEmpty() && !modelResponse.getData().isNullOrBlank()) {
                if (modelResponse.getState() != MessageType.Fail) {
                    val conversationNotification = JsonUtils.fromJson(modelResponse, state._activityMain.gson, ConversationNotificationModel::class.java, "_activityMain.gson.from…icationModel::class.java)") as ConversationNotificationModel
                    conversationNotification.swapSeekerSides(state._activityMain.seekerModel)
                    // Ref holders carry the found flag, the index and the entry into the runnable;
                    // they start as false, 0 and a placeholder model.
                    val conversationExists = Ref.BooleanRef()
                    val conversationIndex = Ref.IntRef()
                    val conversation = Ref.ObjectRef<ConversationModel>()
                    conversation.element = ConversationModel()
                    // There is no empty check here: an empty list leaves the flag false, the index
                    // 0 and the placeholder in place.
                    for (conversationModel in state.conversations) {
                        if (conversationModel.id == conversationNotification.conversationID) {
                            conversationExists.element = true
                            conversation.element = conversationModel
                            conversationModel.copyNotificationStatus(conversationNotification)
                            break
                        }
                        // With no match the index ends at the list size, for example 3 for three
                        // entries, so the flag, not the index, tells whether an entry was found.
                        conversationIndex.element += 1
                    }
                    state._activityMain.runOnUiThread(ChatListUpdateRunnable(conversationExists, state, conversationIndex, conversation, 0))
                }
            }
        }
    }

    /**
     * The response is neither checked nor parsed; every call just posts the same runnable.
     */
    override fun onUpdateConversationByOpenChat(modelResponse: ResponseModel) {
        state._activityMain.runOnUiThread(MultiTaskRunnable(state, 3))
    }

    /**
     * The lookup is the same as in onUpdateBlockConversation. Only the posted runnable differs.
     */
    override fun onUpdateUnblockConversation(modelResponse: ResponseModel) {
        if (modelResponse.serviceResponseCode == "0") {
            if (!modelResponse.getData().isNullOrEmpty() && !modelResponse.getData().isNullOrBlank()) {
                if (modelResponse.getState() != MessageType.Fail) {
                    val conversationNotification = JsonUtils.fromJson(modelResponse, state._activityMain.gson, ConversationNotificationModel::class.java, "_activityMain.gson.from…icationModel::class.java)") as ConversationNotificationModel
                    conversationNotification.swapSeekerSides(state._activityMain.seekerModel)
                    val conversationExists = Ref.BooleanRef()
                    val conversationIndex = Ref.IntRef()
                    val conversation = Ref.ObjectRef<ConversationModel>()
                    conversation.element = ConversationModel()
                    for (conversationModel in state.conversations) {
                        if (conversationModel.id == conversationNotification.conversationID) {
                            conversationExists.element = true
                            conversation.element = conversationModel
                            conversationModel.copyNotificationStatus(conversationNotification)
                            break
                        }
                        conversationIndex.element += 1
                    }
                    state._activityMain.runOnUiThread(ChatListTrackingRunnable(conversationExists, state, conversationIndex, conversation, 0))
                }
            }
        }
    }
}
