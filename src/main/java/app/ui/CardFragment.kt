/*
 * Shows a swipeable stack of nearby seekers' cards and turns each swipe into a server call: right
 * or top sends a like or super-like, left sends a skip, and a bottom rewind asks to undo the
 * previous card. Fused location results go to updateLocation, which resolves country and province
 * IDs, posts the new position and then calls loadCards to fetch a page of cards. Paging state
 * (currentPage, lastLoadedPage, pageSize) is shared by loadCards, resetPaging and onCardSwiped and
 * is saved under "CurrentPage"; the reaction counter is saved as "CardCurrent". swipeDirection is
 * written by dragging and by the swipe helpers and read by onCardDisappeared to pick the action,
 * so it must be set before the card leaves. onViewCreated has to run first, because it sets the
 * activity, geocoder, location objects and layout manager that every other method reads.
 */
package app.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.Bases.TableModel
import com.briroza.kenalan.Models.CardDetailModel
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.ReactionModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.adapter.SeekerCardAdapter
import app.binding.FragmentCardBinding
import app.listeners.ResponseListener
import app.enums.AdsType
import app.enums.CardType
import app.enums.LikeType
import app.enums.PlanType
import app.enums.LanguageOptions
import app.ui2.dismissDialogOnUiThread
import app.ui2.generateDateTime
import app.ui2.isVersionBelow
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely

/**
 * The fragment is also the CardStackListener of its own layout manager, so the card callbacks
 * below are where swipes become server calls.
 */
class CardFragment : Fragment(), CardStackListener {
    /**
     * Set in onViewCreated; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _activityMain: MainActivity
    /**
     * Set in onCreateView; every view access goes through safe calls, so UI updates do nothing
     * while it is null.
     */
    var binding: FragmentCardBinding? = null
    /**
     * Holds the direction of the last drag or programmatic swipe; sendLike sets it to null, which
     * matches no branch of onCardDisappeared until the next drag or swipe sets it again.
     */
    var swipeDirection: Direction? = Direction.Right
    /**
     * Position of the card last reported by onCardAppeared, recorded even when that call has no
     * view.
     */
    var currentPosition: Int = 0
    var currentPage: Int = 1    // current page of the card
    /**
     * Starts at 20 and grows by 20 each time onCardSwiped finds the top card on the boundary,
     * giving 20, 40, 60 and so on.
     */
    var pageSize: Int = 20   // top position at which the next page of cards is loaded
    lateinit var cardAdapter: SeekerCardAdapter
    /**
     * Created in onViewCreated with this fragment as its listener; onCardSwiped dereferences it
     * with !!, so no swipe callback may arrive before that.
     */
    var cardStackManager: CardStackLayoutManager? = null
    /**
     * Built in onViewCreated and started by onStart only the first time the fragment starts.
     */
    @JvmField var pulseAnimator: ValueAnimator? = null
    @JvmField var secondPulseAnimator: ValueAnimator? = null
    /**
     * The client, request and callback are created together in onViewCreated; removing updates
     * works only with the same callback instance that was registered.
     */
    lateinit var locationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback
    lateinit var _geocoder: Geocoder
    var lastLoadedPage: Int = 0  // so that repeated loadCards() calls for the same page number don't call the api again
    var seekers: List<SeekerModel> = ArrayList()  // the currently loaded cards
    var startCount = 0  //  start counter
    var skipNextClick = false  //  to prevent bottom swipe triggering undo
    var isLocationRequested = false
    var cardCurrentIndex : Int = 0   // number of reacted cards, saved as "CardCurrent"

    // first gallery of up to five seekers, starting from the end of the list
    fun getRecentGalleries(listSeeker: List<SeekerModel>): ArrayList<GalleryModel> {
        // The list is copied before reversing, so the caller's list keeps its order.
        val listSeekerReversed = listSeeker.toMutableList()
        listSeekerReversed.reverse()
        val listGallery = ArrayList<GalleryModel>()
        var galleryCount = 0
        for (modelSeeker in listSeekerReversed) {
            // Stops after five galleries. For seekers A to H where G and H have no galleries, the
            // result holds the first galleries of F, E, D, C and B.
            if (galleryCount >= 5) break
            // initGalleries runs before hasGalleries is checked, and the first gallery is read
            // only when that check passes.
            modelSeeker.initGalleries()
            if (modelSeeker.hasGalleries()) {
                listGallery.add(modelSeeker.getGalleries()!![0])
                galleryCount++
            }
        }
        return listGallery
    }

    /**
     * Touches views directly, so it must be called on the main thread; onCardSwiped calls it
     * inside runOnUiThread.
     */
    fun showEmptyState() {
        binding?.cardStackView?.visibility = View.GONE
        binding?.linearLayoutLocationDeny?.visibility = View.GONE
        binding?.linearLayoutNoPeopleNearby?.visibility = View.VISIBLE
    }

