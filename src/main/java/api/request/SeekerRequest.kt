/*
 * Covers the seeker, relationship-type and referral endpoints: each method turns its arguments
 * into JSON with the inherited _GSON and passes that text, the listener and a fixed endpoint to
 * callService. The exception is uploadFile, which gives them to a FileUploadTask started on a
 * separate thread. Five of the six methods taking a SeekerModel serialize the result of cloneModel
 * after calling clearIdentifiers and clearSpeakingList on it, not on the caller's model. The two
 * register calls and uploadFile first set a locale from getSupportedLocale on the caller's model,
 * and that change stays after the call.
 */
package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService
import app.connection.FileUploadTask
import app.listeners.ResponseListener
import app.ui2.getSupportedLocale
import com.briroza.kenalan.Models.ProfileAnswerModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerProfileAnswerModel
import com.briroza.kenalan.Models.ReferralModel
import com.briroza.kenalan.Models.SeekerReferralRewardModel
import com.briroza.kenalan.Models.SeekerSpeakingModel
import java.io.File
import java.lang.Thread

class SeekerRequest(activity: Activity, context: Context) : ApiService(activity, context) {
    /**
     * Register interest priority
     *
     * @param listener
     * @param modelSeeker
     */
    fun registerInterestPriority(listener: ResponseListener, modelSeeker: SeekerModel) {
        // Set on the original before cloning so the clone carries the locale too, and the caller's
        // model keeps this locale afterwards.
        modelSeeker.setLocale(getSupportedLocale(""))

        // The clear calls below act on the object cloneModel returns, not on modelSeeker itself.
        val modelSeekerClone: SeekerModel = modelSeeker.cloneModel(_GSON)
        // Both clear calls must run before toJson for their changes to reach the JSON.
        modelSeekerClone.clearIdentifiers()
        modelSeekerClone.clearSpeakingList()

        val json: String = _GSON.toJson(modelSeekerClone)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Seeker/registerInterestPriority")
    }

    /**
     * Register user
     *
     * @param listener
     * @param modelSeeker
     */
    fun registerUser(listener: ResponseListener, modelSeeker: SeekerModel) {
        // Same steps as registerInterestPriority with another endpoint, and the two clear calls
        // run in the other order.
        modelSeeker.setLocale(getSupportedLocale(""))

        val modelSeekerClone: SeekerModel = modelSeeker.cloneModel(_GSON)
        modelSeekerClone.clearSpeakingList()
        modelSeekerClone.clearIdentifiers()

        val json: String = _GSON.toJson(modelSeekerClone)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Seeker/registerUser")
    }

    /**
     * Select profile by seeker id
     *
     * @param listener
     * @param modelSeeker
     */
    fun selectProfile(listener: ResponseListener, modelSeeker: SeekerModel) {
        // Unlike the register calls, no locale is set first, and the clone is cleared the same way
        // before serializing.
        val modelSeekerClone: SeekerModel = modelSeeker.cloneModel(_GSON)
        modelSeekerClone.clearIdentifiers()
        modelSeekerClone.clearSpeakingList()

        val json: String = _GSON.toJson(modelSeekerClone)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Seeker/selectProfileBySeekerID")
    }

    /**
     * Select seeker by user id
     *
     * @param listener
     * @param modelSeeker
     */
    fun selectSeekerByUserId(listener: ResponseListener, modelSeeker: SeekerModel) {
        // Except for the endpoint, this body matches verifySeeker below.
        val modelSeekerClone: SeekerModel = modelSeeker.cloneModel(_GSON)
        modelSeekerClone.clearSpeakingList()
        modelSeekerClone.clearIdentifiers()

        val json: String = _GSON.toJson(modelSeekerClone)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Seeker/selectSeekerByUserID")
    }

    /**
     * Select speaking language
     *
     * @param listener
     */
    fun selectSpeakingLanguage(listener: ResponseListener) {
        // No model is sent here: toJson is handed null, and its result is what callService gets as
        // the JSON argument.
        val json: String = _GSON.toJson(null)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Seeker/selectSpeakingLanguage")
    }

