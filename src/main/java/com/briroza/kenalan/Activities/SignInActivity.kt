/*
 * Signs a user in with a social-media account, then sends them either to a sign-up step or to the
 * main screen. onCreate binds the layout, creates the sign-in helper and the request services, and
 * loads two pages into the pager. onActivityResult hands the sign-in outcome to
 * handleSocialMediaResult, which checks the fields and calls signInWithSocialMedia. That call
 * stores the returned user and handshake, then either opens sign-up or calls routeSeekerStep,
 * which loads the seeker record, saves it to preferences and chooses the next screen. Failed
 * requests show a retry dialog that repeats the same call.
 */
package com.briroza.kenalan.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import app.listeners.ResponseListener
import api.request.SeekerRequest
import api.request.UserRequest
import app.base.ViewPagerActivity
import app.callbacks.EditTextStateUpdater
import app.callbacks.ResendButtonUpdater
import app.callbacks.SignInCountdownTimer
import app.callbacks.SignInCountdownTimer2
import app.enums.ContactType
import app.enums.MessageType
import app.ui.SignInFragment
import app.ui.TokenVerifyFragment
import app.ui2.GoogleSignInHelper
import app.ui2.getSupportedLocale
import app.ui2.isVersionBelow
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import views.ViewFinder
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.Models.UserSocialMediaModel
import com.briroza.kenalan.R
import com.briroza.kenalan.Widgets.MainViewPager
import app.binding.ActivitySigninBinding

class SignInActivity() : ViewPagerActivity() {

    /**
     * Assigned only in onCreate once both required views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _bindingActivitySignIn: ActivitySigninBinding
    lateinit var _functionSocialMedia: GoogleSignInHelper
    lateinit var _serviceUser: UserRequest
    lateinit var _serviceSeeker: SeekerRequest

    /**
     * The order in which onCreate adds the pages sets their pager index: this page is index 0 and
     * the token page is index 1.
     */
    lateinit var firstPage: SignInFragment
    lateinit var secondPage: TokenVerifyFragment
    var countDownTimer: SignInCountdownTimer? = null

    var signInCountdownTimer2: SignInCountdownTimer2? = null
    var isSignIn = true
    val viewIntent: Intent = Intent(Intent.ACTION_VIEW)
    val browseIntent: Intent = Intent(Intent.ACTION_VIEW)
    /**
     * Holds a default until onCreate replaces it with the stored configuration.
     */
    var configuration: ConfigurationModel = ConfigurationModel()

    companion object {
        // In the companion so that retry lambdas can rerun the same checks from a saved
        // UserSocialMediaModel. A Line account needs a non-blank ID, token and first name. For
        // example, a Line user with a blank token gets the fail dialog and no request is sent. A
        // non-Line user with an e-mail address but a blank token still signs in.
        fun handleSocialMediaResult(
            activity: SignInActivity,
            userSocialMedia: UserSocialMediaModel
        ) {
            val socialMediaUser = userSocialMedia.toUserModel()
            if (socialMediaUser.contactType == ContactType.Line) {
                if (socialMediaUser.signUpID.isNullOrEmpty() || socialMediaUser.signUpID
                        .isNullOrBlank() || socialMediaUser.signUpToken
                        .isNullOrBlank() || socialMediaUser.signUpToken.isNullOrEmpty() || socialMediaUser.firstName
                        .isNullOrBlank() || socialMediaUser.firstName.isNullOrEmpty()
                ) {
                    // The same string resource fills both the title and the content of this
                    // dialog.
                    val responseModel = ResponseModel()
                    responseModel.messageTitle =
                        activity.getString(R.string.TITLE_USER_SIGNIN_FAIL)
                    responseModel.messageContent =
                        activity.getString(R.string.TITLE_USER_SIGNIN_FAIL)
                    responseModel.state = MessageType.Fail
                    // The empty lambda means nothing happens on dismiss, and the user stays on
                    // this screen.
                    activity.showResponseDialog(responseModel) {}
                } else {
                    activity.signInWithSocialMedia(socialMediaUser, userSocialMedia)
                }
            } else {
                // Signs in when the e-mail address is present, or else when the name, ID and token all are
                if ((socialMediaUser.email.isNullOrEmpty() || socialMediaUser.email
                        .isNullOrBlank()) && (socialMediaUser.firstName
                        .isNullOrEmpty() || socialMediaUser.firstName
                        .isNullOrBlank() || socialMediaUser.signUpID.isNullOrEmpty() || socialMediaUser.signUpID
                        .isNullOrBlank() || socialMediaUser.signUpToken
                        .isNullOrBlank() || socialMediaUser.signUpToken.isNullOrEmpty())
                ) {
                    val responseModel = ResponseModel()
                    responseModel.messageTitle =
                        activity.getString(R.string.TITLE_FACEBOOK_SIGNIN_FAIL)
                    responseModel.messageContent =
                        activity.getString(R.string.CONTENT_FACEBOOK_SIGNIN_FAILED)
                    responseModel.state = MessageType.Fail
                    activity.showResponseDialog(responseModel) {}
                } else {
                    activity.signInWithSocialMedia(socialMediaUser, userSocialMedia)
                }
            }
        }

        const val defaultStep = 0
    }

