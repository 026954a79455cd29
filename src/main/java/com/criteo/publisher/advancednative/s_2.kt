package com.criteo.publisher.advancednative

import app.enums.ContactType
import app.ui2.dismissDialogOnUiThread
import com.briroza.kenalan.Activities.UserSocialMediaSettingsActivity

/**
 * UI update of the social media settings when linked accounts came back (kind 4): the button of
 * each linked sign-in type is disabled, the others enabled, and the loading dialog closes.
 */
class s_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 4) return
        val activity = target as UserSocialMediaSettingsActivity
        val linked = activity.listUserSocialMedia.map { it.signUpType }
        val binding = activity.binding
        activity.setButtonEnabledState(binding.buttonLoginFacebook, true)
        activity.setButtonEnabledState(binding.buttonLoginTwitter, true)
        activity.setButtonEnabledState(binding.buttonLoginLinkedIn, true)
        activity.setButtonEnabledState(binding.buttonLoginGoogle, ContactType.Google !in linked)
        activity.setButtonEnabledState(binding.buttonLoginLine, ContactType.Line !in linked)
        dismissDialogOnUiThread(activity.dialogService, activity)
    }
}
