package com.briroza.kenalan.Activities

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import api.request.CardDetailRequest
import api.request.LikeRequest
import api.request.SeekerRequest
import app.base.FragmentPagerActivity
import app.base.SignOutClickListener
import app.binding.MainActivityBinding
import app.callbacks.ActionClickListener
import app.callbacks.ActionClickListener2
import app.callbacks.ApiResponseHandler
import app.callbacks.DispatchClickListener
import app.callbacks.LikeResponseHandler
import app.callbacks.NotificationResultListener
import app.enums.BenefitType
import app.enums.PlanType
import app.listeners.ResponseListener
import app.runnables.TaskRunnable
import app.ui.AccountUpgradeSheet
import app.ui.CardFragment
import app.ui.ChatListFragment
import app.ui.ExploreFragment
import app.ui.LocationStartAction
import app.ui.MainNavigationAction
import app.ui.ProfileFragment
import app.ui.ProfileSectionDialog
import app.ui.ProfileUpdateTask
import app.ui2.dismissDialogOnUiThread
import app.ui2.showDialogSafely
import com.applovin.exoplayer2.callbacks.r_2
import com.appodeal.ads.Appodeal
import com.briroza.kenalan.Fragments.ActivityFragment
import com.briroza.kenalan.Fragments.ChatDetailFragment
import com.briroza.kenalan.Models.AdvertisingCardModel
import com.briroza.kenalan.Models.Bases.TableModel
import com.briroza.kenalan.Models.CardDetailModel
import com.briroza.kenalan.Models.CompletenessProfileModel
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.NotificationPopupModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerNotificationModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import listeners.ProfileHost

/**
 * The signed-in home screen. A pager holds the pages 0 cards, 1 explore, 2 activity, 3 chat list,
 * 4 chat detail and 5 profile under the tab bar; the activity also keeps the chat socket, the coin
 * balance and the tab badges, and opens the screens the pages ask for. Activity results come back
 * through resultLauncher to r_2.
 */
