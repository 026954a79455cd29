/*
 * Runs the launch screen, which decides where a starting user goes. On each start it reads the
 * stored seeker and user models and either clears the session and runs an RSA key handshake, or,
 * when both exist with a gallery, fetches the remote configuration and then the splash screen.
 * After a fixed delay a posted runnable continues the flow. Branch deep-link data may add an
 * encrypted referrer record to preferences, and every path ends in routeAfterStart. That method
 * verifies the seeker with the server, saves the refreshed models and then picks sign-in, a
 * sign-up step or the main screen.
 */
package com.briroza.kenalan.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import api.request.CardDetailRequest
import api.request.SeekerRequest
import app.base.BaseActivity
import app.binding.ActivityLandingBinding
import app.callbacks.DeferredActionRunnable
import app.callbacks.LandingLoadAction
import app.callbacks.LandingRefreshAction
import app.callbacks.LandingResponseHandler
import app.enums.ContactType
import app.enums.MessageType
import app.listeners.ResponseListener
import app.ui.ProfileUpdateTask
import app.ui2.AesCrypto
import app.ui2.GoogleSignInHelper
import app.ui2.getSupportedLocale
import app.ui2.isVersionBelow
import app.ui2.loadImageUrl
import views.ViewFinder
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.HandshakeModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import org.json.JSONObject

/**
 * onCreate must run before anything touches binding, handshakeService, seekerService or
 * cryptography, since they are lateinit and only assigned there.
 */
class LandingActivity : BaseActivity() {

    lateinit var binding: ActivityLandingBinding

    lateinit var handshakeService: CardDetailRequest
    lateinit var seekerService: SeekerRequest
    lateinit var cryptography: AesCrypto
    /**
     * Built when the field is initialised with this activity, but its sign-in client is only set
     * up later by initSignInClient in onCreate.
     */
    val authHelper = GoogleSignInHelper(this)
    /**
     * Bound to the main looper so the delayed runnable posted in onStart runs on the UI thread.
     */
    val uiHandler = Handler(Looper.getMainLooper())

