/*
 * A check hands over the whole language model, while an uncheck passes only its ID.
 */
package app.listeners

import com.briroza.kenalan.Models.SpeakingModel

/**
 * Told when a language of the speaking list is checked or unchecked.
 */
interface SpeakingLanguageListener {
    fun onSpeakingChecked(speaking: SpeakingModel)
    fun onSpeakingUnchecked(speakingID: Int)
}
