/*
 * Forwards the chosen speaking languages and their dialog unchanged to the owner's
 * _activityProfileComplete.updateSpeakingLanguages.
 */
package app.ui

import android.app.Dialog
import com.briroza.kenalan.Models.SeekerSpeakingModel

class LanguageUpdateCallback(val owner: ProfileUpdateFragment) : Function2<List<SeekerSpeakingModel>, Dialog, Unit> {
    override fun invoke(listModelSeekerSpeaking: List<SeekerSpeakingModel>, dialogUpdateLanguage: Dialog) {
        owner._activityProfileComplete.updateSpeakingLanguages(listModelSeekerSpeaking, dialogUpdateLanguage)
    }
}
