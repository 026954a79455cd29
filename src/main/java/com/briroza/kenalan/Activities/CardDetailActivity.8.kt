package com.briroza.kenalan.Activities

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.briroza.kenalan.R
import com.briroza.kenalan.Models.CardDetailModel
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

import app.base.FragmentPagerActivity
import app.binding.ActivityCardDetailBinding
import app.enums.CardSource
import app.enums.LikeType
import image.ImageOptions
import app.callbacks.ActionClickListener
import app.callbacks.CardActionClickListener
import app.callbacks.CardDetailBackAction
import app.callbacks.CardDetailClickListener
import app.callbacks.CardDetailDismissAction
import listeners.CardDetailFinishAction
import app.callbacks.CardLikeClickListener
import app.callbacks.LegalClickListener
import app.callbacks.MultiActionClickListener
import listeners.TutorialLikeClickListener
import app.callbacks.ViewActionClickListener
import app.callbacks.ViewClickListener
import api.request.ContextRequest
import api.request.LikeRequest
import api.request.SeekerReportRequest
import api.request.SeekerRequest
import utils.defaultAvatarOptions
import utils.defaultPhotoOptions
import utils.setOnClickWithCallback

import java.util.Locale

/**
 * Shows one card's details. The mode comes from intent extras: preview, Match, Activity, or the
 * default card flow.
 */
class CardDetailActivity : FragmentPagerActivity(), PurchasesUpdatedListener{

