package com.briroza.kenalan.Activities

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import base.CoreActivity
import app.callbacks.CardDetailRetryPost
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.Glide
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import app.binding.MainScreenBinding
import app.enums.CardSource
import utilities.getAgeInYears
import utilities.loadImageWithOptions
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Three parallel lists hold the photo slots. Index i in photoFrames, photoViews and
 * photoProgressBars belongs to the same slot.
 */
class CardDetailActivity : CoreActivity(), PurchasesUpdatedListener {

    lateinit var binding: MainScreenBinding
    lateinit var modelSeekerTo: SeekerModel
    lateinit var modelSeekerFrom: SeekerModel
    var cardDetailType: Int = 2
    var cardList: ArrayList<GalleryModel> = ArrayList()
    val photoViews: ArrayList<ImageView> = ArrayList()
    val photoFrames: ArrayList<FrameLayout> = ArrayList()
    val photoProgressBars: ArrayList<ProgressBar> = ArrayList()

    companion object {
        // Fills the detail screen from modelSeekerTo and compares it with modelSeekerFrom for
        // zodiac, shio, blood type, weton and interests. binding, modelSeekerTo and
        // modelSeekerFrom must already be set, since reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        @JvmStatic fun bindCardDetails(instance: CardDetailActivity) {
            // Binding
            val binding: MainScreenBinding = instance.binding

            // Model
            val model: SeekerModel = instance.modelSeekerTo

            // Photos
            val cardList: ArrayList<GalleryModel> = ArrayList()

            // Remove verification photo.
            if (model.hasGalleries()) {
                // Verification photos are dropped and the gallery order is kept. A gallery with
                // three photos, one of them verification, gives two slots.
                model.getListModelGallery()!!
                    .filterNot { it.isVerificationPhotoState }
                    .forEach { cardList.add(it) }
            }
            // The list is rebuilt on every call, so an earlier binding leaves no stale entries.
            instance.cardList = cardList
            if (instance.cardList.isNotEmpty()) {

                // Each gallery item uses the slot at the same index. The slot lists need at least
                // as many entries as cardList, or an IndexOutOfBoundsException is thrown. Slots
                // past the end of cardList are not hidden here.
                for ((index, loopModel) in instance.cardList.withIndex()) {
                    instance.photoFrames[index].visibility = View.VISIBLE
                    val photoView = instance.photoViews[index]
                    val progressBar = instance.photoProgressBars[index]

                    // Progress
                    if (photoView.getDrawable() != null
                        && photoView.getDrawable() != ContextCompat.getDrawable(instance, R.drawable.shape_photo_default)
                    ) {
                        // The spinner is hidden once the view holds an image that is not the
                        // default placeholder.
                        progressBar.visibility = View.GONE
                    }
                    else {
                        progressBar.visibility = View.VISIBLE
                    }

                    // Line 48 removed verification photos, so loopModel.isVerificationPhotoState
                    // is false here. The third argument is therefore true only for the Activity
                    // source when the seeker is not matched.
                    if (instance.cardDetailType == CardSource.Activity.value) {
                        // A null match state counts as not matched.
                        if (instance.modelSeekerTo.isMatched() == true) {
                            photoView.loadImageWithOptions(loopModel.urlOrDefault, instance.imageOptions, loopModel.isVerificationPhotoState)
                        }
                        else {
                            photoView.loadImageWithOptions(loopModel.urlOrDefault, instance.imageOptions, true)
                        }
                    }
                    else {
                        photoView.loadImageWithOptions(loopModel.urlOrDefault, instance.imageOptions, loopModel.isVerificationPhotoState)
                    }
                    // One retry is posted per slot index, after that slot's load has started.
                    instance.runOnUiThread(CardDetailRetryPost(instance, index))
                }
            }
            else {
                // With no usable photos, the search icon shows the default placeholder instead.
                binding.searchIcon.visibility = View.VISIBLE
                binding.searchIcon.setImageResource(R.drawable.shape_photo_default)
            }

            // Main information
            val seeker = instance.modelSeekerTo
            // This starts at the current time and is read only after it has been overwritten with
            // a real birth date.
            val birthDate = Calendar.getInstance()

            // VIP
            if (seeker.isVip()) {
                binding.errorIcon.setVisibility(View.VISIBLE)
                val glideErrorIcon = Glide.with(instance)
                    .load(R.drawable.icon_vip_animated)
                glideErrorIcon.into(binding.errorIcon)

                // A missing setting counts as showing the age.
                if (seeker.isAgeVisible() != false) {

                    if (seeker.getBirthDate() != null) {
                        birthDate.time = seeker.getBirthDate()!!

                        // Name format: the Activity source for an unmatched seeker shows the first
                        // name only. Every other case shows the full name.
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
                        binding.labelFourth.text = instance.getString(
                            R.string.LABEL_CARD_FULLNAME,
                            seeker.getFirstName().capitalizeText(),
                            seeker.getLastName().capitalizeText()
                        )
                    }
                }
                else {
                    // VIP seeker with the age hidden: the same name rules apply, but without the
                    // age.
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

                binding.labelSixth.visibility = View.VISIBLE
                binding.labelSixth.text = seeker.getSubtitle()
            } 
            // Non-VIP
            else {
                // Non-VIP seekers always show the age when a birth date exists. isAgeVisible is
                // only checked for VIP seekers.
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

                // The subtitle row is shown in both the VIP and non-VIP branches.
                binding.labelSixth.visibility = View.VISIBLE
                binding.labelSixth.text = seeker.getSubtitle()
            }

            // Verification
            instance.bindVerification(instance.modelSeekerTo)

            // About me
            instance.run {
                val seekerTo = instance.modelSeekerTo

                // The About row appears only when it is not hidden, the visible flag is not false
                // (null counts as visible), and the text is not blank.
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
                        // The title uses the raw names, not the capitalizeText form used in
                        // labelFourth.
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

            instance.showSeekerInfo(instance.modelSeekerTo)

            instance.showHeightAndSmoker(instance.modelSeekerTo)
            instance.showPersonalDetails(instance.modelSeekerTo)

            // Zodiac
            instance.run {
                val toModel = instance.modelSeekerTo
                val fromModel = instance.modelSeekerFrom

                // TO
                if (toModel.getZodiac() != null) {
                    binding.imageViewTheirZodiac.visibility = View.VISIBLE
                    setZodiac(binding.imageViewTheirZodiac, binding.textViewTheirZodiac, toModel.getZodiac()!!)

                    // A null, empty or whitespace-only description hides the description text
                    // while the icon stays shown.
                    if ((toModel.getZodiac()?.description.isNullOrEmpty() || toModel.getZodiac()?.description.isNullOrBlank())) {
                        binding.textTwentySecond.visibility = View.GONE
                    }
                    else {
                        binding.textTwentySecond.visibility = View.VISIBLE
                        binding.textTwentySecond.text = toModel.getZodiac()?.description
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

                // These stay null when the matching shio is missing.
                var typeShio_To: Int? = null
                var typeShio_From: Int? = null

                // TO
                if (toModel.getShio() != null) {
                    binding.imageViewTheirShio.visibility = View.VISIBLE
                    typeShio_To = toModel.getShio()!!
                    bindShio(binding.imageViewTheirShio, binding.textViewTheirShio, typeShio_To)
                }
                else {
                    binding.imageViewTheirShio.visibility = View.GONE
                }

                // FROM
                if (fromModel.getShio() != null) {
                    binding.imageViewMyShio.visibility = View.VISIBLE
                    typeShio_From = fromModel.getShio()!!
                    bindShio(binding.imageViewMyShio, binding.textViewMyShio, typeShio_From)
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

                if (model.hasLocation()) {
                    binding.textFourth.visibility = View.VISIBLE
                    binding.textFourth.text = model.getLocation()
                }
                else {
                    binding.textFourth.visibility = View.GONE
                }
            }

            instance.showBloodTypes(instance.modelSeekerTo, instance.modelSeekerFrom)

            instance.bindWeton(instance.modelSeekerTo, instance.modelSeekerFrom)
            instance.bindEducationAndReligion(instance.modelSeekerTo)

            instance.showInfoList(instance.modelSeekerTo)
            instance.bindInterestComparison(instance.modelSeekerTo, instance.modelSeekerFrom)

            // Everything from here on reads visibilities set by the calls above. The divider logic
            // must stay after those calls, or it would work from the previous state.
            instance.showReportDone()

            // dividerSecond shows only when overlaySixth is GONE and listFirst is not GONE.
            // INVISIBLE counts as shown for both views.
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
            // dividerFirst follows the same rule with overlaySeventh and rowSeventh.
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
    }
}

// Upper-cases the first character; null and empty text stay as they are.
private fun String?.capitalizeText(): String? =
    this?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
