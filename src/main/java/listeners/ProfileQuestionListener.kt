/*
 * Both callbacks take the whole question model; which one fires decides between opening the
 * question and submitting it.
 */
package listeners

import com.briroza.kenalan.Models.ProfileQuestionModel

/**
 * A profile question tapped in the list: opened to choose its answers, or submitted with its
 * answers cleared.
 */
interface ProfileQuestionListener {
    fun onQuestionSelected(question: ProfileQuestionModel)
    fun onQuestionSubmit(question: ProfileQuestionModel)
}
