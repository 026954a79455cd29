/*
 * Keeps the activity's seekerModel.seekerProfileAnswers list in step with the answer checkboxes on
 * the profile-answer fragment. addAnswer converts an answer model into a seeker answer, and
 * removeAnswers deletes stored answers by answer id. onAnswerChecked appends a checked text answer
 * and trims the shared list to the activity's selectedQuestion. It then copies what remains into
 * the fragment's selectedAnswers and hands them to saveProfileAnswers. When seekerProfileAnswers
 * is null, the safe calls skip every change, but saveProfileAnswers still runs with an empty list.
 */
package app.ui

import android.view.View
import com.briroza.kenalan.Fragments.ProfileAnswerFragment
import com.briroza.kenalan.Models.ProfileAnswerModel
import com.briroza.kenalan.Models.SeekerProfileAnswerModel
import listeners.AnswerListener

class ProfileAnswerListener(val fragment: ProfileAnswerFragment) : AnswerListener {

    override fun addAnswer(answer: ProfileAnswerModel) {
        val seekerAnswer = SeekerProfileAnswerModel()
        seekerAnswer.profileQuestionID = answer.profileQuestionID
        // The stored profileAnswerID is the answer model's own id, which is the key removeAnswers
        // matches on.
        seekerAnswer.profileAnswerID = answer.id
        seekerAnswer.textProfileAnswer = answer.textAnswer

        fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers?.add(seekerAnswer)
    }

    override fun removeAnswers(answer: ProfileAnswerModel) {
        // Matches are collected first and removed afterward, because removing while iterating the
        // same list would throw ConcurrentModificationException.
        val answersToRemove = ArrayList<SeekerProfileAnswerModel>()
        // A null or empty list skips the removal. When several entries share the id, every one of
        // them is removed.
        fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers?.takeIf { it.isNotEmpty() }?.run {
            fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers!!.forEach { seekerAnswer ->
                if (seekerAnswer.profileAnswerID == answer.id) {
                    answersToRemove.add(seekerAnswer)
                }
            }
            fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers?.removeAll(answersToRemove)
        }
    }

    override fun onAnswerChecked(answer: ProfileAnswerModel, isChecked: Boolean, viewImageButton: View) {

        if (isChecked) {
            // Only checked answers with non-blank text are appended here; unchecking an answer
            // does not remove it in this method.
            if (!answer.textAnswer.isNullOrBlank() && !answer.textAnswer.isNullOrEmpty()) {
                val seekerAnswer = SeekerProfileAnswerModel()
                seekerAnswer.profileQuestionID = answer.profileQuestionID
                seekerAnswer.profileAnswerID = answer.id
                seekerAnswer.textProfileAnswer = answer.textAnswer

                fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers?.add(seekerAnswer)
            }
        }

        val index = ProfileAnswerFragment.INITIAL_INDEX
        val answersToRemove = ArrayList<SeekerProfileAnswerModel>()
        // selectedQuestion and its id must be set, otherwise the non-null assertion throws before
        // anything is saved.
        val questionID = fragment._activityProfileQuestionActivity.selectedQuestion?.id!!

        // The list is replaced on every call, so it holds only this call's copies.
        fragment.selectedAnswers = ArrayList()
        fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers?.takeIf { it.isNotEmpty() }?.run {
            // Keep only the answers that belong to the selected question
            fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers!!.forEach { answer ->

                if (answer.profileQuestionID != questionID) {
                    // This mutates the activity's shared list, so answers to other questions are
                    // dropped from seekerModel as well.
                    answersToRemove.add(answer)
                }
            }

            fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers?.removeAll(answersToRemove)

            // Example: stored answers for questions 3, 5 and 3 with question 3 selected leaves two
            // entries, and two fresh copies go into selectedAnswers.
            fragment._activityProfileQuestionActivity.seekerModel.seekerProfileAnswers!!.forEach { answer ->
                val seekerAnswer = SeekerProfileAnswerModel()
                seekerAnswer.profileQuestionID = answer.profileQuestionID
                seekerAnswer.profileAnswerID = answer.profileAnswerID
                seekerAnswer.textProfileAnswer = answer.textProfileAnswer

                fragment.selectedAnswers.add(seekerAnswer)
            }
        }
        fragment.saveProfileAnswers(viewImageButton, fragment.selectedAnswers)
    }
}
