/*
 * Handles the response to linking one social media account. A success with service code "0" adds
 * the model to the activity's list and refreshes the list's visibility. Any other code, or a
 * failure, shows the response with a retry that links the same model again, and an error shows the
 * error message.
 */
package app.callbacks

import com.briroza.kenalan.Activities.UserSocialMediaSettingsActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.UserSocialMediaModel
import app.listeners.ResponseListener

class UserSocialMediaSaveHandler(
    private val activity: UserSocialMediaSettingsActivity,
    private val model: UserSocialMediaModel
) : ResponseListener {
    override fun onFailure(response: ResponseModel) {
        activity.showResponseDialog(response) { UserSocialMediaSettingsActivity.linkSocialMedia(activity, model) }
    }

    override fun onSuccess(response: ResponseModel) {
        if (response.getServiceResponseCode() == "0") {
            // The local list changes only after the service accepts the link, so a rejected
            // account never appears in it.
            activity.listUserSocialMedia.add(model)
            UserSocialMediaSettingsActivity.updateListVisibility(activity)
        } else {
            activity.showResponseDialog(response) { UserSocialMediaSettingsActivity.linkSocialMedia(activity, model) }
        }
    }

    override fun onError(response: ResponseModel) = activity.showErrorMessage(response)
}