    /**
     * The step travels under the "SignUpStep" extra key, so that key must match what
     * SignUpActivity reads.
     */
    fun openSignUp(step: Int) {
        showDialogOnUiThread(dialogService, this)
        val intent = Intent(this, SignUpActivity::class.java)
        intent.putExtra("SignUpStep", step)
        startActivity(intent)
    }

    /**
     * Posts to the UI thread so timers or network callbacks can call this from any thread; the
     * unTil value is passed to the updater unchanged.
     */
    fun updateButtonOnUi(button: Button?, isEnabled: Boolean, unTil: Long?) {
        this.runOnUiThread(ResendButtonUpdater(isEnabled, button, this, unTil))
    }

    fun updateEditTextOnUi(editText: EditText?, isEnabled: Boolean, unTil: Long?) {
        this.runOnUiThread(EditTextStateUpdater(editText, isEnabled, this, unTil))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper's callback takes the parsed account and runs the same checks as a retry
        // would, with this activity as the target.
        _functionSocialMedia.handleSignInResult(requestCode, data) { socialMedia ->
            handleSocialMediaResult(
                this,
                socialMedia
            )
        }
    }

    /**
     * Clears the stored session before leaving. CLEAR_TOP with SINGLE_TOP reuses an existing
     * LandingActivity below on the stack and removes the activities above it, this one included.
     */
    override fun onBackPressed() {
        this.runOnUiThread({
            functionPreferences.clearSession()
            this@SignInActivity.runOnUiThread({
                val intent = Intent(this@SignInActivity, LandingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            })
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the views of activity_signin, failing when one of them is missing
        val view = layoutInflater.inflate(R.layout.activity_signin, null, false)
        // Moves forward before each lookup, so the exception names the first view not found. For
        // example, if the header is found but the pager is missing, the message names
        // viewPagerSignIn.
        var missingViewId = R.id.relativeLayoutCardHeader
        val layoutCardHeader =
            ViewFinder.findChildViewById(R.id.relativeLayoutCardHeader, view) as RelativeLayout?
        if (layoutCardHeader != null) {
            missingViewId = R.id.viewPagerSignIn
            val viewPagerSignIn = ViewFinder.findChildViewById(R.id.viewPagerSignIn, view) as MainViewPager?
            if (viewPagerSignIn != null) {
                val rootLayout = view as RelativeLayout
                _bindingActivitySignIn = ActivitySigninBinding(rootLayout, layoutCardHeader, viewPagerSignIn)
                setContentView(rootLayout)
                // The helper and both services are built after setContentView, and
                // initSignInClient runs before any sign-in result can arrive.
                _functionSocialMedia = GoogleSignInHelper(this)
                _serviceUser = UserRequest(this, this)
                _serviceSeeker = SeekerRequest(this, this)
                // The configuration is read once here. The onboarding version check reads the stored one afresh.
                configuration = functionPreferences.configurationModel
                _functionSocialMedia.initSignInClient()
                resources.getDimensionPixelSize(R.dimen.SIGNIN_LAYOUT_HEIGHT)
                resources.getDimensionPixelSize(R.dimen.SIGNIN_LAYOUT_HEIGHT)
                resources.getDimensionPixelSize(R.dimen.SPACE_MEDIUM)
                // Both pages are added before setupPager, so the pager starts with both of them.
                firstPage = SignInFragment()
                pageItems.add(firstPage)
                secondPage = TokenVerifyFragment()
                pageItems.add(secondPage)

                val viewPager = _bindingActivitySignIn.viewPagerSignIn as MainViewPager
                setupPager(viewPager)
                // Returning here skips the throw below, which is reached only when a lookup
                // failed.
                return
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Requests the seeker record for userModel.id, so userModel must already be set, as
     * signInWithSocialMedia does before calling. A missing record opens sign-up at the given step.
     * A record without user or account data brings up the retry dialog. A terminated approval
     * shows a message and stops. Otherwise the record is stored and the first missing profile
     * piece picks the sign-up step.
     */
    fun routeSeekerStep(step: Int) {
        showDialogSafely(dialogService, this)
        var currentStep = step
        val seekerModelRequest = SeekerModel()
        seekerModelRequest.userID = userModel.id

        _serviceSeeker.selectSeekerByUserId(object : ResponseListener {
            override fun onFailure(modelResp: ResponseModel) {
                // The retry repeats the whole lookup with the same step.
                showRetryDialog(modelResp) {
                    routeSeekerStep(currentStep)
                }
            }

            override fun onSuccess(modelResp: ResponseModel) {
                // Only the code "0" counts as success. Any other code, even on a delivered
                // response, offers a retry.
                if (modelResp.serviceResponseCode != "0") {
                    showRetryDialog(modelResp) {
                        routeSeekerStep(currentStep)
                    }
                    return
                }
                // Empty data means no seeker record exists yet, so the user goes to sign-up at the
                // step given by the caller.
                if (modelResp.data == null || modelResp.data!!.isEmpty()) {
                    showDialogOnUiThread(dialogService, this@SignInActivity)
                    openSignUp(currentStep)
                    return
                }
                val seekerModel: SeekerModel? =
                    gson.fromJson(modelResp.data, SeekerModel::class.java)
                if (seekerModel == null) {
                    showRetryDialog(modelResp) {
                        routeSeekerStep(step)
                    }
                    return
                }
                if (seekerModel.user == null) {
                    showRetryDialog(modelResp) {
                        routeSeekerStep(step)
                    }
                    return
                }
                if (seekerModel.account == null) {
                    showRetryDialog(modelResp) {
                        routeSeekerStep(step)
                    }
                    return
                }
                if (seekerModel.user!!.approvalTerminated == true) {
                    val responseModel = ResponseModel().apply {
                        messageTitle = getString(R.string.TITLE_APPROVALTERMINATE)
                        messageContent = getString(R.string.CONTENT_APPROVALTERMINATE)
                        state = MessageType.Fail
                    }
                    showResponseMessage(responseModel)
                    return
                }

                // Pending data is cleared and the fields are reset before saving. The user is
                // merged into the stored one rather than replacing it, and the account is saved
                // here because goToMain reads it from seekerModel.
                this@SignInActivity.seekerModel = seekerModel
                this@SignInActivity.seekerModel.setPendingData(null)
                this@SignInActivity.seekerModel.resetFields()
                functionPreferences.mergeUserModel(seekerModel.user!!)
                functionPreferences.saveSeekerModel(this@SignInActivity.seekerModel)
                functionPreferences.saveAccountModel(seekerModel.account!!)

                // Branches are tested in order and the first match wins. For example, a record
                // with galleries, profileStatus 0 and no languages opens step 4, not 5.
                when {
                    this@SignInActivity.seekerModel.galleries
                        .isNullOrEmpty() -> if (this@SignInActivity.seekerModel.galleries.isNullOrEmpty()) {
                        // The prefix increment passes the next step, so a caller step of 2 opens
                        // sign-up step 3.
                        openSignUp(++currentStep)
                    } else {
                        goToMain()
                    }

                    this@SignInActivity.seekerModel.profileStatus == null || this@SignInActivity.seekerModel.profileStatus == 0 -> openSignUp(
                        4
                    )

                    this@SignInActivity.seekerModel.speakingLanguages
                        .isNullOrEmpty() -> openSignUp(5)

                    this@SignInActivity.seekerModel.onboardingStatus == null || this@SignInActivity.seekerModel.onboardingStatus == 0 -> {
                        val configurationModel = functionPreferences.configurationModel
                        if (configurationModel.apiVersion.isNullOrEmpty() || configurationModel.apiVersion.isNullOrBlank()) {
                            goToMain()
                        } else {
                            // Versions compare part by part as numbers. A blank stored version, or one
                            // below "1.4", goes to the main screen. Any other version
                            // opens sign-up step 6.
                            if (isVersionBelow(configurationModel.apiVersion!!, "1.4")) {
                                goToMain()
                            } else {
                                openSignUp(6)
                            }
                        }
                    }

                    else -> goToMain()
                }
            }

            // Unlike onFailure, an error shows the message with no retry.
            override fun onError(modelResp: ResponseModel) {
                showResponseMessage(modelResp)
            }
        }, seekerModelRequest)
    }

    /**
     * Sends modelUser as JSON to the social-media sign-in endpoint. On success it saves the
     * returned user and handshake, then lets the user model choose between sign-up and the seeker
     * lookup.
     */
    fun signInWithSocialMedia(modelUser: UserModel, socialMediaModel: UserSocialMediaModel) {
        modelUser.locale = getSupportedLocale(String())
        this@SignInActivity._serviceUser.callService(object : ResponseListener {
            override fun onFailure(modelResp: ResponseModel) {
                showRetryDialog(modelResp) {
                    // The retry starts again from the checks in handleSocialMediaResult with the
                    // original provider data, which rebuilds the user model.
                    handleSocialMediaResult(this@SignInActivity, socialMediaModel)
                }
            }

            override fun onSuccess(modelResp: ResponseModel) {
                if (modelResp.serviceResponseCode != "0") {
                    modelResp.state = MessageType.Fail
                    showRetryDialog(modelResp) {
                        handleSocialMediaResult(this@SignInActivity, socialMediaModel)
                    }
                    return
                }

                showDialogOnUiThread(dialogService, this@SignInActivity)
                // A null or blank payload is treated as a failure, and the user can retry.
                if (modelResp.data == null || modelResp.data!!.isNullOrBlank() || modelResp.data!!.isEmpty()) {
                    modelResp.state = MessageType.Fail
                    showRetryDialog(modelResp) {
                        handleSocialMediaResult(this@SignInActivity, socialMediaModel)
                    }
                    return
                }

                val userModelRes: UserModel =
                    gson.fromJson(modelResp.data, UserModel::class.java)
                // The contact type sent in the request overwrites the returned one, so later steps
                // see the provider used to sign in.
                userModelRes.contactType = modelUser.contactType

                this@SignInActivity.userModel = userModelRes
                // Clearing comes before saving; in the reverse order, the clear would erase the
                // user just stored.
                functionPreferences.clearSession()
                functionPreferences.saveUserModel(this@SignInActivity.userModel)
                // Without a handshake, the user stays saved, a fail dialog shows with no retry,
                // and the flow stops.
                if (userModelRes.handshakeModel == null) {
                    modelResp.state = MessageType.Fail
                    showResponseDialog(modelResp) {}
                    return
                }
                functionPreferences.saveHandshakeModel(userModelRes.handshakeModel!!)

                // The first callback opens sign-up at the step given. The second checks the seeker
                // record first through routeSeekerStep.
                userModelRes.checkSignUpStep({ step ->
                    openSignUp(step)
                }, { step ->
                    routeSeekerStep(step)
                })
            }

            override fun onError(modelResp: ResponseModel) {
                showResponseMessage(modelResp)
            }
        }, _serviceUser._GSON.toJson(modelUser), "https://user.api.datingservice.example:2053/User/signInWithSocialMedia")
    }

    /**
     * Needs a non-null seekerModel.account, which each call in routeSeekerStep has already
     * checked. NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, and
     * finishAffinity closes this activity and any below it in the same task, so Back cannot return
     * to sign-in.
     */
    fun goToMain() {
        val account = seekerModel.account
        functionPreferences.saveAccountModel(account!!)
        showDialogOnUiThread(dialogService, this@SignInActivity)
        val intent = Intent(this@SignInActivity, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }

}
