package com.briroza.kenalan.Activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.PurchasesUpdatedListener
import com.briroza.kenalan.Models.CardDetailModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.google.android.flexbox.FlexboxLayout
import app.adapter.CompatibilityAdapter
import app.base.FragmentPagerActivity
import app.binding.MainScreenBinding
import app.enums.EducationPriority
import app.enums.ReligionPriority
import api.request.LikeRequest

/**
 * Card detail screen that fills rows of the bound layout from a SeekerModel, showing or hiding
 * each row depending on which fields are set.
 */
class CardDetailActivity : FragmentPagerActivity(), PurchasesUpdatedListener {

    lateinit var _bindingActivityCardDetail: MainScreenBinding

    lateinit var likeRequest: LikeRequest

    var cardDetail: CardDetailModel? = null

    val imageList: ArrayList<ImageView?> = ArrayList()
    val photoFrames: ArrayList<FrameLayout?> = ArrayList()
    val photoProgressBars: ArrayList<View?> = ArrayList()

    /**
     * Runnables posted here run on the main thread, so they may touch views.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The result callback is empty, so launched screens return
     * nothing to this one.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    fun showInfoList(seeker: SeekerModel) {
        // A null map and an empty map both hide the list.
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

    fun showReligionAndEducation(seeker: SeekerModel) {
        // ReallyImportant shows the religion name and needs religionType, otherwise the text is
        // hidden. Any other non-null priority shows the not-important text, which needs no type.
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

        // rowEleventh copies textTenth's visibility, so this must run after the branches above
        // have set it; moved earlier, it would read the state left by a previous call.
        if (_bindingActivityCardDetail.textTenth.visibility == View.VISIBLE) {
            _bindingActivityCardDetail.rowEleventh.visibility = View.VISIBLE
        } else {
            _bindingActivityCardDetail.rowEleventh.visibility = View.GONE
        }

        if (seeker.educationPriority != null) {
            // NotImportant needs no education level; every other priority needs educationLevel or
            // the text is hidden.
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
                                R.string.LABEL_EDUCATION_REALLYIMPORTANT,
                                resources.getString(R.string.LABEL_YOU),
                                resources.getString(seeker.educationLevel!!.textResId)
                            )
                        } else {
                            resources.getString(
                                R.string.LABEL_EDUCATION_NOTREALLYIMPORTANT,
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

        // rowSixth copies textEighth's final visibility, so it must stay after the education
        // branches.
        if (_bindingActivityCardDetail.textEighth.visibility == View.VISIBLE) {
            _bindingActivityCardDetail.rowSixth.visibility = View.VISIBLE
        } else {
            _bindingActivityCardDetail.rowSixth.visibility = View.GONE
        }
    }

    fun showHeightAndSmoker(seeker: SeekerModel) {
        if (seeker.height != null) {
            // Zero or a negative height hides only the height label; rowNinth and rowTenth keep
            // whatever visibility they already had.
            if (seeker.height!! > 0) {
                _bindingActivityCardDetail.rowNinth.visibility = View.VISIBLE
                _bindingActivityCardDetail.rowTenth.visibility = View.VISIBLE

                // For a height of 170 the format gets "170" and " CM"; the unit carries its own
                // leading space.
                val textHeight = getString(
                    R.string.TITLE_PROFILEINFO_HEIGHT,
                    seeker.height.toString(),
                    " CM"
                )
                _bindingActivityCardDetail.labelSixteenth.text = textHeight

                // Compared with true so that a null smoker flag shows the non-smoker text and
                // icon.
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

    fun showReportDone() {
        // Only a true flag changes the text; null or false leaves textThird as it was.
        if (cardDetail != null && cardDetail!!.seekerReport == true) {
            val textReport = getString(R.string.CARD_SEEKERREPORT_DONE)
            _bindingActivityCardDetail.textThird.text = textReport
        }
    }

    fun showSpeakingLanguages(seeker: SeekerModel) {
        if (seeker.speakingLanguages.isNullOrEmpty()) {
            _bindingActivityCardDetail.tagsLayout.visibility = View.GONE
        } else {
            _bindingActivityCardDetail.tagsLayout.visibility = View.VISIBLE

            // Clears tags from any earlier call so repeated calls do not stack duplicates.
            _bindingActivityCardDetail.tagsLayout.removeAllViews()
            for (loopSpeaking in seeker.speakingLanguages!!) {
                val speaking = loopSpeaking.modelSpeaking

                val layoutInflater = layoutInflater
                // Inflated without a parent, so no layout params come from the XML root;
                // FlexboxLayout params are built by hand below.
                val addtagStyle = layoutInflater.inflate(
                    R.layout.item_speaking,
                    null,
                    false
                )

                // The root of item_speaking must be a TextView or this cast throws
                // ClassCastException.
                val styleTag = addtagStyle as TextView
                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin =
                    resources.getDimensionPixelSize(R.dimen.SPACE_MEDIUM)
                layoutParams.rightMargin =
                    resources.getDimensionPixelSize(R.dimen.SPACE_MEDIUM)
                styleTag.layoutParams = layoutParams
                // A null modelSpeaking leaves an empty tag in place rather than skipping the
                // entry.
                styleTag.text = speaking?.speakingLanguage

                _bindingActivityCardDetail.tagsLayout.addView(styleTag)
            }
        }
    }

    fun showBloodTypes(theirSeeker: SeekerModel, mySeeker: SeekerModel) {
        // rowFifth is made visible here but is decided again at the end of the method, once both
        // sides are known.
        if (theirSeeker.bloodType != null) {
            _bindingActivityCardDetail.rowFifth.visibility = View.VISIBLE
            _bindingActivityCardDetail.imageViewTheirBloodType.visibility = View.VISIBLE

            setBloodType(
                _bindingActivityCardDetail.imageViewTheirBloodType,
                _bindingActivityCardDetail.textViewTheirBloodType,
                theirSeeker.bloodType!!
            )
        } else {
            _bindingActivityCardDetail.imageViewTheirBloodType.visibility = View.GONE
        }

        if (mySeeker.bloodType != null) {
            _bindingActivityCardDetail.imageViewMyBloodType.visibility = View.VISIBLE

            setBloodType(
                _bindingActivityCardDetail.imageViewMyBloodType,
                _bindingActivityCardDetail.textViewMyBloodType,
                mySeeker.bloodType!!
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

}
