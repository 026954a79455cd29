package com.briroza.kenalan.Activities

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import api.request.ContextRequest
import api.request.LikeRequest
import api.request.SeekerReportRequest
import api.request.SeekerRequest
import app.base.FragmentPagerActivity
import app.binding.MainScreenBinding
import app.callbacks.ActivityResultCropHandler
import app.callbacks.CardDetailAnimatorListener
import app.callbacks.CardDetailCoinCallback
import app.callbacks.CardDetailLikeHandler
import app.callbacks.CardDetailResponseCallback
import app.callbacks.LikeResponseListener
import app.enums.ReportReason
import interpolators.SlideInterpolator
import app.ui.PurchaseSheet
import app.ui.SuperChatSheet
import dialogs.showDialogSafely
import com.android.billingclient.api.PurchasesUpdatedListener
import com.briroza.kenalan.Models.CardDetailModel
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerReportModel

class CardDetailActivity : FragmentPagerActivity(), PurchasesUpdatedListener {

    private lateinit var binding: MainScreenBinding
    private lateinit var billingHelper: SeekerRequest
    private lateinit var adHelper: LikeRequest
    private lateinit var messageController: ContextRequest
    private lateinit var analytics: SeekerReportRequest

    private lateinit var modelSeekerTo: SeekerModel
    private lateinit var modelSeekerFrom: SeekerModel

    private var isPreviewCard: Boolean = false
    private var finishWithResult: Boolean = false
    private lateinit var animator: ObjectAnimator
    private var cardDetailType: Int = 0x2
    private val cardId = 0x3E8L
    private var cardDetail: CardDetailModel? = CardDetailModel(0)
    private var conversationModel: ConversationModel? = ConversationModel(0)
    private var configuration: ConfigurationModel = ConfigurationModel(0)
    private var cardCode: String = ""
    private var intent: Intent = Intent()
    private var cardList: ArrayList<Any> = ArrayList()

    private val imageList: ArrayList<Any> = ArrayList()
    private val extraItems: ArrayList<Any> = ArrayList()
    private val photoViews: ArrayList<Any> = ArrayList()
    private val blockedOverlays: ArrayList<Any> = ArrayList()
    private val photoFrames: ArrayList<Any> = ArrayList()
    private val photoProgressBars: ArrayList<Any> = ArrayList()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Registered in a field initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. Results from the launched screen go to
     * ActivityResultCropHandler.
     */
    private val launcher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultCropHandler(this, 0)
    )

    /**
     * These static helpers take the activity as an argument and read its private lateinit fields.
     * Calling one before those fields are assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        @JvmStatic
        fun likeSeeker(activity : CardDetailActivity,model: LikeModel, value: SeekerModel) {
    // The dialog is shown before the like request is sent, so it is already on screen while the
    // request is in flight.
    showDialogSafely(activity.getDialogService(), activity)
    activity.adHelper.insertLike(
        LikeResponseListener(activity, model, value),
        model
    )
}

        @JvmStatic
        fun reportSeeker(activity : CardDetailActivity,value: SeekerModel) {
    showDialogSafely(activity.getDialogService(), activity)
    val model = SeekerReportModel(0)
    model.setSeekerIDTo(value.getID())
    // Every report from this screen uses ReportReason.Others. Only the target seeker ID is copied
    // from value.
    model.setType(ReportReason.Others)
    activity.analytics.insertSeekerReport(
        CardDetailResponseCallback(activity, value),
        model
    )
}

        @JvmStatic
        fun loadLikeReceivedHistory(activity : CardDetailActivity,value: SeekerModel, callback: (() -> Unit)?) {
    // A fresh SeekerModel is filled with just the user ID, so the JSON body carries value's user
    // ID and none of its other fields.
    val seekerModel = SeekerModel(null, -1)
    seekerModel.setUserId(value.getUserId())
    activity.messageController.postRequest(
        CardDetailCoinCallback(activity, value, callback),
        activity.messageController._GSON.toJson(seekerModel),
        "https://seeker.api.example:2053/CoinTransactionHistory/openLikeReceived"
    )
}

        @JvmStatic
        fun showPurchaseSheet(activity: CardDetailActivity,value: Int) {
    val sheet: Fragment = PurchaseSheet(activity, value)
    activity.getSupportFragmentManager().beginTransaction().add(sheet, sheet.getTag()).commit()
}

        @JvmStatic
        fun openSeekerReport(activity: CardDetailActivity,value: SeekerModel) {
    // This overwrites the activity's intent field. The same Intent object is then handed to the
    // result launcher.
    activity.intent = Intent(activity, SeekerReportActivity::class.java)
        .putExtra("BooleanChatReport", false)
    activity.intent.putExtra("SeekerToModel", value)
    activity.launcher.launch(activity.intent)
}

        @JvmStatic
        fun showSuperChatSheet(activity: CardDetailActivity,value: SeekerModel, value1:Boolean) {
    val seekerTo = activity.modelSeekerTo
    // Stays null when cardDetail is null, and is passed to the sheet unchanged.
    val priceSuperChat = activity.cardDetail?.getPriceSuperChat()
    val listener = CardDetailLikeHandler(activity, value)

    val sheet: Fragment = SuperChatSheet(seekerTo, priceSuperChat, value1, listener)
    activity.getSupportFragmentManager().beginTransaction().add(sheet, sheet.getTag()).commit()
}

        @JvmStatic
        fun slideContentIn(activity: CardDetailActivity) {
    val animator : ObjectAnimator = ObjectAnimator.ofFloat(activity.binding.contentLayout, "translationY", 0F, 0F)
    // 0x190 ms is 400 ms. CardDetailAnimatorListener gets the animation's start and end events.
    animator.setDuration(0x190L)
    animator.setInterpolator(SlideInterpolator())
    animator.addListener(CardDetailAnimatorListener(activity))
    animator.start()
}


    }
}
