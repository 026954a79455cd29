/*
 * Runs a two-panel accordion screen inside MainActivity: the top panel shows conversations and the
 * bottom panel shows seekers whose likes were received. onCreateView resolves the layout's views
 * into an ActivityBinding. onViewCreated must run before any other method, since it sets
 * _activityMain, heightOffset and the adapters, sizes both panels, and registers a socket response
 * handler whose callbacks fill conversations and conversationSeekers and post UI work. Tapping a
 * title grows that panel to heightOffset and shrinks the other one to the small title height, and
 * showMatches later reads that height to decide what to load. HTTP replies arrive through
 * ResponseListener objects that treat code "0" as success, show other codes in a dialog, and offer
 * a retry that calls the same method again.
 */
package com.briroza.kenalan.Fragments

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SeekerAdapter
import app.adapter.SeekerAdapter2
import app.binding.ActivityBinding
import app.callbacks.DispatchRunnable2
import app.callbacks.MultiTaskRunnable2
import app.callbacks.ReactionAnimationListener
import app.callbacks.UiUpdateRunnable
import app.enums.ChatTargetType
import app.enums.LikeType
import app.enums.MessageType
import app.enums.NotificationState
import app.indexing.DispatchRunnable
import app.listeners.ResponseListener
import handlers.SeekerResponseHandler
import app.ui.AnimationUpdateListener
import app.ui.AnimatorUpdateHandler
import app.ui.RelativeLayoutHeightUpdater
import app.ui.TextViewHeightUpdater
import app.ui.ViewAnimatorListener
import app.ui2.GalleryDialogRunnable
import app.ui2.getSupportedLocale
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import app.util.JsonUtils
import views.ViewFinder
import com.applovin.exoplayer2.f.o
import com.applovin.exoplayer2.playback.MultiTaskRunnable
import com.appodeal.ads.utils.v_2
import com.criteo.publisher.advancednative.s_2
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.Bases.TableModel
import com.briroza.kenalan.Models.CardDetailModel
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.ConversationNotificationModel
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R

class ActivityFragment : Fragment() {

    /**
     * Set in onCreateView; every access goes through ?., so a call made while it is null does
     * nothing to the views.
     */
    @JvmField var binding: ActivityBinding? = null
    /**
     * Pixel height of an expanded panel: display height minus ACTIVITY_LAYOUT_HEIGHT, e.g. 2000 -
     * 400 = 1600. A panel whose height equals this value counts as open.
     */
    @JvmField var heightOffset: Int = 0
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * and most methods here read it.
     */
    lateinit var _activityMain: MainActivity
    lateinit var conversationAdapter: SeekerAdapter
    lateinit var seekerAdapter: SeekerAdapter2
    /**
     * Kept index-aligned with conversationSeekers: each insert puts a conversation and its
     * modelSeekerTo at index 0 of both lists, and clearList empties both.
     */
    @JvmField var conversations: MutableList<ConversationModel> = mutableListOf()
    val actionBox: ArrayList<SeekerModel> = ArrayList()
    @JvmField var conversationSeekers: MutableList<SeekerModel> = mutableListOf()
    /**
     * Backing list of seekerAdapter, and the list that checkSuperLikeGallery scans.
     */
    @JvmField var seekerList: MutableList<SeekerModel> = mutableListOf()
    companion object {
        const val errorCode = 0
        // Static, so it needs only the activity; it sends a blank ConversationModel and sets no
        // seeker ID itself.
        fun selectMatch(activityMain: MainActivity) {
            activityMain.chatSocket
                .selectMatchBySeekerID(ConversationModel())
        }

        // Posts to the UI thread through the fragment's activity so network callbacks can call it;
        // the fragment's _activityMain must already be set.
        fun hideProgressBar(fragment: ActivityFragment, bar: ProgressBar?) {
            fragment._activityMain.runOnUiThread(o(bar, 4))
        }
    }

