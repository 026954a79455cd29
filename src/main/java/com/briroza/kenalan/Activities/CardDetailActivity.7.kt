package com.briroza.kenalan.Activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.android.billingclient.api.PurchasesUpdatedListener
import com.briroza.kenalan.R
import com.briroza.kenalan.Models.SeekerModel
import app.base.FragmentPagerActivity
import app.binding.MainScreenBinding

/**
 * Detail screen for a seeker profile; the helpers below fill rows of the card detail binding.
 */
class CardDetailActivity : FragmentPagerActivity(), PurchasesUpdatedListener {

    /**
     * Must be assigned before any helper runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _bindingActivityCardDetail: MainScreenBinding
    var finishWithResult = false

    /**
     * Shows the other profile's weton in labelThirteenth and the own weton in textTwelfth. The
     * compatibility text always comes from selfProfileData.
     */
    fun setWeton(selfProfileData: SeekerModel, profileData: SeekerModel) {
        // check if weton is available
        var isShown = false
        // If either weton is null, no weton text is written and the row stays hidden.
        if (selfProfileData.weton != null && profileData.weton != null) {
            val weton = profileData.weton

            if (weton?.islamicDay != null && weton.javaneseDay != null) {

                // show weton
                this._bindingActivityCardDetail.labelThirteenth.text = getString(R.string.LABEL_WETON_TEMPLATE, getString(profileData.weton?.islamicDay!!.labelResId), getString(profileData.weton?.javaneseDay!!.labelResId))

                isShown = true
            }

            val weton2 = selfProfileData.weton

            // Missing days on the own weton hide the row even when the other profile's weton was
            // written.
            if (weton2?.islamicDay != null && weton2.javaneseDay != null) {

                // show weton
                this._bindingActivityCardDetail.textTwelfth.text = getString(R.string.LABEL_WETON_TEMPLATE, getString(selfProfileData.weton?.islamicDay!!.labelResId), getString(selfProfileData.weton?.javaneseDay!!.labelResId))
            }
            else {
                isShown = false
            }

        }

        if (selfProfileData.wetonCompatibility != null) {
            val content_cmp = selfProfileData.wetonCompatibility?.content
            if (content_cmp != null && !content_cmp.isBlank()) {
                // A null title becomes "", so a missing title and an empty one both hide the row.
                // Texts already written stay but are not visible.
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
     * Ids 1 to 11 map in order from rat to dog. Any other value, such as 0, 12 or a negative id,
     * shows pig.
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

    fun setVerification(profileData: SeekerModel) {
        if (profileData.isVerified) {
            this._bindingActivityCardDetail.textNineteenth.visibility = View.VISIBLE
            this._bindingActivityCardDetail.textNineteenth.text = getString(R.string.LABEL_VERIFICATIONPHOTO_VERIFIED)
            this._bindingActivityCardDetail.textNineteenth.setTextColor(ContextCompat.getColor(this, R.color.THEME_GENERAL_PRIMARY))
            this._bindingActivityCardDetail.infoIcon.visibility = View.VISIBLE
            this._bindingActivityCardDetail.infoIcon.setImageResource(R.drawable.icon_verification_photoverified)

            // ID verification is read only when photo verification is set. It hides the photo
            // badge row and puts the ID icon in the end (right) slot of labelFourth.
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
     * and finish runs in both branches.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (this.finishWithResult) {
            setResult(9797)
            finish()
        }
        else {
            finish()
        }
    }

}
