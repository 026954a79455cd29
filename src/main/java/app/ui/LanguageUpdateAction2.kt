/*
 * Forwards the chosen speaking languages and their dialog to the profile-update activity that the
 * fragment holds.
 */
package app.ui

import android.app.Dialog
import com.briroza.kenalan.Activities.ProfileUpdateActivity
import com.briroza.kenalan.Models.SeekerSpeakingModel

internal class LanguageUpdateAction2(private val owner: ProfileUpdateFragment) : Function2<List<SeekerSpeakingModel>, Dialog, Unit> {
    override fun invoke(languages: List<SeekerSpeakingModel>, dialog: Dialog) {
        // A null activity reference throws with the lateinit wording instead of a plain
        // NullPointerException.
        val activity: ProfileUpdateActivity = owner._activityProfileComplete
            ?: throw UninitializedPropertyAccessException("lateinit property _activityProfileComplete has not been initialized")
        activity.updateSpeakingLanguages(languages, dialog)
    }
}
