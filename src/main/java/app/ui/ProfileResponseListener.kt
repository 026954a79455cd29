/*
 * Handles the seeker service's reply to a profile update from a ProfileUpdateFragment. Success
 * means serviceResponseCode equals the string "0". The reply is then parsed into a SeekerModel and
 * copied into the activity's userModel and seekerModel, each merged into functionPreferences,
 * before the dialog hides and the activity finishes with result 109. Other outcomes show a
 * response, retry or error dialog.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.hideDialogOnUiThread
import app.util.JsonUtils
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

internal class ProfileResponseListener(val fragment: ProfileUpdateFragment) : ResponseListener {
    override fun onSuccess(responseModel: ResponseModel) {
        val success = responseModel.serviceResponseCode == "0"
        if (success) {
            fragment._activityProfileComplete.run {
                val seekerModel = JsonUtils.fromJson(
                    responseModel, gson, SeekerModel::class.java,
                    "_activityProfileComplete\u2026 SeekerModel::class.java)"
                ) as SeekerModel
                seekerModel.normalize()
                // The user model takes only these four fields; the stored seeker below takes them
                // plus further profile fields, and its other fields, such as the preferences, are
                // kept.
                userModel.email = seekerModel.email
                userModel.phone = seekerModel.phone
                userModel.name = seekerModel.name
                userModel.birthDate = seekerModel.birthDate
                functionPreferences.mergeUserModel(userModel)
                with(this@run.seekerModel) {
                    email = seekerModel.email
                    phone = seekerModel.phone
                    name = seekerModel.name
                    birthDate = seekerModel.birthDate
                    city = seekerModel.city
                    aboutMe = seekerModel.aboutMe
                    gender = seekerModel.gender
                    weight = seekerModel.weight
                    workplace = seekerModel.workplace
                    smoker = seekerModel.smoker
                    tribe = seekerModel.tribe
                    height = seekerModel.height
                    salary = seekerModel.salary
                    functionPreferences.mergeSeekerModel(this)
                }
                // hideDialogOnUiThread is called on dialogService, while setResult and finish
                // resolve to the activity from run.
                with(dialogService) {
                    hideDialogOnUiThread(this@run)
                    setResult(109)
                    finish()
                }
            }
        } else {
            // Any code other than "0" shows the reply with an empty callback, and the activity
            // stays open.
            fragment._activityProfileComplete.showResponseDialog(responseModel) {}
        }
    }

    override fun onFailure(responseModel: ResponseModel) {
        // Choosing retry reruns submitProfile with the same fragment.
        fragment._activityProfileComplete.showRetryDialog(responseModel) { fragment.submitProfile(fragment) }
    }

    override fun onError(responseModel: ResponseModel) {
        fragment._activityProfileComplete.showErrorMessage(responseModel)
    }
}