    /**
     * Update speaking language
     *
     * @param listener
     * @param listModelSeekerSpeaking
     */
    fun updateSpeakingLanguage(listener: ResponseListener, listModelSeekerSpeaking: List<SeekerSpeakingModel>?) {
        // The list, which may be null, goes to toJson as given, with no clone or clear calls on
        // its elements.
        val json: String = _GSON.toJson(listModelSeekerSpeaking)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Seeker/updateUserSpeakingLanguage")
    }

    /**
     * Upload
     *
     * @param listener
     * @param modelSeeker
     * @param stringFileZip
     * @param file
     */
    fun uploadFile(
        listener: ResponseListener,
        modelSeeker: SeekerModel,
        stringFileZip: String,
        file: File
    ) {
        // The locale is set on the caller's model and that same model is serialized, with no clone
        // and no clear calls, so the fields other methods clear are kept.
        modelSeeker.setLocale(getSupportedLocale(""))

        val json: String = _GSON.toJson(modelSeeker)

        // The task receives this service, the listener, the JSON, the file and stringFileZip, and
        // its work runs off the calling thread, so uploadFile does not wait for it.
        val thread = Thread(
            FileUploadTask(
                this,
                listener,
                json,
                file,
                stringFileZip
            )
        )
        // The Thread built above becomes the Runnable of a second Thread, and only the second is
        // started; its run calls the inner thread's run, which runs the task.
        Thread(thread).start()
    }

    /**
     * Verify seeker: the stored seeker, sent as selectSeekerByUserId sends it, answered with the
     * seeker as the server holds it.
     */
    fun verifySeeker(listener: ResponseListener, modelSeeker: SeekerModel) {
        // No locale is set before cloning, so the clone carries whatever locale modelSeeker
        // already holds.
        val modelSeekerClone: SeekerModel = modelSeeker.cloneModel(_GSON)
        modelSeekerClone.clearSpeakingList()
        modelSeekerClone.clearIdentifiers()

        val json: String = _GSON.toJson(modelSeekerClone)

        this.callService(listener, json, "https://seeker.api.service.example:2053/Seeker/verifySeeker")
    }

    /**
     * Select active relationship type
     *
     * @param listener
     */
    fun selectActiveRelationshipType(listener: ResponseListener) {
        // Like selectSpeakingLanguage, this sends no model, and null is cast to Any? before it
        // goes to toJson.
        this.callService(listener, _GSON.toJson(null as Any?), "https://seeker.api.service.example:2053/RelationshipType/selectActiveRelationshipType")
    }

    // The profile questions screen: the answers of one question, and the seeker's answers to it
    fun selectProfileAnswerByQuestion(modelProfileAnswer: ProfileAnswerModel, listener: ResponseListener) {
        // Unlike the methods above, the model comes before the listener, and it is serialized as
        // given, with no clearing.
        this.callService(listener, _GSON.toJson(modelProfileAnswer), "https://seeker.api.service.example:2053/Seeker/selectProfileAnswerByQuestion")
    }

    fun insertSeekerProfileAnswer(listModelSeekerProfileAnswer: List<SeekerProfileAnswerModel>, listener: ResponseListener) {
        // The whole list becomes one JSON value, and no element is cleared first.
        this.callService(listener, _GSON.toJson(listModelSeekerProfileAnswer), "https://seeker.api.service.example:2053/Seeker/insertSeekerProfileAnswer")
    }

    /**
     * Select the referral dashboard of the signed-in seeker: referral count, rewards and referrals
     */
    fun selectDashboardReferralByID(modelReferral: ReferralModel, listener: ResponseListener) {
        // The model goes straight to toJson, and this endpoint is under Referral rather than
        // Seeker.
        this.callService(listener, _GSON.toJson(modelReferral), "https://seeker.api.service.example:2053/Referral/selectDashboardReferralByID")
    }

    /**
     * Claim a reward the seeker has unlocked
     */
    fun claimSeekerReferralReward(modelSeekerReferralReward: SeekerReferralRewardModel, listener: ResponseListener) {
        // Same shape as the dashboard call: no clone or clear calls, and the listener comes last.
        this.callService(listener, _GSON.toJson(modelSeekerReferralReward), "https://seeker.api.service.example:2053/Referral/claimSeekerReferralReward")
    }
}
