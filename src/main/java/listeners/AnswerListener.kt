/*
 * onAnswerChecked also passes the image button that was pressed, so the listener can change that
 * view; adding and removing pass only the answer.
 */
package listeners

import android.view.View
import com.briroza.kenalan.Models.ProfileAnswerModel

/**
 * Told when a profile answer is added, removed, or checked with its button.
 */
interface AnswerListener {
    fun addAnswer(answer: ProfileAnswerModel)
    fun removeAnswers(answer: ProfileAnswerModel)
    fun onAnswerChecked(answer: ProfileAnswerModel, isChecked: Boolean, viewImageButton: View)
}
