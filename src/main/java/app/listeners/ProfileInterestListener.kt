/*
 * Indices identify the question and, for answers, the answer within that question.
 */
package app.listeners

/**
 * Told when an interest question is opened and when one of its answers is picked or unpicked.
 */
interface ProfileInterestListener {
    fun onQuestionClicked(indexQuestion: Int)
    fun onAnswerPicked(indexAnswer: Int, indexQuestion: Int)
    fun onAnswerUnpicked(indexAnswer: Int, indexQuestion: Int)
}
