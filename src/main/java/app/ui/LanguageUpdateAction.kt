/*
 * Forwards the chosen speaking languages and their dialog to the owner fragment's activity, which
 * saves them through saveSpeakingLanguage.
 */
package app.ui

import android.app.Dialog
import com.briroza.kenalan.Models.SeekerSpeakingModel

class LanguageUpdateAction(
    val owner: ProfileCompleteFragment2
) : (List<SeekerSpeakingModel>, Dialog) -> Unit {
    override fun invoke(listModelSeekerSpeaking: List<SeekerSpeakingModel>, dialogUpdateLanguage: Dialog) {
        owner._activityProfileComplete.saveSpeakingLanguage(listModelSeekerSpeaking, dialogUpdateLanguage)
    }
}
