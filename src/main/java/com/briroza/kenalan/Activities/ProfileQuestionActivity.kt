/*
 * Runs a two-page screen, with the question page at 0 and the answer page at 1, and holds the
 * server calls those pages use. onCreate restores the session and creates seekerService, which
 * both request methods depend on: until it exists, checkApprovalStatus skips its request and
 * loadProfileQuestions does nothing. checkApprovalStatus fetches the profile for this device and,
 * unless approval is terminated, clears pending data and saves the user and seeker models to
 * preferences. loadProfileQuestions stores the parsed questions and then runs the caller's
 * completion lambda. Failure dialogs offer a retry that calls the same method again.
 */
package com.briroza.kenalan.Activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import app.base.FragmentPagerActivity
import app.binding.PagerBinding
import com.briroza.kenalan.Fragments.ProfileAnswerFragment
import com.briroza.kenalan.Models.ProfileQuestionModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.google.gson.reflect.TypeToken
import app.enums.MessageType
import app.ui2.dismissDialogOnUiThread
import app.ui2.showDialogSafely
import app.listeners.ResponseListener
import app.ui.ProfileQuestionFragment
import api.request.SeekerRequest

class ProfileQuestionActivity : FragmentPagerActivity() {
    var binding: PagerBinding? = null
    /**
     * Holds the page-0 fragment instance that onCreate adds to the pager.
     */
    var questionAdapter: ProfileQuestionFragment? = null
    var seekerService: SeekerRequest? = null
    var selectedQuestion: ProfileQuestionModel? = null
    /**
     * Stays null until loadProfileQuestions parses data, and keeps its old value when a response
     * has no data.
     */
    var questions: List<ProfileQuestionModel>? = null

    override fun onBackPressed() {
        val pager = binding?.viewPager
        // Page 1 is the answer page and page 0 is the question page, as set by the add order in
        // onCreate. Only the question page leaves the screen through the parent's back handling.
        if (pager != null && pager.currentItem == 1) {
            pager.currentItem = 0
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PagerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        restoreSeekerSession()

        seekerService = SeekerRequest(this, this)

        questionAdapter = ProfileQuestionFragment()
        pageFragments.add(questionAdapter!!)
        pageFragments.add(ProfileAnswerFragment())

        setupPager(binding?.viewPager!!)

        binding?.rootLayout?.setOnClickListener { }
    }

    @SuppressLint("HardwareIds")
    fun checkApprovalStatus() {
        // In the code shown, only the non-terminated success path dismisses this progress dialog.
        showDialogSafely(dialogService, this)
        // The device's ANDROID_ID is passed as the request model through SeekerModel(deviceId).
        val deviceId: String =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        seekerService?.selectProfile(object : ResponseListener {
            override fun onFailure(result: ResponseModel) {
                showRetryDialog(result) { checkApprovalStatus() }
            }

            override fun onSuccess(result: ResponseModel) {
                if (result.serviceResponseCode == "0") {
                    seekerModel = gson.fromJson(result.data, SeekerModel::class.java)
                    // A null modelUser or null flag counts as not terminated, because only an
                    // explicit true matches.
                    val isTerminated = seekerModel.modelUser?.approvalTerminated == true
                    if (!isTerminated) {
                        // Pending data and fields are cleared before saving, so the stored seeker
                        // model is saved without them.
                        seekerModel.setPendingData(null)
                        seekerModel.resetFields()
                        // Falls back to the current userModel when the response carries no
                        // modelUser.
                        functionPreferences.saveUserModel(seekerModel.modelUser ?: userModel)
                        functionPreferences.saveSeekerModel(seekerModel)
                        dismissDialogOnUiThread(dialogService, this@ProfileQuestionActivity)
                    } else {
                        // Builds a local Fail response from string resources, so the termination
                        // notice goes through the same error display as server errors.
                        val responseResultModel = ResponseModel()
                        responseResultModel.messageTitle =
                            getString(R.string.TITLE_APPROVALTERMINATE)
                        responseResultModel.messageContent =
                            getString(R.string.CONTENT_APPROVALTERMINATE)
                        responseResultModel.state = MessageType.Fail
                        showErrorMessage(responseResultModel)
                    }
                } else {
                    showResponseDialog(result) { }
                }
            }

            override fun onError(result: ResponseModel) {
                showErrorMessage(result)
            }
        }, SeekerModel(deviceId))
    }

    fun loadProfileQuestions(complete: () -> Unit) {
        // The local copy allows a smart cast on the nullable field; when it is null, no request is
        // sent and complete never runs.
        val service = seekerService
        if (service != null) {
            val listener = object : ResponseListener {
                override fun onFailure(result: ResponseModel) {
                    showRetryDialog(result) { loadProfileQuestions(complete) }
                }

                override fun onSuccess(result: ResponseModel) {
                    if (result.serviceResponseCode == "0") {
                        // A null or empty data string skips parsing and leaves questions
                        // unchanged.
                        if (!result.data.isNullOrEmpty() || !result.data.isNullOrBlank()) {
                            val tok = object : TypeToken<List<ProfileQuestionModel>>() {}.type
                            questions = gson.fromJson(result.data, tok)
                        }
                        // complete runs for every code "0" response, even when nothing was parsed.
                        complete()
                    } else {
                        showResponseDialog(result) {}
                    }
                }

                override fun onError(result: ResponseModel) {
                    showErrorMessage(result)
                }
            }
            // Gson serialises a null reference as the JSON literal null, so that text is the
            // request body.
            val json = service._GSON.toJson(null)
            service.callService(listener, json, "https://seeker.api.example:2053/Seeker/selectProfileQuestion")
        }
    }
}
