/*
 * Keeps the seeker model's speaking list in step with checked languages: a check appends an entry
 * holding the speaking ID, and an uncheck removes the first entry with that ID. If the list is
 * null, both calls do nothing.
 */
package app.ui2

import app.listeners.SpeakingLanguageListener
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerSpeakingModel
import com.briroza.kenalan.Models.SpeakingModel

public class SeekerSpeakingCallback(
    private val seekerModel: SeekerModel
) : SpeakingLanguageListener {

    public override fun onSpeakingChecked(
        speakingModel: SpeakingModel
    ) {
        // Only the speaking ID is set, and nothing is deduplicated, so checking the same language
        // twice adds two entries.
        val seekerSpeakingModel = SeekerSpeakingModel(null, null, null, null).apply {
            setSpeakingID(speakingModel.getID())
        }
        seekerModel.getSeekerSpeaking()?.add(seekerSpeakingModel)
    }

    public override fun onSpeakingUnchecked(
        speakingId: Int
    ) {
        // The match is collected first and removed after the loop, so the list is not changed
        // while it is being iterated; the break limits this to one match.
        val hasManyItems = mutableListOf<SeekerSpeakingModel>()
        val seekProfileSpeaking = seekerModel.getSeekerSpeaking()
        if (seekProfileSpeaking != null && seekProfileSpeaking.isNotEmpty()) {
            for (currentSpeakModel in seekerModel.getSeekerSpeaking()!!) {
                val currentSpeakingId = currentSpeakModel.getSpeakingID()
                if (currentSpeakingId != null && currentSpeakingId == speakingId) {
                    hasManyItems.add(currentSpeakModel)
                    break
                }
            }
            seekerModel.getSeekerSpeaking()?.let {
                it.removeAll(hasManyItems)
            }
        }
    }

}
