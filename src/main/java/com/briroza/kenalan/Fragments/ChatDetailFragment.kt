/*
 * Shows one chat conversation. Each time the page resumes, it reads the last chosen
 * ConversationModel as JSON from the activity's preferences and posts a ChatDetailRunnable to the
 * UI thread. When the view is created, it wires the block, unblock, send and close buttons and
 * registers one ChatResponseHandler with the activity's chat socket. Every socket reply with
 * serviceResponseCode "0" is parsed with Gson and handed to a runnable on the UI thread; any other
 * code is shown with showResponseDialog. _activityMain is assigned in onViewCreated, which the
 * fragment lifecycle runs before onStart and onResume, the two callbacks that use it.
 */
package com.briroza.kenalan.Fragments

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ChatAdapter
import app.base.BaseFragment
import app.binding.ChatDetailBinding
import app.callbacks.ViewClickListener
import app.enums.MessageType
import app.indexing.UpdateSeenRunnable
import app.handlers.ChatResponseHandler
import app.runnables.TaskRunnable
import app.ui.ChatDetailRunnable
import app.ui2.parseDate
import app.ui2.setOnClickWithCallback
import com.applovin.exoplayer2.tasks.f0_2
import com.applovin.exoplayer2.b.i0_2
import com.appodeal.ads.a_2
import com.appodeal.ads.v1_2
import com.criteo.publisher.advancednative.s_2
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ChatModel
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.ConversationNotificationModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ChatDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, and every use goes through ?. so nothing here throws when the view
     * is gone.
     */
    @JvmField var binding: ChatDetailBinding? = null
    @JvmField var adapterChat: ChatAdapter? = null

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _activityMain: MainActivity

    /**
     * Emptied by clearCache, which onDestroyView calls, so each new view starts with an empty map.
     */
    private val chatCache = LinkedHashMap<Any, Any>()

    override fun clearCache() = chatCache.clear()

    /**
     * Replaced as a whole by onSelectChatByConversationID and kept newest-first: chats plus date
     * header entries, after the reverse there.
     */
    @JvmField var chatMessages: MutableList<ChatModel> = ArrayList()
    /**
     * Set only by loadConversation when a stored model parses. The block and unblock handlers
     * check isInitialized before reading it.
     */
    lateinit var _modelConversation: ConversationModel

    /**
     * Runs on every onResume. If nothing is stored, no runnable is posted and _modelConversation
     * keeps its earlier value, or stays unset.
     */
    fun loadConversation(activityMain: MainActivity) {
        activityMain.prepareChatDetail()
        // 8 is View.GONE, so the loading overlay is hidden whether or not a conversation is found.
        activityMain.binding?.loadingOverlay?.setVisibility(8)
        val consConvo: ConversationModel?
        val preferences = activityMain.functionPreferences
        val sModelJson =
            preferences.preferences.getString("ConversationModel", null)
        // isBlank is also true for an empty string, so null, "" and whitespace-only JSON all mean
        // no conversation.
        if (sModelJson == null || sModelJson.isBlank() || sModelJson.length == 0) {
            consConvo = null
        } else {
            consConvo =
                preferences.gSon.fromJson(sModelJson, ConversationModel::class.java)
        }
        if (consConvo != null) {
            _modelConversation = consConvo
            // A ChatModel filled from the conversation is passed to the runnable together with the
            // conversation itself.
            val modelChat = ChatModel()
            modelChat.initFromConversation(_modelConversation)
            activityMain.runOnUiThread(
                ChatDetailRunnable(
                    this,
                    activityMain,
                    consConvo,
                    modelChat,
                    0
                )
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Runs a transaction on this fragment so it is rebuilt for the new configuration
        _activityMain.supportFragmentManager.beginTransaction()
            .apply {
                detach(this@ChatDetailFragment)
                attach(this@ChatDetailFragment)
            }
            .commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so the returned root is not attached to anything
        // yet.
        binding = ChatDetailBinding.inflate(inflater)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onStart() {
        super.onStart()
        // Runs before onResume, so the chat list is refreshed before loadConversation runs.
        _activityMain.refreshChatList()
    }

    // The page resumes when it is shown: it loads the conversation last chosen.
    override fun onResume() {
        super.onResume()
        loadConversation(_activityMain)
    }

    companion object
    {
        const val DEFAULT_ID = 0

        // Adds a date separator entry (today, yesterday or the full date) built from the given chat
        private fun addDateHeader(context: ChatDetailFragment, list: ArrayList<ChatModel>, sDate: String?, modelChat: ChatModel) {
            var header = ChatModel();
            header.initFromChat(modelChat);
            val currentDate = Date()
            val date = sDate?.parseDate()
            if (date != null) {
                val diffInMillies = currentDate.time - date.time
                val diff = TimeUnit.MILLISECONDS.toDays(diffInMillies).toInt()
                val cal = Calendar.getInstance()
                cal.time = date
                if (diff == 0) {
                    header.text = (context.resources.getString(R.string.LABEL_TODAY))
                } else if (diff == 1) {
                    header.text = (context.resources.getString(R.string.LABEL_YESTERDAY))
                } else {
                    // On API 26 and up, the label is the long weekday name, a comma, then day,
                    // month name and year in the default locale. Older versions show only the date
                    // part.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        header.text = 
                            "${cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()) ?: ""}, ${
                                SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date)
                            }"
                    } else {
                        header.text = 
                            SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(
                                date
                            )
                    }
                }

                list.add(header)
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity throws if the fragment is not attached, and the cast throws if the host
        // is not a MainActivity.
        _activityMain = requireActivity() as MainActivity
        binding?.imageViewPhotoChatDetail?.setClipToOutline(true)

        // Builds a confirmation model and a request carrying only the conversation id. The block
        // itself happens only through BlockConversationAction once the dialog is confirmed.
        binding?.imageButtonBlock?.setOnClickWithCallback {
            if (!this@ChatDetailFragment::_modelConversation.isInitialized) return@setOnClickWithCallback
            val modalAlert = ResponseModel().apply {
                setChatBlockSuccess(_activityMain)
            };
            val modelBlock = ConversationNotificationModel().apply {
                conversationID = _modelConversation.id
            }
            _activityMain.showResponseDialogWithCancel(
                modalAlert,
                BlockConversationAction(
                    this@ChatDetailFragment,
                    modelBlock
                )
            ) {}
        }

        // Mirrors the block handler but passes an UnblockConversationAction and the unblock
        // confirmation text.
        binding?.buttonUnblock?.setOnClickWithCallback {
            if (!this@ChatDetailFragment::_modelConversation.isInitialized) return@setOnClickWithCallback
            val modalAlert = ResponseModel().apply {
                setChatUnblockSuccess(_activityMain)
            };
            val modelUnblock = ConversationNotificationModel().apply {
                conversationID = _modelConversation.id
            }
            _activityMain.showResponseDialogWithCancel(
                modalAlert,
                UnblockConversationAction(
                    this@ChatDetailFragment,
                    modelUnblock
                )
            ) {}
        }

        binding?.imageButtonSend?.setOnClickListener(ViewClickListener(this, 1))
        binding?.imageButtonCloseChatDetail?.setOnClickListener(a_2(this, 3))

        // One handler receives every chat reply kind. All callbacks except
        // onSelectChatByConversationID first check isResumed, so their replies are silently
        // dropped while the page is paused.
        _activityMain.chatSocket.selectChat(object: ChatResponseHandler{
            override fun onSelectChatByConversationID(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    // Empty or blank data, or a Fail state, leaves an empty message list. The UI
                    // runnable below is still posted.
                    if (modelResponse.data.isNullOrEmpty() || modelResponse.data.isNullOrBlank() || modelResponse.state == MessageType.Fail) {
                        chatMessages = ArrayList()
                    } else {
                        val listData: List<ChatModel> = _activityMain.gson.fromJson(
                            modelResponse.data,
                            object : TypeToken<List<ChatModel>>() {}.type
                        )

                        // Trace: chats dated A, A, B in that order give header A, chat1, chat2,
                        // header B, chat3. A header is added only when the date text differs from
                        // the previous chat's.
                        val list: ArrayList<ChatModel> = ArrayList<ChatModel>()
                        try {
                            if (!listData.isEmpty()) {
                                // A date header goes before the first chat and wherever the date text changes
                                var previousHeader: String? = null
                                for (chat in listData) {
                                    // Also true when the previous chat's date text was blank, so
                                    // the next chat starts a fresh header.
                                    if (previousHeader.isNullOrBlank() ||previousHeader.isEmpty() ) {
                                        previousHeader = chat.getStatusDateText()
                                        addDateHeader(
                                            this@ChatDetailFragment,
                                            list,
                                            previousHeader,
                                            chat
                                        )
                                    } else {
                                        val currentHeader =
                                            chat.getStatusDateText()
                                        if (previousHeader != currentHeader) {
                                            addDateHeader(
                                                this@ChatDetailFragment,
                                                list,
                                                currentHeader,
                                                chat
                                            )
                                            previousHeader = currentHeader
                                        }
                                    }

                                    list.add(chat)
                                }

                            }
                        } catch (_: Exception) {
                        }

                        // If an exception stops the loop, the entries added so far are still kept.
                        chatMessages = list;
                    };

                    // Reversing in place turns the trace above into chat3, header B, chat2, chat1,
                    // header A, so each header follows its chats.
                    chatMessages.reverse()

                    _activityMain.runOnUiThread(s_2(this@ChatDetailFragment, 7))
                } else {
                    _activityMain.showResponseDialog(
                        modelResponse
                    ) { }
                }
            }

            override fun onUpdateChatBySeen(modelResponse: ResponseModel) {
                if (isResumed) {
                    if (modelResponse.serviceResponseCode == "0") {
                        // A success reply carries no data to parse here. Only a signal is posted
                        // to the UI thread.
                        _activityMain.runOnUiThread(TaskRunnable(5, false, this@ChatDetailFragment))
                    } else {
                        _activityMain.showResponseDialog(
                            modelResponse
                        ) {
                            // After a failure dialog is dismissed, the activity's view pager
                            // switches to page index 3.
                            _activityMain.binding?.viewPager?.setCurrentItem(3)
                        }
                    }
                }
            }

            override fun onSelectChatByRecentChat(modelResponse: ResponseModel) {
                if (isResumed) {
                    if (modelResponse.serviceResponseCode == "0") {

                        // Unlike the conversation load, an empty reply here updates nothing on
                        // screen.
                        if (modelResponse.data.isNullOrEmpty() || modelResponse.data.isNullOrBlank() || modelResponse.state == MessageType.Fail) return

                        // A single ChatModel is expected here, not a list. Malformed JSON makes
                        // Gson throw from inside this callback.
                        val modelChat: ChatModel = _activityMain.gson.fromJson(modelResponse.data, ChatModel::class.java)

                        _activityMain.runOnUiThread(
                            i0_2(
                                3,
                                this@ChatDetailFragment, modelChat
                            )
                        );
                    } else {
                        _activityMain.showResponseDialog(
                            modelResponse
                        ) { }
                    }
                }
            }

            override fun onUpdateChatByOpenChat(modelResponse: ResponseModel) {
                if (isResumed) {
                    if (modelResponse.serviceResponseCode == "0") {
                        if (modelResponse.data.isNullOrBlank()) return

                        // The blank check above already returns on null or empty data, so only the
                        // Fail state can still stop the update here.
                        if (modelResponse.data.isNullOrEmpty() || modelResponse.state == MessageType.Fail) return

                        // The list of chats marked as seen is passed whole to UpdateSeenRunnable
                        // for the UI thread.
                        val listModelChatSeen: List<ChatModel> = _activityMain.gson.fromJson(
                            modelResponse.data,
                            object : TypeToken<List<ChatModel>>() {}.type
                        )

                        _activityMain.runOnUiThread(
                            UpdateSeenRunnable(
                                2,
                                listModelChatSeen, this@ChatDetailFragment
                            )
                        );
                    } else {
                        _activityMain.showResponseDialog(
                            modelResponse
                        ) { }
                    }
                }
            }

            override fun onUpdateBlockChat(modelResponse: ResponseModel) {
                if (this@ChatDetailFragment.isResumed) {
                    if (modelResponse.serviceResponseCode == "0") {
                        // The ResponseModel itself is handed to the UI runnable. Its data is not
                        // parsed here.
                        if (modelResponse.data.isNullOrEmpty() || modelResponse.data.isNullOrBlank() || modelResponse.state == MessageType.Fail) return

                        _activityMain.runOnUiThread(
                            f0_2(
                                3,
                                this@ChatDetailFragment, modelResponse
                            )
                        );
                    } else {
                        _activityMain.showResponseDialog(
                            modelResponse
                        ) { }
                    }
                }

            }

            override fun onUpdateUnblockChat(modelResponse: ResponseModel) {
                if (this@ChatDetailFragment.isResumed) {
                    if (modelResponse.serviceResponseCode == "0") {
                        // Same rule as the block reply: blank data or a Fail state ends without
                        // any UI change.
                        if (modelResponse.data.isNullOrBlank()) return

                        if (modelResponse.data.isNullOrEmpty() || modelResponse.state == MessageType.Fail) return

                        _activityMain.runOnUiThread(
                            v1_2(
                                2,
                                this@ChatDetailFragment, modelResponse
                            )
                        );
                    } else {
                        _activityMain.showResponseDialog(
                            modelResponse
                        ) { }
                    }
                }

            }

            override fun onSelectChatByInitiateChat(modelResponse: ResponseModel) {
                if (isResumed) {
                    if (modelResponse.serviceResponseCode == "0") {
                        // Like onUpdateChatBySeen, but passes true instead of false to
                        // TaskRunnable. A failure here also returns to page index 3.
                        _activityMain.runOnUiThread(TaskRunnable(5, true, this@ChatDetailFragment))
                    } else {
                        _activityMain.showResponseDialog(
                            modelResponse
                        ) {
                            _activityMain.binding?.viewPager?.setCurrentItem(3)
                        }
                    }
                }
            }

        })

    }


}
