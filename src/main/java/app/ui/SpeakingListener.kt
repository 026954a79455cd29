/*
 * Keeps the seeker's speaking-language list in step with check events. A check appends a model
 * carrying only the language id to the fragment's selectedLanguages and assigns that list to the
 * seeker model. An uncheck removes the matching entry from the seeker model's list.
 */
package app.ui

import app.listeners.SpeakingLanguageListener
import com.briroza.kenalan.Models.SeekerSpeakingModel
import com.briroza.kenalan.Models.SpeakingModel

class SpeakingListener(private val owner: SpeakingLanguageFragment) : SpeakingLanguageListener {

    override fun onSpeakingChecked(speaking: SpeakingModel) {

        val speakingModel = SeekerSpeakingModel(null, null, null, null)

        speakingModel.speakingID = speaking.id

        owner.selectedLanguages.add(speakingModel)
        owner.signUpActivity.seekerModel.listModelSeekerSpeaking = owner.selectedLanguages

    }

    override fun onSpeakingUnchecked(speakingID: Int) {

        val itemsToRemove = ArrayList<SeekerSpeakingModel?>()

        if (owner.signUpActivity.seekerModel.listModelSeekerSpeaking?.isNotEmpty() == true) {

            for (item in owner.signUpActivity.seekerModel.listModelSeekerSpeaking!!) {

                if (item?.speakingID != null && item.speakingID == speakingID) {
                    itemsToRemove.add(item)
                    // Stops at the first entry with that id; removal happens after the loop, so
                    // the list is not changed while it is being iterated.
                    break
                }

            }

            owner.signUpActivity.seekerModel.listModelSeekerSpeaking?.removeAll(itemsToRemove)

        }

    }

}
