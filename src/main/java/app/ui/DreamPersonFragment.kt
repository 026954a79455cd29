/*
 * Shows and saves the seeker's preferences for a dream person: religion and education priorities,
 * religion and education levels, and, when the server's apiVersion allows it, a relationship type
 * and a yes/no dream-person choice. onViewCreated fills four spinners from enum values() in order,
 * so each spinner position equals the enum ordinal. onResume, which runs after it, restores the
 * selections from the host DreamPersonActivity's seekerModel by ordinal, and saveProfile reads
 * them back by the same index. Relationship types are fetched through the activity's seekerRequest
 * and shown in a RecyclerView once the callback returns. The done button builds a fresh
 * SeekerModel and sends it with registerInterestPriority while the activity's dialog is shown.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import com.briroza.kenalan.Activities.DreamPersonActivity
import com.briroza.kenalan.Activities.RelationshipTypeCallback
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import app.adapter.GenericSpinnerAdapter
import app.adapter.RelationshipTypeAdapter
import app.adapter.SpinnerItem
import app.base.BaseFragment
import app.binding.ProfileUpdate2Binding
import app.callbacks.MultiActionClickListener2
import app.enums.EducationLevel
import app.enums.EducationPriority
import app.enums.ReligionPriority
import app.enums.ReligionType
import app.ui2.hideDialogOnUiThread
import app.ui2.isVersionBelow
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely

class DreamPersonFragment : BaseFragment() {

    /**
     * Set in onCreateView. Most accesses use safe calls, but saveProfile forces the spinner
     * positions with !!, so it throws if the view has been destroyed.
     */
    @JvmField var binding: ProfileUpdate2Binding? = null

    /**
     * Assigned in onViewCreated by casting the host, so a host of any other type fails there.
     * Reading it earlier throws UninitializedPropertyAccessException, and the companion's
     * saveProfile reaches it directly.
     */
    private lateinit var activity: DreamPersonActivity
    val _activityProfileComplete: DreamPersonActivity get() = activity
    private lateinit var religionPriorityAdapter: GenericSpinnerAdapter<ReligionPriority>
    private lateinit var religionAdapter: GenericSpinnerAdapter<ReligionType>
    private lateinit var educationPriorityAdapter: GenericSpinnerAdapter<EducationPriority>
    private lateinit var educationAdapter: GenericSpinnerAdapter<EducationLevel>
    /**
     * Stays null until the relationship-type request answers, and is rebuilt each time
     * onViewCreated runs.
     */
    var relationshipTypeAdapter: RelationshipTypeAdapter? = null
    /**
     * Holds the model most recently sent by saveProfile; until then it is SeekerModel(null, -1).
     */
    var seeker: SeekerModel = SeekerModel(null, -1);

    companion object {
        const val REQUEST_CODE_NONE = 0
        /**
         * Static so the done-button callback can pass the fragment in; it reads private fields
         * such as activity through that reference.
         */
        fun saveProfile(fragment: DreamPersonFragment) {
            val dreamPersonActivity = fragment.activity

            dreamPersonActivity.dialogService.showDialogSafely(dreamPersonActivity)
            val newSeekerModel = SeekerModel(null, -1)

            // Only the four spinner fields come from this screen. id, relationshipTypeID and
            // dreamPerson are copied unchanged from activity.seekerModel, so any change to them
            // must reach that model before done is pressed.
            newSeekerModel.id = dreamPersonActivity.seekerModel.id
            // Indexing values() by selectedItemPosition works only because the adapters were
            // filled in values() order; position 1, for example, becomes
            // ReligionPriority.values()[1]. A position of -1 (nothing selected) would throw.
            newSeekerModel.religionPriority = ReligionPriority.values()[fragment.binding?.religionPrioritySpinner?.selectedItemPosition!!]
            newSeekerModel.religion = ReligionType.values()[fragment.binding?.religionSpinner?.selectedItemPosition!!]
            newSeekerModel.educationPriority = EducationPriority.values()[fragment.binding?.educationPrioritySpinner?.selectedItemPosition!!]
            newSeekerModel.education = EducationLevel.values()[fragment.binding?.educationSpinner?.selectedItemPosition!!]
            newSeekerModel.relationshipTypeID = dreamPersonActivity.seekerModel.relationshipTypeID
            newSeekerModel.dreamPerson = dreamPersonActivity.seekerModel.dreamPerson
            fragment.seeker = newSeekerModel
            // The outcome is handled by ProfileCompleteResultHandler, which receives the fragment
            // and so can reach seeker and binding.
            dreamPersonActivity.seekerRequest.registerInterestPriority(ProfileCompleteResultHandler(fragment), newSeekerModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileUpdate2Binding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume binds a new Dialog to the activity and hides it at once, so the saveProfile
        // that follows shows this instance and not one left over from an earlier pass.
        activity.dialogService = Dialog(activity)
        activity.dialogService.hideDialogOnUiThread(activity)
        val seeker = activity.seekerModel
        // Setting these with animate true fires the priority listeners, which hide or show the
        // religion and education sections to match the stored values. A null field leaves its
        // spinner at its current position.
        seeker.religionPriority?.let { binding?.religionPrioritySpinner?.setSelection(it.ordinal, true) }
        seeker.religion?.let { binding?.religionSpinner?.setSelection(it.ordinal, true) }
        seeker.educationPriority?.let { binding?.educationPrioritySpinner?.setSelection(it.ordinal, true) }
        seeker.education?.let { binding?.educationSpinner?.setSelection(it.ordinal, true) }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        activity = requireActivity() as DreamPersonActivity
        // The relationship type section is only shown from version 1.4 on
        if (activity.configuration.apiVersion?.isNotEmpty() == true) {
            if (!activity.configuration.apiVersion.isNullOrBlank()) {
                if (isVersionBelow(activity.configuration.apiVersion!!, "1.4")) {
                    binding?.relationshipTypeLayout?.visibility = View.GONE;
                }
                else {
                    binding?.relationshipTypeLayout?.visibility = View.VISIBLE;
                    // Highlights whichever of the yes/no buttons matches dreamPerson by swapping
                    // background and text colour; a null dreamPerson is styled as no.
                    if (activity.seekerModel.dreamPerson == true) {
                        binding?.buttonYesDreamPerson?.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.drawable_buttonrounded_primary, null)
                        binding?.buttonYesDreamPerson?.setTextColor(activity.resources.getColor(R.color.THEME_GENERAL_QUINARY, null))
                        binding?.buttonNoDreamPerson?.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.drawable_rectangle_login, null)
                        binding?.buttonNoDreamPerson?.setTextColor(activity.resources.getColor(R.color.THEME_GENERAL_PRIMARY, null))
                    }
                    else{
                        binding?.buttonYesDreamPerson?.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.drawable_rectangle_login, null)
                        binding?.buttonYesDreamPerson?.setTextColor(activity.resources.getColor(R.color.THEME_GENERAL_PRIMARY, null))
                        binding?.buttonNoDreamPerson?.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.drawable_buttonrounded_primary, null)
                        binding?.buttonNoDreamPerson?.setTextColor(activity.resources.getColor(R.color.THEME_GENERAL_QUINARY, null))
                    }
                }
            } else {
                binding?.relationshipTypeLayout?.visibility = View.GONE;
            }
        } else {
            binding?.relationshipTypeLayout?.visibility = View.GONE;
        }

        // Serialises null with the request's Gson instance and hands the result, the callback and
        // the endpoint to callService.
        activity.seekerRequest._GSON.toJson(null).also {
            activity.seekerRequest.callService(
                RelationshipTypeCallback(activity){ it ->
                    val relationshipTypesList = it
                    // A missing relationshipTypeID is passed as 0, so the adapter starts with that
                    // id selected.
                    val selectedId = activity.seekerModel.relationshipTypeID ?: 0

                    relationshipTypeAdapter = RelationshipTypeAdapter(activity, selectedId, relationshipTypesList, RelationshipTypeListener(this))

                    // The callback may return off the main thread, so the RecyclerView adapter is
                    // set inside runOnUiThread.
                    activity.runOnUiThread {
                        binding?.questionTypeRecycler?.adapter = relationshipTypeAdapter
                    }
                },it,"https://seeker.api.example:2053/RelationshipType/selectActiveRelationshipType"
            )
        }

        religionPriorityAdapter = GenericSpinnerAdapter(requireContext())
        // Items are added in values() order, which keeps each position equal to the ordinal that
        // onResume and saveProfile depend on.
        ReligionPriority.values().toList().forEach {
            religionPriorityAdapter.items.add(SpinnerItem(it, religionPriorityAdapter.context.getString(it.textResId)))
        }
        religionPriorityAdapter.notifyDataSetChanged()

        binding?.religionPrioritySpinner?.adapter = religionPriorityAdapter
        binding?.religionPrioritySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // NotImportant hides the religion section and ReallyImportant shows it; any other
                // position leaves its visibility unchanged.
                when (position) {
                    ReligionPriority.NotImportant.ordinal -> {
                        binding?.religionLayout?.visibility = View.GONE
                    }

                    ReligionPriority.ReallyImportant.ordinal -> {
                        binding?.religionLayout?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }

        religionAdapter = GenericSpinnerAdapter(requireContext())
        ReligionType.values().toList().forEach {
            religionAdapter.items.add(SpinnerItem(it, religionAdapter.context.getString(it.textResId)))
        }
        religionAdapter.notifyDataSetChanged()
        binding?.religionSpinner?.adapter = religionAdapter
        binding?.religionSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }

        educationPriorityAdapter = GenericSpinnerAdapter(requireContext())
        EducationPriority.values().toList().forEach {
            educationPriorityAdapter.items.add(SpinnerItem(it, educationPriorityAdapter.context.getString(it.textResId)))
        }
        educationPriorityAdapter.notifyDataSetChanged()
        binding?.educationPrioritySpinner?.adapter = educationPriorityAdapter
        binding?.educationPrioritySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // NotImportant hides the education section, and NotReallyImportant and
                // ReallyImportant show it; any other position leaves it unchanged.
                when (position) {
                    EducationPriority.NotImportant.ordinal -> {
                        binding?.educationLayout?.visibility = View.GONE
                    }

                    EducationPriority.NotReallyImportant.ordinal, EducationPriority.ReallyImportant.ordinal -> {
                        binding?.educationLayout?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }

        educationAdapter = GenericSpinnerAdapter(requireContext())
        EducationLevel.values().toList().forEach {
            educationAdapter.items.add(SpinnerItem(it, educationAdapter.context.getString(it.textResId)))
        }
        educationAdapter.notifyDataSetChanged()
        binding?.educationSpinner?.adapter = educationAdapter

        // Yes and No are handled by different listener classes: Yes gets the fragment and its root
        // view, and No gets the fragment and the value 1.
        binding?.buttonYesDreamPerson?.setOnClickListener(ButtonStyleClickListener(this,view));
        binding?.buttonNoDreamPerson?.setOnClickListener(MultiActionClickListener2(this, 1))
        // Done runs saveProfile on this fragment, so the spinners' current positions are what get
        // sent.
        binding?.doneButton?.setOnClickWithCallback { saveProfile(this) }
    }

}
