/*
 * Runs a two-page profile-completion screen and the speaking-language requests its pages call.
 * onCreate builds the binding and seekerService, restores the seeker session and adds two
 * fragments before setupPager, so the add order sets the page order. saveSpeakingLanguage puts the
 * chosen list on a fresh SeekerModel and sends it with updateSpeakingLanguage only when
 * saveToServer reports Success. callSelectSpeakingLanguage fetches the language list and hands it
 * to a caller's lambda. Each failure dialog can repeat the same request with the same arguments.
 */
package com.briroza.kenalan.Activities

import android.app.Dialog
import android.os.Bundle
import app.base.FragmentPagerActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerSpeakingModel
import com.briroza.kenalan.Models.SpeakingModel
import com.google.gson.reflect.TypeToken
import app.enums.MessageType
import app.binding.ActivityProfileUpdateBinding
import app.ui2.dismissDialogOnUiThread
import app.ui2.showDialogSafely
import app.listeners.ResponseListener
import app.ui.ProfileCompleteFragment
import app.ui.ProfileCompleteFragment2
import api.request.SeekerRequest

class ProfileCompleteActivity: FragmentPagerActivity() {
    lateinit var binding: ActivityProfileUpdateBinding
    lateinit var seekerService: SeekerRequest

    var pendingCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        seekerService = SeekerRequest(this, this)

        restoreSeekerSession()

        // ProfileCompleteFragment2 is added first, so it becomes page 0.
        pageFragments.add(ProfileCompleteFragment2())
        pageFragments.add(ProfileCompleteFragment())

        setupPager(binding.viewPagerProfileUpdate)
    }

    //region speaking languages
    fun saveSpeakingLanguage(
        list: List<SeekerSpeakingModel>?,
        dialogUpdateLanguage: Dialog
    ) {
        // Only the path where the service code is "0" dismisses this progress dialog.
        showDialogSafely(dialogService, this)
        val model = SeekerModel()
        model.speakingLanguages = list
        val resultModel = model.saveToServer(this)
        if (resultModel.state == MessageType.Success) {
            seekerService.updateSpeakingLanguage(object : ResponseListener {
                override fun onFailure(result: ResponseModel) {
                    showResponseDialog(result) { saveSpeakingLanguage(list,dialogUpdateLanguage) }
                }

                override fun onSuccess(result: ResponseModel) {
                    // Only code "0" closes both the progress dialog and the caller's language
                    // dialog; any other code leaves the language dialog open and shows the
                    // server's response.
                    if (result.serviceResponseCode == "0"){
                        dismissDialogOnUiThread(dialogService,this@ProfileCompleteActivity)
                        dialogUpdateLanguage.dismiss()
                    }else{
                        showResponseDialog(result) {}
                    }
                }

                override fun onError(result: ResponseModel) {
                    showResponseMessage(result)
                }
            },list)
        } else {
            showResponseDialog(resultModel) { }
        }
    }

    /**
     * A named class rather than an anonymous listener, so onFailure can build a new instance with
     * the same activity and callback and issue selectSpeakingLanguage again.
     */
    class SpeakingLanguageCallback(
        val activity: ProfileCompleteActivity,
        val callback: (List<SpeakingModel>) -> Unit
    ) : ResponseListener {
        override fun onFailure(result: ResponseModel) {
            activity.showResponseDialog(result) {
                activity.seekerService.selectSpeakingLanguage(
                    SpeakingLanguageCallback(
                        activity, callback
                    )
                )
            }
        }

        override fun onSuccess(result: ResponseModel) {
            if (result.serviceResponseCode == "0") {
                // The TypeToken keeps the generic element type, so Gson builds SpeakingModel items
                // rather than untyped maps.
                val tok = object : TypeToken<List<SpeakingModel>>() {}.type
                val list: List<SpeakingModel> = activity.gson.fromJson(result.data, tok)
                // The callback runs only for code "0"; on any other code the caller's lambda is
                // never invoked.
                callback(list)
            } else {
                activity.showResponseDialog(result) { }
            }
        }

        override fun onError(result: ResponseModel) {
            activity.showResponseMessage(result)
        }
    }
    //endregion

    fun callSelectSpeakingLanguage(callback: (List<SpeakingModel>) -> Unit) {
        seekerService.selectSpeakingLanguage(SpeakingLanguageCallback(this, callback))
    }
}
