/*
 * Shows the chat conversation list and filters it from a search box. Conversations are requested
 * from the activity's chatSocket once the view exists. Text changes are debounced through handler,
 * which runs a posted runnable 500 ms later and replaces it while changes keep coming.
 * filterConversations matches a built display name against the text and gives the matches to the
 * adapter, while empty text or an empty list calls openConversation instead.
 */
package app.ui

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapter.ConversationAdapter
import app.binding.FragmentChatListBinding
import app.callbacks.MultiTaskRunnable2
import app.enums.NotificationState
import com.applovin.exoplayer2.playback.MultiTaskRunnable
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ConversationModel
import java.util.Locale

class ChatListFragment : Fragment(){
    /**
     * Set in onViewCreated; reading it earlier throws, and a host other than MainActivity fails
     * the cast there.
     */
    lateinit var _activityMain : MainActivity
    @JvmField var binding : FragmentChatListBinding? = null
    /**
     * Full list that filtering reads; the adapter gets a new filtered list, so this one keeps
     * every conversation.
     */
    @JvmField var conversations : MutableList<ConversationModel> = ArrayList()

    /**
     * Either 0, meaning no search is pending, or the elapsedRealtime of the last scheduled change.
     */
    var lastSearchTime : Long = 0
    val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so a quick following change can remove it before it runs.
     */
    lateinit var _runnableSearch : Runnable

    val cache = mutableMapOf<Any, Any>()
    lateinit var _adapterChatList : ConversationAdapter

    companion object {
        fun openConversation (activityMain : MainActivity) {
            activityMain.chatSocket.selectConversationBySeekerID(
                ConversationModel(0)
            )
        }

        const val defaultCount = 0
    }

    fun updateSeenStatus (
    ) {
        val totalUnseen = countUnseen()
        // Only sends when at least one conversation is unseen.
        if (totalUnseen > defaultCount) {
            _activityMain.chatSocket.updateConversationBySeen(
                ConversationModel(0)
            )
        }
    }

    fun countUnseen (
    ) : Int {
        var total = 0
        for (time in conversations) {
            if (time.notificationStateFrom == NotificationState.NotSeen) {
                val delta = 1
                total += delta
            }
        }

        return total
    }

    fun filterConversations (
        textSearch : String
    ) {
        // Blank text or an empty conversation list skips filtering: the cursor is shown,
        // openConversation runs and the adapter keeps its list.
        if (textSearch.isNotEmpty() && textSearch.isNotBlank()) {
            if (conversations.isEmpty().not()) {
                val filtered = mutableListOf<ConversationModel>()
                for (each in conversations) {
                    // Each conversation needs modelSeekerTo and firstName, as !! throws
                    // NullPointerException on null.
                    var name : String = each.modelSeekerTo!!.firstName!!
                    if (name.length > defaultCount) {
                        name = (name[0].let { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } + name.substring(1))
                    }
                    // Middle and last names are appended after a space only when not blank, with
                    // the first letter title-cased: "ana", "  ", "lee" gives "Ana Lee", which "a
                    // l" matches case-insensitively.
                    if (each.modelSeekerTo!!.middleName.isNullOrBlank().not()) {
                        if (each.modelSeekerTo!!.middleName.isNullOrEmpty().not()) {
                            name = name + ' ' + each.modelSeekerTo!!.middleName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                        }
                    }
                    if (each.modelSeekerTo!!.lastName.isNullOrBlank().not()) {
                        if (each.modelSeekerTo!!.lastName.isNullOrEmpty().not()) {
                            name = name + ' ' + each.modelSeekerTo!!.lastName!!.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                        }
                    }
                    if (name.contains(textSearch, true)) {
                        filtered.add(each)
                    }
                }
                _adapterChatList.conversations = filtered
                _adapterChatList.notifyDataSetChanged()
            } else {
                binding?.editTextSearch?.setCursorVisible(true)

                openConversation(_activityMain)
            }
        } else {
            binding?.editTextSearch?.setCursorVisible(true)

            openConversation(_activityMain)
        }

        // Back to 0, so the next text change schedules a new search through the first branch.
        lastSearchTime = 0
    }

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatListBinding.inflate(inflater, null, false)
        return binding?.rootView
    }

    override fun onDestroyView () {
        super.onDestroyView()

        cache.clear()
    }

    override fun onConfigurationChanged (
        newConfig: Configuration
    ) {
        super.onConfigurationChanged(newConfig)

        // Detaching and reattaching destroys and rebuilds the view, so the layout is inflated for
        // the new configuration and conversations are requested again.
        _activityMain.supportFragmentManager.beginTransaction().detach(this).attach(
            this
        ).commit()
    }

    /**
     * Loads the conversations again, as when the page was created; they arrive through
     * ConversationResponseHandler.
     */
    fun refresh() = _activityMain.chatSocket.selectConversation(ConversationResponseHandler(this))

    override fun onResume () {
        super.onResume()

        // Likes load only when apiVersion is exactly "1.4"; the result is handed to the UI thread.
        if (_activityMain.appConfig.apiVersion == "1.4") {
            _activityMain.loadLikes { listLikeModel ->
                _activityMain.runOnUiThread(
                    MultiTaskRunnable(2, listLikeModel, this@ChatListFragment)
                )
            }
        }
    }

    override fun onStart () {
        super.onStart()

        // Runs after onViewCreated, so _activityMain is already set.
        _activityMain.onChatListStart()
    }

    override fun onViewCreated (
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        _activityMain = requireActivity() as MainActivity

        // Loaded conversations arrive through ConversationResponseHandler.
        _activityMain.chatSocket.selectConversation(ConversationResponseHandler(this))

        // lastSearchTime is reset to 0 after each search: the first change schedules a search,
        // changes within 500 ms of the previous one reschedule it.
        binding?.editTextSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // elapsedRealtime is milliseconds since boot, far above 500, so this branch only
                // runs while lastSearchTime is 0.
                if (lastSearchTime < 500) {
                    lastSearchTime = SystemClock.elapsedRealtime()

                    _runnableSearch = MultiTaskRunnable2(
                        3,
                        this@ChatListFragment,
                        editable
                    )

                    handler.postDelayed(_runnableSearch, 500)
                } else if (SystemClock.elapsedRealtime() - lastSearchTime < 500) {
                    lastSearchTime = SystemClock.elapsedRealtime()

                    handler.removeCallbacks(_runnableSearch)

                    _runnableSearch = MultiActionRunnable(
                        2,
                        this@ChatListFragment,
                        editable
                    )

                    handler.postDelayed(_runnableSearch, 500)
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
