/*
 * Handles the server reply to a seeker report. A failure offers a retry that resubmits the report,
 * and an error shows the activity's error message. A success counts only with service code "0";
 * any other code shows a response dialog with a do-nothing action.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SeekerReportActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Widgets.MainViewPager
import app.ui2.showDialogOnUiThread
import app.listeners.ResponseListener

class SeekerReportCallback(private val activity: SeekerReportActivity) :
    ResponseListener {
    override fun onFailure(model: ResponseModel) {
        activity.showRetryDialog(model, SeekerReportRetryAction(activity))
    }

    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            activity.runOnUiThread(com.applovin.exoplayer2.ui.m_2(activity, 1))
            showDialogOnUiThread(activity.dialogService, activity)
            // The pager's current page is compared with the last index of pageFragments. When it
            // is already on the last page, MultiTaskRunnable is not posted.
            val activeIndex = (activity._bindingActivityDialogChange.c as MainViewPager).currentItem
            if (activeIndex < activity.pageFragments.lastIndex) {
                activity.runOnUiThread(MultiTaskRunnable(activity, 0))
            }
        } else {
            activity.showResponseDialog(model, NoOpAction)
        }
    }

    override fun onError(model: ResponseModel) {
        activity.showErrorMessage(model)
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    class SeekerReportRetryAction(private val activity: SeekerReportActivity) : () -> Unit {
        override fun invoke() {
            activity.submitReport()
        }
    }
}
