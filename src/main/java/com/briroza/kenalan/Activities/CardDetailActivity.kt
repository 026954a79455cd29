/*
 * Shows one seeker's profile card in full and wires the buttons that act on it. onCreate inflates
 * one MainScreenBinding, which backs both binding and _bindingActivityCardDetail. It then creates
 * the four request helpers, registers seven photo slots across four parallel lists and reads the
 * intent extras to pick preview, Match, Activity or the default flow. The bindViews lambda sets
 * the action buttons for that flow and then calls bindSeeker for a preview or bindCardDetails
 * otherwise; both hand out to the show and set helpers, which toggle rows of the binding from
 * SeekerModel fields and decide the two dividers last. Companion helpers also start the like,
 * ignore, report and like-received history requests and open the purchase and super chat sheets,
 * each passing the activity to a callback object. The binding helpers read the lateinit binding
 * and seeker fields, so they may run only after onCreate has assigned them.
 */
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
import android.view.animation.DecelerateInterpolator as SlideInterpolator
import app.ui.PurchaseSheet
import app.ui.SuperChatSheet
import app.ui2.showDialogSafely
import com.android.billingclient.api.PurchasesUpdatedListener
import com.briroza.kenalan.Models.CardDetailModel
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerReportModel
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InterestCompatibilityAdapter
import app.callbacks.CardDetailDelayedAction
import app.callbacks.CardDetailDelayedPost
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.briroza.kenalan.R
import com.briroza.kenalan.Models.SeekerInterestQuestionModel
import java.util.Calendar
import java.util.Locale
import app.callbacks.CardDetailRetryPost
import com.briroza.kenalan.Models.GalleryModel
import app.enums.CardSource
import app.ui2.getAgeInYears
import app.ui2.loadImageWithOptions
import java.util.ArrayList
import android.annotation.SuppressLint
import android.widget.TextView
import com.briroza.kenalan.Models.BloodTypeModel
import com.briroza.kenalan.Models.ZodiacModel
import app.callbacks.CardDetailResponseListener
import constants.Keywords
import app.ui2.formatWords
import app.ui2.getSupportedLocale
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import app.adapter.CompatibilityAdapter
import app.enums.EducationPriority
import app.enums.ReligionPriority
import app.adapter.SeekerCompatibilityAdapter
import app.enums.Sex
import android.content.res.Resources
import android.os.Bundle
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.briroza.kenalan.Models.ResponseModel
import app.binding.ActivityCardDetailBinding
import app.enums.LikeType
import com.bumptech.glide.request.RequestOptions
import app.callbacks.ActionClickListener
import app.callbacks.CardActionClickListener
import app.callbacks.CardDetailBackAction
import app.callbacks.CardDetailClickListener
import app.callbacks.CardDetailDismissAction
import app.callbacks.CardDetailCloseAction as CardDetailFinishAction
import app.callbacks.CardLikeClickListener
import app.callbacks.LegalClickListener
import app.callbacks.MultiActionClickListener
import app.callbacks.ActionClickListener2 as TutorialLikeClickListener
import app.callbacks.ViewActionClickListener
import app.callbacks.ViewClickListener
import app.ui2.defaultAvatarOptions
import app.ui2.defaultPhotoOptions
import app.ui2.setOnClickWithCallback

/**
 * Three parallel lists hold the photo slots. Index i in photoFrames, photoViews and
 * photoProgressBars belongs to the same slot.
 *
 * Card detail screen that fills rows of the bound layout from a SeekerModel, showing or hiding
 * each row depending on which fields are set.
 *
 * Fills the interest, education and religion sections of a card detail screen from SeekerModel
 * data.
 *
 * Detail screen for a seeker profile; the helpers below fill rows of the card detail binding.
 *
 * Shows one card's details. The mode comes from intent extras: preview, Match, Activity, or the
 * default card flow.
 */
class CardDetailActivity : FragmentPagerActivity(), PurchasesUpdatedListener {

    /**
     * Assigned in onCreate to the same inflated MainScreenBinding as _bindingActivityCardDetail,
     * so the two names reach a single view tree. Both are lateinit, so reading either before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainScreenBinding
    /**
     * Holds the SeekerRequest created in onCreate. The private cardsViewModel property only
     * forwards to this field, so assigning through either name changes both.
     */
    lateinit var billingHelper: SeekerRequest
    /**
     * LikeRequest used by ignoreLike and likeSeeker. Assigning through adsViewModel also copies
     * the same object into likeRequest, so the two fields always hold one instance after onCreate.
     */
    lateinit var adHelper: LikeRequest
    /**
     * ContextRequest behind messagesViewModel; loadLikeReceivedHistory sends its request and
     * serializes its body through this object.
     */
    private lateinit var messageController: ContextRequest
    /**
     * SeekerReportRequest behind trackerViewModel; reportSeeker sends the report through it.
     */
    lateinit var analytics: SeekerReportRequest

    /**
     * The profile being viewed. It is assigned from CardDetailModel only in the Match and default
     * card flows, so in preview mode any code that reads it throws; the preview path binds through
     * bindSeeker, which reads modelSeekerFrom instead.
     */
    lateinit var modelSeekerTo: SeekerModel
    /**
     * In the card flows this is the viewer's own profile and feeds the "my" side of the zodiac,
     * shio, blood type and interest comparisons. In preview mode it instead holds the profile read
     * from the SeekerToModel extra.
     */
    lateinit var modelSeekerFrom: SeekerModel

    /**
     * Read from the BooleanPreviewCard extra in onCreate. When true, bindViews hides every action,
     * report and block control and binds through bindSeeker instead of bindCardDetails.
     */
    @JvmField var isPreviewCard: Boolean = false
    var finishWithResult = false
    /**
     * Holds the endless rotation started by startHighlightAnimation. The animator repeats until
     * cancelled, so this reference is the only handle code here keeps for stopping it.
     */
    lateinit var animator: ObjectAnimator
    /**
     * Compared with CardSource values to choose the Match, Activity or default flow. onCreate
     * overwrites this initial value with the CardDetailType extra, which falls back to
     * CardSource.Card.value when the extra is missing.
     */
    @JvmField var cardDetailType = 2
    @JvmField val cardId = 0x3E8L
    /**
     * Parcel read from the CardDetailModel extra. A null value means the card could not be read:
     * onCreate then shows a failure dialog instead of binding, and showReportDone and
     * showSuperChatSheet see no report flag and no price. cardDetailModel is a second name for
     * this field.
     */
    var cardDetail: CardDetailModel? = null
    /**
     * Read only in the Match flow. A null value there stops binding and shows the failure dialog
     * with CardDetailFinishAction, before the card itself is even checked.
     */
    var conversationModel: ConversationModel? = null
    /**
     * Replaced in onCreate by the stored configuration. Its apiVersion decides whether the
     * relationship and super chat button logic runs at all: bindSeeker, updateChatButton and
     * bindViews compare it with the exact text "1.4".
     */
    @JvmField var configuration: ConfigurationModel = ConfigurationModel()
    /**
     * Replaced in onCreate with the result of defaultPhotoOptions applied to fresh RequestOptions.
     */
    @JvmField var imageOptions: RequestOptions = RequestOptions()
    /**
     * Text of the EnumLikeTye extra, compared in the Activity flow with LikeType.Like.toString().
     * When the extra is missing, calling toString on the null value gives the four-letter string
     * "null", not an empty one.
     */
    private var cardCode: String = ""
    @JvmField var intent: Intent = Intent()
    /**
     * Alias of the intent field above, not of the launch intent.
     */
    var navigationIntent: Intent get() = intent; set(value) { intent = value }
    /**
     * Replaced by bindCardDetails with the gallery minus its verification photos. Entry i belongs
     * to photo slot i, so slot positions follow this filtered list rather than the original
     * gallery order.
     */
    var cardList: ArrayList<GalleryModel> = ArrayList()

    private val imageList: ArrayList<Any> = ArrayList()
    private val extraItems: ArrayList<Any> = ArrayList()

    /**
     * The binders index this list by photo position. It holds seven views after onCreate, so they
     * rely on a gallery of at most seven entries; position 7 or higher would throw
     * IndexOutOfBoundsException.
     */
    @JvmField val photoViews = ArrayList<ImageView>()

    /**
     * Overlay drawn over a photo slot. bindSeeker shows it only for verification photos and picks
     * the English or the other overlay image from the locale tag.
     */
    val blockedOverlays = ArrayList<ImageView>()

    /**
     * Frames of the seven slots. The binders make a frame visible only for positions that have a
     * photo; frames past the last photo keep whatever visibility the layout gives them.
     */
    val photoFrames = ArrayList<FrameLayout>()

    /**
     * Each bar is shown while its slot has no drawable yet, so the user sees a spinner until the
     * image loader fills the view.
     */
    @JvmField val photoProgressBars = ArrayList<ProgressBar>()

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, where views
     * may be touched.
     */
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed. The Activity Result API requires registerForActivityResult before the lifecycle
     * reaches STARTED. openSeekerReport launches the report screen through it, and
     * ActivityResultCropHandler receives the result.
     */
    private val launcher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultCropHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Registered with an empty callback, so any result delivered to this launcher is dropped.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Same object as binding. The member helpers write through this name, so both names must stay
     * pointed at one inflation.
     */
    lateinit var _bindingActivityCardDetail: MainScreenBinding

    /**
     * Read-only forms of the two lateinit seeker fields. Reading either before it is assigned
     * throws, which in preview mode is always the case for _modelSeekerTo.
     */
    val _modelSeekerFrom: SeekerModel get() = modelSeekerFrom
    val _modelSeekerTo: SeekerModel get() = modelSeekerTo

    /**
     * Kept equal to adHelper by the adsViewModel setter; nothing else here assigns it.
     */
    lateinit var likeRequest: LikeRequest

    /**
     * From the BooleanWhoLoveYou extra. When true, the reject-card tutorial highlight is not shown
     * in the non-preview flows.
     */
    private var runOnStartup = false
    /**
     * Forwards to configuration; onCreate loads the stored configuration through this name.
     */
    private var cardConfig: ConfigurationModel get() = configuration; set(value) { configuration = value }
    var cardDetailModel: CardDetailModel? get() = cardDetail; set(value) { cardDetail = value }

    /**
     * This and the next three private properties only forward to the lateinit request fields.
     * onCreate assigns the helpers through them, and reading one before that throws like the field
     * it wraps.
     */
    private var cardsViewModel: SeekerRequest get() = billingHelper; set(value) { billingHelper = value }
    private var adsViewModel: LikeRequest get() = adHelper; set(value) { adHelper = value; likeRequest = value }
    private var messagesViewModel: ContextRequest get() = messageController; set(value) { messageController = value }
    private var trackerViewModel: SeekerReportRequest get() = analytics; set(value) { analytics = value }

