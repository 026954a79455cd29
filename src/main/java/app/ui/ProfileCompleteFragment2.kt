/*
 * Shows and edits the seeker's basic profile inside ProfileCompleteActivity, reading and writing
 * that activity's seekerModel, userModel, dialogService and seekerService. onViewCreated must run
 * first: it binds the host activity, sets up the height seek bar, loads the speaking languages and
 * wires the buttons. onResume then fills the views from seekerModel each time the fragment comes
 * back. The done button calls saveProfile, which turns the views back into a new SeekerModel and
 * passes it to seekerService with a ProfileCompleteCallback, showing the shared dialog while the
 * request runs.
 */
package app.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.adapter.ProfileActionListener
import app.adapter.ProfileStepNextListener
import app.binding.ProfileUpdate1Binding
import app.enums.CultureType
import app.enums.LanguageOptions
import app.enums.Sex
import app.base.BaseFragment
import app.ui2.formatWords
import app.ui2.hideDialogOnUiThread
import app.ui2.loadThumbnailImage
import app.ui2.parseDate
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.ProfileCompleteActivity
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SpeakingModel
import com.briroza.kenalan.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ProfileCompleteFragment2 : BaseFragment() {
    /**
     * Set in onCreateView. Every view access goes through safe calls, so a null binding skips the
     * update instead of throwing.
     */
    @JvmField var binding: ProfileUpdate1Binding? = null
    /**
     * Assigned in onViewCreated. onResume, saveProfile and the click handlers all read it, so any
     * of them throws if it runs before that assignment.
     */
    lateinit var _activityProfileComplete: ProfileCompleteActivity
    /**
     * True only on API 26 or higher, where the seek bar accepts a minimum; otherwise the bar
     * starts at 0.
     */
    private var supportsMinProgress: Boolean = false
    companion object {
        const val NO_FLAG = 0
    }
    /**
     * Height bar range, in centimetres per its label: 100 to 200 where a minimum is supported, 0
     * to 200 otherwise.
     */
    private val maxProgress: Int = 200
    private val minProgress: Int = 100

    /**
     * Filled by the callSelectSpeakingLanguage callback. Non-Regular languages feed the
     * local-language dialog and Regular ones feed the foreign-language dialog.
     */
    private var nonRegularLanguages: MutableList<SpeakingModel> = ArrayList()
    private var regularLanguages: MutableList<SpeakingModel> = ArrayList()

    /**
     * Builds a fresh SeekerModel from the form and sends it. Values the form does not show, such
     * as the ids, hometown and isVerified, are copied from the activity's current models so the
     * request still carries them.
     */
    fun saveProfile() {
        showDialogSafely(_activityProfileComplete.dialogService, _activityProfileComplete)

        val seeker = SeekerModel(null, -1).also {
            it.userID = _activityProfileComplete.userModel.id
            it.id = _activityProfileComplete.seekerModel.id
            it.firstName = binding?.firstNameEdit?.text.toString()
            it.middleName = binding?.middleNameEdit?.text.toString()
            it.lastName = binding?.lastNameEdit?.text.toString()
            it.aboutMe = binding?.aboutMeEdit?.text.toString()
            it.universityMajor = binding?.universityMajorEdit?.text.toString()
            it.universityName = binding?.universityNameEdit?.text.toString()
            it.workCompany = binding?.workCompanyEdit?.text.toString()
            it.workPosition = binding?.workPositionEdit?.text.toString()
            it.hometown = _activityProfileComplete.seekerModel.hometown
            it.height = binding?.heightSeekBar?.progress
            it.isVerified = _activityProfileComplete.seekerModel.isVerified

            // Rebuilds the birth date as "year-month-day". Only the month is zero-padded: 5 March
            // 1995 gives "1995-03-5". A null seekerModel.birthDate is left unset.
            _activityProfileComplete.seekerModel.birthDate?.let { birth ->
                val calendar: Calendar = Calendar.getInstance().apply {
                    time = birth
                }
                val day: Int = calendar.get(Calendar.DATE)
                val year: Int = calendar.get(Calendar.YEAR)
                val month: String = SimpleDateFormat("MM", Locale.getDefault())
                    .format(birth)
                val date: String = "$year-$month-$day"
                it.birthDate = date.parseDate()
            }
            // Gender is recovered by comparing the shown label with the localized FIELD_FEMALE and
            // FIELD_MALE strings. The blank label that onResume sets for an unknown gender gives
            // null.
            val genderLabel = binding?.genderText?.text
            it.gender = when (genderLabel) {
                resources.getString(R.string.FIELD_FEMALE) -> Sex.Female
                resources.getString(R.string.FIELD_MALE) -> Sex.Male
                else -> null
            }
            when {
                binding?.bloodTypeARadio?.isChecked == true ->  it.bloodType = 1
                binding?.bloodTypeBRadio?.isChecked == true ->  it.bloodType = 2
                binding?.bloodTypeABRadio?.isChecked == true -> it.bloodType = 3
                binding?.bloodTypeORadio?.isChecked == true ->  it.bloodType = 4
            }
        }

        // Create update seeker callback wrapper and send user service
        val callback = ProfileCompleteCallback(this)
        // The callback holds this fragment. Nothing in this method hides the dialog shown at its
        // start.
        _activityProfileComplete.seekerService.registerUser(callback, seeker)
    }

    /**
     * Inflates without a parent and returns the root. The binding is not cleared when the view is
     * destroyed, since onDestroyView only calls super.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileUpdate1Binding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so the form is reloaded from seekerModel and any unsaved edits are
     * overwritten. A new Dialog replaces the activity's dialogService each time and is hidden at
     * once; saveProfile later shows that instance.
     */
    override fun onResume() {
        super.onResume()
        // Let's create a Dialog instance
        _activityProfileComplete.dialogService = Dialog(_activityProfileComplete)
        hideDialogOnUiThread(_activityProfileComplete.dialogService, _activityProfileComplete)

        val seeker = _activityProfileComplete.seekerModel
        // With galleries, the first entry's urlOrDefault and its verification state drive the
        // thumbnail. Otherwise a default photo path is shown with the verification flag false.
        if (seeker.hasGalleries()) {
            binding?.photoImage?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding?.photoImage?.loadThumbnailImage(
                seeker.galleries?.get(0)!!.urlOrDefault,
                _activityProfileComplete.cameraPermissionLauncher,
                seeker.galleries!![0].isVerificationPhotoState)
        } else {
            binding?.photoImage?.loadThumbnailImage("seeker.api.example/Photo/photo_user_default.jpg",
                _activityProfileComplete.cameraPermissionLauncher,
                false)
        }

        // Only the first character is changed, upper-cased with Locale.ROOT: "anna maria" becomes
        // "Anna maria". A null name passes null to setText.
        binding?.firstNameEdit?.setText(seeker.firstName?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        })
        binding?.middleNameEdit?.setText(seeker.middleName?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        })
        binding?.lastNameEdit?.setText(seeker.lastName?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        })
        binding?.aboutMeEdit?.setText(seeker.aboutMe)

        seeker.workCompany?.let {
            formatWords(it)
            for (item in LanguageOptions.languages) {
                it.replace(item, item, true)
            }
        }

        binding?.universityMajorEdit?.setText(seeker.universityMajor)
        binding?.universityNameEdit?.setText(seeker.universityName)
        binding?.workCompanyEdit?.setText(seeker.workCompany)
        binding?.workPositionEdit?.setText(seeker.workPosition)

        // The label gets the day, the full month name in the default locale and the year, for
        // example 5, "March", 1995. With a null birthDate the label keeps its previous text.
        if (seeker.birthDate != null) {
            val calendar: Calendar = Calendar.getInstance().apply {
                time = seeker.birthDate!!
            }
            val day: Int = calendar.get(Calendar.DATE)
            val year: Int = calendar.get(Calendar.YEAR)
            val month: String = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
            binding?.birthdayText?.text = _activityProfileComplete.getString(R.string.LABEL_PROFILEUPDATE_BIRTHDAY,
                day.toString(), month, year.toString())
        }

        when (seeker.gender) {
            Sex.Female -> {
                binding?.genderText?.text = resources.getString(R.string.FIELD_FEMALE)
            }
            Sex.Male -> {
                binding?.genderText?.text = resources.getString(R.string.FIELD_MALE)
            }
            else -> {
                binding?.genderText?.text = ""
                binding?.genderText?.text = ""
            }
        }

        // Any code outside 1 to 4, including null, clears all four radios.
        when (seeker.bloodType) {
            1 ->  binding?.bloodTypeARadio?.isChecked = true
            2 ->  binding?.bloodTypeBRadio?.isChecked = true
            3 ->  binding?.bloodTypeABRadio?.isChecked = true
            4 ->  binding?.bloodTypeORadio?.isChecked = true
            else -> {
                binding?.bloodTypeARadio?.isChecked = false
                binding?.bloodTypeBRadio?.isChecked = false
                binding?.bloodTypeABRadio?.isChecked = false
                binding?.bloodTypeORadio?.isChecked = false
            }
        }

        val height: Int? = seeker.height
        // A null or non-positive height becomes 0. On API 26 and above, ProgressBar clamps that
        // value up to its minimum of 100.
        binding?.heightSeekBar?.progress = if (height != null && height > 0) { height } else { 0 }

        // The yes/no pair is styled from isVerified. True gives buttonSmokerYes the rounded
        // primary background with QUINARY text and leaves buttonSmokerNo plain; false swaps the
        // two styles.
        if (seeker.isVerified == true) {
            binding?.buttonSmokerYes?.background = ResourcesCompat.getDrawable(_activityProfileComplete.resources,
                R.drawable.drawable_buttonrounded_primary, null)
            binding?.buttonSmokerYes?.setTextColor(_activityProfileComplete.resources.getColor(R.color.THEME_GENERAL_QUINARY, null))
            binding?.buttonSmokerNo?.background = ResourcesCompat.getDrawable(_activityProfileComplete.resources,
                R.drawable.drawable_rectangle_login, null)
            binding?.buttonSmokerNo?.setTextColor(_activityProfileComplete.resources.getColor(R.color.THEME_GENERAL_PRIMARY, null))
        } else {
            binding?.buttonSmokerYes?.background = ResourcesCompat.getDrawable(_activityProfileComplete.resources,
                R.drawable.drawable_rectangle_login, null)
            binding?.buttonSmokerYes?.setTextColor(_activityProfileComplete.resources.getColor(R.color.THEME_GENERAL_PRIMARY, null))
            binding?.buttonSmokerNo?.background = ResourcesCompat.getDrawable(_activityProfileComplete.resources,
                R.drawable.drawable_buttonrounded_primary, null)
            binding?.buttonSmokerNo?.setTextColor(_activityProfileComplete.resources.getColor(R.color.THEME_GENERAL_QUINARY, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before onResume and any click, because they all reach the activity through this
        // field.
        _activityProfileComplete = requireActivity() as ProfileCompleteActivity

        binding?.firstNameEdit?.setSingleLine()
        binding?.lastNameEdit?.setSingleLine()

        // The add-photo button is hidden and the image is disabled, so the photo cannot be changed
        // from this screen.
        binding?.addPhotoButton?.visibility = View.GONE
        binding?.photoImage?.isEnabled = false

        // Each load builds new lists from the result. For input [Regular X, other Y],
        // regularLanguages becomes [X] and nonRegularLanguages becomes [Y].
        _activityProfileComplete.callSelectSpeakingLanguage { list ->
            val regular: MutableList<SpeakingModel> = mutableListOf()
            val nonRegular: MutableList<SpeakingModel> = mutableListOf()
            // Split the loaded languages into regular and the rest
            for (item in list) {
                if (item.speakingLanguageType == CultureType.Regular) {
                    regular.add(item)
                }
                else {
                    nonRegular.add(item)
                }
            }
            // The old lists are emptied only when both hold items. After that, both fields point
            // to the new lists either way.
            if (this.regularLanguages.isNotEmpty() && nonRegularLanguages.isNotEmpty()) {
                this.regularLanguages.clear()
                this.nonRegularLanguages.clear()
            }
            nonRegularLanguages = nonRegular
            regularLanguages = regular
        }

        // setMin exists only from API 26, so older devices keep the default minimum of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            supportsMinProgress = true
            binding?.heightSeekBar?.min = minProgress
        }

        binding?.heightSeekBar?.max = maxProgress
        val min = if (supportsMinProgress) minProgress else 0
        // The label shows the starting value through LABEL_USER_PROGRESSBAR, for example "100" and
        // " CM" on API 26 and above, or "0" on older devices.
        binding?.heightText?.text = resources.getString(R.string.LABEL_USER_PROGRESSBAR,
            min.toString(), " CM")

        // Both buttons get step 1 with this fragment and the root view. Yes gets a
        // ProfileStepNextListener and No gets a ProfileActionListener.
        binding?.buttonSmokerYes?.setOnClickListener(ProfileStepNextListener(1, this, view))
        binding?.buttonSmokerNo?.setOnClickListener(ProfileActionListener(1, this, view))

        // Shows the non-Regular languages with flag true. The foreign-language handler below shows
        // the Regular ones with false. Both pass the current seekerModel and a
        // LanguageUpdateAction bound to this fragment. A tap before the load callback runs shows
        // whatever the lists hold at that moment.
        binding?.localLanguageText?.setOnClickWithCallback { _activityProfileComplete.functionDialog.showSpeakingListDialog(
            nonRegularLanguages, _activityProfileComplete.seekerModel, true,
            LanguageUpdateAction(this)
        ) }

        binding?.foreignLanguageText?.setOnClickWithCallback {
            _activityProfileComplete.functionDialog.showSpeakingListDialog(
                regularLanguages, _activityProfileComplete.seekerModel, false,
                LanguageUpdateAction(this)
            )
        }
        // Close finishes the host activity without saving. Done sends the form through
        // saveProfile.
        binding?.closeButton?.setOnClickWithCallback { _activityProfileComplete.finish() }
        binding?.doneButton?.setOnClickWithCallback { saveProfile() }
    }
}
