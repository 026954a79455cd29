/*
 * Handles the submit tap by taking the answer either from the free-text field or from the
 * defaultAnswer holder. A non-blank answer dismisses the dialog first and is then passed to
 * onError. A blank free-text answer is instead turned into a notice for onSuccess.
 */
package app.ui2

import android.app.Dialog
import android.view.View
import app.binding.SurveyDialogBinding
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R
import kotlin.jvm.internal.Ref

/**
 * Click handler for the survey dialog's submit button.
 */
class SurveySubmitClick(
    private val binding: SurveyDialogBinding,
    private val activity: ActivityDialogHelper,
    private val onSuccess: (ResponseModel) -> Unit,
    private val dialog: Dialog,
    private val onError: (answer: String) -> Unit,
    private val defaultAnswer: Ref.ObjectRef<String>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The free-text field's visibility, not its content, decides which answer source is used.
        if (binding.otherAnswerField.visibility == View.VISIBLE) {
            val manualAnswer = binding.otherAnswerField.text.toString()
            // A blank free-text answer is reported instead of submitted.
            if (manualAnswer.isEmpty() || manualAnswer.isBlank()) {
                // The notice goes to onSuccess as a ResponseModel built with 0 and the
                // empty-answer message, and the dialog stays open for another try.
                val dummy = ResponseModel(0)
                dummy.messageContent = (activity.activity.getString(R.string.CONTENT_SURVEY_EMPTYANSWER))
                onSuccess.invoke(dummy)
            } else {
                dialog.dismiss()
                onError.invoke(manualAnswer)
            }
        } else {
            // defaultAnswer is read at click time, so the latest value written into the shared Ref
            // is the one passed to onError.
            dialog.dismiss()
            onError.invoke(defaultAnswer.element)
        }
    }
}
