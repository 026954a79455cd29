/*
 * A profile editing screen that fills its form from the host activity's seeker model on each
 * resume and sends the edited values back when the done button is pressed. On submit it builds a
 * fresh UserModel from the form and runs three user calls in turn, each only if the previous one
 * succeeded. Only then does it build a SeekerModel and hand both to the activity's seeker service.
 * The host activity is cast and stored in onViewCreated; onResume and the click handlers rely on
 * it, so onViewCreated must run first. Language lists arrive through a callback and are read later
 * by the two language dialogs.
 */
package app.ui

import app.adapter.ProfileActionListener
import app.adapter.ProfileStepClickListener
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import app.base.BaseFragment
import com.briroza.kenalan.Activities.ProfileUpdateActivity
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SpeakingModel
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R
import app.binding.ProfileUpdate1Binding
import app.enums.CultureType
import app.enums.LanguageOptions
import app.enums.MessageType
import app.enums.Sex
import app.ui2.formatWords
import app.ui2.hideDialogOnUiThread
import app.ui2.loadThumbnailImage
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import app.callbacks.LegalClickListener
import app.callbacks.MultiActionClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads and writes through `_activityProfileComplete`, so it only works when hosted by a
 * ProfileUpdateActivity.
 */
class ProfileUpdateFragment : BaseFragment()
{
    companion object
    {
        const val ZERO_VALUE = 0
    }

    /**
     * Set by `submitProfile` just before the seeker registration call.
     */
    private lateinit var _modelSeekerForm: SeekerModel
    /**
     * Replaced by a new UserModel on every `submitProfile` call, before the three user calls run.
     */
    private lateinit var _modelUserForm: UserModel
    lateinit var _activityProfileComplete: ProfileUpdateActivity
    lateinit var _adapterRelationshipType: app.adapter.RelationshipTypeAdapter

    /**
     * Set in `onCreateView` and reached through safe calls, so view updates are skipped whenever
     * it is null.
     */
    @JvmField var binding: ProfileUpdate1Binding?=null

    private val minHeightCm = 140
    private val maxHeightCm = 200
    /**
     * True only when API 26+ let the seek bar take a minimum, which decides whether the label
     * starts at 140 or 0.
     */
    private var progressMinSet = false
    /**
     * Emptied through `clearCache` whenever the view is destroyed.
     */
    private val formCache = mutableMapOf<Any, Any>()

    override fun clearCache()
    {
        formCache.clear()
    }