class MainActivity : FragmentPagerActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * flag is set once a pending notice has been shown; only an explicit true keeps the profile
     * sections closed when the profile tab is tapped.
     */
    class ViewModel {
        var flag: Boolean? = null
    }

    @JvmField
    var binding: MainActivityBinding? = null
    lateinit var appConfig: ConfigurationModel
    lateinit var _serviceSeeker: SeekerRequest
    lateinit var _serviceLike: LikeRequest
    lateinit var _serviceCardDetail: CardDetailRequest

    //---Pages, in pager order
    val cardFragment = CardFragment()
    val exploreFragment = ExploreFragment()
    val activityFragment = ActivityFragment()
    val chatListFragment = ChatListFragment()
    val chatDetailFragment = ChatDetailFragment()
    val profileFragment = ProfileFragment()

    val viewModel = ViewModel()
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> r_2(this).onActivityResult(result) }
    /**
     * The last intent handed to startActivity or resultLauncher.
     */
    var navigationIntent = Intent()

    /**
     * Startup steps run through runStartupSequence. ApiResponseHandler runs the post-load work
     * only once loadCount has caught up with this list.
     */
    val taskList = ArrayList<() -> Unit>()
    var loadCount = 0
    var isLoading = false
    var shouldRefresh = false
    var isPopupShowing = false
    var isSuperLikeRequested = false
    var ignoreNextSwipe = false
    var navigatedFromCard = false
    /**
     * The plan type last offered through showPlanDialog; null until one is offered.
     */
    var currentPlanType: Int? = null
    var profileSections: List<CompletenessProfileModel> = app.enums.ProfileSectionType.values().map { CompletenessProfileModel(it, it.name, null, null) }
    var notificationPopup: NotificationPopupModel? = null
    var seekerNotification: SeekerNotificationModel? = null

    @JvmField
    var openedFromNotification = false
    @JvmField
    var superChatPending = false
    @JvmField
    var useSecondaryDialog = false
    @JvmField
    var freeDiamonds: String? = null
    @JvmField
    var pageIndex = 0
    @JvmField
    var clickCount = 0

    private val clickHandler = Handler(Looper.getMainLooper())
    private val clearClicks = Runnable { clickCount = 0 }

    //---Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        //---Session, read before the pages start
        restoreSeekerSession()
        appConfig = functionPreferences.configurationModel
        //---A tapped push's data (handed on by LandingActivity) is the notification popup
        intent.extras?.takeIf { it.containsKey("NotificationType") }?.let { e -> notificationPopup = gson.fromJson(gson.toJson(e.keySet().associateWith { e.getString(it) }), NotificationPopupModel::class.java) }

        //---Services
        _serviceSeeker = SeekerRequest(this, this)
        _serviceLike = LikeRequest(this, this)
        _serviceCardDetail = CardDetailRequest(this, this)

        //---Pages
        pageFragments = arrayListOf<Fragment>(cardFragment, exploreFragment, activityFragment, chatListFragment, chatDetailFragment, profileFragment)
        binding?.viewPager?.let { setupPager(it) }

        //---Tabs
        binding?.firstButton?.setOnClickListener { view ->
            moveIndicator(view.x)
            openTab(0)
        }
        binding?.secondButton?.setOnClickListener(ActionClickListener(this, 2))
        binding?.thirdButton?.setOnClickListener(ActionClickListener2(this, 1))
        binding?.fourthButton?.setOnClickListener(DispatchClickListener(this, 0))

        Appodeal.setBannerCallbacks(MainActivityBannerCallbacks())
        Appodeal.setInterstitialCallbacks(MainActivityInterstitialCallbacks())

        chatSocket.selectConnection(ApiResponseHandler(this))
        startChatSocket()
        updateCoinBalance()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(NotificationResultListener(this, Ref.ObjectRef<SeekerNotificationModel>().apply { element = functionPreferences.seekerNotificationModel ?: SeekerNotificationModel() }, this) as OnCompleteListener<String>)
    }

    /**
     * The answer to requestLocationPermission's request 106. A denial stops asking and carries on
     * without location.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 106) {
            handleGrantResults(
                grantResults,
                {
                    functionPreferences.setLocationPermission(false)
                    MainNavigationAction(cardFragment).invoke()
                },
                { LocationStartAction(this, cardFragment).invoke() }
            )
        }
    }

    //---Chat socket
    /**
     * The hub connects off the main thread, since startConnection waits for it; once connected the
     * seeker's connection is announced, and its reply (ApiResponseHandler) loads the pages.
     */
    fun startChatSocket() {
        functionPreferences.resetClearSocket()
        chatSocket.listenDisconnect { Thread { if (chatSocket.startConnection()) reloadData() }.start() }
        Thread { if (chatSocket.startConnection()) reloadData() }.start()
    }

    /**
     * Clears the stored session, closes the chat socket and the other sign-ins, and starts again
     * at the landing screen in a fresh task (SignOutClickListener).
     */
    fun signOut() = SignOutClickListener(this).onClick(dialogService, DialogInterface.BUTTON_POSITIVE)

    //---Tabs and badges
    fun openTab(index: Int) {
        binding?.viewPager?.currentItem = index
    }

    fun moveIndicator(x: Float) {
        binding?.tabIndicator?.animate()?.x(x)?.start()
    }

    fun setActivityBadge(count: Int) {
        binding?.activityBadge?.text = count.toString()
        binding?.activityBadge?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setUnseenCount(count: Int) {
        binding?.chatBadge?.text = count.toString()
        binding?.chatBadge?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun refreshActivityTab() = setActivityBadge(activityFragment.countUnseenMatches())

    fun refreshChatList() = setUnseenCount(chatListFragment.countUnseen())

    fun onChatListStart() = refreshChatList()

    fun refreshNavigation() {
        refreshActivityTab()
        refreshChatList()
    }

    fun refreshHeader() = updateCoinWallet(seekerModel.coinBalance?.toInt() ?: 0)

    fun onExploreFragmentStarted() = refreshHeader()

    fun onProfileShown() { refreshHeader(); refreshView() }

    /**
     * Each start of the cards page checks the location permission, which leads to the startup
     * sequence or the location updates.
     */
    fun onStartCheck() = runOnUiThread(TaskRunnable(4, cardFragment, this))

    fun setFlag(flag: Boolean) {
        viewModel.flag = flag
    }

    /**
     * A shown notice keeps the tab buttons disabled until this runs with the flag cleared.
     */
    fun updateState(state: ViewModel) {
        val enabled = state.flag != true
        binding?.firstButton?.isEnabled = enabled
        binding?.secondButton?.isEnabled = enabled
        binding?.thirdButton?.isEnabled = enabled
        binding?.fourthButton?.isEnabled = enabled
    }

    fun setMainVisible(visible: Boolean) {
        binding?.overlayView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showMainView() = setMainVisible(true)

    fun showProgress(show: Boolean) {
        binding?.loadingOverlay?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun prepareChatDetail() = showProgress(true)

    fun hideChatDetail() {
        showProgress(false)
        openTab(3)
    }

    /**
     * Restarts the window in which clickCount collects taps; a second without a tap clears it.
     */
    fun resetTimer() {
        clickHandler.removeCallbacks(clearClicks)
        clickHandler.postDelayed(clearClicks, 1000)
    }

    //---Coin balance
    fun updateCoinWallet(coins: Int) {
        binding?.textCoinBalance?.text = coins.toString()
    }

    /**
     * Reloads the seeker from the server and shows its coin balance.
     */
    fun updateCoinBalance() = refreshSeeker { refreshHeader() }

    /**
     * The server's seeker is merged into the stored one and becomes seekerModel.
     */
    @JvmOverloads
    fun refreshSeeker(onLoaded: () -> Unit = {}) {
        _serviceSeeker.selectProfile(object : ResponseListener {
            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    functionPreferences.mergeSeekerModel(gson.fromJson(modelResponse.data, SeekerModel::class.java))
                    functionPreferences.seekerModel?.let { seekerModel = it }
                    runOnUiThread { onLoaded() }
                } else showResponseDialog(modelResponse) {}
            }

            override fun onFailure(modelResponse: ResponseModel) = showRetryDialog(modelResponse) { refreshSeeker(onLoaded) }

            override fun onError(modelResponse: ResponseModel) = showErrorMessage(modelResponse)
        }, seekerModel)
    }

    fun refreshView() = refreshSeeker { runOnUiThread(ProfileUpdateTask(profileFragment, this, userModel, seekerModel, 0)) }

    fun refresh() = refreshView()

    fun refreshData() = refreshView()

    //---Startup
    /**
     * Each step runs once and counts towards loadCount after it has started its work.
     */
    fun runStartupSequence(step: () -> Unit) {
        taskList.add(step)
        step()
        loadCount++
    }

    /** Runs on the UI thread once the pager has laid out its pages (a reply can come before that). */
    fun runAfterLoad(block: () -> Unit) = binding!!.viewPager.post { block() }

    /**
     * Announces the seeker's connection to the hub; ApiResponseHandler, registered in onCreate,
     * takes the reply, refreshes the pages and runs the daily checks.
     */
    fun reloadData() {
        isLoading = true
        if (shouldRefresh) {
            shouldRefresh = false
            seekerModel.isDataLoaded = false
        }
        chatSocket.insertConnectionBySeekerID(ConversationModel(seekerIDFrom = seekerModel.id))
    }

    fun reloadCards() {
        cardFragment.resetPaging()
        cardFragment.loadCards(this, seekerModel)
    }

    fun refreshHome() = reloadCards()

    fun resetCards() {
        functionPreferences.setCardCurrent(0)
        reloadCards()
    }

    fun reloadContent(activity: MainActivity) = activity.reloadData()

    fun executeAction(action: () -> Unit) = runOnUiThread { action() }

    //---Dialogs
    fun showMessage(message: String?) = runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }

    fun displayDialog(dialog: Dialog) = showDialogSafely(dialog, this)

    fun dismissDialog(dialog: Dialog?) {
        if (dialog != null) dismissDialogOnUiThread(dialog, this)
    }

    fun handleExpiredToken(modelResponse: ResponseModel, retry: () -> Unit) = showRetryDialog(modelResponse, retry)

    fun showSuperLikeCount(count: Int?) = showMessage(count?.toString())

    fun showPhotoWarning(fromNotification: Boolean) = openVerifyPhoto(fromNotification)

    /**
     * Opens the upgrade sheet. isCoin shows the coin options, planNeeded the VIP layout, fromCheck
     * reports a cancel as a dismissal; planType picks the plan.
     */
    fun showPlanDialog(isCoin: Boolean = false, planNeeded: Boolean = false, fromCheck: Boolean = false, planType: Int = PlanType.VIP.value) {
        currentPlanType = planType
        val sheet = AccountUpgradeSheet(this, isCoin, planNeeded, fromCheck, planType, object : ProfileHost {
            override fun onDismissed() = updateCoinBalance()
        })
        sheet.show(supportFragmentManager, sheet.tag)
    }

    fun showProfileSection(show: Boolean) {
        if (show) ProfileSectionDialog(profileSections).show(supportFragmentManager, null)
    }

    fun openDrawer() = showProfileSection(true)

    fun showAdvertisingDaily() {
        val advertising = seekerModel.listAdvertisingDaily?.firstOrNull() ?: return
        functionDialog.showAdvertisingDialog(advertising) { link -> openLink(link) }
    }

    fun showAdvertisingCard(model: AdvertisingCardModel?, show: Boolean, callback: () -> Unit) {
        if (model != null && show) runOnUiThread { callback() }
    }

    fun openAdsLinkActivity(model: AdvertisingCardModel) {
        model.link?.let { openLink(it) }
    }

    private fun openLink(link: String) {
        navigationIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(navigationIntent)
    }

    //---Screens
    private fun launch(intent: Intent) {
        navigationIntent = intent
        resultLauncher.launch(intent)
    }

    fun openEditProfile(photo: Boolean) = launch(Intent(this, ProfileUpdateActivity::class.java).putExtra("BooleanPhoto", photo))

    fun openVerifyPhoto(verifyPhoto: Boolean) = launch(Intent(this, VerifyIdentityActivity::class.java).putExtra("VerifyPhoto", verifyPhoto))

    fun openProfileCompletion(pressed: Boolean) = launch(Intent(this, ProfileCompleteActivity::class.java).putExtra("BooleanPressed", pressed))

    fun openWhoLoveYou(pressed: Boolean) = launch(Intent(this, VIPForLadiesActivity::class.java).putExtra("BooleanVIPLADIES", pressed))

    fun openReferral() = launch(Intent(this, ReferralActivity::class.java))

    fun openFreeCoin() = launch(Intent(this, HistoryCoinsActivity::class.java))

    /** A profile reaction (undo, like, super like, boost) opens its screen, with the time a running boost has left. */
    fun openBenefitPurchase(benefit: BenefitType) = launch(Intent(this, ProfileReactionActivity::class.java).putExtra("ProfileReactionBenefit", benefit.value)
        .putExtra("ProfileReactionRemaining", if (benefit == BenefitType.Boost && seekerModel.boostState) seekerModel.boostEndDate.time - System.currentTimeMillis() else 0L))

    /**
     * A benefit chosen on the profile page is used on the cards page, reloaded for it.
     */
    fun applyProfileBenefit() {
        openTab(0)
        reloadCards()
    }

    fun activateBoost() = showPlanDialog(planType = PlanType.Boost.value)

    fun updateDistance(distance: Int) {
        seekerModel.distance = distance
        functionPreferences.saveSeekerModel(seekerModel)
        resetCards()
    }

    //---Cards and likes
    fun showCardDetail(modelCardDetail: CardDetailModel) {
        launch(Intent(this, CardDetailActivity::class.java)
            .putExtra("CardDetailModel", modelCardDetail)
            .putExtra("SeekerToModel", modelCardDetail.modelSeekerTo))
    }

    fun loadCardDetail(galleryFolder: String?, callback: (CardDetailModel) -> Unit) {
        if (galleryFolder != null) cardFragment.getCardDetail(galleryFolder, callback)
    }

    fun showSeekerCard(seekerId: Int) {
        val request = CardDetailModel().apply { modelSeekerTo = SeekerModel().apply { id = seekerId } }
        _serviceCardDetail.selectCardBySeekerId(object : ResponseListener {
            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0")
                    runOnUiThread { showCardDetail(gson.fromJson(modelResponse.data, CardDetailModel::class.java)) }
                else showResponseDialog(modelResponse) {}
            }

            override fun onFailure(modelResponse: ResponseModel) = showRetryDialog(modelResponse) { showSeekerCard(seekerId) }

            override fun onError(modelResponse: ResponseModel) = showErrorMessage(modelResponse)
        }, request)
    }

    fun sendLike(modelLike: LikeModel?, callback: () -> Unit) {
        if (modelLike == null) return
        // insertLike clears the ids, so a pass names the seeker by its gallery folder, as a like does
        modelLike.seekerGalleryFolderTo = cardFragment.seekers.firstOrNull { it.seekerID == modelLike.seekerIDTo }?.galleryFolder
        showDialogSafely(dialogService, this)
        _serviceLike.insertLike(LikeResponseHandler(this, modelLike), modelLike)
        callback()
    }

    /**
     * The first page of 40 received likes, as the activity page asks for them.
     */
    fun loadLikes(callback: (List<SeekerModel>) -> Unit) {
        _serviceLike.callService(object : ResponseListener {
            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0")
                    callback(gson.fromJson(gson.fromJson(modelResponse.data, TableModel::class.java).result, object : TypeToken<List<SeekerModel>>() {}.type))
                else showResponseDialog(modelResponse) {}
            }

            override fun onFailure(modelResponse: ResponseModel) = showRetryDialog(modelResponse) { loadLikes(callback) }

            override fun onError(modelResponse: ResponseModel) = showErrorMessage(modelResponse)
        }, gson.toJson(TableModel(40, 1)), "https://seeker.api.example:2053/Like/selectLikeReceivedBySeekerID")
    }

    fun checkLikes(callback: () -> Unit) {
        refreshActivityTab()
        callback()
    }

    fun clearLikes() = setActivityBadge(0)

    fun loadSeekerList(callback: (List<SeekerModel>) -> Unit) = callback(activityFragment.conversationSeekers)

    //---Notifications
    fun loadNotificationPopups(callback: (NotificationPopupModel) -> Unit) {
        val popup = notificationPopup ?: return
        isPopupShowing = true
        callback(popup)
    }

    fun loadPopupData(callback: () -> Unit) = refreshSeeker(callback)

    fun updateSeekerNotification(model: SeekerNotificationModel) {
        seekerNotification = model
    }
}