    private lateinit var binding: ActivityCardDetailBinding
    private lateinit var modelSeekerFrom: SeekerModel
    private var isPreviewCard = false
    private var runOnStartup = false
    private var animator: ObjectAnimator? = null

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
    }

    /**
     * Overwritten in onCreate from the CardDetailType extra before anything reads it.
     */
    var cardDetailType = 2
    private lateinit var cardConfig: ConfigurationModel
    private lateinit var modelSeekerTo: SeekerModel
    private lateinit var cardCode: String
    var conversationModel: ConversationModel? = null
    var cardDetailModel: CardDetailModel? = null

    private lateinit var cardsViewModel: SeekerRequest
    private lateinit var adsViewModel: LikeRequest
    private lateinit var messagesViewModel: ContextRequest
    private lateinit var trackerViewModel: SeekerReportRequest

    private val imageViewIcons = ArrayList<ImageView>()
    private val imageViews = ArrayList<ImageView>()
    private val imageViewBlocked = ArrayList<ImageView>()
    private val layoutPhotos = ArrayList<FrameLayout>()
    private val imageViewProgressBar = ArrayList<ProgressBar>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingInflater = ActivityCardDetailBinding.inflate(layoutInflater)
        binding = bindingInflater
        setContentView(bindingInflater.root)
        ImageOptions().defaultPhotoOptions()
        ImageOptions().defaultAvatarOptions()
        cardsViewModel = SeekerRequest(this, this)
        adsViewModel = LikeRequest(this, this, 1)
        messagesViewModel = ContextRequest(this, this)
        trackerViewModel = SeekerReportRequest(this, this)
        cardConfig = getFunctionPreferences().getConfiguration()

        // Index i in imageViews, imageViewBlocked, layoutPhotos and imageViewProgressBar refers to
        // the same photo slot, 0 to 6. The order of these adds fixes that index, so all four lists
        // must be kept in step.
        imageViews.add(binding.imageViewPhotoCardDetail1)
        imageViews.add(binding.imageViewPhotoCardDetail2)
        imageViews.add(binding.imageViewPhotoCardDetail3)
        imageViews.add(binding.imageViewPhotoCardDetail4)
        imageViews.add(binding.imageViewPhotoCardDetail5)
        imageViews.add(binding.imageViewPhotoCardDetail6)
        imageViews.add(binding.imageViewPhotoCardDetail7)

        imageViewBlocked.add(binding.imageViewPhotoPreviewBlocked1)
        imageViewBlocked.add(binding.imageViewPhotoPreviewBlocked2)
        imageViewBlocked.add(binding.imageViewPhotoPreviewBlocked3)
        imageViewBlocked.add(binding.imageViewPhotoPreviewBlocked4)
        imageViewBlocked.add(binding.imageViewPhotoPreviewBlocked5)
        imageViewBlocked.add(binding.imageViewPhotoPreviewBlocked6)
        imageViewBlocked.add(binding.imageViewPhotoPreviewBlocked7)

        layoutPhotos.add(binding.layoutPhoto1)
        layoutPhotos.add(binding.layoutPhoto2)
        layoutPhotos.add(binding.layoutPhoto3)
        layoutPhotos.add(binding.layoutPhoto4)
        layoutPhotos.add(binding.layoutPhoto5)
        layoutPhotos.add(binding.layoutPhoto6)
        layoutPhotos.add(binding.layoutPhoto7)

        imageViewProgressBar.add(binding.progressBarLoadingPhoto1)
        imageViewProgressBar.add(binding.progressBarLoadingPhoto2)
        imageViewProgressBar.add(binding.progressBarLoadingPhoto3)
        imageViewProgressBar.add(binding.progressBarLoadingPhoto4)
        imageViewProgressBar.add(binding.progressBarLoadingPhoto5)
        imageViewProgressBar.add(binding.progressBarLoadingPhoto6)
        imageViewProgressBar.add(binding.progressBarLoadingPhoto7)

        // Only six icons are added, so imageViewIcons has no entry for photo slot index 6.
        imageViewIcons.add(binding.imageViewInstagram1)
        imageViewIcons.add(binding.imageViewInstagram2)
        imageViewIcons.add(binding.imageViewInstagram3)
        imageViewIcons.add(binding.imageViewInstagram4)
        imageViewIcons.add(binding.imageViewInstagram5)
        imageViewIcons.add(binding.imageViewInstagram6)

        // Applies the card state to the views and wires up the click handlers.
        val bindViews: () -> Unit = {
            when (cardDetailType) {
                // Match cards show only the chat action. Undo, like, super like and skip are
                // hidden.
                CardSource.Match.value -> {
                    binding.imageButtonUndo
                        .visibility = View.GONE
                    binding.imageButtonLike
                        .visibility = View.GONE
                    binding.imageButtonSuperLike
                        .visibility = View.GONE
                    binding.imageButtonSkip
                        .visibility = View.GONE
                    binding.imageButtonChat
                        .visibility = View.VISIBLE
                    updateChatButton(modelSeekerTo, true)
                }
                CardSource.Activity.value -> {
                    updateChatButton(modelSeekerTo, false)
                    // cardCode is never null: a missing EnumLikeTye extra becomes the text "null",
                    // which falls to the else branch.
                    if (cardCode == LikeType.Like.toString()) {
                        if (modelSeekerTo.isUnlocked == true) {
                            binding.imageButtonUndo
                                .visibility = View.GONE
                            binding.imageButtonLike
                                .visibility = View.VISIBLE
                            binding.imageButtonSuperLike
                                .visibility = View.GONE
                            binding.imageButtonSkip
                                .visibility = View.GONE
                            binding.imageButtonChat
                                .visibility = View.GONE
                            // Skip is shown only when apiVersion holds non-whitespace text. A
                            // null, empty or blank apiVersion hides it.
                            if (!cardConfig.apiVersion.isNullOrEmpty()) {
                                if (cardConfig.apiVersion.isNullOrBlank()) {
                                    binding.imageButtonSkip
                                        .visibility = View.GONE
                                } else {
                                    binding.imageButtonSkip
                                        .visibility = View.VISIBLE
                                }
                            } else {
                                binding.imageButtonSkip
                                    .visibility = View.GONE
                            }
                        } else {
                            // Reached when isUnlocked is false or null. The reaction bar is
                            // hidden, and the unlock layout takes its place unless the profile is
                            // unlocked.
                            binding.linearLayoutUserReaction
                                .visibility = View.GONE
                            if (modelSeekerTo.isUnlocked == true) {
                                binding.linearLayoutUnlockProfile
                                    .visibility = View.GONE
                            } else {
                                binding.linearLayoutUnlockProfile
                                    .visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding.imageButtonUndo
                            .visibility = View.GONE
                        binding.imageButtonLike
                            .visibility = View.VISIBLE
                        binding.imageButtonSuperLike
                            .visibility = View.GONE
                        binding.imageButtonSkip
                            .visibility = View.GONE
                        binding.imageButtonChat
                            .visibility = View.GONE
                        if (!cardConfig.apiVersion.isNullOrEmpty()) {
                            if (cardConfig.apiVersion.isNullOrBlank()) {
                                binding.imageButtonSkip
                                    .visibility = View.GONE
                            } else {
                                binding.imageButtonSkip
                                    .visibility = View.VISIBLE
                            }
                        } else {
                            binding.imageButtonSkip
                                .visibility = View.GONE
                        }
                    }
                }
                else -> {
                    // A preview offers no actions at all: every button, report and block are
                    // hidden.
                    if (isPreviewCard){
                        binding.imageButtonUndo
                            .visibility = View.GONE
                        binding.imageButtonLike
                            .visibility = View.GONE
                        binding.imageButtonSkip
                            .visibility = View.GONE
                        binding.imageButtonChat
                            .visibility = View.GONE
                        binding.imageButtonSuperLike
                            .visibility = View.GONE
                        binding.linearLayoutReport
                            .visibility = View.GONE
                        binding.linearLayoutBlockUser
                            .visibility = View.GONE
                        binding.imageButtonReportAboutMe
                            .visibility = View.GONE
                    } else {
                        // For a real card, report, block, like and skip are always visible. Only
                        // super like and chat depend on the models.
                        binding.imageButtonUndo
                            .visibility = View.GONE
                        binding.linearLayoutReport
                            .visibility = View.VISIBLE
                        binding.linearLayoutBlockUser
                            .visibility = View.VISIBLE
                        // Super like shows when the sender is blocked or isVerified is true. A
                        // null isVerified counts as not verified.
                        if (modelSeekerFrom.isBlocked) {
                            binding.imageButtonSuperLike
                                .visibility = View.VISIBLE
                        } else {
                            if (modelSeekerFrom.isVerified!=null) {
                                if (modelSeekerFrom.isVerified!!) {
                                    binding.imageButtonSuperLike
                                        .visibility = View.VISIBLE
                                } else {
                                    binding.imageButtonSuperLike
                                        .visibility = View.GONE
                                }
                            } else {
                                binding.imageButtonSuperLike
                                    .visibility = View.GONE
                            }
                        }
                        binding.imageButtonLike
                            .visibility = View.VISIBLE
                        binding.imageButtonSkip
                            .visibility = View.VISIBLE
                        // The chat and super chat controls are changed only when apiVersion equals
                        // exactly "1.4". Otherwise they keep their layout state.
                        if (cardConfig.apiVersion.equals("1.4")) {
                            // The button label follows relationshipStatus: 1 gives the casual
                            // text, and any other non-null value gives the serious text. name!!
                            // throws if the seeker has no name.
                            if (modelSeekerTo.isHidden == true) {
                                binding.imageButtonChat
                                    .visibility = View.GONE
                                binding.buttonSuperChat
                                    .visibility = View.VISIBLE
                                binding.buttonSuperChat.isEnabled = true
                                updateSuperChatIcon()
                                if (modelSeekerTo.relationshipStatus != null) {
                                    if (modelSeekerTo.relationshipStatus == 1) {
                                        binding.buttonSuperChat
                                            .text = getString(
                                            R.string.TITTLE_PROFILEINFO_CASUALRELATIONSHIP,
                                            modelSeekerTo.name!!
                                        )
                                    } else {
                                        binding.buttonSuperChat
                                            .text = getString(
                                            R.string.TITTLE_PROFILEINFO_SERIOUSRELATIONSHIP,
                                            modelSeekerTo.name!!
                                        )
                                    }
                                } else {
                                    // With no relationship status, the button shows the open-chat
                                    // text and is made non-clickable.
                                    binding.buttonSuperChat
                                        .setClickable(false)
                                    binding.buttonSuperChat
                                        .text = getString(R.string.TITLE_PROFILEINFO_OPENCHAT, modelSeekerTo.name!!)
                                }
                            } else {
                                // When the target is not hidden, the super chat button is disabled
                                // and acts only as an info label. The relationship icon is placed
                                // at its end (right slot), and the button is hidden entirely when
                                // relationshipStatus is null.
                                binding.imageButtonChat
                                    .visibility = View.GONE
                                binding.buttonSuperChat.isEnabled = false
                                binding.buttonSuperChat
                                    .setCompoundDrawablesWithIntrinsicBounds(
                                        null as Drawable?,
                                        null as Drawable?, ResourcesCompat.getDrawable(
                                            this@CardDetailActivity.resources,
                                            R.drawable.icon_info_relationship,
                                            null as Resources.Theme?
                                        ), null as Drawable?
                                    )
                                if (modelSeekerTo.relationshipStatus != null) {
                                    binding.buttonSuperChat
                                        .visibility = View.VISIBLE
                                    if (modelSeekerTo.relationshipStatus == 1) {
                                        binding.buttonSuperChat
                                            .text = getString(
                                            R.string.TITTLE_PROFILEINFO_CASUALRELATIONSHIP,
                                            modelSeekerTo.name!!
                                        )
                                    } else {
                                        binding.buttonSuperChat
                                            .text = getString(
                                            R.string.TITTLE_PROFILEINFO_SERIOUSRELATIONSHIP,
                                            modelSeekerTo.name!!
                                        )
                                    }
                                } else {
                                    binding.buttonSuperChat
                                        .visibility = View.GONE
                                }
                            }
                        }
                        // Only a super chat message with non-whitespace text counts as received.
                        // It replaces the reaction bar; otherwise the reaction bar is shown and
                        // the received-message layout hidden.
                        if (!modelSeekerTo.superChatMessage.isNullOrEmpty() && !modelSeekerTo.superChatMessage.isNullOrBlank()) {
                            binding.textViewSuperChatMessage.text = modelSeekerTo.superChatMessage
                            binding.linearLayoutUserReaction
                                .visibility = View.GONE
                            binding.linearLayoutSuperChatMessageReceived
                                .visibility = View.VISIBLE
                            // Only the first character is title-cased, so a name starting "ab"
                            // renders as "Ab…". A name already capitalised, or starting with a
                            // non-letter, is left as is.
                            binding.textViewSuperChatMessageFrom
                                .text = getString(R.string.LABEL_SUPERCHAT_GREETINGREPLIED, modelSeekerTo.name?.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                            }
                                )
                        } else {
                            binding.linearLayoutUserReaction
                                .visibility = View.VISIBLE
                            binding.linearLayoutSuperChatMessageReceived
                                .visibility = View.GONE
                        }
                    }
                }
            }
            if (isPreviewCard) {
                // A preview binds from modelSeekerFrom only, because modelSeekerTo is never set on
                // the preview path.
                bindSeeker(modelSeekerFrom)
            } else {
                // The reject-card tutorial highlight appears only when BooleanWhoLoveYou was false
                // and the tutorial has not been shown yet.
                if (!runOnStartup && !getFunctionPreferences().isTutorialCardShown()) {
                    binding.relativeLayoutTutorialCardDetailHighlight.visibility = View.VISIBLE
                    binding.textViewTitleTutorialCard.text = getString(R.string.TITLE_TUTORIAL_REJECTCARD)
                    binding.textViewContentTutorialCard.text = getString(R.string.CONTENT_TUTORIAL_REJECTCARD)
                    startHighlightAnimation(binding.imageViewTutorialRejectCard)
                }
                bindCardDetails()
            }

            binding.relativeLayoutCardDetail.setOnClickListener(CardDetailClickListener(this, 0))
            binding.imageButtonCloseCardDetail.setOnClickWithCallback(CardDetailCloseAction(this))
            binding.imageButtonSkip.setOnClickListener(MultiActionClickListener(this, 0))
            binding.imageButtonLike.setOnClickListener(CardActionClickListener(this, 0))
            binding.imageButtonSuperLike.setOnClickListener(CardLikeClickListener(this, 0))
            binding.imageButtonUndo.setOnClickListener(com.appodeal.consent.view.d_2(this, 1))
            binding.imageButtonChat.setOnClickWithCallback(CardDetailActionHandler(this))
            binding.buttonSuperChat.setOnClickWithCallback(CardDetailConnectClick(this))
            binding.buttonVerifyIdentify.setOnClickListener(ViewActionClickListener(this, 0))
            binding.buttonVerifyIdentifyNotNow.setOnClickListener(ViewClickListener(this, 0))
            binding.buttonTutorialCloseCard.setOnClickListener(com.appodeal.ads.a_2(this, 1))
            binding.buttonTutorialRejectCard.setOnClickListener(ActionClickListener(this, 1))
            binding.buttonTutorialLikeCard.setOnClickListener(TutorialLikeClickListener(this, 0))
            binding.layoutOverlay.setOnClickListener(LegalClickListener(this, 0))
            binding.imageButtonReportAboutMe.setOnClickWithCallback(CardDetailSeekerClick(this))
            binding.linearLayoutReport.setOnClickWithCallback(CardDetailSeekerTapHandler(this))
            binding.linearLayoutBlockUser.setOnClickWithCallback(CardDetailUiThreadLauncher(this))
            binding.linearLayoutUnlockProfile.setOnClickWithCallback(CardDetailSeekerRequest(this))
            binding.textViewIgnoreMessage.setOnClickWithCallback(CardDetailRefreshAction(this))
            binding.textViewReplyMessage.setOnClickWithCallback(CardDetailLoadingAction(this))
        }

        // These extras must be read before bindViews is called. A missing CardDetailType defaults
        // to CardSource.Card, which takes the when's else branch.
        isPreviewCard = intent.getBooleanExtra("BooleanPreviewCard", false)
        cardDetailType = intent.getIntExtra("CardDetailType", CardSource.Card.value)
        runOnStartup = intent.getBooleanExtra("BooleanWhoLoveYou", false)
        cardCode = intent.getStringExtra("EnumLikeTye").toString()
        if (isPreviewCard) {
            // Throws if SeekerToModel is absent. Only modelSeekerFrom is initialised here, so a
            // preview must not arrive with the Match or Activity type: those branches read
            // modelSeekerTo, which is still uninitialised.
            modelSeekerFrom = intent.getParcelableExtra("SeekerToModel")!!
            getFunctionPreferences().sharedPreferences.getInt("CardCurrent", 0)
            bindViews()
        } else {
            cardDetailModel =
                intent.getParcelableExtra<CardDetailModel>("CardDetailModel")
            // Unlock label rule: a quota of 0 shows the price, any other non-null quota shows the
            // remaining count (3 gives the quota text with 3), and a null model or null quota
            // falls back to the price text.
            val quota = cardDetailModel?.likeReceivedRemain
            if (this.cardDetailModel != null && quota == 0) {
                binding.textViewPriceUnlockLikeReceived.text =
                    getString(R.string.LABEL_UNLOCKPROFILE_PRICE, cardDetailModel?.priceLikeReceived)
            } else if (this.cardDetailModel?.likeReceivedRemain != null) {
                binding.textViewPriceUnlockLikeReceived.text = getString(
                    R.string.LABEL_UNLOCKPROFILE_QUOTA,
                    cardDetailModel?.likeReceivedRemain
                )
            } else {
                binding.textViewPriceUnlockLikeReceived.text =
                    getString(R.string.LABEL_UNLOCKPROFILE_PRICE, cardDetailModel?.priceLikeReceived)
            }
            // A Match card needs both ConversationModel and CardDetailModel. Each missing case
            // shows the retrieval-failure dialog with a different follow-up action, and bindViews
            // is not called.
            if (cardDetailType == CardSource.Match.value) {
                conversationModel =
                    intent.getParcelableExtra<ConversationModel>("ConversationModel")
                if (conversationModel == null) {
                    val responseModel = ResponseModel(0)
                    responseModel.setCardRetrievedFailure(this)
                    showResponseDialog(responseModel, CardDetailFinishAction(this))
                } else if (this.cardDetailModel == null) {
                    val responseModel = ResponseModel(0)
                    responseModel.setCardRetrievedFailure(this)
                    showResponseDialog(responseModel, CardDetailDismissAction(this))
                } else {
                    // Throws if the card detail lacks either seeker. Both lateinit models must be
                    // set before bindViews, because the branches above read them.
                    modelSeekerFrom = cardDetailModel!!.modelSeekerFrom!!
                    modelSeekerTo = cardDetailModel!!.modelSeekerTo!!
                    getFunctionPreferences().sharedPreferences.getInt("CardCurrent", 0)
                    bindViews()
                }
            } else if (this.cardDetailModel == null) {
                val responseModel = ResponseModel(0)
                responseModel.setCardRetrievedFailure(this)
                // Non-match cards without a CardDetailModel get the failure dialog with the back
                // action instead of binding.
                showResponseDialog(responseModel, CardDetailBackAction(this))
            } else {
                modelSeekerFrom = cardDetailModel!!.modelSeekerFrom!!
                modelSeekerTo = cardDetailModel!!.modelSeekerTo!!
                getFunctionPreferences().sharedPreferences.getInt("CardCurrent", 0)
                bindViews()
            }
        }
    }

    /**
     * Runs only after the window's enter animation ends, so layoutBottom stays visible for the
     * duration of the transition.
     */
    override fun onEnterAnimationComplete() {
        binding.layoutBottom
            .visibility = View.GONE
    }

}