    /**
     * Filled in onCreate with six Instagram image views, one fewer than the seven photo slots.
     */
    private val imageViewIcons = ArrayList<ImageView>()
    /**
     * Private aliases of the public slot lists. onCreate fills the slots through these names, and
     * the companion binders read them through the public ones.
     */
    private val imageViews get() = photoViews
    private val imageViewBlocked get() = blockedOverlays
    private val layoutPhotos get() = photoFrames
    private val imageViewProgressBar get() = photoProgressBars

    /**
     * The helpers in here take the activity as a parameter and reach into its binding and fields,
     * so each one must be called after onCreate has inflated the layout and set the models it
     * reads.
     */
    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_ID = 0
        const val DEFAULT_STATE = 0
        const val STATE = 0

        /**
         * Fills the card for preview mode from one SeekerModel. Because the same model feeds both
         * the "their" and the "my" views, the zodiac, shio and blood type rows show one value
         * twice. Each row is shown or hidden from what its field holds, and the dividers are
         * computed at the end from the final visibility of the overlays, listFirst and rowSeventh.
         */
        fun bindSeeker(activity: CardDetailActivity, model: SeekerModel) {
                // Same binding object as activity.binding, reached through the alias the member
                // helpers use.
                val binding = activity._bindingActivityCardDetail
                binding.labelTenth.text = activity.getString(R.string.LABEL_OTHERUSER)
                binding.labelNinth.text = activity.getString(R.string.LABEL_YOU)
                // Only an exact "en-US" result picks the English overlay image below; any other
                // tag picks the other one.
                val locale = getSupportedLocale(String())
                // Upper-cases the first letter with Locale.ROOT, so the result does not depend on
                // the device locale. A null first name stays null and reaches the string templates
                // as null.
                val firstName = model.firstName?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
                // Same rule as firstName; lastName also decides below which name-and-age template
                // is used.
                val lastName = model.lastName?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
                // Unlike bindCardDetails, this path keeps verification photos and puts an overlay
                // on top of them. Slot i therefore shows gallery item i.
                if (model.hasGalleries() == true) {
                    val galleries = model.galleries!!

                    // Both branches show the slot's frame, show the spinner while the view has no
                    // drawable, load the URL and then hand a per-slot runnable to the UI thread
                    // with the slot index.
                    galleries.forEachIndexed { i, it ->
                        activity.photoFrames[i].visibility = View.VISIBLE
                        // Verification photos also get the blocked overlay, with the image chosen
                        // by locale.
                        if (it.isVerificationPhotoState == true) {
                            if (activity.photoViews[i].drawable == null || (activity.photoViews[i].drawable == ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.shape_photo_default
                                ))
                            ) activity.photoProgressBars[i].visibility = View.VISIBLE
                            // The overlay is shown before loading starts, so the photo never
                            // appears without it.
                            activity.blockedOverlays[i].visibility = View.VISIBLE
                            if (locale == "en-US") activity.blockedOverlays[i].setImageResource(R.drawable.shape_overlay_blocked_en)
                            else activity.blockedOverlays[i].setImageResource(R.drawable.shape_overlay_blocked_id)
                            activity.photoViews[i].loadImageWithOptions(
                                it.urlOrDefault, activity.locationPermissionLauncher, it.isVerificationPhotoState
                            )

                            // runOnUiThread runs the runnable at once when already on the main
                            // thread and otherwise posts it. The index tells the runnable which
                            // slot's views to touch.
                            activity.runOnUiThread(CardDetailDelayedPost(activity, i))

                        } else {
                            if (activity.photoViews[i].drawable == null || (activity.photoViews[i].drawable == ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.shape_photo_default
                                ))
                            ) activity.photoProgressBars[i].visibility = View.VISIBLE
                            activity.photoViews[i].loadImageWithOptions(
                                it.urlOrDefault, activity.locationPermissionLauncher, it.isVerificationPhotoState
                            )

                            // Non-verification photos get CardDetailDelayedAction instead of
                            // CardDetailDelayedPost, and no overlay.
                            activity.runOnUiThread(CardDetailDelayedAction(activity, i))

                        }
                    }
                }
                // Reused below as the holder of the birth date for getAgeInYears.
                val calendar = Calendar.getInstance()
                // The animated VIP icon is loaded into errorIcon by Glide, whose request is tied
                // to this activity's lifecycle.
                if (model.isVip == true) {
                    binding.errorIcon.visibility = View.VISIBLE

                    val glideRequest: RequestBuilder<Drawable> =
                        Glide.with(activity).load(R.drawable.icon_vip_animated)
                    glideRequest.into(binding.errorIcon)
                }

                // VIP seekers only show their age once verified
                val showAge = (model.birthDate != null) && ((model.isVip != true) || (model.isVerified == true))

                // Example: a VIP who is not verified but has a birth date gets showAge false and a
                // name without age. A non-VIP with a birth date gets the age, and any seeker
                // without a birth date never does.
                if (showAge) {
                    val date = model.birthDate!!
                    calendar.time = date
                    // A last name that is null, empty or only spaces picks the first-name-and-age
                    // template; otherwise both names go in with the age.
                    if (!lastName.isNullOrEmpty() && !lastName.isBlank()) {
                        binding.labelFourth.text = activity.getString(
                            R.string.LABEL_CARD_FULLNAMEANDAGE,
                            firstName,
                            lastName,
                            getAgeInYears(calendar)
                        )
                    } else {
                        binding.labelFourth.text = activity.getString(
                            R.string.LABEL_CARDDETAIL_FIRSTNAMEANDAGE, firstName,
                            getAgeInYears(calendar)
                        )
                    }
                } else {
                    // Without age the full-name template is used even when lastName is null.
                    binding.labelFourth.text =
                        activity.getString(R.string.LABEL_CARD_FULLNAME, firstName, lastName)
                }

                activity.setVerification(model)

                // The button starts disabled here, and nothing in this method enables it again, so
                // in preview it only shows a label.
                binding.buttonFirst.isEnabled = false

                // The relationship button logic runs only for apiVersion exactly "1.4". For any
                // other version buttonFirst keeps its layout visibility and only the disabling
                // above applies.
                if (activity.configuration.apiVersion == "1.4") {
                    // With isRelationshipSet true the text button shows with the super chat icon.
                    // The label follows relationshipType: null gives the open-chat label, 1 the
                    // casual one and any other value the serious one.
                    if (model.isRelationshipSet == true) {
                        binding.imageButtonFirst.visibility = View.GONE
                        binding.buttonFirst.visibility = View.VISIBLE

                        activity.updateSuperChatIcon()

                        // model.firstName!! throws NullPointerException when the first name is
                        // missing, unlike the name label above, which accepts null.
                        if (model.relationshipType == null) {
                            binding.buttonFirst.text = activity.getString(
                                R.string.TITLE_PROFILEINFO_OPENCHAT,
                                model.firstName!!
                            )
                        } else {
                            when (model.relationshipType) {
                                1 -> {
                                    binding.buttonFirst.text = activity.getString(
                                        R.string.TITTLE_PROFILEINFO_CASUALRELATIONSHIP,
                                        model.firstName!!
                                    )
                                }
                                else -> {
                                    binding.buttonFirst.text = activity.getString(
                                        R.string.TITTLE_PROFILEINFO_SERIOUSRELATIONSHIP,
                                        model.firstName!!
                                    )
                                }
                            }
                        }
                    } else {
                        // Otherwise the button gets the info icon at its end and is hidden
                        // entirely when relationshipType is null; a set type picks the casual or
                        // serious label as above.
                        binding.imageButtonFirst.visibility = View.GONE

                        binding.buttonFirst.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ResourcesCompat.getDrawable(
                                activity.resources,
                                R.drawable.icon_info_relationship,
                                null
                            ),
                            null
                        )

                        if (model.relationshipType == null) {
                            binding.buttonFirst.visibility = View.GONE
                        } else {
                            binding.buttonFirst.visibility = View.VISIBLE

                            when (model.relationshipType) {
                                1 -> {
                                    binding.buttonFirst.text = activity.getString(
                                        R.string.TITTLE_PROFILEINFO_CASUALRELATIONSHIP,
                                        model.firstName!!
                                    )
                                }
                                else -> {
                                    binding.buttonFirst.text = activity.getString(
                                        R.string.TITTLE_PROFILEINFO_SERIOUSRELATIONSHIP,
                                        model.firstName!!
                                    )
                                }
                            }
                        }
                    }
                }

                // A bio made only of whitespace counts as missing and hides rowThird.
                if (!model.bio.isNullOrBlank() && !model.bio.isNullOrEmpty()) {
                    binding.rowThird.visibility = View.VISIBLE
                    binding.labelFirst.text = model.bio
                } else {
                    binding.rowThird.visibility = View.GONE
                }

                // Each of these helpers writes its own rows; none of them touches the overlays,
                // listFirst or rowSeventh, which decide the dividers at the end.
                activity.showHeightAndSmoker(model)
                activity.showSpeakingLanguages(model)
                activity.showSeekerInfo(model)

                // The same zodiac goes to both icons, so they are shown or hidden together.
                if ((model.zodiac != null)) {
                    binding.imageViewTheirZodiac.visibility = View.VISIBLE
                    binding.imageViewMyZodiac.visibility = View.VISIBLE

                    setZodiac(binding.imageViewTheirZodiac, binding.textViewTheirZodiac, model.zodiac!!)
                    setZodiac(binding.imageViewMyZodiac, binding.textViewMyZodiac, model.zodiac!!)
                } else {
                    binding.imageViewTheirZodiac.visibility = View.GONE
                    binding.imageViewMyZodiac.visibility = View.GONE
                }

                // rowNineteenth shows only when neither zodiac icon is GONE; since both were just
                // toggled together, that means exactly when zodiac is set.
                if (!((binding.imageViewMyZodiac.visibility == View.GONE) || (binding.imageViewTheirZodiac.visibility == View.GONE))) {
                    binding.rowNineteenth.visibility = View.VISIBLE
                } else {
                    binding.rowNineteenth.visibility = View.GONE
                }

                // In preview the zodiac description line always shows the fixed preview template
                // instead of a real description.
                binding.textTwentySecond.visibility=View.VISIBLE
                binding.textTwentySecond.text = activity.getString(R.string.LABEL_PREVIEWCARDZODIAC_TEMPLATE)

                // When shio is null only the "my" icon is hidden here, which is already enough for
                // the check below to hide rowThirteenth.
                if ((model.shio != null)) {
                    binding.imageViewTheirShio.visibility = View.VISIBLE
                    binding.imageViewMyShio.visibility = View.VISIBLE

                    // getID()!! throws when the shio model carries no ID.
                    activity.setShio(binding.imageViewTheirShio, binding.textViewTheirShio, model.shio!!.getID()!!)
                    activity.setShio(binding.imageViewMyShio, binding.textViewMyShio, model.shio!!.getID()!!)
                } else {
                    binding.imageViewMyShio.visibility = View.GONE
                }

                if (!((binding.imageViewMyShio.visibility == View.GONE) || (binding.imageViewTheirShio.visibility == View.GONE))) {
                    binding.rowThirteenth.visibility = View.VISIBLE
                } else {
                    binding.rowThirteenth.visibility = View.GONE
                }

                // textFourth, which bindCardDetails fills with the location, shows the fixed shio
                // preview template here.
                binding.textFourth.visibility=View.VISIBLE
                binding.textFourth.text = activity.getString(R.string.LABEL_PREVIEWCARDSHIO_TEMPLATE)

                // setBloodType maps IDs 1, 2 and 3 to the A, B and AB icons and any other ID to O;
                // both sides get the same ID.
                if ((model.bloodType != null)) {
                    binding.rowFifth.visibility = View.VISIBLE
                    setBloodType(
                        binding.imageViewMyBloodType, binding.textViewMyBloodType,
                        BloodTypeModel(ID = model.bloodType!!)
                    )
                    setBloodType(binding.imageViewTheirBloodType, binding.textViewTheirBloodType, BloodTypeModel(ID = model.bloodType!!))
                } else {
                    binding.rowFifth.visibility = View.GONE
                }

                // A null percentage hides labelThird. A set one only writes the text and leaves
                // the visibility from the layout.
                if (model.matchPercentage != null) {
                    binding.labelThird.text = activity.getString(
                        R.string.LABEL_PERCENTAGE,
                        model.matchPercentage
                    )
                } else {
                    binding.labelThird.visibility = View.GONE

                }

                // weton becomes true only when the model has a weton with both islamicDay and
                // javaneseDay; then one combined label goes into both the their and my weton
                // views.
                var weton = false
                if ((model.weton != null)) {
                    val islamicDay= model.weton?.islamicDay
                    val javaneseDay = model.weton?.javaneseDay
                    if (!((islamicDay == null) || (javaneseDay == null))) {
                        val wetonLabel = activity.getString(
                            R.string.LABEL_WETON_TEMPLATE,
                            activity.getString(islamicDay.labelRes),
                            activity.getString(javaneseDay.labelRes)
                        )
                        binding.labelThirteenth.text = wetonLabel
                        binding.textTwelfth.text = wetonLabel
                        weton = true
                    }
                }
                // The compatibility title is hidden and textTwentieth gets the preview template in
                // place of compatibility content.
                binding.textTwentyFirst.visibility=View.GONE
                binding.textTwentieth.text=activity.getString((R.string.LABEL_PREVIEWCARDWETON_TEMPLATE))
                if (weton) {
                    binding.rowEighteenth.visibility = View.VISIBLE
                } else {
                    binding.rowEighteenth.visibility = View.GONE
                }

                activity.showReligionAndEducation(model)

                // This is the model's own list, and it is changed in place below: unanswered
                // questions are removed from the SeekerModel itself, not from a copy.
                val interestQuestions = model.interestQuestions
                val modelsToRemove = ArrayList<SeekerInterestQuestionModel>()
                // The viewer's VIP flag is handed to the adapter along with the questions.
                val isViewerVip = activity._modelSeekerFrom.isVip


                // A null or empty list hides rowSeventh. Otherwise the row shows and every
                // question with a null or empty answer list is gathered for removal.
                if (interestQuestions.isNullOrEmpty()) {
                    binding.rowSeventh.visibility = View.GONE
                } else {
                    binding.listSecond.visibility = View.VISIBLE
                    binding.rowSeventh.visibility = View.VISIBLE
                    interestQuestions.forEach { it ->
                        val interestAnswer = it.listModelSeekerInterestAnswer
                        if (interestAnswer.isNullOrEmpty()) {
                            modelsToRemove.add(it)
                        }
                    }
                }

                if (binding.rowSeventh.visibility == View.VISIBLE) {
                    if (modelsToRemove.isNotEmpty()) {

                        // Drops the unanswered questions gathered above before the list reaches
                        // the adapter.
                        interestQuestions!!.removeAll(modelsToRemove)
                        // Questions left with the same ID as an unanswered one are removed too
                        modelsToRemove.forEach { modelToRemove ->
                            val modelToKeep = interestQuestions.find { it.interestQuestionID == modelToRemove.interestQuestionID }
                            if (modelToKeep != null) {
                                modelsToRemove.add(modelToKeep)
                            }
                        }

                    }
                    if (modelsToRemove.isNotEmpty()) {
                        interestQuestions!!.removeAll(modelsToRemove)
                    }

                    // rowSeventh is VISIBLE here only when the list was found non-null and
                    // non-empty above, so the !! does not throw on this path.
                    val adapter =
                        InterestCompatibilityAdapter(activity, interestQuestions!!, isViewerVip, activity.resources)
                    binding.listSecond.adapter = adapter
                    val linearLayoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    binding.listSecond.layoutManager = linearLayoutManager
                }

                // showInfoList sets listFirst's visibility, which the divider check right below
                // reads, so it has to run first.
                activity.showInfoList(model)

                // dividerSecond shows only when overlaySixth is GONE and listFirst is shown;
                // dividerFirst likewise needs overlaySeventh GONE and rowSeventh shown. Both read
                // visibilities set earlier in this method, so these checks must stay last.
                if (binding.overlaySixth.visibility == View.GONE) {

                    if (binding.listFirst.visibility == View.GONE) {
                        binding.dividerSecond.visibility = View.GONE
                    } else {
                        binding.dividerSecond.visibility = View.VISIBLE
                    }
                } else {
                    binding.dividerSecond.visibility = View.GONE
                }

                if (binding.overlaySeventh.visibility == View.GONE) {
                    if (binding.rowSeventh.visibility == View.GONE) {
                        binding.dividerFirst.visibility = View.GONE
                    } else {
                        binding.dividerFirst.visibility = View.VISIBLE
                    }
                } else {
                    binding.dividerFirst.visibility = View.GONE
                }
            }

        /**
         * Fills the card for the non-preview flows from modelSeekerTo, comparing it with
         * modelSeekerFrom for zodiac, shio, blood type and interests. In the Activity flow an
         * unmatched seeker is shown by first name only where a name variant applies, and photos
         * are loaded with the verification flag forced to true; other flows and matched seekers
         * show full names. Like bindSeeker, it sets every row first and the dividers last.
         */
        @JvmStatic fun bindCardDetails(instance: CardDetailActivity) {
            // Binding
            val binding: MainScreenBinding = instance.binding

            // Model
            val model: SeekerModel = instance.modelSeekerTo

            // Photos
            val cardList: ArrayList<GalleryModel> = ArrayList()

            // Remove verification photo.
            if (model.hasGalleries()) {
                // Verification photos are filtered out, so slots follow the remaining photos.
                // Example: a gallery of [normal, verification, normal] fills slots 0 and 1, and
                // the second normal photo lands in slot 1.
                model.getListModelGallery()!!
                    .filterNot { it.isVerificationPhotoState }
                    .forEach { cardList.add(it) }
            }
            // The filtered list is kept on the activity, where entry i matches photo slot i.
            instance.cardList = cardList
            if (instance.cardList.isNotEmpty()) {

                for ((index, loopModel) in instance.cardList.withIndex()) {
                    instance.photoFrames[index].visibility = View.VISIBLE
                    val photoView = instance.photoViews[index]
                    val progressBar = instance.photoProgressBars[index]

                    // Progress
                    if (photoView.getDrawable() != null
                        && photoView.getDrawable() != ContextCompat.getDrawable(instance, R.drawable.shape_photo_default)
                    ) {
                        // A slot that already holds a drawable hides its spinner; otherwise the
                        // spinner shows until loading replaces it.
                        progressBar.visibility = View.GONE
                    }
                    else {
                        progressBar.visibility = View.VISIBLE
                    }

                    // In the Activity flow an unmatched seeker's photos are loaded with true in
                    // place of each photo's own verification flag; matched seekers and other flows
                    // pass the photo's flag.
                    if (instance.cardDetailType == CardSource.Activity.value) {
                        if (instance.modelSeekerTo.isMatched() == true) {
                            photoView.loadImageWithOptions(loopModel.urlOrDefault, instance.locationPermissionLauncher, loopModel.isVerificationPhotoState)
                        }
                        else {
                            photoView.loadImageWithOptions(loopModel.urlOrDefault, instance.locationPermissionLauncher, true)
                        }
                    }
                    else {
                        photoView.loadImageWithOptions(loopModel.urlOrDefault, instance.locationPermissionLauncher, loopModel.isVerificationPhotoState)
                    }
                    // runOnUiThread runs at once on the main thread, else posts;
                    // CardDetailRetryPost gets the slot index it works on.
                    instance.runOnUiThread(CardDetailRetryPost(instance, index))
                }
            }
            else {
                // With no photos left after filtering, searchIcon shows the default photo shape
                // instead of any slot.
                binding.searchIcon.visibility = View.VISIBLE
                binding.searchIcon.setImageResource(R.drawable.shape_photo_default)
            }

            // Main information
            val seeker = instance.modelSeekerTo
            // Holder for the birth date passed to getAgeInYears.
            val birthDate = Calendar.getInstance()

            // VIP
            if (seeker.isVip()) {
                // VIP seekers get the animated badge, loaded by Glide into errorIcon.
                binding.errorIcon.setVisibility(View.VISIBLE)
                val glideErrorIcon = Glide.with(instance)
                    .load(R.drawable.icon_vip_animated)
                glideErrorIcon.into(binding.errorIcon)

                // A missing setting counts as showing the age.
                if (seeker.isAgeVisible() != false) {

                    // Example for a VIP with age shown and a birth date: in the Activity flow a
                    // matched seeker gets full name and age, an unmatched one first name and age;
                    // other flows always get full name and age.
                    if (seeker.getBirthDate() != null) {
                        birthDate.time = seeker.getBirthDate()!!

                        if (instance.cardDetailType == CardSource.Activity.value) {
                            if (seeker.isMatched() == true) {
                                binding.labelFourth.text = instance.getString(
                                    R.string.LABEL_CARD_FULLNAMEANDAGE,
                                    seeker.getFirstName().capitalizeText(),
                                    seeker.getLastName().capitalizeText(),
                                    getAgeInYears(birthDate)
                                )
                            }
                            else {
                                binding.labelFourth.text = instance.getString(
                                    R.string.LABEL_CARDDETAIL_FIRSTNAMEANDAGE,
                                    seeker.getFirstName().capitalizeText(),
                                    getAgeInYears(birthDate)
                                )
                            }
                        }
                        else {
                            binding.labelFourth.text = instance.getString(
                                R.string.LABEL_CARD_FULLNAMEANDAGE,
                                seeker.getFirstName().capitalizeText(),
                                seeker.getLastName().capitalizeText(),
                                getAgeInYears(birthDate)
                            )
                        }
                    }
                    else {
                        // A VIP without a birth date falls back to the full-name template,
                        // whatever the flow.
                        binding.labelFourth.text = instance.getString(
                            R.string.LABEL_CARD_FULLNAME,
                            seeker.getFirstName().capitalizeText(),
                            seeker.getLastName().capitalizeText()
                        )
                    }
                }
                else {
                    // Age hidden: in the Activity flow an unmatched seeker gets the first name
                    // only and a matched one the full name; other flows always show the full name.
                    if (instance.cardDetailType == CardSource.Activity.value) {
                        if (seeker.isMatched() == true) {
                            binding.labelFourth.text = instance.getString(
                                R.string.LABEL_CARD_FULLNAME,
                                seeker.getFirstName().capitalizeText(),
                                seeker.getLastName().capitalizeText()
                            )
                        }
                        else {
                            binding.labelFourth.text = instance.getString(
                                R.string.LABEL_CARD_FIRSTNAMEONLY,
                                seeker.getFirstName().capitalizeText()
                            )
                        }
                    }
                    else {
                        binding.labelFourth.text = instance.getString(
                            R.string.LABEL_CARD_FULLNAME,
                            seeker.getFirstName().capitalizeText(),
                            seeker.getLastName().capitalizeText()
                        )
                    }
                }

                // VIP and non-VIP both end by showing the subtitle in labelSixth.
                binding.labelSixth.visibility = View.VISIBLE
                binding.labelSixth.text = seeker.getSubtitle()
            } 
            // Non-VIP
            else {
                // Non-VIP seekers follow the same name rules as a VIP with age shown; the age
                // setting is not read on this path.
                if (seeker.getBirthDate() != null) {
                    birthDate.time = seeker.getBirthDate()!!

                    if (instance.cardDetailType == CardSource.Activity.value) {
                        if (seeker.isMatched() == true) {
                            binding.labelFourth.text = instance.getString(
                                R.string.LABEL_CARD_FULLNAMEANDAGE,
                                seeker.getFirstName().capitalizeText(),
                                seeker.getLastName().capitalizeText(),
                                getAgeInYears(birthDate)
                            )
                        }
                        else{
                            binding.labelFourth.text = instance.getString(
                                R.string.LABEL_CARDDETAIL_FIRSTNAMEANDAGE,
                                seeker.getFirstName().capitalizeText(),
                                getAgeInYears(birthDate)
                            )
                        }
                    }
                    else {
                        binding.labelFourth.text = instance.getString(
                            R.string.LABEL_CARD_FULLNAMEANDAGE,
                            seeker.getFirstName().capitalizeText(),
                            seeker.getLastName().capitalizeText(),
                            getAgeInYears(birthDate)
                        )
                    }
                }
                else {
                    binding.labelFourth.text = instance.getString(
                        R.string.LABEL_CARD_FULLNAME,
                        seeker.getFirstName().capitalizeText(),
                        seeker.getLastName().capitalizeText()
                    )
                }

                binding.labelSixth.visibility = View.VISIBLE
                binding.labelSixth.text = seeker.getSubtitle()
            }

            // Verification
            instance.setVerification(instance.modelSeekerTo)

            // About me
            instance.run {
                // The outer check needs the about section not hidden and its visibility flag not
                // false, so a null flag counts as visible. Inside it isAboutHidden is false, so
                // the row is hidden there only when the about text is null or blank.
                val seekerTo = instance.modelSeekerTo

                if (!seekerTo.isAboutHidden()
                    && seekerTo.isAboutVisible() != false
                ) {
                    if (seekerTo.isAboutHidden()
                        && seekerTo.isAboutVisible() == true
                        || (seekerTo.getAbout().isNullOrBlank() || seekerTo.getAbout().isNullOrEmpty())
                    ) {
                        binding.rowThird.visibility = View.GONE
                    }
                    else {
                        binding.rowThird.visibility = View.VISIBLE
                        // The section title is built from the seeker's first and last names as
                        // they are, without capitalizeText.
                        val topic = instance.getString(
                            R.string.FIELD_ABOUTSEEKER,
                            instance.modelSeekerTo.getFirstName(),
                            instance.modelSeekerTo.getLastName()
                        )
                        binding.labelSecond.text = topic
                        binding.labelFirst.text = seekerTo.getAbout()
                    }
                }
                else {
                    binding.rowThird.visibility = View.GONE
                }
            }

            // Work, school, hobbies, height, smoking and languages are written by these helpers
            // from modelSeekerTo alone.
            instance.showSeekerInfo(instance.modelSeekerTo)

            instance.showHeightAndSmoker(instance.modelSeekerTo)
            instance.showSpeakingLanguages(instance.modelSeekerTo)

            // Zodiac
            instance.run {
                // Their zodiac comes from modelSeekerTo and mine from modelSeekerFrom, each shown
                // or hidden on its own.
                val toModel = instance.modelSeekerTo
                val fromModel = instance.modelSeekerFrom

                // TO
                if (toModel.getZodiac() != null) {
                    binding.imageViewTheirZodiac.visibility = View.VISIBLE
                    setZodiac(binding.imageViewTheirZodiac, binding.textViewTheirZodiac, toModel.getZodiac()!!)

                    // A null, empty or blank zodiac description hides textTwentySecond; otherwise
                    // it shows the description text.
                    if ((toModel.getZodiac()?.getDescription().isNullOrEmpty() || toModel.getZodiac()?.getDescription().isNullOrBlank())) {
                        binding.textTwentySecond.visibility = View.GONE
                    }
                    else {
                        binding.textTwentySecond.visibility = View.VISIBLE
                        binding.textTwentySecond.text = toModel.getZodiac()?.getDescription()
                    }
                }
                else {
                    binding.imageViewTheirZodiac.visibility = View.GONE
                }

                // FROM
                if (fromModel.getZodiac() != null) {
                    binding.imageViewMyZodiac.visibility = View.VISIBLE
                    setZodiac(binding.imageViewMyZodiac, binding.textViewMyZodiac, fromModel.getZodiac()!!)
                }
                else {
                    binding.imageViewMyZodiac.visibility = View.GONE
                }

                // The row shows only when both zodiacs are shown.
                if (binding.imageViewMyZodiac.visibility == View.GONE || binding.imageViewTheirZodiac.visibility == View.GONE) {
                    binding.rowNineteenth.visibility = View.GONE
                }
                else {
                    binding.rowNineteenth.visibility = View.VISIBLE
                }
            }

            // Shio
            instance.run {
                val toModel = instance.modelSeekerTo
                val fromModel = instance.modelSeekerFrom

                // Hold the shio IDs read below; getID()!! throws when a shio has no ID.
                var typeShio_To: Int? = null
                var typeShio_From: Int? = null

                // TO
                if (toModel.getShio() != null) {
                    binding.imageViewTheirShio.visibility = View.VISIBLE
                    typeShio_To = toModel.getShio()!!.getID()!!
                    setShio(binding.imageViewTheirShio, binding.textViewTheirShio, typeShio_To)
                }
                else {
                    binding.imageViewTheirShio.visibility = View.GONE
                }

                // FROM
                if (fromModel.getShio() != null) {
                    binding.imageViewMyShio.visibility = View.VISIBLE
                    typeShio_From = fromModel.getShio()!!.getID()!!
                    setShio(binding.imageViewMyShio, binding.textViewMyShio, typeShio_From)
                }
                else {
                    binding.imageViewMyShio.visibility = View.GONE
                }

                // The row shows only when both shios are shown.
                if (binding.imageViewMyShio.visibility == View.GONE || binding.imageViewTheirShio.visibility == View.GONE) {
                    binding.rowThirteenth.visibility = View.GONE
                }
                else {
                    binding.rowThirteenth.visibility = View.VISIBLE
                }
            }

            instance.run {
                val model = instance.modelSeekerTo

                // textFourth shows the location here, the same view that bindSeeker fills with the
                // shio preview template.
                if (model.hasLocation()) {
                    binding.textFourth.visibility = View.VISIBLE
                    binding.textFourth.text = model.getLocation()
                }
                else {
                    binding.textFourth.visibility = View.GONE
                }
            }

            // Their blood type from modelSeekerTo, mine from modelSeekerFrom; rowFifth shows only
            // when both are set.
            instance.showBloodTypes(instance.modelSeekerTo, instance.modelSeekerFrom)

            // setWeton's first parameter is named selfProfileData but gets modelSeekerTo here. So
            // labelThirteenth receives modelSeekerFrom's weton, textTwelfth receives
            // modelSeekerTo's, and the compatibility text comes from modelSeekerTo.
            instance.setWeton(instance.modelSeekerTo, instance.modelSeekerFrom)
            // Phrases the education and religion lines with a pronoun chosen from modelSeekerTo's
            // sex.
            instance.bindEducationAndReligion(instance.modelSeekerTo)

            // showInfoList must run before the divider checks, which read listFirst's visibility.
            instance.showInfoList(instance.modelSeekerTo)
            // modelSeekerTo is the choice and modelSeekerFrom the other side, so isOldMan is read
            // from the viewer's model.
            instance.bindInterestComparison(instance.modelSeekerTo, instance.modelSeekerFrom)

            // Replaces textThird only when the card records a report already sent.
            instance.showReportDone()

            // Same divider rules as in bindSeeker; they read rows set above, so they must stay
            // last.
            if (binding.overlaySixth.visibility == View.GONE) {
                if (binding.listFirst.visibility == View.GONE) {
                    binding.dividerSecond.visibility = View.GONE
                }
                else {
                    binding.dividerSecond.visibility = View.VISIBLE
                }
            }
            else {
               binding.dividerSecond.visibility = View.GONE
            }
            if (binding.overlaySeventh.visibility == View.GONE) {
                if (binding.rowSeventh.visibility == View.GONE) {
                    binding.dividerFirst.visibility = View.GONE
                }
                else {
                    binding.dividerFirst.visibility = View.VISIBLE
                }
            }
            else {
                binding.dividerFirst.visibility = View.GONE
            }
        }

        /**
         * Sets buttonFirst only when apiVersion is exactly "1.4". With isOpenChat true the button
         * shows with the super chat icon and is enabled unless shouldDisable; otherwise it is
         * disabled, gets the info icon and is hidden when relationship is null. Labels:
         * relationship 1 gives casual, any other non-null value serious, and null the open-chat
         * label, which only the isOpenChat path uses. The Match flow passes true and the Activity
         * flow false. cardData.name!! throws when the name is null.
         */
        @JvmStatic
        fun updateChatButton(activity: CardDetailActivity, cardData: SeekerModel, shouldDisable: Boolean) {
            if (activity.configuration.apiVersion == "1.4") {
                activity.binding.buttonFirst.visibility = View.VISIBLE

                if (cardData.isOpenChat == true) {
                    if (shouldDisable) {
                        activity.binding.buttonFirst.isEnabled = false
                    } else {
                        activity.binding.buttonFirst.isEnabled = true
                        activity.binding.buttonFirst.visibility = View.VISIBLE
                    }
                    activity.updateSuperChatIcon()

                    if (cardData.relationship != null) {
                        if (cardData.relationship != 1) activity.binding.buttonFirst.text = activity.getString(R.string.TITTLE_PROFILEINFO_SERIOUSRELATIONSHIP, cardData.name!!)
                        else activity.binding.buttonFirst.text = activity.getString(R.string.TITTLE_PROFILEINFO_CASUALRELATIONSHIP, cardData.name!!)
                    } else {
                        // Without a relationship the button is made non-clickable as well as
                        // labelled for open chat.
                        activity.binding.buttonFirst.isClickable = false
                        activity.binding.buttonFirst.text = activity.getString(R.string.TITLE_PROFILEINFO_OPENCHAT, cardData.name!!)
                    }
                } else {
                    activity.binding.buttonFirst.isEnabled = false
                    activity.binding.buttonFirst.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ResourcesCompat.getDrawable(activity.resources, R.drawable.icon_info_relationship, null), null)

                    if (cardData.relationship != null) {
                        activity.binding.buttonFirst.visibility = View.VISIBLE
                        if (cardData.relationship != 1) activity.binding.buttonFirst.text = activity.getString(R.string.TITTLE_PROFILEINFO_SERIOUSRELATIONSHIP, cardData.name!!)
                        else activity.binding.buttonFirst.text = activity.getString(R.string.TITTLE_PROFILEINFO_CASUALRELATIONSHIP, cardData.name!!)
                    } else {
                        activity.binding.buttonFirst.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Maps ID 1, 2 and 3 to the A, B and AB icons; every other ID, including 0 or negative
         * values, falls to O. The label text comes from bloodType.name, not from the ID.
         */
        @JvmStatic
        fun setBloodType(imageView: ImageView, typeText: TextView, bloodType: BloodTypeModel) {
            when (bloodType.ID) {
                1 -> imageView.setImageResource(R.drawable.icon_bloodtype_a)
                2 -> imageView.setImageResource(R.drawable.icon_bloodtype_b)
                3 -> imageView.setImageResource(R.drawable.icon_bloodtype_ab)
                else -> imageView.setImageResource(R.drawable.icon_bloodtype_o)
            }
            typeText.text = bloodType.name
        }

        /**
         * IDs 1 to 11 pick the sign icons in order from Aries to Aquarius; any other ID, including
         * 0 or anything above 11, shows Pisces. The label comes from the model's name.
         */
        @JvmStatic
        fun setZodiac(imageView: ImageView, typeText: TextView, bloodType: ZodiacModel) {
            when (bloodType.getID()) {
                1 -> imageView.setImageResource(R.drawable.icon_zodiac_aries)
                2 -> imageView.setImageResource(R.drawable.icon_zodiac_taurus)
                3 -> imageView.setImageResource(R.drawable.icon_zodiac_gemini)
                4 -> imageView.setImageResource(R.drawable.icon_zodiac_cancer)
                5 -> imageView.setImageResource(R.drawable.icon_zodiac_leo)
                6 -> imageView.setImageResource(R.drawable.icon_zodiac_virgo)
                7 -> imageView.setImageResource(R.drawable.icon_zodiac_libra)
                8 -> imageView.setImageResource(R.drawable.icon_zodiac_scorpio)
                9 -> imageView.setImageResource(R.drawable.icon_zodiac_sagittarius)
                10 -> imageView.setImageResource(R.drawable.icon_zodiac_capricorn)
                11 -> imageView.setImageResource(R.drawable.icon_zodiac_aquarius)
                else -> imageView.setImageResource(R.drawable.icon_zodiac_pisces)
            }
            typeText.text = bloodType.getName()
        }

        /**
         * Spins the view one full turn every 4000 ms and repeats without end. The animator is
         * stored in activity.animator before it starts, so other code can cancel it through that
         * field.
         */
        @JvmStatic
        fun startHighlightAnimation(activity: CardDetailActivity, imageView: ImageView) {
            val pulseAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
                duration = 4000L
                repeatCount = ObjectAnimator.INFINITE
            }
            activity.animator = pulseAnimator
            pulseAnimator.start()
        }

        /**
         * Shows the loading dialog, then posts cardData, serialized with the helper's own Gson, to
         * the ignore-like service. CardDetailResponseListener receives the reply along with the
         * activity and the same card.
         */
        @JvmStatic
        fun ignoreLike(activity: CardDetailActivity, cardData: SeekerModel) {
            showDialogSafely(activity.dialogService, activity)
            activity.adHelper.callService(CardDetailResponseListener(activity, cardData), activity.adHelper._GSON.toJson(cardData), "https://seeker.api.example:2053/Like/ignoreLikeMessage")
        }

        /**
         * Shows the loading dialog first, then sends the like through insertLike.
         * LikeResponseListener gets both the like model and the seeker, so the reply can be tied
         * to this card.
         */
        @JvmStatic
        fun likeSeeker(activity : CardDetailActivity,model: LikeModel, value: SeekerModel) {
    showDialogSafely(activity.dialogService, activity)
    activity.adHelper.insertLike(
        LikeResponseListener(activity, model, value),
        model
    )
}

        /**
         * Builds a report for the seeker's ID with the reason set to ReportReason.Others and sends
         * it through analytics. The loading dialog is shown before sending, and
         * CardDetailResponseCallback receives the reply.
         */
        @JvmStatic
        fun reportSeeker(activity : CardDetailActivity,value: SeekerModel) {
    showDialogSafely(activity.dialogService, activity)
    val model = SeekerReportModel(0)
    model.setSeekerIDTo(value.getID())
    model.setType(ReportReason.Others)
    activity.analytics.insertSeekerReport(
        CardDetailResponseCallback(activity, value),
        model
    )
}

        /**
         * Sends a freshly built SeekerModel that carries only value's user ID to the coin history
         * service. CardDetailCoinCallback gets the seeker and callback, so callback runs only if
         * that class calls it. No loading dialog is shown here, unlike the other request helpers.
         */
        @JvmStatic
        fun loadLikeReceivedHistory(activity : CardDetailActivity,value: SeekerModel, callback: () -> Unit) {
    val seekerModel = SeekerModel(null, -1)
    seekerModel.setUserId(value.getUserId())
    activity.messageController.callService(
        CardDetailCoinCallback(activity, value, callback),
        activity.messageController._GSON.toJson(seekerModel),
        "https://seeker.api.example:2053/CoinTransactionHistory/openLikeReceived"
    )
}

        /**
         * Adds the sheet without a container view. sheet.getTag() is read before the fragment is
         * added, so the tag passed is whatever the new fragment already holds. commit() runs later
         * and throws IllegalStateException if the activity has already saved its state.
         */
        @JvmStatic
        fun showPurchaseSheet(activity: CardDetailActivity,value: Int) {
    val sheet: Fragment = PurchaseSheet(activity, value)
    activity.getSupportFragmentManager().beginTransaction().add(sheet, sheet.getTag()).commit()
}

        /**
         * Points the intent field at the report screen with BooleanChatReport false and the seeker
         * as SeekerToModel, then launches through launcher so ActivityResultCropHandler handles
         * the result.
         */
        @JvmStatic
        fun openSeekerReport(activity: CardDetailActivity,value: SeekerModel) {
    activity.intent = Intent(activity, SeekerReportActivity::class.java)
        .putExtra("BooleanChatReport", false)
    activity.intent.putExtra("SeekerToModel", value)
    activity.launcher.launch(activity.intent)
}

        /**
         * The sheet is built from modelSeekerTo rather than value, while CardDetailLikeHandler
         * receives value. The price is null when cardDetail is null, and value1 is passed to the
         * sheet unchanged.
         */
        @JvmStatic
        fun showSuperChatSheet(activity: CardDetailActivity,value: SeekerModel, value1:Boolean) {
    val seekerTo = activity.modelSeekerTo
    val priceSuperChat = activity.cardDetail?.getPriceSuperChat()
    val listener = CardDetailLikeHandler(activity, value)

    val sheet: Fragment = SuperChatSheet(seekerTo, priceSuperChat, value1, listener)
    activity.getSupportFragmentManager().beginTransaction().add(sheet, sheet.getTag()).commit()
}

        /**
         * Runs a translationY animator on contentLayout for 0x190 ms with a decelerating
         * interpolator; CardDetailAnimatorListener receives its start and end events.
         */
        @JvmStatic
        fun slideContentIn(activity: CardDetailActivity) {
    val animator : ObjectAnimator = ObjectAnimator.ofFloat(activity.binding.contentLayout, "translationY", 0F, 0F)
    animator.setDuration(0x190L)
    animator.setInterpolator(SlideInterpolator())
    animator.addListener(CardDetailAnimatorListener(activity))
    animator.start()
}


    }

    /**
     * Puts the super chat icon at the end of buttonFirst, using the English icon only for an exact
     * "en-US" tag. Passing null for the other three sides clears any drawables there.
     */
    fun updateSuperChatIcon() {
            if (getSupportedLocale(String()) == "en-US") {
                binding.buttonFirst.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_superchat_en, null), null)
            } else {
                binding.buttonFirst.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_superchat_id, null), null)
            }
    }

    /**
     * Fills the work and school section and the interests and about section. When both flags of a
     * pair are set the section is hidden. With one flag and its text, the other text view is
     * hidden and the section shows; the last branch writes both texts even when they are null.
     * Example: hasSchool true, hasWork false and schoolName "X" show the section with only "X". In
     * the second pair the two middle branches leave sectionThird's visibility as it was.
     */
    @SuppressLint("SetTextI18n")
    fun showSeekerInfo(cardData: SeekerModel) {
        cardData.aboutMe?.let { formatWords(it) }
        for (word in Keywords.words) {
            cardData.aboutMe?.replace(word, word, true)
        }

        if (cardData.hasSchool && cardData.hasWork) {
            binding.sectionSecond.visibility = View.GONE
        } else if (cardData.hasSchool && cardData.schoolName != null) {
            binding.sectionSecond.visibility = View.VISIBLE
            binding.textSixteenth.visibility = View.GONE
            binding.textSeventeenth.text = cardData.schoolName
        } else if (cardData.workName != null && cardData.hasWork) {
            binding.sectionSecond.visibility = View.VISIBLE
            binding.textSixteenth.text = cardData.workName
            binding.textSeventeenth.visibility = View.GONE
        } else {
            binding.sectionSecond.visibility = View.VISIBLE
            binding.textSixteenth.text = cardData.workName
            binding.textSeventeenth.text = cardData.schoolName
        }

        if (cardData.hasHobbies && cardData.hasInterests) {
            binding.sectionThird.visibility = View.GONE
        } else if (cardData.hasHobbies && cardData.aboutMe != null) {
            binding.textThirteenth.visibility = View.GONE
            binding.textFifteenth.text = cardData.aboutMe
        } else if (cardData.interestsText != null && cardData.hasInterests) {
            binding.textThirteenth.text = cardData.interestsText
            binding.textFifteenth.visibility = View.GONE
        } else {
            binding.sectionThird.visibility = View.VISIBLE
            binding.textThirteenth.text = cardData.interestsText
            binding.textFifteenth.text = cardData.aboutMe
        }
    }

    /**
     * Shows listFirst with a vertical CompatibilityAdapter over infoMap, or hides it when the map
     * is null or empty. A new adapter and layout manager are set on every call; the divider checks
     * read listFirst's visibility afterwards.
     */
    fun showInfoList(seeker: SeekerModel) {
        if (seeker.infoMap.isNullOrEmpty()) {
            _bindingActivityCardDetail.listFirst.visibility = View.GONE
        } else {
            _bindingActivityCardDetail.listFirst.visibility = View.VISIBLE

            val mAdapter = CompatibilityAdapter(
                this,
                seeker.infoMap!!
            )
            _bindingActivityCardDetail.listFirst.adapter = mAdapter

            val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            _bindingActivityCardDetail.listFirst.layoutManager = mLayoutManager
        }
    }

    /**
     * Writes the religion and education lines phrased with LABEL_YOU, then shows rowEleventh and
     * rowSixth only when their text view ended VISIBLE. Religion: ReallyImportant needs
     * religionType or the line hides, while any other non-null priority shows the not-important
     * line. Education: NotImportant shows without a level; any other priority needs
     * educationLevel, and NotReallyImportant picks a different template from the rest.
     */
    fun showReligionAndEducation(seeker: SeekerModel) {
        if (seeker.religionPriority != null) {
            if (seeker.religionPriority == ReligionPriority.ReallyImportant) {
                if (seeker.religionType != null) {
                    _bindingActivityCardDetail.textTenth.visibility = View.VISIBLE

                    val infoText = resources.getString(
                        R.string.LABEL_RELIGION_IMPORTANT,
                        resources.getString(R.string.LABEL_YOU),
                        resources.getString(seeker.religionType!!.textResId)
                    )
                    _bindingActivityCardDetail.textTenth.text = infoText
                } else {
                    _bindingActivityCardDetail.textTenth.visibility = View.GONE
                }
            } else {
                _bindingActivityCardDetail.textTenth.visibility = View.VISIBLE

                val infoText = resources.getString(
                    R.string.LABEL_RELIGION_NOTIMPORTANT,
                    resources.getString(R.string.LABEL_YOU)
                )
                _bindingActivityCardDetail.textTenth.text = infoText
            }
        } else {
            _bindingActivityCardDetail.textTenth.visibility = View.GONE
        }

        if (_bindingActivityCardDetail.textTenth.visibility == View.VISIBLE) {
            _bindingActivityCardDetail.rowEleventh.visibility = View.VISIBLE
        } else {
            _bindingActivityCardDetail.rowEleventh.visibility = View.GONE
        }

        if (seeker.educationPriority != null) {
            if (seeker.educationPriority == EducationPriority.NotImportant) {
                _bindingActivityCardDetail.textEighth.visibility = View.VISIBLE

                val infoText = resources.getString(
                    R.string.LABEL_EDUCATION_NOTIMPORTANT,
                    resources.getString(R.string.LABEL_YOU)
                )
                _bindingActivityCardDetail.textEighth.text = infoText
            } else {
                if (seeker.educationLevel != null) {
                    _bindingActivityCardDetail.textEighth.visibility = View.VISIBLE

                    val infoText: String =
                        if (seeker.educationPriority == EducationPriority.NotReallyImportant) {
                            resources.getString(
                                R.string.LABEL_EDUCATION_NOTREALLYIMPORTANT,
                                resources.getString(R.string.LABEL_YOU),
                                resources.getString(seeker.educationLevel!!.textResId)
                            )
                        } else {
                            resources.getString(
                                R.string.LABEL_EDUCATION_REALLYIMPORTANT,
                                resources.getString(R.string.LABEL_YOU),
                                resources.getString(seeker.educationLevel!!.textResId)
                            )
                        }

                    _bindingActivityCardDetail.textEighth.text = infoText
                } else {
                    _bindingActivityCardDetail.textEighth.visibility = View.GONE
                }
            }
        } else {
            _bindingActivityCardDetail.textEighth.visibility = View.GONE
        }

        if (_bindingActivityCardDetail.textEighth.visibility == View.VISIBLE) {
            _bindingActivityCardDetail.rowSixth.visibility = View.VISIBLE
        } else {
            _bindingActivityCardDetail.rowSixth.visibility = View.GONE
        }
    }

    /**
     * A positive height shows both rows, the height with " CM" and the smoker line: true gives the
     * smoker text and icon, while false or null give the non-smoker ones. Example: height 170 with
     * smoker null gives "170", " CM" and the non-smoker text. Height 0 or below hides only
     * labelSixteenth and leaves both rows and the smoker text as they were; a null height hides
     * both rows.
     */
    fun showHeightAndSmoker(seeker: SeekerModel) {
        if (seeker.height != null) {
            if (seeker.height!! > 0) {
                _bindingActivityCardDetail.rowNinth.visibility = View.VISIBLE
                _bindingActivityCardDetail.rowTenth.visibility = View.VISIBLE

                val textHeight = getString(
                    R.string.TITLE_PROFILEINFO_HEIGHT,
                    seeker.height.toString(),
                    " CM"
                )
                _bindingActivityCardDetail.labelSixteenth.text = textHeight

                if (seeker.smoker == true) {
                    val textSmoker = getString(R.string.TITLE_PROFILEINFO_SMOKER)
                    _bindingActivityCardDetail.textFirst.text = textSmoker
                    _bindingActivityCardDetail.textFirst.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.icon_info_smoker_yes, null
                        ),
                        null, null, null
                    )
                } else {
                    val textSmoker = getString(R.string.TITLE_PROFILEINFO_NONSMOKER)
                    _bindingActivityCardDetail.textFirst.text = textSmoker
                    _bindingActivityCardDetail.textFirst.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.icon_info_smoker_no, null
                        ),
                        null, null, null
                    )
                }
            } else {
                _bindingActivityCardDetail.labelSixteenth.visibility = View.GONE
            }
        } else {
            _bindingActivityCardDetail.rowNinth.visibility = View.GONE
            _bindingActivityCardDetail.rowTenth.visibility = View.GONE
        }
    }

    /**
     * Only overwrites textThird when the card says a report was already sent; otherwise textThird
     * keeps its layout text.
     */
    fun showReportDone() {
        if (cardDetail != null && cardDetail!!.seekerReport == true) {
            val textReport = getString(R.string.CARD_SEEKERREPORT_DONE)
            _bindingActivityCardDetail.textThird.text = textReport
        }
    }

    /**
     * Rebuilds the flexbox of language tags. removeAllViews runs first, so a repeated call does
     * not add duplicates. Each entry inflates its own TextView with a null parent, so the layout's
     * own params are not applied and FlexboxLayout.LayoutParams with medium top and right margins
     * are set by hand. A null language model gives an empty tag.
     */
    fun showSpeakingLanguages(seeker: SeekerModel) {
        if (seeker.speakingLanguages.isNullOrEmpty()) {
            _bindingActivityCardDetail.tagsLayout.visibility = View.GONE
        } else {
            _bindingActivityCardDetail.tagsLayout.visibility = View.VISIBLE

            _bindingActivityCardDetail.tagsLayout.removeAllViews()
            for (loopSpeaking in seeker.speakingLanguages!!) {
                val speaking = loopSpeaking.getModelSpeaking()

                val layoutInflater = layoutInflater
                val addtagStyle = layoutInflater.inflate(
                    R.layout.item_speaking,
                    null,
                    false
                )

                val styleTag = addtagStyle as TextView
                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin =
                    resources.getDimensionPixelSize(R.dimen.SPACE_MEDIUM)
                layoutParams.rightMargin =
                    resources.getDimensionPixelSize(R.dimen.SPACE_MEDIUM)
                styleTag.layoutParams = layoutParams
                styleTag.text = speaking?.speakingLanguage

                _bindingActivityCardDetail.tagsLayout.addView(styleTag)
            }
        }
    }

    /**
     * Sets the their and my blood type views on their own; rowFifth stays shown only when both
     * are. Example: their type set and mine null leaves my view GONE, so the final check hides
     * rowFifth even though it was made VISIBLE first.
     */
    fun showBloodTypes(theirSeeker: SeekerModel, mySeeker: SeekerModel) {
        if (theirSeeker.bloodType != null) {
            _bindingActivityCardDetail.rowFifth.visibility = View.VISIBLE
            _bindingActivityCardDetail.imageViewTheirBloodType.visibility = View.VISIBLE

            setBloodType(
                _bindingActivityCardDetail.imageViewTheirBloodType,
                _bindingActivityCardDetail.textViewTheirBloodType,
                BloodTypeModel(ID = theirSeeker.bloodType!!)
            )
        } else {
            _bindingActivityCardDetail.imageViewTheirBloodType.visibility = View.GONE
        }

        if (mySeeker.bloodType != null) {
            _bindingActivityCardDetail.imageViewMyBloodType.visibility = View.VISIBLE

            setBloodType(
                _bindingActivityCardDetail.imageViewMyBloodType,
                _bindingActivityCardDetail.textViewMyBloodType,
                BloodTypeModel(ID = mySeeker.bloodType!!)
            )
        } else {
            _bindingActivityCardDetail.imageViewMyBloodType.visibility = View.GONE
        }

        // The blood type row is shown only when both blood types are shown
        if (_bindingActivityCardDetail.imageViewMyBloodType.visibility != View.GONE
            && _bindingActivityCardDetail.imageViewTheirBloodType.visibility != View.GONE
        ) {
            _bindingActivityCardDetail.rowFifth.visibility = View.VISIBLE
        } else {
            _bindingActivityCardDetail.rowFifth.visibility = View.GONE
        }
    }

    /**
     * Shows the interest comparison of choice against theirChoice through a
     * SeekerCompatibilityAdapter that receives both models' own lists. An empty or null list for
     * choice hides layoutInterest. When theirChoice.isOldMan is true, the legend shows and
     * choice's unanswered questions are removed from its list in place. Otherwise theirChoice's
     * list must also be non-empty or the card hides, and the lists reach the adapter unchanged.
     * The legend says her for Sex.Female and him for anything else. isOldMan!! throws when
     * theirChoice carries no value.
     */
    fun bindInterestComparison(choice: SeekerModel, theirChoice: SeekerModel) {
        val choiceInterestQuestions = choice.listModelSeekerInterestQuestion
        val theirChoiceInterestQuestions = theirChoice.listModelSeekerInterestQuestion
        val choiceInterestQuestionsLeft = arrayListOf<SeekerInterestQuestionModel>()
        val theirChoiceInterestQuestionsLeft = arrayListOf<SeekerInterestQuestionModel>()
        val isOldMan = theirChoice.isOldMan!!

        if(choiceInterestQuestions.isNullOrEmpty()){
            // hide this card
            _bindingActivityCardDetail.layoutInterest.visibility = View.GONE
        }
        else{
            _bindingActivityCardDetail.recyclerViewInterest.visibility = View.VISIBLE

            if(isOldMan){
                _bindingActivityCardDetail.layoutInterestLegend.visibility = View.VISIBLE
                val someoneText =
                    if(choice.sex == Sex.Female)
                        getString(R.string.LABEL_HER)
                    else getString(R.string.LABEL_HIM)

                _bindingActivityCardDetail.textViewInterestLegendSomeone.text = someoneText
                _bindingActivityCardDetail.textViewInterestLegend.text = getString(R.string.LABEL_LEGEND_INTEREST, getString(R.string.LABEL_YOU), someoneText)
                _bindingActivityCardDetail.layoutInterest.visibility = View.VISIBLE

                for (choiceInterestQuestion in choiceInterestQuestions){
                    if(choiceInterestQuestion.listModelSeekerInterestAnswer.isNullOrEmpty())
                        choiceInterestQuestionsLeft.add(choiceInterestQuestion)
                }
            }
            else{
                if(theirChoiceInterestQuestions.isNullOrEmpty()){
                    // hide this card
                    _bindingActivityCardDetail.layoutInterest.visibility = View.GONE
                }
                else{
                    _bindingActivityCardDetail.layoutInterestLegend.visibility = View.VISIBLE

                    val someoneText =
                        if(choice.sex == Sex.Female)
                            getString(R.string.LABEL_HER)
                        else getString(R.string.LABEL_HIM)

                    _bindingActivityCardDetail.textViewInterestLegendSomeone.text = someoneText
                    _bindingActivityCardDetail.textViewInterestLegend.text = getString(R.string.LABEL_LEGEND_INTEREST, getString(R.string.LABEL_YOU), someoneText)
                    _bindingActivityCardDetail.layoutInterest.visibility = View.VISIBLE

                    for (theirChoiceInterestQuestion in theirChoiceInterestQuestions){
                        for (choiceInterestQuestion in choiceInterestQuestions){
                            if(theirChoiceInterestQuestion.interestQuestionID == choiceInterestQuestion.interestQuestionID) {
                                if(!theirChoiceInterestQuestion.listModelSeekerInterestAnswer.isNullOrEmpty()){
                                    if(!choiceInterestQuestion.listModelSeekerInterestAnswer.isNullOrEmpty()){
                                        for (theirChoiceInterestAnswer in theirChoiceInterestQuestion.listModelSeekerInterestAnswer!!){
                                            for (choiceInterestAnswer in choiceInterestQuestion.listModelSeekerInterestAnswer!!){
                                                if(theirChoiceInterestAnswer.interestAnswerID == choiceInterestAnswer.interestAnswerID){
                                                    // matching answers are compared but not collected
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if(_bindingActivityCardDetail.layoutInterest.visibility == View.VISIBLE){
            if(theirChoiceInterestQuestionsLeft.isNotEmpty()) {
                theirChoiceInterestQuestions!!.removeAll(theirChoiceInterestQuestionsLeft)

                for (theirChoiceInterestQuestionLeft in theirChoiceInterestQuestionsLeft){
                    val findQuestion = choiceInterestQuestions!!.firstOrNull {
                        it.interestQuestionID == theirChoiceInterestQuestionLeft.interestQuestionID
                    }
                    if(findQuestion != null){
                        choiceInterestQuestionsLeft.add(findQuestion)
                    }
                }
            }
            if(choiceInterestQuestionsLeft.isNotEmpty()){
                choiceInterestQuestions!!.removeAll(choiceInterestQuestionsLeft)
            }

            val adapter = SeekerCompatibilityAdapter(choiceInterestQuestions!!, theirChoiceInterestQuestions!!, isOldMan,
                resources)

            _bindingActivityCardDetail.recyclerViewInterest.adapter = adapter

            val llm = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false)

            _bindingActivityCardDetail.recyclerViewInterest.layoutManager = llm
        }
    }

    /**
     * Uses the same rules as showReligionAndEducation but phrases the lines with a pronoun for
     * choice. Male gives LABEL_HE and sets textViewSomeone to him; Female gives LABEL_SHE and sets
     * it to her; any other or null sex gives LABEL_SHE and leaves textViewSomeone untouched.
     * layoutEducation and layoutReligion follow their text view's final visibility.
     */
    fun bindEducationAndReligion(choice: SeekerModel){
        // education & religion
        val someoneTextEduReligion =
            if(choice.sex != null) {
                when (choice.sex) {
                    Sex.Female -> {
                        val textHer = getString(R.string.LABEL_HER)
                        _bindingActivityCardDetail.textViewSomeone.text = textHer
                        R.string.LABEL_SHE
                    }
                    Sex.Male -> {
                        val textHim = getString(R.string.LABEL_HIM)
                        _bindingActivityCardDetail.textViewSomeone.text = textHim
                        R.string.LABEL_HE
                    }
                    else -> {
                        R.string.LABEL_SHE
                    }
                }
            }
            else{
                R.string.LABEL_SHE
            }

        if(choice.educationPriority != null){
            if(choice.educationPriority == EducationPriority.NotImportant){
                _bindingActivityCardDetail.textViewEducation.visibility = View.VISIBLE
                _bindingActivityCardDetail.textViewEducation.text =
                    resources.getString(
                        R.string.LABEL_EDUCATION_NOTIMPORTANT,
                        resources.getString(someoneTextEduReligion)
                    )
            }
            else{
                if(choice.educationLevel != null){
                    _bindingActivityCardDetail.textViewEducation.visibility = View.VISIBLE
                    if(choice.educationPriority == EducationPriority.NotReallyImportant){
                        _bindingActivityCardDetail.textViewEducation.text = resources.getString(
                            R.string.LABEL_EDUCATION_NOTREALLYIMPORTANT,
                            resources.getString(someoneTextEduReligion),
                            resources.getString(choice.educationLevel!!.textResId)
                        )
                    }
                    else{
                        _bindingActivityCardDetail.textViewEducation.text = resources.getString(
                            R.string.LABEL_EDUCATION_REALLYIMPORTANT,
                            resources.getString(someoneTextEduReligion),
                            resources.getString(choice.educationLevel!!.textResId)
                        )
                    }
                }
                else{
                    _bindingActivityCardDetail.textViewEducation.visibility = View.GONE
                }
            }
        }
        else{
            _bindingActivityCardDetail.textViewEducation.visibility = View.GONE
        }

        if(_bindingActivityCardDetail.textViewEducation.visibility == View.VISIBLE){
            _bindingActivityCardDetail.layoutEducation.visibility = View.VISIBLE
        }
        else{
            _bindingActivityCardDetail.layoutEducation.visibility = View.GONE
        }

        if(choice.religionPriority != null){
            if(choice.religionPriority == ReligionPriority.ReallyImportant){
                if(choice.religionType != null){
                    _bindingActivityCardDetail.textViewReligion.visibility = View.VISIBLE
                    _bindingActivityCardDetail.textViewReligion.text =
                        resources.getString(
                            R.string.LABEL_RELIGION_IMPORTANT,
                            resources.getString(someoneTextEduReligion),
                            resources.getString(choice.religionType!!.textResId)
                        )
                }
                else{
                    _bindingActivityCardDetail.textViewReligion.visibility = View.GONE
                }
            }
            else{
                _bindingActivityCardDetail.textViewReligion.visibility = View.VISIBLE
                _bindingActivityCardDetail.textViewReligion.text =
                    resources.getString(
                        R.string.LABEL_RELIGION_NOTIMPORTANT,
                        resources.getString(someoneTextEduReligion)
                    )
            }
        }
        else{
            _bindingActivityCardDetail.textViewReligion.visibility = View.GONE
        }

        if(_bindingActivityCardDetail.textViewReligion.visibility == View.VISIBLE){
            _bindingActivityCardDetail.layoutReligion.visibility = View.VISIBLE
        }
        else{
            _bindingActivityCardDetail.layoutReligion.visibility = View.GONE
        }
    }

    /**
     * rowEighteenth shows only when both models carry a weton with both days and the self
     * compatibility has non-blank content and a non-empty title. labelThirteenth gets
     * profileData's days and textTwelfth selfProfileData's; content and title are written only
     * when the title is non-empty. Example: both wetons complete with content "x" and a null
     * title, which becomes "", so the row is hidden and the compatibility texts are not written.
     */
    fun setWeton(selfProfileData: SeekerModel, profileData: SeekerModel) {
        // check if weton is available
        var isShown = false
        if (selfProfileData.weton != null && profileData.weton != null) {
            val weton = profileData.weton

            if (weton?.islamicDay != null && weton.javaneseDay != null) {

                // show weton
                this._bindingActivityCardDetail.labelThirteenth.text = getString(R.string.LABEL_WETON_TEMPLATE, getString(profileData.weton?.islamicDay!!.labelRes), getString(profileData.weton?.javaneseDay!!.labelRes))

                isShown = true
            }

            val weton2 = selfProfileData.weton

            if (weton2?.islamicDay != null && weton2.javaneseDay != null) {

                // show weton
                this._bindingActivityCardDetail.textTwelfth.text = getString(R.string.LABEL_WETON_TEMPLATE, getString(selfProfileData.weton?.islamicDay!!.labelRes), getString(selfProfileData.weton?.javaneseDay!!.labelRes))
            }
            else {
                isShown = false
            }

        }

        if (selfProfileData.wetonCompatibility != null) {
            val content_cmp = selfProfileData.wetonCompatibility?.content
            if (content_cmp != null && !content_cmp.isBlank()) {
                val title_cmp = selfProfileData.wetonCompatibility?.title ?: ""
                if (title_cmp != null && title_cmp.isNotEmpty()) {
                    this._bindingActivityCardDetail.textTwentieth.text = selfProfileData.wetonCompatibility!!.content
                    this._bindingActivityCardDetail.textTwentyFirst.text = selfProfileData.wetonCompatibility!!.title
                }
                else {
                    isShown = false
                }

            }
            else {
                isShown = false
            }

        }
        else {
            isShown = false
        }

        // the weton row is shown only when both wetons and the compatibility text are set
        if (isShown) {
            this._bindingActivityCardDetail.rowEighteenth.visibility = View.VISIBLE
        }
        else {
            this._bindingActivityCardDetail.rowEighteenth.visibility = View.GONE
        }
    }

    /**
     * IDs 1 to 11 pick the icon and label from rat to dog in order; any other ID, including 0 or
     * anything above 11, shows pig.
     */
    fun setShio(shioIcon: ImageView, shioLabel: TextView, shioId: Int) {
        when (shioId) {
            1 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_rat)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_RAT)
            }

            2 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_ox)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_OX)
            }

            3 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_tiger)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_TIGER)
            }

            4 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_rabbit)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_RABBIT)
            }

            5 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_dragon)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_DRAGON)
            }

            6 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_snake)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_SNAKE)
            }

            7 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_horse)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_HORSE)
            }

            8 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_goat)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_GOAT)
            }

            9 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_monkey)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_MONKEY)
            }

            10 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_rooster)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_ROOSTER)
            }

            11 -> {
                shioIcon.setImageResource(R.drawable.icon_shio_dog)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_DOG)
            }

            else -> {
                shioIcon.setImageResource(R.drawable.icon_shio_pig)
                shioLabel.text = this.resources.getString(R.string.FIELD_SHIO_PIG)
            }
        }
    }

    /**
     * Photo-verified seekers get the verified text in the primary theme color and the photo icon.
     * If they are also ID-verified, those are hidden again along with rowSeventeenth and an ID
     * badge goes at the end of the name label. An unverified seeker has all three hidden.
     * rowSeventeenth is never made visible here, so it shows only from its layout state, and the
     * name badge is never cleared.
     */
    fun setVerification(profileData: SeekerModel) {
        if (profileData.isVerified) {
            this._bindingActivityCardDetail.textNineteenth.visibility = View.VISIBLE
            this._bindingActivityCardDetail.textNineteenth.text = getString(R.string.LABEL_VERIFICATIONPHOTO_VERIFIED)
            this._bindingActivityCardDetail.textNineteenth.setTextColor(ContextCompat.getColor(this, R.color.THEME_GENERAL_PRIMARY))
            this._bindingActivityCardDetail.infoIcon.visibility = View.VISIBLE
            this._bindingActivityCardDetail.infoIcon.setImageResource(R.drawable.icon_verification_photoverified)

            if (profileData.isIdVerified) {
                this._bindingActivityCardDetail.rowSeventeenth.visibility = View.GONE
                this._bindingActivityCardDetail.textNineteenth.visibility = View.GONE
                this._bindingActivityCardDetail.infoIcon.visibility = View.GONE
                this._bindingActivityCardDetail.labelFourth.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(resources, R.drawable.icon_verification_idverified, null), null)
            }
        }
        else {
            this._bindingActivityCardDetail.rowSeventeenth.visibility = View.GONE
            this._bindingActivityCardDetail.textNineteenth.visibility = View.GONE
            this._bindingActivityCardDetail.infoIcon.visibility = View.GONE
        }
    }

    /**
     * Result code 9797 is set only when finishWithResult is true. Otherwise no result is set here,
     * and finish runs in both branches. The result is set before the parent's back handling
     * finishes the screen, as a result set after finishing never reaches the caller.
     */
    override fun onBackPressed() {
        if (this.finishWithResult) {
            setResult(9797)
            finish()
        }
        else {
            finish()
        }
        super.onBackPressed()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
    }


    /**
     * Inflates the layout once and points both binding names at it, creates the request helpers
     * with this activity, loads the stored configuration and registers the seven photo slots in
     * the same order across the four slot lists, so slot i uses view i in each. It then reads the
     * intent extras and either binds the preview, binds a loaded card, or shows a failure dialog
     * whose action decides how the screen closes. bindViews is declared before the extras are read
     * but only runs at the end of a successful path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingInflater = MainScreenBinding.inflate(layoutInflater)
        binding = bindingInflater
        _bindingActivityCardDetail = bindingInflater
        setContentView(bindingInflater.root)
        imageOptions = defaultPhotoOptions(RequestOptions())
        defaultAvatarOptions(RequestOptions())
        // Each request helper gets this activity twice as constructor arguments; the private
        // properties store them in the lateinit fields.
        cardsViewModel = SeekerRequest(this, this)
        adsViewModel = LikeRequest(this, this)
        messagesViewModel = ContextRequest(this, this)
        trackerViewModel = SeekerReportRequest(this, this)
        // Loaded before bindViews runs, since the button logic compares its apiVersion.
        cardConfig = functionPreferences.configurationModel

        // Order matters: photo position i in the gallery lists maps to the i-th view added here,
        // and the next three lists must follow the same order.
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

        // Six icons are registered here; nothing in this class indexes them by photo slot.
        imageViewIcons.add(binding.imageViewInstagram1)
        imageViewIcons.add(binding.imageViewInstagram2)
        imageViewIcons.add(binding.imageViewInstagram3)
        imageViewIcons.add(binding.imageViewInstagram4)
        imageViewIcons.add(binding.imageViewInstagram5)
        imageViewIcons.add(binding.imageViewInstagram6)

        // Applies the card state to the views and wires up the click handlers.
        val bindViews: () -> Unit = {
            when (cardDetailType) {
                // Match: only the chat image button shows among the action buttons, and
                // updateChatButton runs with shouldDisable true, so an open-chat buttonFirst stays
                // disabled.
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
                    updateChatButton(this, modelSeekerTo, true)
                }
                // Activity: buttonFirst is enabled for open chat. For a Like code, an unlocked
                // seeker gets only the like button, plus skip when apiVersion is set; a locked one
                // hides the reaction bar and shows the unlock layout instead.
                CardSource.Activity.value -> {
                    updateChatButton(this, modelSeekerTo, false)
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
                            // Skip shows only for an apiVersion that is neither null, empty nor
                            // blank. Example: "1.4" shows it, while "" or "  " hide it.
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
                        // Any code other than Like, including the "null" text of a missing extra,
                        // gets the like button plus the same skip rule.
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
                    // Preview hides every action button as well as the report, block and
                    // report-about-me controls.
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
                        // Report and block show. Super like shows when the viewer's isBlocked is
                        // true or isVerified is true, and hides when isVerified is false or null.
                        binding.imageButtonUndo
                            .visibility = View.GONE
                        binding.linearLayoutReport
                            .visibility = View.VISIBLE
                        binding.linearLayoutBlockUser
                            .visibility = View.VISIBLE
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
                        // With apiVersion "1.4", buttonSuperChat follows the same rules that
                        // updateChatButton applies to buttonFirst, keyed on isHidden and
                        // relationshipStatus instead of isOpenChat and relationship; the chat
                        // image button is hidden either way.
                        if (cardConfig.apiVersion.equals("1.4")) {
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
                                    binding.buttonSuperChat
                                        .setClickable(false)
                                    binding.buttonSuperChat
                                        .text = getString(R.string.TITLE_PROFILEINFO_OPENCHAT, modelSeekerTo.name!!)
                                }
                            } else {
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
                        // A super chat message that is neither empty nor blank replaces the
                        // reaction bar with the received-message panel, greeting the sender by
                        // their capitalized name.
                        if (!modelSeekerTo.superChatMessage.isNullOrEmpty() && !modelSeekerTo.superChatMessage.isNullOrBlank()) {
                            binding.textViewSuperChatMessage.text = modelSeekerTo.superChatMessage
                            binding.linearLayoutUserReaction
                                .visibility = View.GONE
                            binding.linearLayoutSuperChatMessageReceived
                                .visibility = View.VISIBLE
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
                // The preview binds the profile stored in modelSeekerFrom; modelSeekerTo is never
                // set on this path.
                bindSeeker(this, modelSeekerFrom)
            } else {
                // The reject-card tutorial shows only when the screen was not opened through the
                // BooleanWhoLoveYou path and the stored cardDetailFlag is false; it also starts
                // the endless rotation on the reject icon.
                if (!runOnStartup && !functionPreferences.cardDetailFlag) {
                    binding.relativeLayoutTutorialCardDetailHighlight.visibility = View.VISIBLE
                    binding.textViewTitleTutorialCard.text = getString(R.string.TITLE_TUTORIAL_REJECTCARD)
                    binding.textViewContentTutorialCard.text = getString(R.string.CONTENT_TUTORIAL_REJECTCARD)
                    startHighlightAnimation(this, binding.imageViewTutorialRejectCard)
                }
                // Runs only after the button visibility above is set, and needs both seeker models
                // assigned by onCreate.
                bindCardDetails(this)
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

        // Extras are read after bindViews is declared but before it runs, since its branches read
        // these fields.
        isPreviewCard = getIntent().getBooleanExtra("BooleanPreviewCard", false)
        cardDetailType = getIntent().getIntExtra("CardDetailType", CardSource.Card.value)
        runOnStartup = getIntent().getBooleanExtra("BooleanWhoLoveYou", false)
        // A missing extra turns into the four-letter string "null" here.
        cardCode = (getIntent().getStringExtra("EnumLikeTye") as String?).toString()
        if (isPreviewCard) {
            // The preview profile comes from the SeekerToModel extra into modelSeekerFrom; the !!
            // throws when that extra is missing.
            modelSeekerFrom = getIntent().getParcelableExtra("SeekerToModel")!!
            functionPreferences.preferences.getInt("CardCurrent", 0)
            bindViews()
        } else {
            cardDetailModel =
                getIntent().getParcelableExtra<CardDetailModel>("CardDetailModel")
            // Example: a likeReceivedRemain of 0 shows the price text, 3 shows the quota text with
            // 3, and null or no card shows the price text with priceLikeReceived, which is null
            // when there is no card.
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
            // Match needs both a conversation and a card. A missing conversation closes through
            // CardDetailFinishAction and a missing card through CardDetailDismissAction, each
            // after the failure dialog.
            if (cardDetailType == CardSource.Match.value) {
                conversationModel =
                    getIntent().getParcelableExtra<ConversationModel>("ConversationModel")
                if (conversationModel == null) {
                    val responseModel = ResponseModel(0)
                    responseModel.setCardRetrievedFailure(this)
                    showResponseDialog(responseModel, CardDetailFinishAction(this))
                } else if (this.cardDetailModel == null) {
                    val responseModel = ResponseModel(0)
                    responseModel.setCardRetrievedFailure(this)
                    showResponseDialog(responseModel, CardDetailDismissAction(this))
                } else {
                    // Both nested models are required; !! throws when the card lacks either one.
                    modelSeekerFrom = cardDetailModel!!.modelSeekerFrom!!
                    modelSeekerTo = cardDetailModel!!.modelSeekerTo!!
                    functionPreferences.preferences.getInt("CardCurrent", 0)
                    bindViews()
                }
            } else if (this.cardDetailModel == null) {
                // Non-Match flows without a card show the failure dialog with CardDetailBackAction
                // and never bind.
                val responseModel = ResponseModel(0)
                responseModel.setCardRetrievedFailure(this)
                showResponseDialog(responseModel, CardDetailBackAction(this))
            } else {
                // Both nested models are required here too; bindViews runs only after both are
                // assigned.
                modelSeekerFrom = cardDetailModel!!.modelSeekerFrom!!
                modelSeekerTo = cardDetailModel!!.modelSeekerTo!!
                functionPreferences.preferences.getInt("CardCurrent", 0)
                bindViews()
            }
        }
    }

    /**
     * Runs once the window's enter transition finishes, so layoutBottom stays visible during the
     * entry animation and is hidden right after it.
     */
    override fun onEnterAnimationComplete() {
        binding.layoutBottom
            .visibility = View.GONE
    }

    // A coin purchase stores the new balance in the saved seeker; reload it from there.
    fun refreshCoin() {
        // A null saved seeker leaves seekerModel unchanged, because let only runs on a non-null
        // value.
        functionPreferences.seekerModel?.let { seekerModel = it }
    }
}

// Upper-cases the first character; null and empty text stay as they are.
private fun String?.capitalizeText(): String? =
    this?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