    /**
     * Inflates the layout and resolves each required child, throwing on the first one that is
     * missing. Three of the checked views are not stored in the binding. The root must be a
     * RelativeLayout or the cast throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_activity, null, false)
        // Every listed child must exist; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewFinder.findChildViewById(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
        val buttonGuardWhoLikeYouLater = requireChild<Button>(R.id.buttonGuardWhoLikeYouLater)
        val buttonGuardWhoLikeYouVerifyPhoto = requireChild<Button>(R.id.buttonGuardWhoLikeYouVerifyPhoto)
        val buttonWhoLoveYouEmpty = requireChild<Button>(R.id.buttonWhoLoveYouEmpty)
        requireChild<ImageView>(R.id.imageviewEmptyMatches)
        requireChild<LinearLayout>(R.id.linearLayoutUpgradeWhoLoveYou)
        val linearLayoutWhoLoveYouEmpty = requireChild<LinearLayout>(R.id.linearLayoutWhoLoveYouEmpty)
        val progressBarAccordionBottom = requireChild<ProgressBar>(R.id.progressBarAccordionBottom)
        val progressBarAccordionTop = requireChild<ProgressBar>(R.id.progressBarAccordionTop)
        val recyclerViewAccordionBottom = requireChild<RecyclerView>(R.id.recyclerViewAccordionBottom)
        val recyclerViewAccordionTop = requireChild<RecyclerView>(R.id.recyclerViewAccordionTop)
        val relativeLayoutAccordionBottom = requireChild<RelativeLayout>(R.id.relativeLayoutAccordionBottom)
        val relativeLayoutAccordionTop = requireChild<RelativeLayout>(R.id.relativeLayoutAccordionTop)
        val relativeLayoutEmptyMatches = requireChild<RelativeLayout>(R.id.relativeLayoutEmptyMatches)
        val relativeLayoutGuard = requireChild<RelativeLayout>(R.id.relativeLayoutGuard)
        val textViewAccordionBottomTitle = requireChild<TextView>(R.id.textViewAccordionBottomTitle)
        val textViewAccordionTopTitle = requireChild<TextView>(R.id.textViewAccordionTopTitle)
        requireChild<TextView>(R.id.textViewTitleEmptyMatches)
        val rootView = view as RelativeLayout
        binding = ActivityBinding(
            rootView = rootView,
            buttonGuardWhoLikeYouLater = buttonGuardWhoLikeYouLater,
            buttonGuardWhoLikeYouVerifyPhoto = buttonGuardWhoLikeYouVerifyPhoto,
            buttonWhoLoveYouEmpty = buttonWhoLoveYouEmpty,
            linearLayoutWhoLoveYouEmpty = linearLayoutWhoLoveYouEmpty,
            progressBarAccordionBottom = progressBarAccordionBottom,
            progressBarAccordionTop = progressBarAccordionTop,
            recyclerViewAccordionBottom = recyclerViewAccordionBottom,
            recyclerViewAccordionTop = recyclerViewAccordionTop,
            relativeLayoutAccordionBottom = relativeLayoutAccordionBottom,
            relativeLayoutAccordionTop = relativeLayoutAccordionTop,
            relativeLayoutEmptyMatches = relativeLayoutEmptyMatches,
            relativeLayoutGuard = relativeLayoutGuard,
            textViewAccordionBottomTitle = textViewAccordionBottomTitle,
            textViewAccordionTopTitle = textViewAccordionTopTitle
        )
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posts a runnable built from this fragment each time the fragment resumes.
        _activityMain.runOnUiThread(com.facebook.internal.m_2(this, 3))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, before onResume, so the activity tab is refreshed each time the
        // fragment becomes visible again.
        _activityMain.refreshActivityTab()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set for the sizing steps below.
        _activityMain = requireActivity() as MainActivity
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Resources.getSystem() gives whole-display metrics, not window metrics, so heightOffset
        // is based on the full screen height.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // The !! throws if the fragment has no context, so this must run while attached.
        heightOffset = (screenHeight - context?.resources?.getDimensionPixelSize(R.dimen.ACTIVITY_LAYOUT_HEIGHT)!!)
        // Children are clipped to each panel's outline while its height is animated.
        binding?.relativeLayoutAccordionTop?.clipToOutline = true
        binding?.relativeLayoutAccordionBottom?.clipToOutline = true
        seekerAdapter = SeekerAdapter2(_activityMain, seekerList, _activityMain.seekerModel, { _, _, _ -> },{ _, _ -> })
        SeekerAdapter2(_activityMain, actionBox, _activityMain.seekerModel, { _, _, _ -> },{ _, _ -> })
        conversationAdapter = SeekerAdapter(_activityMain, conversationSeekers, conversations, { _, _, _ -> })
        val layoutParams = binding?.relativeLayoutAccordionTop?.layoutParams
        // Initial state: top panel open at heightOffset, bottom collapsed to the small title
        // height. Because expandAccordionTop skips a panel already at heightOffset, tapping the
        // top title does nothing until the bottom one has been opened.
        if (layoutParams != null) {
            layoutParams.height = heightOffset
        }
        binding?.relativeLayoutAccordionTop?.layoutParams = layoutParams
        val layoutParams2 = binding?.relativeLayoutAccordionBottom?.layoutParams
        if (layoutParams2 != null) {
            layoutParams2.height = context?.resources?.getDimensionPixelSize(R.dimen.ACTIVITY_TITLE_HEIGHTSMALL)!!
        }
        binding?.relativeLayoutAccordionBottom?.layoutParams = layoutParams2
        // Registers the handler again on each view creation, including the rebuild in
        // onConfigurationChanged.
        _activityMain.chatSocket.selectSeeker(object : SeekerResponseHandler {
            override fun onSelectSeekerByRecentMatch(modelResponse: ResponseModel) {
                // Success is the string "0"; any other code skips all list changes and only shows
                // the response dialog.
                if (modelResponse.serviceResponseCode == "0") {
                    // Empty or blank data, or a Fail state, leaves the lists untouched and only
                    // refreshes the empty-state view.
                    if (modelResponse.data.isNullOrEmpty() || modelResponse.data.isNullOrBlank() || modelResponse.state == MessageType.Fail) {
                        val ignoredCode = errorCode
                        refreshEmptyState()
                        return
                    } else {
                        // The notification payload is turned into a ConversationModel, then
                        // swapParticipantsIfNotSeeker is applied against the current seeker before
                        // modelSeekerTo is stored.
                        val conversationNotificationModel = JsonUtils.fromJson(modelResponse, _activityMain.gson,
                            ConversationNotificationModel::class.java,
                            "_activityMain._GSON.from\u2026icationModel::class.java)") as ConversationNotificationModel
                        val modelConversation = ConversationModel()
                        modelConversation.copyFromNotification(conversationNotificationModel)
                        modelConversation.swapParticipantsIfNotSeeker(_activityMain.seekerModel)
                        // Newest first. Both lists insert at index 0 so positions stay paired; the
                        // !! throws if modelSeekerTo is null after the swap, leaving conversations
                        // one entry longer than conversationSeekers.
                        conversations.add(0, modelConversation)
                        conversationSeekers.add(0, modelConversation.modelSeekerTo!!)
                        refreshEmptyState()
                        _activityMain.runOnUiThread(v_2(this@ActivityFragment, 3))
                        return
                    }
                } else {
                    _activityMain.showResponseDialog(modelResponse) { }
                    return
                }
            }

            override fun onSelectMatchBySeekerID(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    dismissProgress(binding?.progressBarAccordionTop)
                    // The runnable carries the whole response, so its data is read on the UI
                    // thread after the top progress bar is dismissed.
                    _activityMain.runOnUiThread(MultiTaskRunnable2(2, this@ActivityFragment, modelResponse))
                } else {
                    val ignoredCode = errorCode
                    refreshEmptyState()
                    _activityMain.showResponseDialog(modelResponse) { }
                }
            }

            // After the server confirms, every local conversation is marked Seen. An empty list
            // only refreshes the empty state, and the top progress bar is hidden on every path.
            override fun onUpdateMatchBySeen(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    if (conversations.isEmpty()) {
                        refreshEmptyState()
                    } else {
                        for (conversationModel in conversations) {
                            conversationModel.notificationStateFrom = NotificationState.Seen
                        }
                        _activityMain.runOnUiThread(UiUpdateRunnable(this@ActivityFragment, 2))
                    }
                } else {
                    _activityMain.showResponseDialog(modelResponse) { }
                    refreshEmptyState()
                }
                hideProgressBar(this@ActivityFragment, binding?.progressBarAccordionTop)
            }

            override fun onSelectMatchByInitiateChat(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    // The progress bar is touched only while the fragment is resumed, but the
                    // posted update and empty-state refresh run either way.
                    if (isResumed) {
                        dismissProgress(binding?.progressBarAccordionTop)
                    }
                    _activityMain.runOnUiThread(com.facebook.appevents.m_2(1, this@ActivityFragment, modelResponse))
                    refreshEmptyState()
                    return
                }
                val ignoredCode = errorCode
                refreshEmptyState()
                _activityMain.showResponseDialog(modelResponse) { }
            }
        })
        // The title views act as the accordion toggles.
        binding?.textViewAccordionTopTitle?.setOnClickWithCallback({
            expandAccordionTop()
        })
        binding?.textViewAccordionBottomTitle?.setOnClickWithCallback({
            expandAccordionBottom()
        })
        binding?.buttonWhoLoveYouEmpty?.setOnClickWithCallback({
            _activityMain.openWhoLoveYou(it.isPressed)
        })
        binding?.buttonGuardWhoLikeYouVerifyPhoto?.setOnClickWithCallback({
            // The guard overlay is hidden before photo verification opens, so it does not cover
            // the screen on return.
            binding?.relativeLayoutGuard?.visibility = View.GONE
            _activityMain.openVerifyPhoto(true)
        })
        binding?.buttonGuardWhoLikeYouLater?.setOnClickWithCallback({
            binding?.relativeLayoutGuard?.visibility = View.GONE
        })
    }

    /**
     * No-op when the top panel already equals heightOffset. Otherwise it animates both panels,
     * resets the activity badge to 0, and refreshes the empty state.
     */
    fun expandAccordionTop() {
        if (binding?.relativeLayoutAccordionTop?.height != heightOffset) {
            animateExpand(binding?.relativeLayoutAccordionTop, binding?.textViewAccordionTopTitle)
            animateCollapse(binding?.relativeLayoutAccordionBottom, binding?.textViewAccordionBottomTitle)
            _activityMain.setActivityBadge(0)
            refreshEmptyState()
            _activityMain.runOnUiThread(com.appodeal.ads.utils.a_2(this, 3))
        }
    }

