/*
 * Keeps InterestFragment.selectedAnswers in step with the user's picks on the interest
 * questionnaire, and redraws questionAdapter after every change. Questions are matched on
 * interestQuestionID and answers on interestAnswerID, so the indexQuestion and indexAnswer
 * arguments act as IDs, not list positions. Each question in selectedAnswers carries its chosen
 * answers in listModelSeekerInterestAnswer.
 */
package app.ui

import app.listeners.ProfileInterestListener
import com.briroza.kenalan.Fragments.InterestFragment
import com.briroza.kenalan.Models.SeekerInterestAnswerModel

class InterestAnswerHandler(
    private val fragment: InterestFragment,
) : ProfileInterestListener {

    override fun onQuestionClicked(indexQuestion: Int) {
        InterestFragment.removeAnswer(fragment, indexQuestion)
        fragment.questionAdapter.notifyDataSetChanged()
    }

    override fun onAnswerUnpicked(indexAnswer: Int, indexQuestion: Int) {
        // The first call throws NoSuchElementException if no selected question has this ID, so an
        // unpick is only expected for a question already in the selection.
        val selectedQuestion = fragment.selectedAnswers.first { question ->
            question.interestQuestionID == indexQuestion
        }

        selectedQuestion.listModelSeekerInterestAnswer?.also { answers ->
            val answerIndex = answers.indexOfFirst { answer ->
                answer.interestAnswerID == indexAnswer
            }
            answers.removeAt(answerIndex)

            // When the last remaining answer is unpicked, the question also goes to removeAnswer,
            // just as a click on the question does.
            if (selectedQuestion.listModelSeekerInterestAnswer.isNullOrEmpty()) {
                InterestFragment.removeAnswer(fragment, indexQuestion)
            }

            fragment.questionAdapter.notifyDataSetChanged()
        }
    }

    override fun onAnswerPicked(indexAnswer: Int, indexQuestion: Int) {
        val selectedQuestion = fragment.selectedAnswers.find { question ->
            question.interestQuestionID == indexQuestion
        }

        // This is the first answer for the question. The question's entry in answerList is added
        // to the selection and given a fresh list holding only this answer.
        if (selectedQuestion == null) {
            // The entry added is the answerList object itself. The find below therefore returns
            // that same object, and its fresh list is also seen through answerList.
            fragment.answerList.first { question ->
                question.interestQuestionID == indexQuestion
            }.let { answer ->
                fragment.selectedAnswers.add(answer)

                fragment.selectedAnswers.find { question ->
                    question.interestQuestionID == indexQuestion
                }?.also { selectedQuestion ->
                    selectedQuestion.listModelSeekerInterestAnswer = arrayListOf()
                    selectedQuestion.listModelSeekerInterestAnswer?.add(
                        SeekerInterestAnswerModel(InterestAnswerID = indexAnswer)
                    )
                }
            }
        } else {
            // If this entry's answer list is null, the safe call skips the add and the pick is not
            // stored.
            selectedQuestion.listModelSeekerInterestAnswer?.add(
                SeekerInterestAnswerModel(InterestAnswerID = indexAnswer)
            )
        }

        fragment.questionAdapter.notifyDataSetChanged()
    }
}
