/*
 * Handles the reply to saving profile answers for ProfileAnswerFragment, working through the
 * fragment's _activityProfileQuestionActivity. A failure shows a retry dialog that saves the same
 * answers again, an error shows a message, and a success branches on serviceResponseCode. Codes
 * "0" and "000006" take the same path: a dialog from dialogService, then a SwitchRunnable for the
 * fragment and view posted to the UI thread.
 */
package app.ui

import app.listeners.ResponseListener
import app.runnables2.SwitchRunnable
import app.ui2.showDialogOnUiThread
import android.view.View
import com.briroza.kenalan.Fragments.ProfileAnswerFragment
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerProfileAnswerModel

class ProfileAnswerResponseHandler(
    private val view: View,
    private val fragment: ProfileAnswerFragment,
    private val answers: List<SeekerProfileAnswerModel>,
) : ResponseListener {

    override fun onFailure(response: ResponseModel) {
        fragment._activityProfileQuestionActivity.showRetryDialog(response, ProfileAnswerSaveAction(view, fragment, answers))
    }

    override fun onSuccess(response: ResponseModel) {
        val activity = fragment._activityProfileQuestionActivity

        when {
            response.serviceResponseCode == "0" -> {
                activity.dialogService.showDialogOnUiThread(activity)
                activity.runOnUiThread(SwitchRunnable(6, fragment, view))
            }
            response.serviceResponseCode == "000006" -> {
                activity.dialogService.showDialogOnUiThread(activity)
                activity.runOnUiThread(SwitchRunnable(6, fragment, view))
            }
            else -> {
                // Any other code is shown to the user with an action that does nothing when
                // invoked.
                activity.showResponseDialog(response, ProfileAnswerNoOpAction)
            }
        }
    }

    override fun onError(response: ResponseModel) {
        fragment._activityProfileQuestionActivity.showErrorMessage(response)
    }

    private class ProfileAnswerSaveAction(
        private val view: View,
        private val fragment: ProfileAnswerFragment,
        private val answers: List<SeekerProfileAnswerModel>,
    ) : () -> Unit {
        override fun invoke() {
            // toMutableList gives each retry its own mutable copy of the answers held by this
            // handler.
            fragment.saveProfileAnswers(view, answers.toMutableList())
        }
    }

    private object ProfileAnswerNoOpAction : () -> Unit {
        override fun invoke() {
        }
    }
}
