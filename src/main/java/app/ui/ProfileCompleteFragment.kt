/*
 * Builds a form of four spinners for religion priority, religion, education priority and education
 * level, each filled from its enum in declaration order so that a spinner position equals the enum
 * ordinal. Picking a priority shows or hides the matching detail layout. onResume makes a fresh
 * dialog on the host ProfileCompleteActivity and puts the activity's saved choices back into the
 * spinners by ordinal. The done button calls submitProfile, which shows that dialog, turns each
 * spinner position back into an enum constant on a new SeekerModel and sends the model through the
 * activity's seekerService.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.adapter.GenericSpinnerAdapter
import app.binding.ProfileUpdate2Binding
import app.enums.EducationLevel
import app.enums.EducationPriority
import app.enums.ReligionPriority
import app.enums.ReligionType
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.ProfileCompleteActivity
import com.briroza.kenalan.Models.SeekerModel
import app.base.BaseFragment
import app.adapter.SpinnerItem

class ProfileCompleteFragment : BaseFragment() {
    var binding: ProfileUpdate2Binding? = null
    /**
     * Host activity, assigned in onViewCreated; it supplies the dialog, the stored seekerModel and
     * userModel, and seekerService, and reading it before assignment throws because it is
     * lateinit.
     */
    lateinit var _activityProfileComplete: ProfileCompleteActivity
    /**
     * Each adapter holds one SpinnerItem per enum constant, added in enumValues order; onResume
     * and submitProfile both depend on that order to map positions to constants.
     */
    lateinit var _adapterSpinnerReligionPriority: GenericSpinnerAdapter<ReligionPriority>
    lateinit var _adapterSpinnerReligion: GenericSpinnerAdapter<ReligionType>
    lateinit var _adapterSpinnerEducationPriority: GenericSpinnerAdapter<EducationPriority>
    lateinit var _adapterSpinnerEducation: GenericSpinnerAdapter<EducationLevel>
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    val pendingRequests = LinkedHashMap<Any, Any>()
    /**
     * Replaced by submitProfile with the model it sends to the service.
     */
    var seekerModel = SeekerModel(null, -1)

    override fun clearCache() {
        pendingRequests.clear()
    }
    
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileUpdate2Binding.inflate(inflater)
        
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()

        // A new Dialog is created on every resume and hidden straight away; submitProfile later
        // shows this same dialog through the activity's dialogService field.
        _activityProfileComplete.dialogService = Dialog(_activityProfileComplete)
        _activityProfileComplete.dialogService.hideDialogOnUiThread(_activityProfileComplete)

        // Restore the previously saved choices into the spinners
        val seekerModel = _activityProfileComplete.seekerModel
        // A null field leaves its spinner where it is; a set value selects the position equal to
        // its ordinal, so the third constant selects position 2, and a changed selection also
        // triggers the listener set in onViewCreated, which updates the detail layouts.
        if (seekerModel.religionPriority != null) {
            binding?.religionPrioritySpinner?.setSelection(seekerModel.religionPriority!!.ordinal, true)
        }

        if (seekerModel.religion != null) {
            binding?.religionSpinner?.setSelection(seekerModel.religion!!.ordinal, true)
        }

        if (seekerModel.educationPriority != null) {
            binding?.educationPrioritySpinner?.setSelection(seekerModel.educationPriority!!.ordinal, true)
        }

        if (seekerModel.education != null) {
            binding?.educationSpinner?.setSelection(seekerModel.education!!.ordinal, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if any other activity hosts this fragment.
        _activityProfileComplete = requireActivity() as ProfileCompleteActivity

        _adapterSpinnerReligionPriority = GenericSpinnerAdapter(requireContext())
        // Labels come from each constant's textResId string; adding them in enumValues order keeps
        // position i equal to ordinal i.
        enumValues<ReligionPriority>().toList().forEach { religionPriority ->
            val text = _adapterSpinnerReligionPriority.context.getString(religionPriority.textResId)
            val item = SpinnerItem<ReligionPriority>(religionPriority, text)
            _adapterSpinnerReligionPriority.items.add(item)
        }
        // Items were added straight to the list, so the adapter is told its data changed.
        _adapterSpinnerReligionPriority.notifyDataSetChanged()

        binding?.religionPrioritySpinner?.adapter = _adapterSpinnerReligionPriority
        binding?.religionPrioritySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // NotImportant hides the religion choice and ReallyImportant shows it; any other
                // position leaves the layout's visibility as it was.
                if (position == ReligionPriority.NotImportant.ordinal) {
                    binding?.religionLayout?.visibility = View.GONE
                } else if (position == ReligionPriority.ReallyImportant.ordinal) {
                    binding?.religionLayout?.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        _adapterSpinnerReligion = GenericSpinnerAdapter(requireContext())
        enumValues<ReligionType>().toList().forEach { religion ->
            val text = _adapterSpinnerReligion.context.getString(religion.textResId)
            val item = SpinnerItem<ReligionType>(religion, text)
            _adapterSpinnerReligion.items.add(item)
        }
        _adapterSpinnerReligion.notifyDataSetChanged()

        binding?.religionSpinner?.adapter = _adapterSpinnerReligion
        // Selecting a religion triggers nothing here; the position is only read when submitting.
        binding?.religionSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        _adapterSpinnerEducationPriority = GenericSpinnerAdapter(requireContext())
        enumValues<EducationPriority>().toList().forEach { educationPriority ->
            val text = _adapterSpinnerEducationPriority.context.getString(educationPriority.textResId)
            val item = SpinnerItem<EducationPriority>(educationPriority, text)
            _adapterSpinnerEducationPriority.items.add(item)
        }
        _adapterSpinnerEducationPriority.notifyDataSetChanged()

        binding?.educationPrioritySpinner?.adapter = _adapterSpinnerEducationPriority
        binding?.educationPrioritySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // NotImportant hides the education level choice, while NotReallyImportant and
                // ReallyImportant both show it.
                if (position == EducationPriority.NotImportant.ordinal) {
                    binding?.educationLayout?.visibility = View.GONE
                } else if (position == EducationPriority.NotReallyImportant.ordinal ||
                    position == EducationPriority.ReallyImportant.ordinal) {
                    binding?.educationLayout?.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        _adapterSpinnerEducation = GenericSpinnerAdapter(requireContext())
        enumValues<EducationLevel>().toList().forEach { educationLevel ->
            val text = _adapterSpinnerEducation.context.getString(educationLevel.textResId)
            val item = SpinnerItem<EducationLevel>(educationLevel, text)
            _adapterSpinnerEducation.items.add(item)
        }
        _adapterSpinnerEducation.notifyDataSetChanged()

        // Unlike the other three spinners, this one gets no selection listener.
        binding?.educationSpinner?.adapter = _adapterSpinnerEducation

        binding?.doneButton?.setOnClickWithCallback {
            submitProfile(this)
        }
    }

    companion object {
        // Sends the selected religion and education preferences to the seeker service
        fun submitProfile(fragment: ProfileCompleteFragment) {
            // Shows the dialog created in onResume, so onResume must have run before the done
            // button is pressed.
            val dialogService = fragment._activityProfileComplete.dialogService
            dialogService.showDialogSafely(fragment._activityProfileComplete)

            // Only id, userId and the four preferences are set: id comes from the activity's
            // stored seeker and userId from its user.
            val seekerModel = SeekerModel(null, -1).apply {
                id = fragment._activityProfileComplete.seekerModel.id
                userId = fragment._activityProfileComplete.userModel.id
    
                val religionPriorities = enumValues<ReligionPriority>()
                // Each position indexes the enum array directly, which matches because the
                // adapters list constants in enumValues order; position 1 maps to the second
                // constant. A selection is required, since Spinner returns -1 when none exists and
                // indexing with -1 throws, and the !! throws if the view has been destroyed.
                religionPriority = religionPriorities[fragment.binding?.religionPrioritySpinner!!.selectedItemPosition]
    
                val religions = enumValues<ReligionType>()
                religion = religions[fragment.binding?.religionSpinner!!.selectedItemPosition]
    
                val educationPriorities = enumValues<EducationPriority>()
                educationPriority = educationPriorities[fragment.binding?.educationPrioritySpinner!!.selectedItemPosition]
    
                val educations = enumValues<EducationLevel>()
                education = educations[fragment.binding?.educationSpinner!!.selectedItemPosition]
            }
        
            // The fragment keeps the submitted model before the request starts; the reply goes to
            // a ProfileCompleteResponseHandler built around this fragment.
            fragment.seekerModel = seekerModel
            fragment._activityProfileComplete.seekerService.registerInterestPriority(ProfileCompleteResponseHandler(fragment), seekerModel)
        }
    }
}