    /**
     * Posts the adapter refresh to the UI thread, so network callbacks can call it directly.
     */
    fun scheduleRefresh(activityMain: MainActivity) {
        activityMain.runOnUiThread {
            cardAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Hides both the stack and the loader and shows the location-off notice, all on the UI thread.
     */
    fun showLocationOff() {
        _activityMain.runOnUiThread {
            binding?.cardStackView?.visibility = View.GONE
            binding?.layoutCircleLoading?.visibility = View.GONE
            binding?.linearLayoutLocationOff?.visibility = View.VISIBLE
        }
    }

    /**
     * Reveals the stack and hides the loader only when showCardTip is exactly true; null or false
     * leaves the views unchanged. loadCards and onCardAppeared both rely on it.
     */
    fun displayTip(activityMain: MainActivity) {
        if (activityMain.seekerModel.showCardTip == true) {
            activityMain.runOnUiThread {
                binding?.cardStackView?.visibility = View.VISIBLE
                binding?.layoutCircleLoading?.visibility = View.GONE
            }
        }
    }

    /**
     * Zeroing lastLoadedPage is what lets the next loadCards with page 1 pass its guard and call
     * the server again; the saved "CurrentPage" is reset to 1 as well.
     */
    fun resetPaging() {
        currentPage = 1
        lastLoadedPage = 0
        pageSize = 20
        _activityMain.functionPreferences.preferences.edit { putInt("CurrentPage", currentPage) }
    }

    /**
     * Bottom is played as a rewind, not a swipe, so the previous card comes back with a slow,
     * decelerating animation; onCardDisappeared reads the Bottom direction as an undo request.
     */
    fun swipeDown() {
        swipeDirection = Direction.Bottom
        val rewindSetting = RewindAnimationSetting.Builder()
            .setDirection(swipeDirection)
            .setDuration(Duration.Slow.duration)
            .setInterpolator(DecelerateInterpolator())
            .build()
        cardStackManager?.setRewindAnimationSetting(rewindSetting)
        binding?.cardStackView?.rewind()
    }

    /**
     * Top is read by onCardDisappeared as a super-like.
     */
    fun swipeUp() {
        swipeDirection = Direction.Top
        val swipeSetting = SwipeAnimationSetting.Builder()
            .setDirection(swipeDirection)
            .setDuration(Duration.Slow.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()
        cardStackManager?.setSwipeAnimationSetting(swipeSetting)
        binding?.cardStackView?.swipe()
    }

    /**
     * Left is the skip path; the dialogs in this class also pass it as a callback to move past the
     * current card.
     */
    fun swipeLeft() {
        swipeDirection = Direction.Left
        val swipeSetting = SwipeAnimationSetting.Builder()
            .setDirection(swipeDirection)
            .setDuration(Duration.Slow.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()
        cardStackManager?.setSwipeAnimationSetting(swipeSetting)
        binding?.cardStackView?.swipe()
    }

    /**
     * Right is read by onCardDisappeared as a plain like.
     */
    fun swipeRight() {
        swipeDirection = Direction.Right
        val swipeSetting = SwipeAnimationSetting.Builder()
            .setDirection(swipeDirection)
            .setDuration(Duration.Slow.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()
        cardStackManager?.setSwipeAnimationSetting(swipeSetting)
        binding?.cardStackView?.swipe()
    }

    /**
     * Despite its name, this starts ongoing updates with the 60-second request, delivered on the
     * main looper to locationCallback. The permission lint check is suppressed, so the location
     * permission must already be granted.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation(activityMain: MainActivity) {
        activityMain.runOnUiThread {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    /**
     * Stops the updates registered by requestLastLocation; it works only because both use the same
     * locationCallback instance.
     */
    fun resetLocationState(activityMain: MainActivity) {
        activityMain.runOnUiThread {
            locationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Dismisses any progress dialog, shows the loader, then fetches a page only if it has not been
     * fetched yet. For example, with currentPage 3 and lastLoadedPage 2 it records 3 and sends the
     * request; a second call for page 3 only calls displayTip.
     */
    fun loadCards(activityMain: MainActivity, modelSeeker: SeekerModel) {
        dismissDialogOnUiThread(activityMain.dialogService, _activityMain)
        activityMain.runOnUiThread {
            binding?.layoutCircleLoading?.visibility = View.VISIBLE
        }

        // lastLoadedPage is written before the request is sent, so a page whose request fails is
        // not asked for again until resetPaging runs or currentPage changes.
        if (lastLoadedPage != currentPage) {
            lastLoadedPage = currentPage

            // The version is compared part by part as numbers, and a missing version counts as 1.3.
            // The ads flag is sent only for 1.4 or higher, for example 1.5.
            val tableModel = if (!isVersionBelow(_activityMain.appConfig.apiVersion ?: "1.3", "1.4"))
                TableModel(20, currentPage, "ShowAdvertisingCard")
            else
                TableModel(20, currentPage)

            val apiService = activityMain._serviceSeeker
            // The page response goes to MainSeekerResponseHandler, which is given the activity,
            // this fragment and the seeker.
            val mainSeekerResponseHandler = MainSeekerResponseHandler(activityMain, this, modelSeeker)
            apiService.callService(
                mainSeekerResponseHandler,
                apiService._GSON.toJson(tableModel),
                "https://seeker.api.service.example:2053/Seeker/selectCardBySeekerLocation"
            )
        } else
            if (cardCurrentIndex == seekers.size) {
                // Whether or not every loaded card has been reacted to, an already fetched page
                // only calls displayTip.
                displayTip(activityMain)
            } else
                displayTip(activityMain)
    }

    /**
     * Does nothing while the seeker's location is locked. A changed position resets paging,
     * resolves country and province, posts the update and reloads cards on success; an unchanged
     * position with no cards reloads from page 1; otherwise the saved page is restored.
     */
    fun updateLocation(modelSeeker: SeekerModel, location: Location, activityMain: MainActivity) {
        if (!modelSeeker.isLocationLocked()) {
            // Longitude is passed first and latitude second here, the reverse of the geocoder call
            // below.
            if (modelSeeker.isLocationChanged(location.longitude, location.latitude)) {
                resetPaging()
                // Geocoding reads the coordinates stored on the seeker, not the incoming location
                // object.
                if (modelSeeker.longitude != null && modelSeeker.latitude != null) {
                    try {
                        // The list form of getFromLocation is synchronous and returns at most 8
                        // addresses; an IOException from it is caught below.
                        val listAddress = _geocoder.getFromLocation(modelSeeker.latitude!!, modelSeeker.longitude!!, 8)
                        if (!listAddress.isNullOrEmpty()) {
                            // Takes the last address with a non-blank adminArea. For results A
                            // with "X", B with null and C with "Y", C is used.
                            listAddress.lastOrNull { item -> !item.adminArea.isNullOrEmpty() && !item.adminArea.isNullOrBlank() }
                                ?.let { modelAddress ->
                                    LanguageOptions.countries.firstOrNull { c ->
                                        val code = c.code!!.lowercase(Locale.ROOT)
                                        code == modelAddress.countryCode.lowercase(Locale.ROOT)
                                    }?.let { country ->
                                        modelSeeker.countryID = country.id
                                        Log.i("Update country ID", "Seeker ID = ${modelSeeker.seekerID}, Country address = ${country.id}.")
                                    }

                                    // The province is matched by name, ignoring case; with no
                                    // match, provinceID keeps its earlier value.
                                    LanguageOptions.provinces.firstOrNull { pr ->
                                        pr.name!!.lowercase(Locale.ROOT) == modelAddress.adminArea.lowercase(Locale.ROOT)
                                    }?.let { province ->
                                        modelSeeker.provinceID = province.id
                                        Log.i("Update Province ID", "Seeker ID = ${modelSeeker.seekerID}, Province address = ${province.id}.")
                                    }
                                }
                        }
                    } catch (e: IOException) {
                        // On a geocoder failure only the trace is printed, and the update still
                        // goes out with whatever IDs the seeker already had.
                        e.printStackTrace()
                    }
                }

                modelSeeker.updateSelf(modelSeeker)

                val apiService = activityMain._serviceSeeker
                val updateLocationListener = object : ResponseListener {
                    override fun onFailure(modelResponse: ResponseModel) {
                        // After the token is handled, the whole updateLocation call is repeated
                        // with the same arguments.
                        activityMain.handleExpiredToken(modelResponse) {
                            updateLocation(modelSeeker, location, activityMain)
                        }
                    }

                    override fun onSuccess(modelResponse: ResponseModel) {
                        // Only code "0" counts as success; the seeker is saved before loadCards so
                        // the saved copy holds the new location.
                        if (modelResponse.serviceResponseCode == "0") {
                            activityMain.functionPreferences.saveSeekerModel(modelSeeker)
                            loadCards(activityMain, modelSeeker)
                        } else {
                            activityMain.showResponseDialog(modelResponse) {}
                        }
                    }

                    override fun onError(modelResponse: ResponseModel) {
                        activityMain.showErrorMessage(modelResponse)
                    }
                }
                // dateUpdate is stamped on the seeker before cloneModel. Galleries and details are
                // cleared on the object cloneModel returns, which is what gets serialised.
                modelSeeker.dateUpdate = generateDateTime(String())
                val modelSeekerClone = modelSeeker.cloneModel(apiService._GSON)
                modelSeekerClone.clearGalleries()
                modelSeekerClone.clearDetails()
                apiService.callService(
                    updateLocationListener,
                    apiService._GSON.toJson(modelSeekerClone),
                    "https://seeker.api.service.example:2053/Seeker/updateLocationBySeekerID"
                )
            } else if (seekers.isEmpty()) {
                // With the position unchanged and no cards loaded, paging starts again at page 1
                // and the first page is fetched.
                resetPaging()
                loadCards(activityMain, modelSeeker)
            } else
                currentPage = activityMain.functionPreferences.preferences.getInt("CurrentPage", 1)
        }
    }

    /**
     * Shows the progress dialog and posts the like. On code "0" with data, it shows limit dialogs
     * or a match dialog, then counts the reaction. A non-zero code with data only shows limit
     * dialogs, and the counter is left unchanged.
     */
    fun sendLike(modelLike: LikeModel, viewLike: View, viewSuperLike: View) {
        showDialogSafely(_activityMain.dialogService, _activityMain)
        // Clearing the direction stops a later onCardDisappeared from acting on a stale swipe.
        swipeDirection = null
        _activityMain._serviceLike.insertLike(object : ResponseListener {
            override fun onFailure(modelResponse: ResponseModel) {
                dismissDialogOnUiThread(_activityMain.dialogService, _activityMain)
                // The retry calls sendLike again, which shows the progress dialog again.
                _activityMain.handleExpiredToken(modelResponse) {
                    sendLike(modelLike, viewLike, viewSuperLike)
                }
            }

            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    if (!modelResponse.data.isNullOrBlank() && !modelResponse.data.isNullOrEmpty()) {
                        val modelReaction: ReactionModel = _activityMain.gson.fromJson(modelResponse.data, ReactionModel::class.java)
                        // A null seekerMatched means no mutual match, so only the limit dialogs
                        // can apply.
                        if (modelReaction.seekerMatched == null) {
                            when (modelLike.type) {
                                LikeType.Like -> {
                                    // Limit checks run only when both limitResetDate and likeLimit
                                    // are set; without them every like shows the confirm dialog
                                    // that offers the VIP plan.
                                    if (_activityMain.seekerModel.limitResetDate != null && _activityMain.seekerModel.likeLimit != null) {
                                        val likeCount = modelReaction.likeCount
                                        // With likeLimit 50, a likeCount of 50 shows the confirm
                                        // dialog and a count of 40 shows the reaction warning; any
                                        // other count shows nothing.
                                        if (likeCount == _activityMain.seekerModel.likeLimit!!) {
                                            _activityMain.functionDialog.showConfirmDialog(modelLike.type!!) {
                                                _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value)
                                            }
                                        } else if (likeCount == _activityMain.seekerModel.likeLimit!! - 10) {
                                            // The warning needs appConfig.dailyLimit; when it is
                                            // null, no dialog appears.
                                            _activityMain.appConfig.dailyLimit?.let { limit ->
                                                _activityMain.functionDialog.showReactionDialog(
                                                    modelLike.type!!,
                                                    modelReaction,
                                                    _activityMain.seekerModel,
                                                    limit.toInt()
                                                ) {
                                                    _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value)
                                                }
                                            }
                                        }
                                    } else {
                                        _activityMain.functionDialog.showConfirmDialog(modelLike.type!!) {
                                            _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value)
                                        }
                                    }
                                }
                                LikeType.SuperLike -> {
                                    if (_activityMain.seekerModel.limitResetDate != null && _activityMain.seekerModel.superLikeLimit != null) {
                                        val superLikeCount = modelReaction.superLikeCount
                                        // A superLikeCount of 2 updates the count display and
                                        // shows the reaction dialog, 1 shows the remaining-count
                                        // dialog, and any other value only updates the display.
                                        if (superLikeCount == 2) {
                                            _activityMain.runOnUiThread {
                                                _activityMain.showSuperLikeCount(modelReaction.superLikeCount)
                                            }
                                            _activityMain.appConfig.dailyLimit?.let { limit ->
                                                _activityMain.functionDialog.showReactionDialog(
                                                    modelLike.type!!,
                                                    modelReaction,
                                                    _activityMain.seekerModel,
                                                    limit.toInt()
                                                ) {
                                                    _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value)
                                                }
                                            }
                                        } else if (superLikeCount == 1) {
                                            _activityMain.appConfig.dailyLimit?.let { limit ->
                                                _activityMain.functionDialog.showSuperLikeRemaining(limit.toInt())
                                            }
                                        } else {
                                            _activityMain.runOnUiThread {
                                                _activityMain.showSuperLikeCount(modelReaction.superLikeCount)
                                            }
                                        }
                                    } else {
                                        // Without limit data, the choice dialog offers an unlock,
                                        // the VIP plan, or declining; declining rewinds the card
                                        // with skipNextClick set, so the rewind is not taken as an
                                        // undo.
                                        _activityMain.functionDialog.showChoiceDialog(
                                            { updateSuperLikeUnlock(_activityMain.seekerModel) {} },
                                            { _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value) },
                                            {
                                                skipNextClick = true
                                                swipeDown()
                                            },
                                            false
                                        )
                                    }
                                }
                                else -> {}
                            }
                            dismissDialogOnUiThread(_activityMain.dialogService, _activityMain)
                        } else {
                            dismissDialogOnUiThread(_activityMain.dialogService, _activityMain)
                            val modelSeekerMatched: SeekerModel = _activityMain.gson.fromJson(modelReaction.seekerMatched, SeekerModel::class.java)
                            _activityMain.functionDialog.showSeekerPairDialog(_activityMain.seekerModel, modelSeekerMatched, false)
                        }
                        // The counter grows only on code "0" with data, whether or not a match was
                        // found, and is saved right away.
                        cardCurrentIndex++
                        _activityMain.functionPreferences.setCardCurrent(cardCurrentIndex)
                        return
                    }
                    // Code "0" with no data just closes the progress dialog.
                    dismissDialogOnUiThread(_activityMain.dialogService, _activityMain)
                } else {
                    // A non-zero code can still carry reaction counts, which drive the limit
                    // dialogs here.
                    if (!modelResponse.data.isNullOrEmpty() && !modelResponse.data.isNullOrBlank()) {
                        val modelReaction: ReactionModel = _activityMain.gson.fromJson(modelResponse.data, ReactionModel::class.java)
                        when (modelLike.type) {
                            LikeType.Like -> {
                                if (_activityMain.seekerModel.limitResetDate != null && _activityMain.seekerModel.likeLimit != null) {
                                    // Here the server must send likeCount, or the !! throws;
                                    // unlike the success branch, any count at or above the limit
                                    // shows the dialog.
                                    if (modelReaction.likeCount!! >= _activityMain.seekerModel.likeLimit!!) {
                                        _activityMain.functionDialog.showConfirmDialog(modelLike.type!!) {
                                            _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value)
                                        }
                                    }
                                } else {
                                    _activityMain.functionDialog.showConfirmDialog(modelLike.type!!) {
                                        _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value)
                                    }
                                }
                            }
                            LikeType.SuperLike -> {
                                if (_activityMain.seekerModel.limitResetDate != null && _activityMain.seekerModel.superLikeLimit != null) {
                                    // With no super-likes left (count 0), the unlock, plan or
                                    // decline choice is offered; any other count only refreshes
                                    // the display.
                                    if (modelReaction.superLikeCount!! == 0) {
                                        _activityMain.functionDialog.showChoiceDialog(
                                            { updateSuperLikeUnlock(_activityMain.seekerModel) {} },
                                            { _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value) },
                                            {
                                                skipNextClick = true
                                                swipeDown()
                                            },
                                            false
                                        )
                                    } else {
                                        _activityMain.runOnUiThread {
                                            _activityMain.showSuperLikeCount(modelReaction.superLikeCount)
                                        }
                                    }
                                } else {
                                    _activityMain.functionDialog.showChoiceDialog(
                                        { updateSuperLikeUnlock(_activityMain.seekerModel) {} },
                                        { _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value) },
                                        {
                                            skipNextClick = true
                                            swipeDown()
                                        },
                                        false
                                    )
                                }
                            }
                            else -> {}
                        }
                        dismissDialogOnUiThread(_activityMain.dialogService, _activityMain)
                        return
                    }
                    dismissDialogOnUiThread(_activityMain.dialogService, _activityMain)
                }
            }

            override fun onError(modelResponse: ResponseModel) {
                _activityMain.showErrorMessage(modelResponse)
            }
        }, modelLike)
    }

    /**
     * Sends a request whose target seeker carries only the gallery folder. On code "0" it fills in
     * both seekers' galleries, passes the result to success and then closes the progress dialog.
     */
    fun getCardDetail(stringGalleryFolder: String, success: (CardDetailModel) -> Unit) {
        showDialogSafely(_activityMain.dialogService, _activityMain)
        val modelSeeker = SeekerModel()
        modelSeeker.galleryFolder = stringGalleryFolder
        val modelCardDetail = CardDetailModel()
        modelCardDetail.modelSeekerTo = modelSeeker
        _activityMain._serviceCardDetail.selectCardBySeekerId(object : ResponseListener {
            override fun onFailure(modelResponse: ResponseModel) {
                _activityMain.handleExpiredToken(modelResponse) {
                    getCardDetail(stringGalleryFolder, success)
                }
            }

            override fun onSuccess(modelResponse: ResponseModel) {
                val stringResponseCode = modelResponse.serviceResponseCode
                if (stringResponseCode == "0") {
                    val modelCardDetailResponse: CardDetailModel = _activityMain.gson.fromJson(modelResponse.data, CardDetailModel::class.java)
                    // The response must contain both the sending and the target seeker, or the !!
                    // throws.
                    modelCardDetailResponse.modelSeekerFrom!!.initGalleries()
                    modelCardDetailResponse.modelSeekerTo!!.initGalleries()
                    success(modelCardDetailResponse)
                    dismissDialogOnUiThread(_activityMain.dialogService, _activityMain)
                } else if (stringResponseCode == "020213") {
                    _activityMain.runOnUiThread {
                        _activityMain.showResponseDialog(modelResponse) { swipeLeft() }
                    }
                } else {
                    dismissDialogOnUiThread(_activityMain.dialogService, _activityMain)
                    _activityMain.showResponseDialog(modelResponse) {}
                }
            }

            override fun onError(modelResponse: ResponseModel) {
                _activityMain.showErrorMessage(modelResponse)
            }
        }, modelCardDetail)
    }

    /**
     * On code "0" the unlock flag is set on the activity's seeker rather than on the model passed
     * in, and then saved; callers here pass that same activity seeker. Other codes show the
     * response dialog, and success is not called.
     */
    fun updateSuperLikeUnlock(modelSeeker: SeekerModel, success: () -> Unit) {
        val apiService = _activityMain._serviceSeeker
        val superLikeUnlockListener = object : ResponseListener {
            override fun onFailure(modelResponse: ResponseModel) {
                // Like the other calls here, a token expiry retries through handleExpiredToken.
                _activityMain.handleExpiredToken(modelResponse) {
                    updateSuperLikeUnlock(modelSeeker, success)
                }
            }

            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    _activityMain.seekerModel.superLikeUnlocked = true
                    _activityMain.functionPreferences.saveSeekerModel(_activityMain.seekerModel)
                    success()
                } else {
                    _activityMain.showResponseDialog(modelResponse) {}
                }
            }

            override fun onError(modelResponse: ResponseModel) {
                _activityMain.showErrorMessage(modelResponse)
            }
        }
        // The same order as in updateLocation: stamp dateUpdate, clone, strip galleries and
        // details, then serialise the clone.
        modelSeeker.dateUpdate = generateDateTime(String())
        val modelSeekerClone = modelSeeker.cloneModel(apiService._GSON)
        modelSeekerClone.clearGalleries()
        modelSeekerClone.clearDetails()
        apiService.callService(
            superLikeUnlockListener,
            apiService._GSON.toJson(modelSeekerClone),
            "https://seeker.api.service.example:2053/Seeker/updateSuperLikeUnlockBySeekerID"
        )
    }

    /**
     * The sending seeker and its undoCount must be non-null. A count of -1 skips the local check;
     * a count of 0 or less otherwise shows the skip-or-plan dialog without contacting the server.
     * For example, 3 sends the request and 0 opens the dialog.
     */
    fun undoCard(modelCardDetail: CardDetailModel, viewUndo: View) {
        if (modelCardDetail.modelSeekerFrom!!.undoCount!! != -1) {
            if (modelCardDetail.modelSeekerFrom!!.undoCount!! <= 0) {
                _activityMain.functionDialog.showTwoChoiceDialog(
                    { swipeLeft() },
                    { _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value) }
                )
                return
            }
        }
        val cardDetailService = _activityMain._serviceCardDetail
        val undoListener = object : ResponseListener {
            override fun onFailure(modelResponse: ResponseModel) {
                // Gson returns null for null data, and a null model counts as "not 0", so that
                // case goes through the token handler and retry.
                val modelSeeker: SeekerModel? = _activityMain.gson.fromJson(modelResponse.data, SeekerModel::class.java)
                if (modelSeeker?.undoCount != 0) {
                    _activityMain.handleExpiredToken(modelResponse) {
                        undoCard(modelCardDetail, viewUndo)
                    }
                } else {
                    _activityMain.functionDialog.showTwoChoiceDialog(
                        { swipeLeft() },
                        { _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value) }
                    )
                }
            }

            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    if (!modelResponse.data.isNullOrBlank() && !modelResponse.data.isNullOrEmpty()) {
                        val modelSeeker: SeekerModel = _activityMain.gson.fromJson(modelResponse.data, SeekerModel::class.java)
                        // A non-negative count from the server replaces the local one and undoes
                        // one reaction; for example, a returned 2 stores 2 and moves
                        // cardCurrentIndex from 7 to 6.
                        if (modelSeeker.undoCount!! >= 0) {
                            _activityMain.seekerModel.undoCount = modelSeeker.undoCount
                            _activityMain.functionPreferences.saveSeekerModel(_activityMain.seekerModel)
                            cardCurrentIndex--
                            _activityMain.functionPreferences.setCardCurrent(cardCurrentIndex)
                            return
                        }
                        // Negative counts other than -1 show the skip-or-plan dialog; -1 is stored
                        // and counted back like a normal count.
                        if (modelSeeker.undoCount != -1) {
                            _activityMain.functionDialog.showTwoChoiceDialog(
                                { swipeLeft() },
                                { _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value) }
                            )
                            return
                        }
                        _activityMain.seekerModel.undoCount = modelSeeker.undoCount
                        _activityMain.functionPreferences.saveSeekerModel(_activityMain.seekerModel)
                        cardCurrentIndex--
                        _activityMain.functionPreferences.setCardCurrent(cardCurrentIndex)
                        return
                    }
                    // Code "0" without data shows the response dialog and skips the card when it
                    // closes.
                    _activityMain.showResponseDialog(modelResponse) { swipeLeft() }
                } else {
                    if (!modelResponse.data.isNullOrBlank() && !modelResponse.data.isNullOrEmpty()) {
                        val modelSeeker: SeekerModel = _activityMain.gson.fromJson(modelResponse.data, SeekerModel::class.java)
                        // On a non-zero code, any count other than 0, null included, shows the
                        // response dialog and then skips the card; a count of 0 offers skip or
                        // plan.
                        if (modelSeeker.undoCount != 0) {
                            _activityMain.showResponseDialog(modelResponse) { swipeLeft() }
                            return
                        }
                        _activityMain.functionDialog.showTwoChoiceDialog(
                            { swipeLeft() },
                            { _activityMain.showPlanDialog(false, false, true, PlanType.VIP.value) }
                        )
                        return
                    }
                    _activityMain.showResponseDialog(modelResponse) { swipeLeft() }
                }
            }

            override fun onError(modelResponse: ResponseModel) {
                _activityMain.showErrorMessage(modelResponse)
            }
        }
        // ClearSeekerFrom runs on the caller's model itself before it is serialised.
        modelCardDetail.ClearSeekerFrom()
        cardDetailService.callService(
            undoListener,
            cardDetailService._GSON.toJson(modelCardDetail),
            "https://seeker.api.service.example:2053/Seeker/updateUndoBySeekerID"
        )
    }

    /**
     * The same stamp, clone and post pattern as updateSuperLikeUnlock, but it sets undoUnlocked;
     * only code "0" saves and calls success, and any other code leaves everything as it was.
     */
    fun updateUndoUnlock(modelSeeker: SeekerModel, success: () -> Unit) {
        val apiService = _activityMain._serviceSeeker
        val undoUnlockListener = object : ResponseListener {
            override fun onFailure(modelResponse: ResponseModel) {
                _activityMain.handleExpiredToken(modelResponse) {
                    updateUndoUnlock(modelSeeker, success)
                }
            }

            override fun onSuccess(modelResponse: ResponseModel) {
                if (modelResponse.serviceResponseCode == "0") {
                    _activityMain.seekerModel.undoUnlocked = true
                    _activityMain.functionPreferences.saveSeekerModel(_activityMain.seekerModel)
                    success()
                }
            }

            override fun onError(modelResponse: ResponseModel) {
                _activityMain.showErrorMessage(modelResponse)
            }
        }
        modelSeeker.dateUpdate = generateDateTime(String())
        val modelSeekerClone = modelSeeker.cloneModel(apiService._GSON)
        modelSeekerClone.clearGalleries()
        modelSeekerClone.clearDetails()
        apiService.callService(
            undoUnlockListener,
            apiService._GSON.toJson(modelSeekerClone),
            "https://seeker.api.service.example:2053/Seeker/updateUndoUnlockBySeekerID"
        )
    }

    /**
     * Keeps the live drag direction, so a manual swipe ends with the matching action in
     * onCardDisappeared.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
        swipeDirection = direction
    }

    override fun onCardSwiped(direction: Direction?) {
        // currentPage goes up by one on every swipe and is saved, so updateLocation can restore it
        // later.
        currentPage++
        _activityMain.functionPreferences.preferences.edit { putInt("CurrentPage", currentPage) }
        // load the next page once the top card reaches the page boundary
        if (cardStackManager!!.topPosition == pageSize) {
            // When the top card reaches the boundary, the boundary moves 20 cards further (20 to
            // 40) before the next page is fetched.
            pageSize += 20
            loadCards(_activityMain, _activityMain.seekerModel)
        }
        else {
            _activityMain.runOnUiThread {
                // If the boundary is not reached but the stack has run out, for example top
                // position 15 with 15 cards, the empty notice is shown on the UI thread.
                if (cardStackManager?.topPosition == seekers.size) showEmptyState()
            }
        }
    }

    override fun onCardRewound() {}

    override fun onCardCanceled() {}

    /**
     * Calls displayTip, records the position and stops if there is no view; otherwise it sets
     * button visibility from the card type and the seeker's plan. The position must index into
     * seekers.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        displayTip(_activityMain)

        currentPosition = position
        view ?: return

        view.findViewById<ImageButton>(R.id.imageButtonLike).visibility = View.VISIBLE
        view.findViewById<ImageButton>(R.id.imageButtonSkip).visibility = View.VISIBLE
        seekers[position].run {
            // Advert cards hide undo and super-like; third-party adverts are swiped left at once,
            // and onCardDisappeared's left branch then shows them.
            if (type == CardType.Ads) {
                view.findViewById<ImageButton>(R.id.imageButtonUndo).visibility = View.INVISIBLE
                view.findViewById<ImageButton>(R.id.imageButtonSuperLike).visibility = View.INVISIBLE
                advertisingCard?.run {
                    // Inside advertisingCard?.run, AdsType names the card's property, so the enum
                    // has to be written with its full package.
                    if (AdsType == app.enums.AdsType.ThirdParty) swipeLeft()
                }
            }
            else {
                // Premium seekers get both the super-like and the undo button.
                if (_activityMain.seekerModel.isPremium()){
                    view.findViewById<ImageButton>(R.id.imageButtonSuperLike).visibility = View.VISIBLE
                    view.findViewById<ImageButton>(R.id.imageButtonUndo).visibility = View.VISIBLE
                }
                else {
                    if (_activityMain.seekerModel.boostState == true)
                        _activityMain.runOnUiThread { view.findViewById<ImageButton>(R.id.imageButtonSuperLike).visibility = View.VISIBLE }
                    else {
                        // At exactly 2 reactions, a dismissable dialog appears and shows
                        // super-like when closed; above 2, the button is set to invisible if it is
                        // not already visible; below 2, nothing changes.
                        if (cardCurrentIndex == 2)
                            _activityMain.functionDialog.showDismissableDialog {
                                view.findViewById<ImageButton>(R.id.imageButtonSuperLike).visibility = View.VISIBLE
                            }
                        else if (cardCurrentIndex > 2 && view.findViewById<ImageButton>(R.id.imageButtonSuperLike).visibility != View.VISIBLE)
                            _activityMain.runOnUiThread { view.findViewById<ImageButton>(R.id.imageButtonSuperLike).visibility = View.INVISIBLE }
                    }

                    // Without an active VIP plan, more than 6 reactions bring up the undo info
                    // dialog, and the undo button appears when it closes.
                    if (_activityMain.seekerModel.vipActive == true)
                        view.findViewById<ImageButton>(R.id.imageButtonUndo).visibility = View.VISIBLE
                    else
                        if (cardCurrentIndex > 6) {
                            if (seekers.isNotEmpty()) {
                                // The preview is the previous card's first gallery, and only from
                                // position 2 onward; for example, position 5 previews seekers[4]
                                // if it has galleries, while positions 0 and 1 pass null.
                                _activityMain.functionDialog.showUndoInfoDialog(if (position > 1 && seekers.size > position - 1 && seekers[position - 1].hasGalleries()) seekers[position - 1].getGalleries()!![0] else null) {
                                    view.findViewById<ImageButton>(R.id.imageButtonUndo).visibility = View.VISIBLE
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Chooses the action from swipeDirection: right or top likes, left skips, bottom undoes. A
     * null direction matches no branch, so nothing happens.
     */
    override fun onCardDisappeared(view: View?, position: Int) {
        when  {
            // On an advert, a right or top swipe shows it, and its action opens the advert link.
            swipeDirection == Direction.Right || swipeDirection == Direction.Top -> seekers[position].run {
                    if (type == CardType.Ads) {
                        advertisingCard?.let { modelAdvertisingCard ->
                            _activityMain.showAdvertisingCard(modelAdvertisingCard, true) {
                                _activityMain.openAdsLinkActivity(modelAdvertisingCard)
                            }
                        }
                    }
                    else {
                        val stringGalleryFolder = galleryFolder
                        // Only cards with a non-blank gallery folder can be liked.
                        if (!stringGalleryFolder.isNullOrEmpty() && !stringGalleryFolder.isBlank()) {
                            val modelLike = LikeModel().apply {
                                seekerGalleryFolderTo = stringGalleryFolder
                                // Right sends a plain Like; Top, from swipeUp, sends a SuperLike.
                                type = if (swipeDirection == Direction.Right) LikeType.Like else LikeType.SuperLike
                            }
                            // With no card view, no like is sent.
                            if (view != null) {
                                // The activity flag is used up here, so exactly one like is
                                // skipped and then the flag is cleared.
                                if (_activityMain.ignoreNextSwipe) {
                                    _activityMain.ignoreNextSwipe = false
                                    return
                                }
                                // The like button is looked up in the fragment's root view, while
                                // the super-like button comes from the card view.
                                sendLike(
                                    modelLike,
                                    requireView().findViewById<ImageButton>(R.id.imageButtonLike),
                                    view.findViewById<ImageButton>(R.id.imageButtonSuperLike)
                                )
                            }
                            return
                        }
                        // A seeker card with no gallery folder shows a card-retrieval failure
                        // message; other types are ignored.
                        if (type == CardType.Seeker) {
                            _activityMain.showResponseDialog(
                                ResponseModel().apply { setCardRetrievedFailure(_activityMain) }
                            ) {}
                        }
                    }
                }
            swipeDirection == Direction.Left -> seekers[position].run {
                    if (type == CardType.Ads) {
                        advertisingCard?.let { modelAdvertisingCard ->
                            if (modelAdvertisingCard.AdsType == AdsType.ThirdParty)
                                _activityMain.showAdvertisingCard(modelAdvertisingCard, true) {
                                    displayTip(_activityMain)
                                }
                            else
                                _activityMain.showAdvertisingCard(modelAdvertisingCard, false) {}
                        }
                    }
                    else _activityMain.sendLike(
                            LikeModel().apply {
                                seekerIDFrom = _activityMain.seekerModel.seekerID
                                seekerIDTo = this@run.seekerID
                            }
                        ) {
                            cardCurrentIndex++
                            _activityMain.functionPreferences.setCardCurrent(cardCurrentIndex)
                        }
                }
            swipeDirection == Direction.Bottom -> {
                // A rewind that follows a declined super-like offer clears the flag instead of
                // asking for an undo.
                if (skipNextClick)
                    skipNextClick = false
                else {
                    // Position 0 has no previous card, so paging restarts and page 1 is reloaded;
                    // otherwise position 3, for example, undoes seekers[2].
                    if (position - 1 == -1) {
                        resetPaging()
                        loadCards(_activityMain, _activityMain.seekerModel)
                    }
                    else undoCard(
                        CardDetailModel().apply {
                            modelSeekerFrom = _activityMain.seekerModel
                            modelSeekerTo = seekers[position - 1]
                        },
                        requireView().findViewById<ImageButton>(R.id.imageButtonUndo)
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, and the binding is kept so other methods can
        // reach the views.
        val fragmentCardBinding = FragmentCardBinding.inflate(inflater)
        binding = fragmentCardBinding
        return fragmentCardBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The pulses start only on the first start, and their infinite repeat keeps them running;
        // onStartCheck still runs on every start.
        startCount++
        if (startCount <= 1) _activityMain.runOnUiThread {
            pulseAnimator?.start()
            secondPulseAnimator?.start()
        }
        _activityMain.onStartCheck()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity comes first because every step after it, and every other method, reads it.
        _activityMain = requireActivity() as MainActivity
        // Restores the reaction counter saved by earlier sessions, default 0.
        cardCurrentIndex = _activityMain.functionPreferences.preferences.getInt("CardCurrent", 0)
        _geocoder = Geocoder(_activityMain.applicationContext)
        // High accuracy with a 60-second interval (60000 ms), waiting for an accurate fix before
        // the first result.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(60)).apply {
            setWaitForAccurateLocation(true)
        }.build()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Results are dropped while the location is locked; updateLocation checks the lock
                // again.
                if (!_activityMain.seekerModel.isLocationLocked())
                    locationResult.lastLocation?.run {
                        updateLocation(
                            _activityMain.seekerModel,
                            this,
                            _activityMain
                        )
                    }
            }
        }
        locationClient = LocationServices.getFusedLocationProviderClient(_activityMain)
        pulseAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                binding?.imageViewFirstCircleLoading?.run {
                    animation.animatedValue?.let {
                        // Progress is scaled by 4: at 0.1 the ring has scale 0.4 and alpha 0.6,
                        // and at 0.25 it has scale 1 and alpha 0.
                        this.scaleX = (it as Float) * 4
                        this.scaleY = (it as Float) * 4
                        this.alpha = 1f - it * 4
                    }
                }
            }
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
        }
        secondPulseAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                binding?.imageViewSecondCircleLoading?.run {
                    animation.animatedValue?.let {
                        this.scaleX = (it as Float) * 4
                        this.scaleY = (it as Float) * 4
                        this.alpha = 1f - it * 4
                    }
                }
            }
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            // The second ring starts 500 ms later, a quarter of the 2000 ms cycle, so the two
            // rings pulse out of step.
            startDelay = 500
        }

        // The location-extend dialog appears only when the tip flag is true and the profile is not
        // verified; its callbacks show a message or a response dialog.
        if (_activityMain.seekerModel.showCardTip == true) {
            if (!_activityMain.seekerModel.hasVerifiedProfile())
                _activityMain.functionDialog.showLocationExtendPermission(
                    { stringMessage: String -> _activityMain.showMessage(stringMessage) },
                    { modelResponse: ResponseModel -> _activityMain.showResponseDialog(modelResponse) {} }
                )
        }

        val manager = CardStackLayoutManager(context, this)
        cardStackManager = manager
        manager.setStackFrom(StackFrom.None)
        // Three cards are visible, each behind the first offset by 8 and scaled by 0.95. A drag
        // past 10% of the width counts as a swipe, and cards tilt at most 20 degrees.
        manager.setVisibleCount(3)   //  number of visible cards in the stack
        manager.setTranslationInterval(8f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.1f)
        manager.setMaxDegree(20f)
        // Only horizontal directions are enabled for dragging; top and bottom come from swipeUp
        // and swipeDown.
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())

        binding?.cardStackView?.layoutManager = cardStackManager
        // The location-deny button starts location updates again.
        binding?.buttonLocationDeny?.setOnClickListener {
            requestLastLocation(_activityMain)
        }
        // Marks that navigation came from this screen, moves the tab indicator and switches the
        // main pager to page 2; the activity's binding must exist, or the !! throws.
        binding?.buttonNoPeopleNearby?.setOnClickWithCallback {
            _activityMain.navigatedFromCard = true
            _activityMain.moveIndicator(_activityMain.binding?.tabIndicator!!.x)
            _activityMain.binding?.viewPager?.currentItem = 2
        }
    }

    fun hideLoading(activityMain: MainActivity) {
        // Hides only the loader, posted to the UI thread, so network callbacks can call it.
        activityMain.runOnUiThread { binding?.layoutCircleLoading?.visibility = View.GONE }
    }

    /**
     * The seeker's data was reloaded: the cards start again from the first page.
     */
    fun refresh(activityMain: MainActivity) {
        resetPaging()
        loadCards(activityMain, activityMain.seekerModel)
    }

    /**
     * Without the location permission the stack gives way to the location-deny notice.
     */
    fun prepareNavigation() {
        _activityMain.runOnUiThread {
            binding?.cardStackView?.visibility = View.GONE
            binding?.layoutCircleLoading?.visibility = View.GONE
            binding?.linearLayoutLocationDeny?.visibility = View.VISIBLE
        }
    }

    /**
     * Declining the super-like offer brings the card back; skipNextClick keeps the rewind from
     * counting as an undo.
     */
    fun openOffer(activityMain: MainActivity) {
        skipNextClick = true
        swipeDown()
    }
    /**
     * Starts the cards again from the first page for the signed-in seeker.
     */
    fun refreshCards(activityMain: MainActivity) {
        resetPaging()
        loadCards(activityMain, activityMain.seekerModel)
    }

    companion object {
        const val STATE = 0
    }
}