    fun openSignInActivity() {
        val intent = Intent(this, SignInActivity::class.java)
        // With SINGLE_TOP an existing SignInActivity at the top of the stack is reused instead of
        // being stacked again.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Every branch, including the catch, ends in routeAfterStart. The only difference is whether a
     * decrypted referrer model is first written to preferences. Any exception, such as a JSON type
     * mismatch or a failed decryption or parse, shows the referral dialog and still routes once it
     * is dismissed.
     */
    fun handleDeepLink(json: JSONObject?) {

        val seekerModel = functionPreferences.seekerModel
        val userModel = functionPreferences.userModel

        try {
            if (json == null) {
                routeAfterStart(seekerModel, userModel)
            } else if (!json.isNull("+clicked_branch_link") && json.getBoolean("+clicked_branch_link")) {
                if (!json.isNull("SeekerReferrerModel")) {
                    val encryptedReferrerModel = json.getString("SeekerReferrerModel")
                    val decryptedReferrerModel = cryptography.decryptAes(encryptedReferrerModel, "YOUR_16_CHAR_KEY")
                    val seekerReferrerModel = gson.fromJson(decryptedReferrerModel, SeekerModel::class.java) as SeekerModel
                    // The full link JSON is handed to the referrer model before it is serialised,
                    // so the stored record carries the Branch parameters too.
                    seekerReferrerModel.setBranchParameters(json)
                    val seekerReferrerJson = functionPreferences.gSon.toJson(seekerReferrerModel)
                    // apply() writes asynchronously. Routing on the next line does not wait for
                    // the write to reach disk.
                    functionPreferences.preferences.edit().putString("SeekerReferrerModel", seekerReferrerJson).apply()
                    routeAfterStart(seekerModel, userModel)
                } else {
                    routeAfterStart(seekerModel, userModel)
                }
            } else {
                routeAfterStart(seekerModel, userModel)
            }
        } catch (e: Exception) {
            val responseModel = ResponseModel(defaultFlag)
            responseModel.setMessageTitle(getString(R.string.LABEL_TITLE_REFERRALBRANCH))
            responseModel.setMessageContent(getString(R.string.LABEL_CONTENT_REFERRALBRANCH))
            showResponseDialog(responseModel) {
                routeAfterStart(seekerModel, userModel)
            }
        }
    }

    /**
     * The checks run in a fixed order: missing models or an empty gallery go to sign-in. Otherwise
     * a server verification gates the choice among Google sign-out, sign-up step 4, step 5, the
     * main screen or step 6.
     */
    fun routeAfterStart(seekerModel: SeekerModel?, userModel: UserModel?) {

        if (seekerModel == null || userModel == null) { openSignInActivity() }
        else {

            // Must happen before verifySeeker, because verification copies the contact type from
            // seekerModel.getModelUser() with a non-null assertion.
            seekerModel.setModelUser(userModel)

            if (seekerModel.getListModelGallery().isNullOrEmpty()) { openSignInActivity() }
            else {

                // The contact type comes from the verified response, while profile, speaking and
                // onboarding checks read the locally stored seekerModel.
                verifySeeker(seekerModel) { seekerResponse ->
                    val contactType = seekerResponse.getModelUser()!!.getContactType() ?: ContactType.KenalanMobilePhone

                    // Google accounts need a signed-in Google session before routing further.
                    if (contactType == ContactType.Google && GoogleSignIn.getLastSignedInAccount(this) == null) {
                        // A Google contact type with no last signed-in Google account is signed
                        // out, and LandingSignInCallback handles what follows.
                        authHelper.signOut(LandingSignInCallback(this))
                    } else if (seekerModel.getProfileStatus() == null || seekerModel.getProfileStatus()!! <= 0) {
                        openSignUpActivity(this, 4)
                    } else if (seekerModel.getListModelSeekerSpeaking().isNullOrEmpty()) {
                        openSignUpActivity(this, 5)
                    } else if (seekerModel.getOnboardingStatus() != null && seekerModel.getOnboardingStatus() != 0) {
                        openMainActivity(this)
                    } else {
                        val configurationModel = functionPreferences.configurationModel
                        val configurationVersion = configurationModel.apiVersion
                        // isNullOrBlank already covers the empty case, so a missing or
                        // whitespace-only apiVersion goes straight to the main screen.
                        if (configurationVersion.isNullOrEmpty() || configurationVersion.isNullOrBlank()) {
                            openMainActivity(this)
                        } else if (isVersionBelow(configurationVersion, "1.4")) {
                            openMainActivity(this)
                        } else {
                            openSignUpActivity(this, 6)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds views by hand. missingId tracks the lookup in progress, so the exception below
        // names whichever logo view was absent.
        val view = layoutInflater.inflate(R.layout.activity_landing, null, false)
        var missingId = R.id.imageViewLogoMainSplash
        val imageViewLogoMainSplash = ViewFinder.findChildViewById(R.id.imageViewLogoMainSplash, view) as ImageView?
        if (imageViewLogoMainSplash != null) {
            missingId = R.id.imageViewLogoSecondSplash
            val imageViewLogoSecondSplash = ViewFinder.findChildViewById(R.id.imageViewLogoSecondSplash, view) as ImageView?
            if (imageViewLogoSecondSplash != null) {
                val layout = view as RelativeLayout
                binding = ActivityLandingBinding(layout, imageViewLogoMainSplash, imageViewLogoSecondSplash)
                setContentView(layout)

                // Resets this flag on every creation of the landing screen.
                functionPreferences.preferences.edit().putBoolean("BooleanProfileSectionPressed", false).apply()

                cryptography = AesCrypto
                handshakeService = CardDetailRequest(this, this)
                seekerService = SeekerRequest(this, this)
                authHelper.initSignInClient()
                // The early return is the only way past the throw below, so both logo views must
                // exist in the layout.
                return
            }
        }
        // Reached only when one of the two ImageView lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * setIntent replaces the stored intent, so openMainActivity later copies the new intent's
     * extras. Branch is then re-initialised to deliver the new link to LandingDeepLinkListener.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        io.branch.referral.Branch.sessionBuilder(this).withCallback(LandingDeepLinkListener(this)).reInit()
    }

    /**
     * This runs on every start, not only on first creation, so returning to this screen repeats
     * the handshake or configuration request.
     */
    override fun onStart() {
        super.onStart()

        val seekerModel = functionPreferences.seekerModel
        val userModel = functionPreferences.userModel

        if (seekerModel == null || userModel == null) {

            // The session is cleared before the handshake so that no partial models survive into
            // the new session.
            functionPreferences.clearSession()
            performHandshake(LandingLoadAction(this))
        } else {

            if (seekerModel.getListModelGallery().isNullOrEmpty()) {
                functionPreferences.clearSession()
                performHandshake(LandingRefreshAction(this))
            } else {
                // A complete session skips the handshake and only refreshes configuration, which
                // then triggers the splash-screen request.
                fetchConfiguration()
            }
        }

        val activeSplashScreen = functionPreferences.preferences.getString("ActiveSplashScreen", "")
        // A missing key returns the default, which skips the second logo. Any stored name makes it
        // visible and loads the image from the seeker host.
        if (!activeSplashScreen.isNullOrEmpty() || !activeSplashScreen.isNullOrBlank()) {
            binding.imageViewLogoSecondSplash.visibility = View.VISIBLE
            loadImageUrl("https://seeker.api.example:2053/${activeSplashScreen}", binding.imageViewLogoSecondSplash)
        }

        // Posts DeferredActionRunnable with code 0 to run on the main thread 3000 ms later,
        // whether or not the network calls above have finished.
        uiHandler.postDelayed(DeferredActionRunnable(this, 0), 3000)
    }

    /**
     * Each call creates a new 2048-bit RSA pair. Only the Base64 public key and the device
     * ANDROID_ID are sent, and the private key stays in this closure to decrypt the reply.
     * actionDelegate runs only after the new handshake model is saved.
     */
    @SuppressLint("HardwareIds")
    fun performHandshake(actionDelegate: () -> Unit) {

        val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
        keyPairGenerator.initialize(2048)
        val keyPair = keyPairGenerator.genKeyPair()
        val publicKeyB64 = Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT)

        // Reading ANDROID_ID is what the HardwareIds lint suppression above covers.
        val model = HandshakeModel(null, null, null, publicKeyB64, null, null, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID), null)
        model.setCulture(getSupportedLocale(String()))
        val listener = object : ResponseListener {
            override fun onFailure(responseModel: ResponseModel) {
                showRetryDialog(responseModel) {
                    // A retry calls performHandshake again, so a fresh key pair is generated and
                    // the old private key is discarded.
                    performHandshake { actionDelegate() }
                }
            }
            override fun onSuccess(responseModel: ResponseModel) {
                // The server answers with the handshake encrypted under the generated public key.
                val decryptedData = responseModel.getData()
                    ?.let { encrypted ->
                        val privateKey = keyPair.getPrivate()
                        // doFinal decrypts a single RSA block, so with a 2048-bit key and PKCS#1
                        // padding the reply must be one 256-byte ciphertext holding at most 245
                        // bytes of plaintext.
                        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, privateKey) }
                        String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), Charsets.UTF_8)
                    }
                val handshakeModel = gson.fromJson(decryptedData, HandshakeModel::class.java) as HandshakeModel
                // Keeps the token from the handshake model already in preferences and overwrites
                // the decrypted one. This asserts that a stored handshake model exists.
                handshakeModel.setToken(functionPreferences.handshakeModel!!.getToken())
                functionPreferences.saveHandshakeModel(handshakeModel)
                actionDelegate()
            }
            override fun onError(responseModel: ResponseModel) {}
        }
        val handshakeJson = handshakeService._GSON.toJson(model)
        // The outer Thread runs the inner Thread's run(), which runs ProfileUpdateTask, so the
        // request executes on the outer background thread.
        Thread(Thread(ProfileUpdateTask(handshakeService, "https://user.api.example:2053/Handshake/generateToken", handshakeJson, listener, 1))).start()
    }

