/*
 * Hosts a two-page pager for reporting another seeker: a report form at page 0 and a completion
 * page at page 1. onCreate reads the target seeker from the intent, adds both pages in that order
 * and hides the close button while page 1 is shown. submitReport maps the checked radio button on
 * the form to a ReportReason, validates the model with buildResultModel, then sends it through
 * SeekerReportRequest or shows the validation result. submitReport reads _modelSeekerTo through
 * the fragment, so onCreate must have stored it first.
 */
package com.briroza.kenalan.Activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import app.binding.ActivitySeekerReportBinding
import app.base.FragmentPagerActivity
import app.callbacks.NoOpUnitAction2
import app.callbacks.SeekerReportCallback
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerReportModel
import com.briroza.kenalan.Widgets.MainViewPager
import app.enums.MessageType
import app.enums.ReportReason
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import app.ui.ChangeCompleteFragment
import app.ui.SeekerReportFragment
import api.request.SeekerReportRequest

class SeekerReportActivity : FragmentPagerActivity() {
    /**
     * Root view a, close button b and pager c are cast to their widget types wherever they are
     * used.
     */
    internal lateinit var _bindingActivityDialogChange: ActivitySeekerReportBinding
    lateinit var _serviceSeekerReport: SeekerReportRequest
    lateinit var _fragmentSeekerReport: SeekerReportFragment
    lateinit var fragmentChatReport: ChangeCompleteFragment
    internal lateinit var _modelSeekerTo: SeekerModel

    /**
     * On the completion page, back presses do nothing; on any other page the activity finishes
     * without calling super.
     */
    override fun onBackPressed() {
        if ((_bindingActivityDialogChange.c as MainViewPager).currentItem != 1) {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingActivityDialogChange = ActivitySeekerReportBinding.inflate(layoutInflater)
        val dialogView = _bindingActivityDialogChange.a as RelativeLayout
        setContentView(dialogView)
        // Set after setContentView so the window fills the full width and height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        _serviceSeekerReport = SeekerReportRequest(this, this)
        restoreSeekerSession()
        run {
            val getSeekerTo = intent.getParcelableExtra<SeekerModel>("SeekerToModel")
            // When the extra is absent, a failure response is shown, and dismissing it ends the
            // activity with RESULT_CANCELED.
            if (getSeekerTo == null) {
                val result = ResponseModel(0)
                result.setTransmissionDataFailure(this)
                showResponseDialog(result) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                // This return leaves only the run block, so the pager setup below still runs while
                // the dialog is open.
                return@run
            }
            _modelSeekerTo = getSeekerTo
        }

        val booleanChatReport = intent.getBooleanExtra("BooleanChatReport", false)

        // Adding order fixes the page indices: the form becomes 0 (PageDialogSeekerReport) and the
        // completion page becomes 1, which onBackPressed and onPageSelected depend on.
        _fragmentSeekerReport = SeekerReportFragment()
        pageFragments.add(_fragmentSeekerReport)
        fragmentChatReport = ChangeCompleteFragment()
        pageFragments.add(fragmentChatReport)

        setupPager(_bindingActivityDialogChange.c as MainViewPager)
        (_bindingActivityDialogChange.c as MainViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The close button shows on the form and is hidden on the completion page; any other
            // index leaves it unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    PageDialogSeekerReport -> {
                        (_bindingActivityDialogChange.b as ImageButton).visibility = View.VISIBLE
                    }
                    1 -> {
                        (_bindingActivityDialogChange.b as ImageButton).visibility = View.GONE
                    }
                }
            }
        })
        (_bindingActivityDialogChange.b as ImageButton).setOnClickWithCallback {
            finish()
        }
    }

    /**
     * dialogService is shown before validation, whether or not the report is sent.
     */
    fun submitReport() {
        showDialogSafely(dialogService, this)
        val fragmentSeekerReport = _fragmentSeekerReport
        val model = SeekerReportModel(0)
        model.setSeekerIDTo(fragmentSeekerReport._activitySeekerReport._modelSeekerTo.getID())
        // The first checked button in this order sets the type; for example, if only Scam is
        // checked the type is ReportReason.Scam. If none is checked or the binding is null, the
        // type stays unset and buildResultModel decides the outcome.
        if (fragmentSeekerReport.binding?.radioButtonInappropriate?.isChecked == true) {
            model.setType(ReportReason.Inappropriate)
        } else if (fragmentSeekerReport.binding?.radioButtonFake?.isChecked == true) {
            model.setType(ReportReason.Fake)
        } else if (fragmentSeekerReport.binding?.radioButtonScam?.isChecked == true) {
            model.setType(ReportReason.Scam)
        } else if (fragmentSeekerReport.binding?.radioButtonUnderage?.isChecked == true) {
            model.setType(ReportReason.Underage)
        } else if (fragmentSeekerReport.binding?.radioButtonOthers?.isChecked == true) {
            model.setType(ReportReason.Others)
        }
        fragmentSeekerReport.model = model
        // Only a Success state sends the report, with a SeekerReportCallback bound to this
        // activity; any other state is shown with a no-op dismiss action.
        val resultModel = _fragmentSeekerReport.model.buildResultModel(this)
        if (resultModel.state == MessageType.Success) {
            _serviceSeekerReport.insertSeekerReport(SeekerReportCallback(this), _fragmentSeekerReport.model)
        } else {
            showResponseDialog(resultModel, NoOpUnitAction2)
        }
    }

    companion object {
        /**
         * Index of the form page; the completion page is written as the literal 1.
         */
        const val PageDialogSeekerReport = 0
        // Read by the runnable that moves the report pager on (MultiTaskRunnable)
        const val DEFAULT_RESULT = 0
    }
}
