/*
 * Reacts to survey spinner choices by showing or hiding the free-text field and recording the
 * chosen answer's text in selectedAnswer. Because selectedAnswer is a mutable holder, any code
 * holding the same Ref sees the latest choice.
 */
package app.ui2

import android.view.View
import android.widget.AdapterView
import app.binding.SurveyDialogBinding
import app.enums.ReferralSource
import kotlin.jvm.internal.Ref

class SurveyItemSelectedListener(
    private val spinner: SurveyDialogBinding,
    private val selectedAnswer: Ref.ObjectRef<String>,
    private val activity: ActivityDialogHelper
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 9 switches to free text and leaves selectedAnswer at its previous value.
        if (position == 9) {
            spinner.otherAnswerField.visibility = View.VISIBLE
        } else {
            spinner.otherAnswerField.visibility = View.GONE
            val index = spinner.answerSpinner.selectedItemPosition
            // The spinner position indexes ReferralSource.values(), so the enum needs at least as
            // many entries as the spinner has items. intSurveyAnswer is resolved as a string
            // resource, e.g. position 2 stores the text of the third entry's resource.
            val answer = ReferralSource.values()[index].intSurveyAnswer
            val question =  activity.activity.getString(answer)
            selectedAnswer.element = question
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
