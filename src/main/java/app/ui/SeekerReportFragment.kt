/*
 * Shows a report form with five reason radio buttons and a done button, and keeps the chosen
 * reason in model. onCreateView inflates the layout and checks the views. onViewCreated keeps the
 * host SeekerReportActivity, gives each radio button a RadioGroupClickListener with its index, and
 * passes done taps to the activity's submitReport. onResume replaces the activity's dialog and
 * checks the button matching model.type.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RelativeLayout
import app.base.BaseFragment
import app.binding.ReportReasonViews
import app.enums.ReportReason
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import com.briroza.kenalan.Activities.SeekerReportActivity
import com.briroza.kenalan.Models.SeekerReportModel
import com.briroza.kenalan.R

@Suppress("unused")
class SeekerReportFragment : BaseFragment() {
    /**
     * Stays null until onCreateView finds all six required views.
     */
    var binding: ReportReasonViews? = null
    lateinit var _activitySeekerReport: SeekerReportActivity
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    val cache = mutableMapOf<Int, Any?>()
    /**
     * Holds radioButton1 to radioButton5 at indexes 0 to 4; each RadioGroupClickListener gets its
     * button's position here.
     */
    @JvmField val radioButtons = ArrayList<RadioButton>()
    /**
     * Belongs to the fragment, not the view, so its type outlives a destroyed view and is applied
     * again in onResume.
     */
    var model = SeekerReportModel()

    override fun clearCache() {
        cache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Checks the done button first, then radio buttons 1 to 5; the first one missing stops the
        // lookups. The root must be a RelativeLayout or the cast throws.
        val v = inflater.inflate(R.layout.fragment_seekerreport_form, null, false)
        // Id of the view looked up last; reported when that view is missing
        var id = R.id.imageButtonDoneSeekerReport
        val doneButton = v.findViewById<ImageButton>(id)
        if (doneButton != null) {
            val main = v as RelativeLayout
            id = R.id.radioButton1
            val radioButton1 = v.findViewById<RadioButton>(id)
            if (radioButton1 != null) {
                id = R.id.radioButton2
                val radioButton2 = v.findViewById<RadioButton>(id)
                if (radioButton2 != null) {
                    id = R.id.radioButton3
                    val radioButton3 = v.findViewById<RadioButton>(id)
                    if (radioButton3 != null) {
                        id = R.id.radioButton4
                        val radioButton4 = v.findViewById<RadioButton>(id)
                        if (radioButton4 != null) {
                            id = R.id.radioButton5
                            val radioButton5 = v.findViewById<RadioButton>(id)
                            if (radioButton5 != null) {
                                binding = ReportReasonViews(
                                    main = main,
                                    doneButton = doneButton,
                                    radioButton1 = radioButton1,
                                    radioButton2 = radioButton2,
                                    radioButton3 = radioButton3,
                                    radioButton4 = radioButton4,
                                    radioButton5 = radioButton5
                                )
                                return main
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null; for example, radioButton3 when buttons 1 and 2
        // exist but 3 does not.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Each resume gives the activity a new Dialog and hides it.
        _activitySeekerReport.dialogService = Dialog(_activitySeekerReport)
        _activitySeekerReport.dialogService.hideDialogOnUiThread(_activitySeekerReport)
        // A null type leaves every button untouched. Example: type Scam sets radioButton3 checked
        // and changes no other button here.
        if (model.type != null) {
            when (model.type) {
                ReportReason.Inappropriate -> {
                    binding?.radioButton1?.isChecked = true
                }

                ReportReason.Fake -> {
                    binding?.radioButton2?.isChecked = true
                }

                ReportReason.Scam -> {
                    binding?.radioButton3?.isChecked = true
                }

                ReportReason.Underage -> {
                    binding?.radioButton4?.isChecked = true
                }

                ReportReason.Others -> {
                    binding?.radioButton5?.isChecked = true
                }

                else -> {
                    // Any other ReportReason value unchecks all five buttons.
                    binding?.radioButton1?.isChecked = false
                    binding?.radioButton2?.isChecked = false
                    binding?.radioButton3?.isChecked = false
                    binding?.radioButton4?.isChecked = false
                    binding?.radioButton5?.isChecked = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _activitySeekerReport = getActivity() as SeekerReportActivity
        // onViewCreated runs again when the view is recreated; without clearing, the new buttons
        // would sit at indexes 5 to 9 behind the old ones.
        radioButtons.clear()
        // onCreateView either filled binding or threw, so binding is set when this runs.
        radioButtons.add(binding?.radioButton1!!)
        radioButtons.add(binding?.radioButton2!!)
        radioButtons.add(binding?.radioButton3!!)
        radioButtons.add(binding?.radioButton4!!)
        radioButtons.add(binding?.radioButton5!!)
        radioButtons.forEachIndexed { i, button ->
            button.setOnClickListener(
                RadioGroupClickListener(
                    i,
                    button,
                    this
                )
            )
        }
        // The fragment only passes the tap on; the activity does the submitting.
        binding?.doneButton?.setOnClickWithCallback {
            _activitySeekerReport.submitReport()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
