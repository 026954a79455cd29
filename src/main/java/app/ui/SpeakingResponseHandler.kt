/*
 * Tracks which speaking languages are selected during sign-up for SpeakingLanguageFragment. A
 * check appends a SeekerSpeakingModel holding only the speaking ID to presenter.selectedLanguages.
 * It then assigns that list to the sign-up activity's seekerModel.listModelSeekerSpeaking.
 */
package app.ui

import app.listeners.SpeakingLanguageListener
import com.briroza.kenalan.Models.SeekerSpeakingModel
import com.briroza.kenalan.Models.SpeakingModel

class SpeakingResponseHandler(
    private val presenter: SpeakingLanguageFragment,
) : SpeakingLanguageListener {

    override fun onSpeakingChecked(speaking: SpeakingModel) {
        presenter.selectedLanguages.add(
            SeekerSpeakingModel(null, null, null, null).apply {
                speakingID = speaking.id
            }
        )
        presenter.signUpActivity.seekerModel.listModelSeekerSpeaking = presenter.selectedLanguages
    }

    override fun onSpeakingUnchecked(speakingID: Int) {
        // Only the first entry with a matching speakingID is collected and removed from the seeker
        // model's list. A null or empty list leaves everything unchanged.
        val selectedLanguage = mutableListOf<SeekerSpeakingModel>()

        if (!presenter.signUpActivity.seekerModel.listModelSeekerSpeaking.isNullOrEmpty()) {
            val selectedList = presenter.signUpActivity.seekerModel.listModelSeekerSpeaking!!
            for (selected in selectedList) {
                if (selected.speakingID == speakingID) {
                    selectedLanguage.add(selected)
                    break
                }
            }
            presenter.signUpActivity.seekerModel.listModelSeekerSpeaking?.removeAll(selectedLanguage)
        }
    }
}
