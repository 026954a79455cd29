/*
 * Handles the server's answer to seeker registration from the gender step. A failure, or a success
 * whose service code is not "0", shows a retry dialog whose callback calls registerSeeker again.
 * An error only shows the message. A code of "0" parses the SeekerModel, resets it, and stores it
 * on the activity and in preferences along with its account, then shows the service dialog and
 * moves sign-up forward.
 */
package app.ui

import android.app.Dialog
import app.listeners.ResponseListener
import app.ui2.AppPreferences
import app.ui2.showDialogOnUiThread
import app.util.JsonUtils
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

internal class SignUpResponseHandler2(private val host: SignUpGenderFragment) : ResponseListener {
    override fun onFailure(response: ResponseModel) {
        val fragment = host
        // Each handler throws with the lateinit wording when the fragment's activity reference is
        // null.
        val activity: SignUpActivity = fragment._activitySignUp
            ?: throw UninitializedPropertyAccessException("lateinit property _activitySignUp has not been initialized")
        val callback = SignUpRefreshAction(fragment)
        activity.showRetryDialog(response, callback)
    }

    override fun onSuccess(response: ResponseModel) {
        // Only the exact string "0" counts as success; "00", "1" or null take the retry branch.
        if (response.serviceResponseCode == "0") {
            val fragment = host
            val activity: SignUpActivity = fragment._activitySignUp
                ?: throw UninitializedPropertyAccessException("lateinit property _activitySignUp has not been initialized")
            val gson = activity.gson
            val seeker = JsonUtils.fromJson(response, gson, SeekerModel::class.java, "_activitySignUp._GSON.fr\u2026 SeekerModel::class.java)") as SeekerModel
            // The reset happens before saving, so both the activity and preferences receive the
            // reset model.
            seeker.resetFields()
            activity.seekerModel = seeker
            val preferences: AppPreferences = activity.functionPreferences
            preferences.saveSeekerModel(seeker)
            val functionPreferences = activity.functionPreferences
            val accountModel = seeker.account
            // A seeker without an account throws here, after the seeker model has already been
            // saved.
            functionPreferences.saveAccountModel(accountModel!!)
            val dialog: Dialog = activity.dialogService
            showDialogOnUiThread(dialog, activity)
            activity.advanceProgress()
            activity.updateUi()
        } else {
            val fragment = host
            val activity: SignUpActivity = fragment._activitySignUp
                ?: throw UninitializedPropertyAccessException("lateinit property _activitySignUp has not been initialized")
            val callback = SignUpRetryAction(fragment)
            activity.showRetryDialog(response, callback)
        }
    }

    override fun onError(response: ResponseModel) {
        val fragment = host
        val activity: SignUpActivity = fragment._activitySignUp
            ?: throw UninitializedPropertyAccessException("lateinit property _activitySignUp has not been initialized")
        activity.showResponseMessage(response)
    }
}
