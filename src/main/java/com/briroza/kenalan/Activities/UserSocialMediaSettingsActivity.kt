/*
 * Shows the user's linked social-media accounts and links a new one through Google sign-in.
 * onCreate builds the views and helpers, shows or hides each sign-in button from the stored
 * configuration, then asks the service for the current list. A finished sign-in comes back through
 * onActivityResult into linkSocialMedia, which checks the identifiers and posts the model with
 * UserSocialMediaSaveHandler as callback. listUserSocialMedia is filled only by a successful load,
 * and updateListVisibility reads it, so that method must not run before such a load.
 */
package com.briroza.kenalan.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.base.ChatSeekerActivity
import app.binding.ActivityUserSocialMediaSettingsBinding
import app.callbacks.NoOpAction
import app.callbacks.UserSocialMediaSaveHandler
import app.enums.FeatureToggle
import app.enums.MessageType
import app.indexing.DispatchRunnable
import app.listeners.ResponseListener
import app.ui2.GoogleSignInHelper
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import api.request.ActivityRequest
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.UserSocialMediaModel
import com.briroza.kenalan.R
import com.google.gson.reflect.TypeToken

class UserSocialMediaSettingsActivity: ChatSeekerActivity() {
    lateinit var binding: ActivityUserSocialMediaSettingsBinding

    /**
     * Both helpers are set in onCreate; onActivityResult and linkSocialMedia use them, so they
     * depend on onCreate having run first.
     */
    private lateinit var functionSocialMedia: GoogleSignInHelper
    private lateinit var serviceUserSocialMedia: ActivityRequest

    /**
     * Being lateinit, reading this before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listUserSocialMedia: MutableList<UserSocialMediaModel>

    /**
     * The default instance is replaced in onCreate by the one kept in functionPreferences.
     */
    private var configuration: ConfigurationModel = ConfigurationModel()

    /**
     * Both branches set isEnabled to the flag and differ only in text colour, so passing false
     * leaves the button disabled in the SENARY colour.
     */
    fun setButtonEnabledState(button: Button, isEnabled: Boolean){
        when(isEnabled){
            true -> {
                button.isEnabled = isEnabled
                button.setTextColor(getColor(R.color.THEME_GENERAL_TERTIARY))
            }

            false -> {
                button.isEnabled = isEnabled
                button.setTextColor(getColor(R.color.THEME_GENERAL_SENARY))
            }
        }
    }

    /**
     * Every result goes to the helper with its request code, and the lambda hands any model the
     * helper yields to linkSocialMedia.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        functionSocialMedia.handleSignInResult(requestCode, data) { userSocialMediaModel ->
            linkSocialMedia(this, userSocialMediaModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        binding = ActivityUserSocialMediaSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        functionSocialMedia = GoogleSignInHelper(this)
        serviceUserSocialMedia = ActivityRequest(this, this)

        restoreSeekerSession()

        functionSocialMedia.initSignInClient()

        configuration = functionPreferences.configurationModel

        // Any toggle value other than Enabled hides the button, and the same holds for Facebook
        // below.
        if (configuration.signInWithGoogle == FeatureToggle.Enabled)
            binding.buttonLoginGoogle.visibility = View.VISIBLE
        else
            binding.buttonLoginGoogle.visibility = View.GONE

        if (configuration.signInWithFacebook == FeatureToggle.Enabled)
            binding.buttonLoginFacebook.visibility = View.VISIBLE
        else
            binding.buttonLoginFacebook.visibility = View.GONE

        binding.imageButtonCloseLinkSocialMedia.setOnClickWithCallback {
            finish()
        }

        binding.buttonLoginGoogle.setOnClickWithCallback {
            functionSocialMedia.startSignIn()
        }

        // The load comes last, after the binding and helpers exist, because its callback reads the
        // activity's views and fields.
        loadUserSocialMediaList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the dialog, then posts a request, and the callbacks either store the list or offer a
     * retry that calls this method again from the start.
     */
    private fun loadUserSocialMediaList() {
        showDialogSafely(
            dialog = this.dialogService,
            activity = this
        )

        val callback = object : ResponseListener {
            override fun onSuccess(responseModel: ResponseModel) {
                // Only the code "0" counts as success; any other code is marked Fail before the
                // retry dialog is shown.
                if(responseModel.serviceResponseCode == "0") {
                    // Null, empty or blank data becomes an empty list instead of being handed to
                    // Gson, so the field always gets a list here.
                    listUserSocialMedia = if (responseModel.data.isNullOrEmpty() || responseModel.data.isNullOrBlank()){
                        mutableListOf()
                    } else {
                        val collectionType = object :
                            TypeToken<List<UserSocialMediaModel>>() {}.type
                        gson.fromJson(responseModel.data, collectionType)
                    }

                    updateListVisibility(this@UserSocialMediaSettingsActivity)

                } else {
                    responseModel.state = MessageType.Fail

                    showRetryDialog(modelResponse = responseModel) {
                        loadUserSocialMediaList()
                    }
                }
            }

            // An error only shows its message, while a failure below also offers a retry.
            override fun onError(responseModel: ResponseModel) {
                showResponseMessage(modelResponse = responseModel)
            }

            override fun onFailure(responseModel: ResponseModel) {
                showRetryDialog(modelResponse = responseModel) {
                    loadUserSocialMediaList()
                }
            }
        }

        // The request body is a freshly built model with no fields set before it is serialized.
        val model = UserSocialMediaModel()

        val data = serviceUserSocialMedia._GSON.toJson(model)

        val serviceUrl = "https://user.api.service.example:2053/UserSocialMedia/selectUserSocialMediaByUserID"

        serviceUserSocialMedia.callService(
            interfaceService = callback,
            stringRequest = data,
            stringURLService = serviceUrl
        )
    }

