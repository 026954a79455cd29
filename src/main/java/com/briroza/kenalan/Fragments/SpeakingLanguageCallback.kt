/*
 * Handles the reply to a request for speaking languages made through SpeakingLanguageFragment's
 * signUpActivity. Code "0" parses the data with the activity's Gson, stores the list on the
 * fragment and passes the same list to onLoaded. Any other code shows a response dialog. On
 * failure the dialog's action sends the request again with a new callback sharing onLoaded, and an
 * error only shows a message.
 */
package com.briroza.kenalan.Fragments

import app.ui.SpeakingLanguageFragment
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SpeakingModel
import com.google.gson.reflect.TypeToken
import app.listeners.ResponseListener

class SpeakingLanguageCallback(
    private val fragment: SpeakingLanguageFragment,
    private val onLoaded: (List<SpeakingModel>) -> Unit
) : ResponseListener {
    override fun onFailure(responseModel: ResponseModel) {
        fragment.signUpActivity.showResponseDialog(responseModel) {
            with(fragment) {
                // The retried request gets the same onLoaded, so a successful retry sets
                // speakingLanguages and calls the original onLoaded.
                signUpActivity.serviceSeeker.selectSpeakingLanguage(
                    SpeakingLanguageCallback(fragment, this@SpeakingLanguageCallback.onLoaded)
                )
            }
        }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        when (responseModel.serviceResponseCode) {
            "0" -> with(fragment) {
                // Storing the list on the fragment before calling onLoaded means fragment code run
                // from onLoaded already sees the new list.
                speakingLanguages = signUpActivity.gson.fromJson<List<SpeakingModel>>(
                    responseModel.data,
                    object : TypeToken<List<SpeakingModel>>() {}.type
                )
                onLoaded(speakingLanguages)
            }

            else -> {
                // The stored list and onLoaded are left untouched for any non-zero code.
                fragment.signUpActivity.showResponseDialog(responseModel) {}
            }
        }
    }

    override fun onError(responseModel: ResponseModel) {
        fragment.signUpActivity.showResponseMessage(responseModel)
    }
}