    /**
     * A failure offers a retry of the same call. A response code other than "0" shows the server
     * message with no follow-up. Only code "0" stores the configuration and goes on to the
     * splash-screen request.
     */
    fun fetchConfiguration() {

        val listener = object : ResponseListener {
            override fun onFailure(responseModel: ResponseModel) {
                showRetryDialog(responseModel) { fetchConfiguration() }
            }
            override fun onSuccess(responseModel: ResponseModel) {

                if (responseModel.getServiceResponseCode() != "0") {
                    showResponseDialog(responseModel) { }
                } else {
                    val configurationModel = gson.fromJson(responseModel.getData(), ConfigurationModel::class.java) as ConfigurationModel
                    val configurationJson = functionPreferences.gSon.toJson(configurationModel)
                    functionPreferences.preferences.edit().putString("ConfigurationModel", configurationJson).apply()

                    fetchSplashScreen(this@LandingActivity)
                }
            }
            override fun onError(responseModel: ResponseModel) {
                showResponseMessage(responseModel)
            }
        }
        // Gson serialises null as the literal "null", which becomes the request body.
        val requestJson = seekerService._GSON.toJson(null as Any?)
        seekerService.callService(listener, requestJson, "https://seeker.api.example:2053/Configuration/selectConfiguration")
    }

