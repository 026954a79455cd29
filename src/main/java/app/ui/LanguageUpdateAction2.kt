package app.ui

import android.app.Dialog
import com.briroza.kenalan.Activities.ProfileUpdateActivity

internal class LanguageUpdateAction2(private val owner: ProfileUpdateController) : Function2<List<Language?>, Dialog, Unit> {
    override fun invoke(languages: List<Language?>, dialog: Dialog) {
        // Passes the chosen languages and their dialog on; throws if the profile activity has not
        // been set.
        val activity: ProfileUpdateActivity = owner.activityProfileComplete
            ?: throw UninitializedPropertyAccessException("lateinit property _activityProfileComplete has not been initialized")
        activity.updateSpeakingLanguages(languages, dialog)
    }
}
