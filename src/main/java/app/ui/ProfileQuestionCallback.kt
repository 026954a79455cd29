package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerProfileAnswerModel

/**
 * Handles the reply to submitting profile answers and keeps the list so that a retry resubmits
 * exactly the same answers.
 */
class ProfileQuestionCallback(
    private val fragment: ProfileQuestionFragment,
    private val answers: List<SeekerProfileAnswerModel>
) : ResponseListener {

    override fun onFailure(response: ResponseModel) {
        fragment.activity?.showRetryDialog(response) {
            fragment.submitAnswers(answers)
        }
    }

    /**
     * Codes "0" and "000006" both reload the questions and recheck approval status. Any other code
     * only shows the response dialog, with nothing run afterwards.
     */
    override fun onSuccess(response: ResponseModel) {
        if (response.serviceResponseCode == "0") {
            fragment.activity?.let { it.dialogService.showDialogOnUiThread(fragment.activity!!) }
            fragment.loadQuestions()
            fragment.activity?.checkApprovalStatus()
        } else if (response.serviceResponseCode == "000006") {
            fragment.activity?.let { it.dialogService.showDialogOnUiThread(fragment.activity!!) }
            fragment.loadQuestions()
            fragment.activity?.checkApprovalStatus()
        } else {
            fragment.activity?.showResponseDialog(response, ProfileQuestionNoOpAction)
        }
    }

    override fun onError(response: ResponseModel) {
        fragment.activity?.showErrorMessage(response)
    }

    object ProfileQuestionNoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