    /**
     * Verifies the stored seeker with the server. Blank data or a response missing its user or
     * account clears the session and redoes the handshake with a move action. Only a complete,
     * non-terminated response is saved and handed to actionDelegate.
     */
    fun verifySeeker(seekerModel: SeekerModel, actionDelegate: (SeekerModel) -> Unit) {

        seekerService.verifySeeker(object : ResponseListener {
            override fun onFailure(responseModel: ResponseModel) {
                showRetryDialog(responseModel) { verifySeeker(seekerModel) { actionDelegate(it) } }
            }
            override fun onSuccess(responseModel: ResponseModel) {
                if (responseModel.getServiceResponseCode() != "0") {
                    showRetryDialog(responseModel) {
                        verifySeeker(seekerModel) { actionDelegate(it) } }
                } else {

                    // Blank data is treated as a web-service session failure, so dismissing the
                    // dialog starts a new session.
                    if (responseModel.getData().isNullOrBlank()) {
                        responseModel.setWebServiceSessionFailure(this@LandingActivity)
                        showResponseDialog(responseModel) {
                            functionPreferences.clearSession()
                            performHandshake(
                                LandingActivityMoveAction(
                                    this@LandingActivity
                                )
                            )
                        }
                    } else {

                        val seekerResponse = gson.fromJson(responseModel.getData(), SeekerModel::class.java) as SeekerModel? ?: run {
                            showRetryDialog(responseModel) {
                                functionPreferences.clearSession()
                                performHandshake(
                                    LandingActivityMoveActionAlt(
                                        this@LandingActivity
                                    )
                                )
                            }
                            // Leaves onSuccess after queuing the retry dialog, so a null parse
                            // never reaches the checks below.
                            return
                        }

                        if (seekerResponse.getModelUser() == null) {
                            showRetryDialog(responseModel) {
                                functionPreferences.clearSession()
                                performHandshake(
                                    LandingActivityMoveActionSecond(
                                        this@LandingActivity)
                                )
                            }

                        } else {
                            if (seekerResponse.getModelAccount() == null) {
                                showRetryDialog(responseModel) {
                                    functionPreferences.clearSession()
                                    performHandshake(
                                        LandingActivityMoveActionThird(
                                            this@LandingActivity)
                                    )
                                }
                            } else {
                                // A terminated approval shows a failure message and stops there.
                                // actionDelegate is not called, so no routing happens.
                                if (seekerResponse.getModelUser()!!.getApprovalTerminated() == true) {
                                    val failedResponse = ResponseModel(defaultFlag)
                                    failedResponse.setMessageTitle(getString(R.string.TITLE_APPROVALTERMINATE))
                                    failedResponse.setMessageContent(getString(R.string.CONTENT_APPROVALTERMINATE))
                                    failedResponse.setState(MessageType.Fail)
                                    showResponseMessage(failedResponse)
                                } else {

                                    // Pending data is dropped and the fields reset before the
                                    // response is persisted as the current seeker.
                                    seekerResponse.setPendingData(null)
                                    seekerResponse.resetFields()

                                    // Carries over the contact type from the local user model,
                                    // which routeAfterStart attached before this call.
                                    seekerResponse.getModelUser()!!.setContactType(seekerModel.getModelUser()!!.getContactType())
                                    // The non-null assertions hold because user and account were
                                    // both checked above. All three models are saved before
                                    // actionDelegate reads them.
                                    functionPreferences.saveUserModel(seekerResponse.getModelUser()!!)
                                    functionPreferences.saveSeekerModel(seekerResponse)
                                    functionPreferences.saveAccountModel(seekerResponse.getModelAccount()!!)

                                    actionDelegate(seekerResponse)
                                }
                            }
                        }
                    }
                }
            }
            override fun onError(responseModel: ResponseModel) {
                showResponseMessage(responseModel)
            }
        }, seekerModel)
    }

    companion object {
        /**
         * The flag that every locally built ResponseModel on this screen is constructed with.
         */
        const val defaultFlag = 0

        @JvmStatic
        fun fetchSplashScreen(landingActivity: LandingActivity) {
            val seekerService = landingActivity.seekerService
            val listener = LandingResponseHandler(landingActivity)
            val requestJson = seekerService._GSON.toJson("")
            seekerService.callService(listener, requestJson, "https://seeker.api.example:2053/SplashScreen/getActiveSplashScreen")
        }

        @JvmStatic
        fun openSignUpActivity(landingActivity: LandingActivity, signUpStep: Int) {
            val intent = Intent(landingActivity, SignUpActivity::class.java)
            intent.putExtra("SignUpStep", signUpStep)
            landingActivity.startActivity(intent)
        }

        @JvmStatic
        fun openMainActivity(landingActivity: LandingActivity) {
            val intent = Intent(landingActivity, MainActivity::class.java)
            // A tapped push starts the launcher with its data (channel_id), which the main screen reads
            landingActivity.intent.extras?.let { intent.putExtras(it) }
            // NEW_TASK with CLEAR_TOP, followed by finishAffinity, removes this screen and the
            // activities below it in its task, so Back does not return to the landing screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            landingActivity.startActivity(intent)
            landingActivity.finishAffinity()
        }
    }
}
