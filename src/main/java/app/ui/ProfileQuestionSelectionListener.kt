/*
 * Lets the question list drive the activity. Selecting a question records it as selectedQuestion
 * and switches the view pager to page 1. Submitting also records it, then sends a single answer
 * that carries only the question id and model, with no answer id or text, through
 * ProfileQuestionFragment.submitAnswers.
 */
package app.ui

import com.briroza.kenalan.Activities.ProfileQuestionActivity
import com.briroza.kenalan.Models.ProfileQuestionModel
import com.briroza.kenalan.Models.SeekerProfileAnswerModel

class ProfileQuestionSelectionListener(
    val activity: ProfileQuestionActivity,
    val fragment: ProfileQuestionFragment
) : listeners.ProfileQuestionListener {

    override fun onQuestionSelected(question: ProfileQuestionModel) {
        activity.selectedQuestion = question
        activity.binding?.viewPager?.currentItem = 1
    }

    override fun onQuestionSubmit(question: ProfileQuestionModel) {
        activity.selectedQuestion = question

        val answer = SeekerProfileAnswerModel()
        answer.profileQuestionID = question.id
        answer.modelProfileQuestion = question

        val answers = ArrayList<SeekerProfileAnswerModel>()
        answers.add(answer)

        ProfileQuestionFragment.submitAnswers(fragment, answers)
    }
}
