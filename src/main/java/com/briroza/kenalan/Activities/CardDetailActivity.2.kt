package com.briroza.kenalan.Activities

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InterestCompatibilityAdapter
import app.base.FragmentPagerActivity
import app.binding.MainScreenBinding
import app.callbacks.CardDetailDelayedAction
import app.callbacks.CardDetailDelayedPost
import app.ui2.getAgeInYears
import app.ui2.getSupportedLocale
import app.ui2.loadImageWithOptions
import api.request.ContextRequest
import api.request.LikeRequest
import api.request.SeekerReportRequest
import api.request.SeekerRequest
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.briroza.kenalan.R
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.SeekerInterestQuestionModel
import com.briroza.kenalan.Models.SeekerModel
import java.util.Calendar
import java.util.Locale

class CardDetailActivity : FragmentPagerActivity(), PurchasesUpdatedListener{

    companion object {
        const val REQUEST_CODE = 0

        /**
         * Fills the detail screen from one seeker. Before calling, configuration and
         * _modelSeekerFrom must be set. photoFrames, photoViews, photoProgressBars and
         * blockedOverlays must each hold at least as many entries as the seeker has galleries, or
         * indexing throws.
         */
        fun bindSeeker(activity: CardDetailActivity, model: SeekerModel) {
                val binding = activity._bindingActivityCardDetail
                binding.labelTenth.text = activity.getString(R.string.LABEL_OTHERUSER)
                binding.labelNinth.text = activity.getString(R.string.LABEL_YOU)
                val locale = getSupportedLocale(String())
                // Only the first character is title-cased, so "budi" becomes "Budi" and "mcKay"
                // becomes "McKay". The rest is left as is, and a null name stays null.
                val firstName = model.firstName?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
                val lastName = model.lastName?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
                if (model.hasGalleries() == true) {
                    val galleries = model.galleries!!

                    // The gallery index i picks the matching entry in all four view lists, so
                    // those lists must stay in the same order.
                    galleries.forEachIndexed { i, it ->
                        activity.photoFrames[i].visibility = View.VISIBLE
                        if (it.isVerificationPhotoState == true) {
                            // The spinner is shown only while the slot is empty or still holds the
                            // default placeholder. A slot that already shows a photo keeps it
                            // without a spinner.
                            if (activity.photoViews[i].drawable == null || (activity.photoViews[i].drawable == ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.shape_photo_default
                                ))
                            ) activity.photoProgressBars[i].visibility = View.VISIBLE
                            activity.blockedOverlays[i].visibility = View.VISIBLE
                            // Only the exact value "en-US" gets the _en overlay. Any other locale
                            // gets the _id overlay.
                            if (locale == "en-US") activity.blockedOverlays[i].setImageResource(R.drawable.shape_overlay_blocked_en)
                            else activity.blockedOverlays[i].setImageResource(R.drawable.shape_overlay_blocked_id)
                            activity.photoViews[i].loadImageWithOptions(
                                it.urlOrDefault, activity.locationPermissionLauncher, it.isVerificationPhotoState
                            )

                            // runOnUiThread runs the action at once when already on the UI thread,
                            // and otherwise posts it to the main queue.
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

                            activity.runOnUiThread(CardDetailDelayedAction(activity, i))

                        }
                    }
                }
                // The calendar takes the device's default time zone, and the birth date is set
                // into it below before the age is computed.
                val calendar = Calendar.getInstance()
                if (model.isVip == true) {
                    binding.errorIcon.visibility = View.VISIBLE

                    // Glide ties this request to the activity's lifecycle, so the animation stops
                    // when the activity is destroyed.
                    val glideRequest: RequestBuilder<Drawable> =
                        Glide.with(activity).load(R.drawable.icon_vip_animated)
                    glideRequest.into(binding.errorIcon)
                }

                // VIP seekers only show their age once verified
                val showAge = (model.birthDate != null) && ((model.isVip != true) || (model.isVerified == true))

                if (showAge) {
                    val date = model.birthDate!!
                    calendar.time = date
                    // A last name that is only whitespace falls back to the first-name-and-age
                    // format.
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
                    // Without a shown age the full-name format is used, even when the last name is
                    // missing.
                    binding.labelFourth.text =
                        activity.getString(R.string.LABEL_CARD_FULLNAME, firstName, lastName)
                }

                activity.bindVerification(model)

                // The button is disabled in every branch below, so it only displays the
                // relationship text.
                binding.buttonFirst.isEnabled = false

                // The relationship button is set up only when apiVersion is exactly "1.4". Any
                // other version leaves its text and visibility as they were.
                if (activity.configuration.apiVersion == "1.4") {
                    if (model.isRelationshipSet == true) {
                        binding.imageButtonFirst.visibility = View.GONE
                        binding.buttonFirst.visibility = View.VISIBLE

                        activity.updateSuperChatIcon()

                        if (model.relationshipType == null) {
                            // firstName is asserted non-null here, so a seeker with a relationship
                            // but no first name throws.
                            binding.buttonFirst.text = activity.getString(
                                R.string.TITLE_PROFILEINFO_OPENCHAT,
                                model.firstName!!
                            )
                        } else {
                            // Type 1 means casual. Every other non-null value is shown as serious.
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
                        binding.imageButtonFirst.visibility = View.GONE

                        // The info icon goes on the right (end) side of the button, with no left,
                        // top or bottom drawable.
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
                            // With no relationship set and no type known, there is nothing to
                            // show, so the button is removed from the layout.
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

                if (!model.bio.isNullOrBlank() && !model.bio.isNullOrEmpty()) {
                    binding.rowThird.visibility = View.VISIBLE
                    binding.labelFirst.text = model.bio
                } else {
                    binding.rowThird.visibility = View.GONE
                }

                activity.showHeightAndSmoker(model)
                activity.showBasicInfo(model)
                activity.showSeekerInfo(model)

                if ((model.zodiac != null)) {
                    binding.imageViewTheirZodiac.visibility = View.VISIBLE
                    binding.imageViewMyZodiac.visibility = View.VISIBLE

                    // Both the "their" and "my" slots show the shown seeker's own zodiac.
                    setZodiac(binding.imageViewTheirZodiac, binding.textViewTheirZodiac, model.zodiac!!)
                    setZodiac(binding.imageViewMyZodiac, binding.textViewMyZodiac, model.zodiac!!)
                } else {
                    binding.imageViewTheirZodiac.visibility = View.GONE
                    binding.imageViewMyZodiac.visibility = View.GONE
                }

                // The zodiac row is shown only when both zodiac views are visible.
                if (!((binding.imageViewMyZodiac.visibility == View.GONE) || (binding.imageViewTheirZodiac.visibility == View.GONE))) {
                    binding.rowNineteenth.visibility = View.VISIBLE
                } else {
                    binding.rowNineteenth.visibility = View.GONE
                }

                binding.textTwentySecond.visibility=View.VISIBLE
                binding.textTwentySecond.text = activity.getString(R.string.LABEL_PREVIEWCARDZODIAC_TEMPLATE)

                if ((model.shio != null)) {
                    binding.imageViewTheirShio.visibility = View.VISIBLE
                    binding.imageViewMyShio.visibility = View.VISIBLE

                    activity.bindShio(binding.imageViewTheirShio, binding.textViewTheirShio, model.shio!!)
                    activity.bindShio(binding.imageViewMyShio, binding.textViewMyShio, model.shio!!)
                } else {
                    // One hidden view is enough to hide the shio row, because the check below
                    // needs both views visible.
                    binding.imageViewMyShio.visibility = View.GONE
                }

                if (!((binding.imageViewMyShio.visibility == View.GONE) || (binding.imageViewTheirShio.visibility == View.GONE))) {
                    binding.rowThirteenth.visibility = View.VISIBLE
                } else {
                    binding.rowThirteenth.visibility = View.GONE
                }

                binding.textFourth.visibility=View.VISIBLE
                binding.textFourth.text = activity.getString(R.string.LABEL_PREVIEWCARDSHIO_TEMPLATE)

                if ((model.bloodType != null)) {
                    binding.rowFifth.visibility = View.VISIBLE
                    setBloodType(
                        binding.imageViewMyBloodType, binding.textViewMyBloodType,
                        model.bloodType!!
                    )
                    setBloodType(binding.imageViewTheirBloodType, binding.textViewTheirBloodType, model.bloodType!!)
                } else {
                    binding.rowFifth.visibility = View.GONE
                }

                if (model.matchPercentage != null) {
                    binding.labelThird.text = activity.getString(
                        R.string.LABEL_PERCENTAGE,
                        model.matchPercentage
                    )
                } else {
                    binding.labelThird.visibility = View.GONE

                }

                var weton = false
                if ((model.weton != null)) {
                    val islamicDay= model.weton?.islamicDay
                    val javaneseDay = model.weton?.javaneseDay
                    // Weton is shown only when both the Islamic and the Javanese day are present.
                    // The same label fills both text views.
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
                binding.textTwentyFirst.visibility=View.GONE
                binding.textTwentieth.text=activity.getString((R.string.LABEL_PREVIEWCARDWETON_TEMPLATE))
                // The row follows the weton flag and not the template text, which is set in either
                // case.
                if (weton) {
                    binding.rowEighteenth.visibility = View.VISIBLE
                } else {
                    binding.rowEighteenth.visibility = View.GONE
                }

                activity.showReligionAndEducation(model)

                val interestQuestions = model.interestQuestions
                val modelsToRemove = ArrayList<SeekerInterestQuestionModel>()
                // VIP status here belongs to the viewing user, not to the seeker being shown. It
                // decides what the adapter reveals.
                val isViewerVip = activity._modelSeekerFrom.isVip


                // A null list and an empty list both hide the interest row. A question whose
                // answer list is null or empty is marked for removal.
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

                // The row's visibility, set just above, stands for "there are questions to show".
                if (binding.rowSeventh.visibility == View.VISIBLE) {
                    if (modelsToRemove.isNotEmpty()) {

                        // This removes items from the model's own list in place, so the seeker
                        // model no longer holds those questions afterwards.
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

                    // The adapter gets the filtered list, so only answered questions are shown.
                    val adapter =
                        InterestCompatibilityAdapter(activity, interestQuestions!!, isViewerVip, activity.resources)
                    binding.listSecond.adapter = adapter
                    val linearLayoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    binding.listSecond.layoutManager = linearLayoutManager
                }

                activity.showInfoList(model)

                // This runs after showInfoList so that listFirst already has its final visibility.
                // The divider shows only when the overlay is gone and the list is visible.
                if (binding.overlaySixth.visibility == View.GONE) {

                    if (binding.listFirst.visibility == View.GONE) {
                        binding.dividerSecond.visibility = View.GONE
                    } else {
                        binding.dividerSecond.visibility = View.VISIBLE
                    }
                } else {
                    binding.dividerSecond.visibility = View.GONE
                }

                // The divider shows only when the overlay is gone and the interest row is visible.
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

        }

    /**
     * lateinit: reading this before it is assigned throws.
     */
    lateinit var _bindingActivityCardDetail: MainScreenBinding

    lateinit var _modelSeekerFrom: SeekerModel

    var finishWithResult = false

    var animator: ObjectAnimator? = null

    var billingHelper: SeekerRequest? = null

    var adHelper: LikeRequest? = null

    var messageController: ContextRequest? = null

    var analytics: SeekerReportRequest? = null

    val cardId: Long = 0

    lateinit var configuration: ConfigurationModel

    val imageList = ArrayList<Any>()

    /**
     * photoViews, blockedOverlays, photoFrames and photoProgressBars are parallel lists indexed by
     * gallery position, and all must have the same length.
     */
    val photoViews = ArrayList<ImageView>()

    val blockedOverlays = ArrayList<ImageView>()

    val photoFrames = ArrayList<FrameLayout>()

    val photoProgressBars = ArrayList<ProgressBar>()

    /**
     * Runnables posted here run on the UI thread, so they may touch views.
     */
    val handler = Handler(Looper.getMainLooper())

}