    /**
     * On API 26+ the bar spans 140..200 and the label starts at "140 CM". On older versions there
     * is no minimum, so it spans 0..200 and the label starts at "0 CM".
     */
    private fun setupHeightBar()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            progressMinSet = true
            binding?.heightSeekBar?.min = minHeightCm
        }
        binding?.heightSeekBar?.max = maxHeightCm
        if (progressMinSet) binding?.heightText?.text = resources.getString(R.string.LABEL_USER_PROGRESSBAR,minHeightCm.toString()," CM")
        else
            binding?.heightText?.text = resources.getString(R.string.LABEL_USER_PROGRESSBAR,0.toString()," CM")
    }

    /**
     * Both lists are replaced by `languagePreferenceUpdateListener` and read by the language
     * dialogs opened from the two language text views.
     */
    private var otherLanguages: MutableList<SpeakingModel> = ArrayList()
    private var regularLanguages: MutableList<SpeakingModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = ProfileUpdate1Binding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Shows the dialog before any network work. The user calls are chained: updateUser runs only
     * if saveUser succeeded, and createUser only if updateUser succeeded. The first failed
     * response is shown and nothing is sent to the seeker service.
     */
    fun submitProfile(fg: ProfileUpdateFragment)
    {
        _activityProfileComplete.dialogService.showDialogSafely(_activityProfileComplete)
        val u = UserModel()
        u.userId = _activityProfileComplete.userModel.userId
        u.firstName = binding?.firstNameEdit?.text.toString()
        u.lastName = binding?.lastNameEdit?.text.toString()
        u.middleName = binding?.middleNameEdit?.text.toString()
        // Builds "year-MM-day": the month is zero padded through the "MM" pattern but the day is
        // not, so 5 March 1990 becomes "1990-03-5".
        if (_activityProfileComplete.seekerModel.birthDate != null)
        {
            val calendar = Calendar.getInstance()
            calendar.time = _activityProfileComplete.seekerModel.birthDate!!
            val d: Int = calendar.get(Calendar.DAY_OF_MONTH)
            val y: Int = calendar.get(Calendar.YEAR)
            val m: String = SimpleDateFormat("MM", Locale.getDefault()).format(_activityProfileComplete.seekerModel.birthDate!!)
            u.setBirthday("$y-$m-${d}")
        }

        // Matches the shown gender label against the localized strings. Any other text, including
        // the empty text set in onResume, leaves sex null.
        if ((binding?.genderText?.text.toString()==resources.getString(R.string.FIELD_FEMALE))) u.sex = Sex.Female
        else if ((binding?.genderText?.text.toString()==resources.getString(R.string.FIELD_MALE))) u.sex = Sex.Male
        else u.sex = null

        _modelUserForm = u
        var responseO = _modelUserForm.saveUser(_activityProfileComplete)
        if (responseO.state == MessageType.Success) responseO = _modelUserForm.updateUser(_activityProfileComplete)
        if (responseO.state == MessageType.Success) responseO = _modelUserForm.createUser(_activityProfileComplete)

        // Builds the seeker fields from the form, carrying the id, userId and isVerified values
        // over unchanged from the activity's seeker model.
        if (responseO.state == MessageType.Success)
        {
            val s = SeekerModel()
            s.id = _activityProfileComplete.seekerModel.id
            s.bio = binding?.aboutMeEdit?.text.toString()
            s.universityName = binding?.universityNameEdit?.text.toString()
            s.universityMajor = binding?.universityMajorEdit?.text.toString()
            s.workPosition = binding?.workPositionEdit?.text.toString()
            s.workCompany = binding?.workCompanyEdit?.text.toString()
            s.userId = _activityProfileComplete.seekerModel.userId
            // Raw seek bar progress, which the bar holds within its min and max, so 0..200 below
            // API 26 and 140..200 from API 26.
            s.height = binding?.heightSeekBar?.progress
            s.isVerified = _activityProfileComplete.seekerModel.isVerified
            //set seeker blood type
            if(binding?.bloodTypeARadio?.isChecked == true) s.bloodType =  1
            else if(binding?.bloodTypeBRadio?.isChecked == true) s.bloodType =  2
            else if(binding?.bloodTypeABRadio?.isChecked == true) s.bloodType =  3
            else if(binding?.bloodTypeORadio?.isChecked == true) s.bloodType =  4

            _modelSeekerForm = s

            _modelSeekerForm.user = _modelUserForm
            // The response listener receives the fragment passed in, not `this`.
            _activityProfileComplete._serviceSeeker.registerUser(ProfileResponseListener(fg),_modelSeekerForm)
        }
        else
        {
            _activityProfileComplete.showResponseDialog(responseO,NoOpAction)
        }
    }

    // Splits the loaded languages into regular ones and all others
    private val languagePreferenceUpdateListener: (List<SpeakingModel>) -> Unit = { listSpeakingModel ->
        val other = mutableListOf<SpeakingModel>()
        val regular = mutableListOf<SpeakingModel>()
        listSpeakingModel.forEach {
            if (it.speakingLanguageType == CultureType.Regular) regular.add(it)
            else other.add(it)
        }
        if(regularLanguages.isNotEmpty() && otherLanguages.isNotEmpty())
        {
            regularLanguages.clear()
            otherLanguages.clear()
        }
        otherLanguages = other
        regularLanguages = regular
    }

    override fun onResume()
    {
        super.onResume()
        // A new Dialog is created on every resume and hidden right away, so `submitProfile` shows
        // a fresh instance.
        _activityProfileComplete.dialogService = Dialog(_activityProfileComplete)
        _activityProfileComplete.dialogService.hideDialogOnUiThread(_activityProfileComplete)

        val model = _activityProfileComplete.seekerModel
        // When a gallery exists, its first image is center cropped and loaded with that image's
        // verification state.
        if (model.hasGallery())
        {
            binding?.photoImage?.scaleType = ImageView.ScaleType.CENTER_CROP
            val iv = binding?.photoImage
                iv?.loadThumbnailImage(model.galleryList?.get(0)!!.urlOrDefault,_activityProfileComplete.cameraPermissionLauncher, model.galleryList!![0].isVerificationPhotoState)
        } else
        {
            binding?.photoImage?.loadThumbnailImage("media.example/Photo/photo_user_default.jpg",_activityProfileComplete.cameraPermissionLauncher, false)
        }

        // Only the first character is changed, using the root locale, so "anna" becomes "Anna" and
        // a null name stays null.
        binding?.firstNameEdit?.setText(model.firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.ROOT
        ) else it.toString()})
        binding?.middleNameEdit?.setText(model.middleName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.ROOT
        ) else it.toString()})
        binding?.lastNameEdit?.setText(model.lastName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.ROOT
        ) else it.toString()})
        binding?.aboutMeEdit?.setText(model.bio)
        model.workCompany?.let { formatWords(it) }
        LanguageOptions.languages.forEach { model.workCompany?.replace(it,it,true) }
        binding?.universityMajorEdit?.setText(model.universityMajor)
        binding?.universityNameEdit?.setText(model.universityName)
        binding?.workCompanyEdit?.setText(model.workCompany)
        binding?.workPositionEdit?.setText(model.workPosition)
        // Shows the month as its long name in the default locale, while `submitProfile` reads the
        // date back from the model as a numeric month.
        if (model.birthDate != null)
        {
            val calendar = Calendar.getInstance()
            calendar.time = model.birthDate!!
            val d: Int = calendar.get(Calendar.DAY_OF_MONTH)
            val y: Int = calendar.get(Calendar.YEAR)
            val m: String = calendar.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.getDefault())!!
            binding?.birthdayText?.text = _activityProfileComplete.getString(R.string.LABEL_PROFILEUPDATE_BIRTHDAY,d.toString(),m,y.toString())
        }
        when(model.sex)
        {
            Sex.Female -> binding?.genderText?.text = resources.getString(R.string.FIELD_FEMALE)
            Sex.Male -> binding?.genderText?.text = resources.getString(R.string.FIELD_MALE)
            else -> binding?.genderText?.text = ""
        }
        // Any value outside 1..4, including null, unchecks all four radios.
        when(model.bloodType)
        {
            1 -> binding?.bloodTypeARadio?.isChecked = true //A
            2 -> binding?.bloodTypeBRadio?.isChecked = true //B
            3 -> binding?.bloodTypeABRadio?.isChecked = true //AB
            4 -> binding?.bloodTypeORadio?.isChecked = true //O
            else -> {
                binding?.bloodTypeARadio?.isChecked = false //A
                binding?.bloodTypeBRadio?.isChecked = false //B
                binding?.bloodTypeABRadio?.isChecked = false //AB
                binding?.bloodTypeORadio?.isChecked = false //O
            }
        }
        // A missing or non-positive height sets progress 0. On API 26+ the bar raises this to its
        // 140 minimum.
        if (model.height!=null && model.height!! > 0) binding?.heightSeekBar?.progress = model.height!!
        else binding?.heightSeekBar?.progress = 0

        // When isVerified is true the Yes button gets the primary rounded style; otherwise the No
        // button does.
        if (model.isVerified==true)
        {
            binding?.buttonSmokerYes?.background = ResourcesCompat.getDrawable(_activityProfileComplete.resources, R.drawable.drawable_buttonrounded_primary, null)
            binding?.buttonSmokerYes?.setTextColor(ResourcesCompat.getColor(_activityProfileComplete.resources, R.color.THEME_GENERAL_QUINARY, null))
            binding?.buttonSmokerNo?.background = ResourcesCompat.getDrawable(_activityProfileComplete.resources, R.drawable.drawable_rectangle_login, null)
            binding?.buttonSmokerNo?.setTextColor(ResourcesCompat.getColor(_activityProfileComplete.resources, R.color.THEME_GENERAL_PRIMARY, null))
        }
        else
        {
            binding?.buttonSmokerYes?.background = ResourcesCompat.getDrawable(_activityProfileComplete.resources, R.drawable.drawable_rectangle_login, null)
            binding?.buttonSmokerYes?.setTextColor(ResourcesCompat.getColor(_activityProfileComplete.resources, R.color.THEME_GENERAL_PRIMARY, null))
            binding?.buttonSmokerNo?.background = ResourcesCompat.getDrawable(_activityProfileComplete.resources, R.drawable.drawable_buttonrounded_primary, null)
            binding?.buttonSmokerNo?.setTextColor(ResourcesCompat.getColor(_activityProfileComplete.resources, R.color.THEME_GENERAL_QUINARY, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume and before any click handler, since they all go through this
        // reference.
        _activityProfileComplete =  (requireActivity() as ProfileUpdateActivity)
        binding?.firstNameEdit?.setSingleLine()
        binding?.lastNameEdit?.setSingleLine()
        // Starts the language load. The two lists stay empty until the callback returns.
        _activityProfileComplete.callSelectSpeakingLanguage(languagePreferenceUpdateListener)
        // Sets the height bar range and label before its change listener is attached.
        setupHeightBar()

        binding?.closeButton?.setOnClickListener(LegalClickListener(this,2))

        binding?.photoImage?.setOnClickListener(MultiActionClickListener(this,1)) //Click On the User Photo

        binding?.heightSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener
        {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
            {
                // Updates the label as the bar moves, so "172 CM" is shown for progress 172.
                binding?.heightText?.text = resources.getString(R.string.LABEL_USER_PROGRESSBAR, progress.toString()," CM")
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?)
            {
                // called when user first touches SeekBar
                setupHeightBar()
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding?.buttonSmokerYes?.setOnClickListener(ProfileActionListener(2,this,view))
        binding?.buttonSmokerNo?.setOnClickListener(ProfileStepClickListener(1,this,view))

        // The local-language dialog gets the non-Regular list with flag true, and the foreign one
        // gets the Regular list with flag false.
        binding?.localLanguageText?.setOnClickWithCallback { _activityProfileComplete.functionDialog.showSpeakingListDialog(otherLanguages, _activityProfileComplete.seekerModel, true, LanguageUpdateCallback(this)) }
        binding?.foreignLanguageText?.setOnClickWithCallback { _activityProfileComplete.functionDialog.showSpeakingListDialog(regularLanguages, _activityProfileComplete.seekerModel, false, LanguageUpdateCallback(this)) }
        // Submits with this fragment as the target for the seeker registration response.
        binding?.doneButton?.setOnClickWithCallback { submitProfile(this) }
    }

}