    /**
     * Mirror of expandAccordionTop for the bottom panel, which also checks for a super-like
     * gallery to offer.
     */
    fun expandAccordionBottom() {
        if (binding?.relativeLayoutAccordionBottom?.height != heightOffset) {
            animateExpand(binding?.relativeLayoutAccordionBottom, binding?.textViewAccordionBottomTitle)
            animateCollapse(binding?.relativeLayoutAccordionTop, binding?.textViewAccordionTopTitle)
            checkSuperLikeGallery()
            _activityMain.setActivityBadge(0)
        }
    }

    /**
     * Requests page 1 with 40 rows; the list stays hidden until a reply arrives. Every reply path
     * hides the bottom progress bar by posting to the UI thread.
     */
    fun loadLikesReceived() {
        dismissProgress(binding?.progressBarAccordionBottom)
        binding?.recyclerViewAccordionBottom?.visibility = View.GONE
        val tableModel = TableModel()
        tableModel.rowPerPage = 40
        tableModel.page = 1
        val serviceLike = _activityMain._serviceLike
        val responseListener =  object : ResponseListener {
            override fun onError(modelResponse: ResponseModel) {
                hideProgressBar(this@ActivityFragment, binding?.progressBarAccordionBottom)
                _activityMain.showErrorMessage(modelResponse);
            }

            override fun onFailure(modelResponse: ResponseModel) {
                hideProgressBar(this@ActivityFragment, binding?.progressBarAccordionBottom)
                // Retry re-runs the whole method, so it starts again from page 1.
                _activityMain.showRetryDialog(modelResponse) { loadLikesReceived() }
            }

            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    _activityMain.runOnUiThread(MultiTaskRunnable(1, this@ActivityFragment, modelResponse))
                } else {
                    _activityMain.showResponseDialog(modelResponse) { }
                }
                hideProgressBar(this@ActivityFragment, binding?.progressBarAccordionBottom)
            }
        }
        // Must run before toJson so the serialized body includes what clearSearch sets.
        tableModel.clearSearch()
        val generateRequest = serviceLike._GSON.toJson(tableModel)
        serviceLike.callService(responseListener, generateRequest, "https://seeker.api.example:2053/Like/selectLikeReceivedBySeekerID");
    }

    /**
     * When needsGuard is true, only the guard runnable is posted. Otherwise the seeker is reloaded
     * from preferences, where the !! throws if none is stored, and dialogService is replaced by a
     * new Dialog.
     */
    fun showMatches(activityMain: MainActivity) {
        if (activityMain.seekerModel.needsGuard()) {
            _activityMain.runOnUiThread(s_2(this@ActivityFragment, 5))
        } else {
            // Only this post is guarded against _activityMain not being set yet.
            if (this::_activityMain.isInitialized) {
                _activityMain.runOnUiThread(DispatchRunnable2(this@ActivityFragment, 2))
            }
            activityMain.seekerModel = activityMain.functionPreferences.seekerModel!!
            activityMain.dialogService = Dialog(activityMain)
            activityMain.dialogService.hideDialogOnUiThread(activityMain)
            // An exact match with heightOffset means the bottom panel is fully open. In
            // mid-animation neither branch may apply, and when the fragment is not resumed nothing
            // loads.
            if (binding?.relativeLayoutAccordionBottom?.height == heightOffset) {
                loadLikesReceived()
            } else if (isResumed) {
                activityMain.runOnUiThread(UiUpdateRunnable(this@ActivityFragment, 2))
                dismissProgress(binding?.progressBarAccordionTop)
                // Sends a blank ConversationModel; no conversation ID is set here.
                activityMain.chatSocket.updateMatchBySeen(ConversationModel())
                checkSuperLikeGallery()
            }
        }
    }

    /**
     * Sends the seeker to the server with galleries and details cleared. On success it sets
     * likeReceivedSuperLikeUnlock locally and merges it into preferences, so checkSuperLikeGallery
     * stops offering the gallery dialog.
     */
    fun updateSuperLikeUnlock() {
        dismissProgress(binding?.progressBarAccordionBottom)
        val serviceSeeker = _activityMain._serviceSeeker
        val responseListener = object : ResponseListener {
            override fun onError(modelResponse: ResponseModel) {
                hideProgressBar(this@ActivityFragment, binding?.progressBarAccordionBottom)
                _activityMain.showErrorMessage(modelResponse);
            }

            override fun onFailure(modelResponse: ResponseModel) {
                hideProgressBar(this@ActivityFragment, binding?.progressBarAccordionBottom)
                _activityMain.showRetryDialog(modelResponse) { updateSuperLikeUnlock() }
            }

            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    _activityMain.seekerModel.likeReceivedSuperLikeUnlock = true
                    _activityMain.functionPreferences.mergeSeekerModel(_activityMain.seekerModel)
                    hideProgressBar(this@ActivityFragment, binding?.progressBarAccordionBottom)
                } else {
                    hideProgressBar(this@ActivityFragment, binding?.progressBarAccordionBottom)
                    _activityMain.showResponseDialog(modelResponse) { }
                }
            }
        }
        val modelSeeker = _activityMain.seekerModel
        // The locale is written to the live seekerModel before cloning, so the in-memory model
        // changes too.
        modelSeeker.locale = getSupportedLocale(String())
        val modelSeekerClone = modelSeeker.cloneModel(serviceSeeker._GSON)
        // The clearing is applied to the object returned by cloneModel, not to modelSeeker.
        modelSeekerClone.clearGalleries()
        modelSeekerClone.clearDetails()
        val jsonApiRequest = serviceSeeker._GSON.toJson(modelSeekerClone)
        serviceSeeker.callService(responseListener, jsonApiRequest,"https://seeker.api.example:2053/Seeker/updateLikeReceivedSuperLikeUnlockBySeekerID");
    }

    fun refreshEmptyState() {
        // The same post that showMatches uses, so the empty-state logic lives in one runnable.
        _activityMain.runOnUiThread(DispatchRunnable2(this,2))
    }

    fun checkSuperLikeGallery() {
        // Runs only when the flag is explicitly false; a null flag is treated like unlocked and
        // skips the dialog.
        if (seekerList.isNotEmpty() && _activityMain.seekerModel.likeReceivedSuperLikeUnlock != null && !_activityMain.seekerModel.likeReceivedSuperLikeUnlock!!) {
            var gallery = GalleryModel()
            var hasFoundGallery = false
            // Picks the first gallery of the first SuperLike seeker that has galleries. For [Like,
            // SuperLike without galleries, SuperLike with A, SuperLike with B] it picks A, and
            // hasFoundGallery stops B from replacing it.
            for (seekerModel in seekerList) {
                if (!hasFoundGallery && seekerModel.likeType != null && seekerModel.likeType == LikeType.SuperLike && seekerModel.hasGalleries()) {
                    gallery = seekerModel.galleries!![0]
                    hasFoundGallery = true
                }
            }
            if (hasFoundGallery) {
                val functionDialog = _activityMain.functionDialog
                // The dialog gets updateSuperLikeUnlock as its callback, so unlocking from the
                // dialog persists the flag.
                val unlockCallback = { updateSuperLikeUnlock() }
                functionDialog.activity.runOnUiThread(GalleryDialogRunnable(0,functionDialog,gallery, unlockCallback))
            }
        }
    }

    /**
     * Shows the service dialog, then requests the card using only galleryFolder on modelSeekerTo.
     * On success both seekers are passed to prepareGallery before callback receives the card.
     */
    fun loadCardDetail(stringGalleryFolder: String, callback: (CardDetailModel) -> Unit) {
        _activityMain.dialogService.showDialogSafely(_activityMain)
        val seekerModelGallery = SeekerModel()
        seekerModelGallery.galleryFolder = stringGalleryFolder
        val cardModel = CardDetailModel()
        cardModel.modelSeekerTo = seekerModelGallery
        _activityMain._serviceCardDetail.selectCardBySeekerId(object : ResponseListener {
            override fun onError(modelResponse: ResponseModel) {
                _activityMain.showErrorMessage(modelResponse);
            }

            override fun onFailure(modelResponse: ResponseModel) {
                // Retry re-issues the request with the same folder and forwards the result to the
                // original callback.
                _activityMain.showRetryDialog(modelResponse) { loadCardDetail(stringGalleryFolder) { callback(it) } }
            }

            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    // The !! calls below throw if the reply has no from or to seeker.
                    val responseCard = JsonUtils.fromJson(modelResponse, _activityMain.gson, CardDetailModel::class.java, "_activityMain._GSON.from\u2026dDetailModel::class.java)") as CardDetailModel
                    responseCard.modelSeekerFrom!!.prepareGallery()
                    responseCard.modelSeekerTo!!.prepareGallery()
                    callback(responseCard)
                } else {
                    _activityMain.showResponseDialog(modelResponse) { }
                }
            }
        }, cardModel)
    }

    /**
     * Starts three 500 ms animators together: panel height from heightOffset to the small title
     * height, title height from big to small, and title font from big to small. It always starts
     * from the full values, not from the current size.
     */
    fun animateCollapse(layout: RelativeLayout?, view: TextView?) {
        val heightAnimLeft = heightOffset
        val heightAnimRight = context?.resources?.getDimensionPixelSize(R.dimen.ACTIVITY_TITLE_HEIGHTSMALL)!!
        val valueAnim2 = ValueAnimator.ofInt(heightAnimLeft, heightAnimRight).apply {
            // The !! throws if a null layout or view is passed.
            addUpdateListener(ViewAnimatorListener(layout!!, 0))
            duration = 500
        }
        valueAnim2.start()
        val heightAnimLeft2 = context?.resources?.getDimensionPixelSize(R.dimen.ACTIVITY_TITLE_HEIGHTBIG)!!
        val heightAnimRight2= context?.resources?.getDimensionPixelSize(R.dimen.ACTIVITY_TITLE_HEIGHTSMALL)!!
        val valueAnim3 = ValueAnimator.ofInt(heightAnimLeft2, heightAnimRight2).apply {
            addUpdateListener(AnimationUpdateListener(view!!, 0))
            duration = 500
        }
        valueAnim3.start()
        val fontSizeLeft3 = context?.resources?.getDimension(R.dimen.FONT_ACTIVITYTITLE_BIG)!!
        val fontSizeRight3= context?.resources?.getDimension(R.dimen.FONT_ACTIVITYTITLE_SMALL)!!
        val valueAnim4 = ValueAnimator.ofFloat(fontSizeLeft3, fontSizeRight3).apply {
            addUpdateListener(AnimatorUpdateHandler(view!!, 0))
            duration = 500
        }
        valueAnim4.start()
    }

    /**
     * Counts conversations that are Match and NotSeen. For three entries (Match NotSeen, Match
     * Seen, other NotSeen) the result is 1.
     */
    fun countUnseenMatches(): Int {
        var unseenCount = 0
        for (conversationModel in conversations) {
            if (conversationModel.conversationState == ChatTargetType.Match && conversationModel.notificationStateFrom == NotificationState.NotSeen) {
                unseenCount += 1
            }
        }
        return unseenCount
    }

    /**
     * Reverse of animateCollapse: panel height from the small title height to heightOffset, and
     * title height and font from small to big, each over 500 ms.
     */
    fun animateExpand(layout: RelativeLayout?, view: TextView?) {
        val heightAnimLeft = context?.resources?.getDimensionPixelSize(R.dimen.ACTIVITY_TITLE_HEIGHTSMALL)!!
        val heightAnimRight = heightOffset
        val valueAnim2 = ValueAnimator.ofInt(heightAnimLeft, heightAnimRight).apply {
            addUpdateListener(RelativeLayoutHeightUpdater(layout))
            duration = 500
        }
        valueAnim2.start()
        val heightAnimLeft2 = context?.resources?.getDimensionPixelSize(R.dimen.ACTIVITY_TITLE_HEIGHTSMALL)!!
        val heightAnimRight2 = context?.resources?.getDimensionPixelSize(R.dimen.ACTIVITY_TITLE_HEIGHTBIG)!!
        val valueAnim4 = ValueAnimator.ofInt(heightAnimLeft2, heightAnimRight2).apply {
            addUpdateListener(TextViewHeightUpdater(view))
            duration = 500
        }
        valueAnim4.start()
        val fontSizeLeft = context?.resources?.getDimension(R.dimen.FONT_ACTIVITYTITLE_SMALL)!!
        val fontSizeRight = context?.resources?.getDimension(R.dimen.FONT_ACTIVITYTITLE_BIG)!!
        val valueAnim6 = ValueAnimator.ofFloat(fontSizeLeft, fontSizeRight).apply {
            addUpdateListener(ReactionAnimationListener(view, 1))
            duration = 500
        }
        valueAnim6.start()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detach and re-attach so the layout is rebuilt for the new configuration
        _activityMain.supportFragmentManager.beginTransaction().detach(this)
            .attach(this).commit()
    }

    fun dismissProgress(bar: ProgressBar?) {
        // Posted so callers on any thread can use it.
        _activityMain.runOnUiThread(DispatchRunnable(bar,3))
    }

    // Empties the match list before the matches are loaded again (UiUpdateRunnable)
    fun clearList() {
        // Both lists are cleared together so they stay index-aligned.
        conversations.clear()
        conversationSeekers.clear()
    }
}
