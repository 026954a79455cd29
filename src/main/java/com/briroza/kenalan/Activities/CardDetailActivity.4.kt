package com.briroza.kenalan.Activities

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.android.billingclient.api.PurchasesUpdatedListener
import com.briroza.kenalan.Models.BloodTypeModel
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.ZodiacModel
import com.briroza.kenalan.R
import app.base.FragmentPagerActivity
import app.binding.MainScreenBinding
import app.callbacks.CardDetailResponseListener
import constants.Keywords
import app.ui2.formatWords
import app.ui2.getSupportedLocale
import app.ui2.showDialogSafely
import api.request.LikeRequest
import api.request.SeekerReportRequest

class CardDetailActivity : FragmentPagerActivity(), PurchasesUpdatedListener {
    var cardList: ArrayList<SeekerModel> = arrayListOf()
    lateinit var binding: MainScreenBinding
    lateinit var adHelper: LikeRequest
    lateinit var analytics: SeekerReportRequest
    var modelSeekerTo: SeekerModel? = null
    val imageList = ArrayList<String>()
    val photoViews = ArrayList<ImageView>()
    val blockedOverlays = ArrayList<View>()
    var configuration: ConfigurationModel = ConfigurationModel()
    lateinit var animator: ObjectAnimator
    companion object{
        @JvmStatic
        fun updateChatButton(activity: CardDetailActivity, cardData: SeekerModel, shouldDisable: Boolean) {
            // Only apiVersion "1.4" touches buttonFirst. With any other version, the button keeps
            // whatever state and text it already had.
            if (activity.configuration.apiVersion == "1.4") {
                activity.binding.buttonFirst.visibility = View.VISIBLE

                // isOpenChat is nullable, so a null value takes the closed-chat branch, the same
                // as false.
                if (cardData.isOpenChat == true) {
                    if (shouldDisable) {
                        activity.binding.buttonFirst.isEnabled = false
                    } else {
                        activity.binding.buttonFirst.isEnabled = true
                        activity.binding.buttonFirst.visibility = View.VISIBLE
                    }
                    activity.updateSuperChatIcon()

                    if (cardData.relationship != null) {
                        // Relationship 1 selects the casual label, and any other non-null value
                        // selects the serious one. Every label here needs cardData.name to be
                        // non-null, or the !! throws.
                        if (cardData.relationship != 1) activity.binding.buttonFirst.text = activity.getString(R.string.TITTLE_PROFILEINFO_SERIOUSRELATIONSHIP, cardData.name!!)
                        else activity.binding.buttonFirst.text = activity.getString(R.string.TITTLE_PROFILEINFO_CASUALRELATIONSHIP, cardData.name!!)
                    } else {
                        // With no relationship set, the open-chat label still shows, but the
                        // button stops taking clicks.
                        activity.binding.buttonFirst.isClickable = false
                        activity.binding.buttonFirst.text = activity.getString(R.string.TITLE_PROFILEINFO_OPENCHAT, cardData.name!!)
                    }
                } else {
                    // For a closed chat the button is always disabled and shows the info icon
                    // instead of the superchat icon. It is hidden entirely when there is no
                    // relationship.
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

        @JvmStatic
        fun setBloodType(imageView: ImageView, typeText: TextView, bloodType: BloodTypeModel) {
            // IDs 1 to 3 map to A, B and AB. Any other ID, including 0 or an unexpected value,
            // shows the O icon.
            when (bloodType.ID) {
                1 -> imageView.setImageResource(R.drawable.icon_bloodtype_a)
                2 -> imageView.setImageResource(R.drawable.icon_bloodtype_b)
                3 -> imageView.setImageResource(R.drawable.icon_bloodtype_ab)
                else -> imageView.setImageResource(R.drawable.icon_bloodtype_o)
            }
            typeText.text = bloodType.name
        }

        @JvmStatic
        fun setZodiac(imageView: ImageView, typeText: TextView, bloodType: ZodiacModel) {
            // IDs 1 to 11 are mapped explicitly. Every other ID, 12 or otherwise, falls through to
            // the pisces icon.
            when (bloodType.ID) {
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
            typeText.text = bloodType.name
        }

        @JvmStatic
        fun startHighlightAnimation(activity: CardDetailActivity, imageView: ImageView) {
            // This makes one full 360° turn every 4000 ms and repeats until it is cancelled. Each
            // call overwrites activity.animator, so only the newest animator can be reached
            // through it.
            val pulseAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
                duration = 4000L
                repeatCount = ObjectAnimator.INFINITE
            }
            activity.animator = pulseAnimator
            pulseAnimator.start()
        }

        @JvmStatic
        fun ignoreLike(activity: CardDetailActivity, cardData: SeekerModel) {
            // The dialog is shown before the request goes out, and CardDetailResponseListener
            // receives the result for this card.
            showDialogSafely(activity.dialogService, activity)
            activity.adHelper.sendIgnoreLike(CardDetailResponseListener(activity, cardData), activity.adHelper._GSON.toJson(cardData), "https://seeker.api.example:2053/Like/ignoreLikeMessage")
        }
    }

    fun updateSuperChatIcon() {
            // Only an exact "en-US" match gets the English superchat icon. Every other locale uses
            // the _id variant.
            if (String().getSupportedLocale() == "en-US") {
                binding.buttonFirst.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_superchat_en, null), null)
            } else {
                binding.buttonFirst.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_superchat_id, null), null)
            }
    }

    @SuppressLint("SetTextI18n")
    fun showSeekerInfo(cardData: SeekerModel) {
        cardData.aboutMe?.formatWords()
        for (word in Keywords.words) {
            cardData.aboutMe?.replace(word, word, true)
        }

        // The first matching branch wins. The final branch also catches hasSchool with a null
        // schoolName, and it may assign null texts.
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

        // The two middle branches never set sectionThird visibility, so the section keeps whatever
        // visibility it had before.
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
}
