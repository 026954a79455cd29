/*
 * Handles the service response after profile answers are submitted from ProfileQuestionFragment,
 * acting through the fragment's activity. Each activity call is skipped when that activity is
 * null.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerProfileAnswerModel

class ProfileQuestionCallback(
    private val fragment: ProfileQuestionFragment,
    private val answers: List<SeekerProfileAnswerModel>
) : ResponseListener {

    override fun onFailure(response: ResponseModel) {
        // The retry action resubmits the same answers list captured at construction.
        fragment.profileQuestionActivity?.showRetryDialog(response) {
            ProfileQuestionFragment.submitAnswers(fragment, answers)
        }
    }

    override fun onSuccess(response: ResponseModel) {
        // Codes "0" and "000006" are handled alike: show the activity's dialog, reload the
        // questions, then check approval status. Any other code shows the response with a no-op
        // action.
        if (response.serviceResponseCode == "0") {
            fragment.profileQuestionActivity?.let { it.dialogService.showDialogOnUiThread(fragment.profileQuestionActivity!!) }
            fragment.loadQuestions()
            fragment.profileQuestionActivity?.checkApprovalStatus()
        } else if (response.serviceResponseCode == "000006") {
            fragment.profileQuestionActivity?.let { it.dialogService.showDialogOnUiThread(fragment.profileQuestionActivity!!) }
            fragment.loadQuestions()
            fragment.profileQuestionActivity?.checkApprovalStatus()
        } else {
            fragment.profileQuestionActivity?.showResponseDialog(response, ProfileQuestionNoOpAction)
        }
    }

    override fun onError(response: ResponseModel) {
        fragment.profileQuestionActivity?.showErrorMessage(response)
    }

    object ProfileQuestionNoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
