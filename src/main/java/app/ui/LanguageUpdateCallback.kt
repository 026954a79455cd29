package app.ui

import android.app.Dialog

/**
 * Passes the chosen languages and the open dialog to the activity to update.
 */
class LanguageUpdateCallback(val owner: ProfileUpdateFragment) : Function2<List<*>, Dialog, Unit> {
    override fun invoke(listModelSeekerSpeaking: List<*>, dialogUpdateLanguage: Dialog) {
        owner._activityProfileComplete.updateSpeakingLanguages(listModelSeekerSpeaking, dialogUpdateLanguage)
    }
}
