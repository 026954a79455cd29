package app.ui

import android.app.Dialog

class LanguageUpdateAction(
    val owner: ProfileCompleteHost
) : (List<SelectedLanguages>, Dialog) -> Unit {
    override fun invoke(listModelSeekerSpeaking: List<SelectedLanguages>, dialogUpdateLanguage: Dialog) {
        // Hands both arguments to the activity, which is read from the owner when invoked.
        owner._activityProfileComplete.saveSpeakingLanguage(listModelSeekerSpeaking, dialogUpdateLanguage)
    }
}