    companion object {
        const val STATE = 0
        /**
         * Runs from the companion with the activity passed in; when the identifier check fails it
         * shows a failure dialog and returns without calling the service.
         */
        fun linkSocialMedia(activity: UserSocialMediaSettingsActivity, userSocialMediaModel: UserSocialMediaModel) {
            showDialogSafely(
                dialog = activity.dialogService,
                activity = activity
            )

            // Linking needs either the e-mail, or all three of the other identifiers.
            if (userSocialMediaModel.email.isNullOrEmpty().not() &&
                userSocialMediaModel.email.isNullOrBlank().not()) {
            } else if (userSocialMediaModel.mobilePhone.isNullOrEmpty().not() &&
                userSocialMediaModel.mobilePhone.isNullOrBlank().not() &&
                userSocialMediaModel.signUpID.isNullOrEmpty().not() &&
                userSocialMediaModel.signUpID.isNullOrBlank().not() &&
                userSocialMediaModel.signUpToken.isNullOrBlank().not() &&
                userSocialMediaModel.signUpToken.isNullOrEmpty().not()) {
            } else {
                val response = ResponseModel()

                response.messageTitle = activity.getString(R.string.TITLE_USER_SIGNIN_FAIL)
                // Title and content use the same string resource.
                response.messageContent = activity.getString(R.string.TITLE_USER_SIGNIN_FAIL)
                response.state = MessageType.Fail

                // NoOpAction means nothing further runs once the dialog is closed.
                activity.showResponseDialog(
                    modelResponse = response,
                    completion = NoOpAction
                )

                return
            }

            // The handler gets both the activity and the submitted model for when the response
            // arrives.
            val serviceCallback = UserSocialMediaSaveHandler(
                activity = activity,
                model = userSocialMediaModel
            )

            val data = activity.serviceUserSocialMedia._GSON.toJson(userSocialMediaModel)

            val serviceUrl = "https://user.api.service.example:2053/UserSocialMedia/linkSocialMediaByUserID"

            activity.serviceUserSocialMedia.callService(
                interfaceService = serviceCallback,
                stringRequest = data,
                stringURLService = serviceUrl
            )
        }

        /**
         * Chooses a runnable by whether the list is empty and posts it with runOnUiThread, so view
         * work stays on the main thread whichever thread the callback came from.
         */
        fun updateListVisibility(activity: UserSocialMediaSettingsActivity) {
            if(activity.listUserSocialMedia.isEmpty()) {
                activity.runOnUiThread(DispatchRunnable(activity, 2))

            } else {
                activity.runOnUiThread(com.criteo.publisher.advancednative.s_2(activity, 4))
            }
        }
    }
}
