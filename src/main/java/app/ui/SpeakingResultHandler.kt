/*
 * Handles the reply after SpeakingLanguageFragment saves speakingList. On code "0" it calls
 * showDialogOnUiThread on the sign-up activity, then advances the progress and updates the UI.
 * Other codes show the response with an empty action. Failures show it with an action that saves
 * the same list again, and errors only show the message.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerSpeakingModel

class SpeakingResultHandler(val context: SpeakingLanguageFragment, val speakingList: MutableList<SeekerSpeakingModel>?) : ResponseListener
{
    override fun onFailure(responseModel: ResponseModel) {
        val context = context

        context.signUpActivity.showResponseDialog(responseModel) { SpeakingLanguageFragment.saveSpeakingLanguages(context, speakingList) }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        val context = context

        val isTryAgain1 = responseModel.serviceResponseCode == "0"
        if (isTryAgain1) {
            val context = context.signUpActivity

            showDialogOnUiThread(context.dialogService, context)

            context.advanceProgress()
            context.updateUi()
        } else {
            context.signUpActivity.showResponseDialog(responseModel) { }
        }
    }

    override fun onError(responseModel: ResponseModel) {
        val context = context

        context.signUpActivity.showResponseMessage(responseModel)
    }
}
