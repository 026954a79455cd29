/*
 * Runs a token-entry page inside the SignInActivity view pager: onCreateView builds an
 * EditBinding, onViewCreated caches the host activity and wires the buttons and token field, and
 * onResume fills the labels according to the activity's isSignIn flag. When the token field
 * reaches six characters, verifyEmailToken (sign-in) or requestMobileVerification runs; the resend
 * button calls registerEmail or requestEmailVerification instead. Each request shows the
 * activity's shared dialogService, rebuilds _modelUserForm through buildUserForm and passes it to
 * _serviceUser. The host must be a SignInActivity whose functionPreferences already holds a user
 * model; both are dereferenced without checks.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import app.listeners.ResponseListener
import app.base.BaseFragment
import app.binding.EditBinding
import app.callbacks.CountdownStartRunnable
import app.callbacks.CountdownStarter
import app.callbacks.DeferredActionRunnable
import app.enums.ContactType
import app.enums.FeatureToggle
import app.enums.MessageType
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.SignInActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R
import com.briroza.kenalan.Widgets.MainViewPager

class TokenVerifyFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later access goes through safe calls, so when it is null the UI
     * updates are skipped.
     */
    var binding: EditBinding? = null
    /**
     * Assigned in onViewCreated, which runs before onResume and before any click or text callback
     * can fire; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _activitySignIn: SignInActivity
    /**
     * Replaced by buildUserForm before each request, so it holds the form that was last sent; the
     * email success branch copies its emailToken.
     */
    lateinit var _modelUserForm: UserModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and cast to ScrollView, so a layout with a different root type
        // throws ClassCastException here.
        val view = inflater.inflate(R.layout.fragment_signin2, null, false) as ScrollView
        // Looks up a required child view and fails when the layout lacks it
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each requireChild lookup throws with the resource name, so a layout missing any of these
        // seven views fails at creation instead of at first use.
        binding = EditBinding(
                contentView = view,
                buttonBack = requireChild<Button>(R.id.buttonBack),
                buttonResend = requireChild<Button>(R.id.buttonResend),
                editTextMobilePhoneToken = requireChild<EditText>(R.id.editTextMobilePhoneToken),
                imageButtonLoginFacebook = requireChild<ImageButton>(R.id.imageButtonLoginFacebook),
                imageButtonLoginGoogle = requireChild<ImageButton>(R.id.imageButtonLoginGoogle),
                textViewMobilePhone = requireChild<TextView>(R.id.textViewMobilePhone),
                textViewVerificationMessage = requireChild<TextView>(R.id.textViewVerificationMessage)
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A new Dialog is created and hidden on every resume, so a dialog shown by an earlier
        // request is not left on screen.
        _activitySignIn.dialogService = Dialog(_activitySignIn)
        _activitySignIn.dialogService.hideDialogOnUiThread(_activitySignIn)
        // The non-null assertion throws if no user was saved in preferences before this page is
        // resumed.
        _activitySignIn.userModel = _activitySignIn.functionPreferences.userModel!!

        // The resend button is handed to CountdownStartRunnable with 180000 on every resume.
        binding?.buttonResend?.let {
            _activitySignIn.runOnUiThread(CountdownStartRunnable(180000, it, _activitySignIn))
        }

        val userModel = _activitySignIn.userModel
        // isSignIn selects the email-token wording; any other state uses the mobile-phone wording.
        when {
            _activitySignIn.isSignIn -> {
                binding?.textViewVerificationMessage?.text = _activitySignIn.getString(R.string.FIELD_EMAILTOKEN)
                binding?.editTextMobilePhoneToken?.hint = _activitySignIn.getString(R.string.HINT_EMAILTOKEN)
                // The contact label is only replaced when the email holds non-blank text;
                // otherwise the layout's text stays.
                if (userModel.email.isNullOrBlank().not() && userModel.email.isNullOrEmpty().not()) {
                    binding?.textViewMobilePhone?.text = userModel.email
                }
            }
            else -> {
                binding?.textViewVerificationMessage?.text = _activitySignIn.getString(R.string.FIELD_MOBILEPHONETOKEN)
                binding?.editTextMobilePhoneToken?.hint = _activitySignIn.getString(R.string.HINT_MOBILEPHONETOKEN)
                if (userModel.mobilePhone.isNullOrBlank().not() && userModel.mobilePhone.isNullOrEmpty().not()) {
                    // The phone number is formatted into the LABEL_USER_MOBILEPHONE string instead
                    // of being shown raw.
                    binding?.textViewMobilePhone?.text = _activitySignIn.getString(
                            R.string.LABEL_USER_MOBILEPHONE,
                            userModel.mobilePhone
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by another activity.
        _activitySignIn = this.activity as SignInActivity

        _activitySignIn.dialogService = Dialog(_activitySignIn)
        _activitySignIn.dialogService.hideDialogOnUiThread(_activitySignIn)

        // Each social button is visible only when its toggle equals Enabled; any other value sets
        // GONE, which also removes its space from the layout.
        if (_activitySignIn.configuration.signInWithFacebook == FeatureToggle.Enabled) {
            binding?.imageButtonLoginFacebook?.visibility = View.VISIBLE
        } else {
            binding?.imageButtonLoginFacebook?.visibility = View.GONE
        }
        if (_activitySignIn.configuration.signInWithGoogle == FeatureToggle.Enabled) {
            binding?.imageButtonLoginGoogle?.visibility = View.VISIBLE
        } else {
            binding?.imageButtonLoginGoogle?.visibility = View.GONE
        }

        binding?.buttonBack?.apply {
            setOnClickWithCallback {
                // Moves the pager back one page and cancels the activity's countdown timer.
                val viewPager: MainViewPager = _activitySignIn._bindingActivitySignIn.viewPager as MainViewPager
                viewPager.setCurrentItem(viewPager.currentItem - 1)
                _activitySignIn.countDownTimer?.cancel()
            }
        }

        binding?.buttonResend?.apply {
            setOnClickWithCallback {
                if (_activitySignIn.isSignIn) {
                    _activitySignIn.dialogService.showDialogSafely(_activitySignIn)
                    _modelUserForm = buildUserForm()
                    _activitySignIn._serviceUser.registerEmail(
                        SignInResponseHandler2(this@TokenVerifyFragment),
                        _modelUserForm)
                } else {
                    requestEmailVerification()
                }
            }
        }

        binding?.imageButtonLoginGoogle?.apply {
            setOnClickWithCallback {
                _activitySignIn._functionSocialMedia.startSignIn()
            }
        }

        binding?.editTextMobilePhoneToken?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) { }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires only when the length becomes exactly 6: typing the sixth digit triggers
                // it, pasting seven characters does not, and deleting from seven back to six
                // triggers it again.
                if (sequence?.length == 6) {
                    if (_activitySignIn.isSignIn) {
                        verifyEmailToken()
                    } else {
                        requestMobileVerification()
                    }
                }
            }
        })
    }

    /**
     * Calls registerMobilePhone with a SignInCallback; both resend and this path show the dialog
     * before building the form.
     */
    fun requestEmailVerification() {
        _activitySignIn.dialogService.showDialogSafely(_activitySignIn)
        _modelUserForm = buildUserForm()
        _activitySignIn._serviceUser.registerMobilePhone(SignInCallback(this), _modelUserForm)
    }

    fun requestMobileVerification() {
        _activitySignIn.dialogService.showDialogSafely(_activitySignIn)
        _modelUserForm = buildUserForm()
        _activitySignIn._serviceUser.verifyMobilePhoneWithToken(SignInResponseHandler3(this), _modelUserForm)
    }

    /**
     * Unlike the other requests, the response is handled inline by the listener below.
     */
    fun verifyEmailToken() {
        _activitySignIn.dialogService.showDialogSafely(_activitySignIn)
        _modelUserForm = buildUserForm()
        _activitySignIn._serviceUser.verifyEmailWithToken(object: ResponseListener {
            override fun onFailure(response: ResponseModel) {
                // Retrying calls verifyEmailToken again, which rebuilds the form from the field's
                // current text.
                _activitySignIn.showRetryDialog(response, { verifyEmailToken() })
            }
            override fun onSuccess(response: ResponseModel) {
                // Only the code "0" counts as success; two specific codes have their own branches
                // and all others fall to the last one.
                val isSuccess = response.serviceResponseCode == "0"
                when {
                    isSuccess -> {
                        _activitySignIn.countDownTimer?.cancel()
                        _activitySignIn.userModel.emailToken = _modelUserForm.emailToken
                        // The response data is parsed with Gson into a new UserModel, tagged as
                        // KenalanEmail, then made the activity's current user after the session is
                        // cleared and the user saved.
                        val emailUser = _activitySignIn.gson.fromJson(response.data, UserModel::class.java)
                        emailUser.contactType = ContactType.KenalanEmail

                        _activitySignIn.functionPreferences.clearSession()
                        _activitySignIn.functionPreferences.saveUserModel(emailUser)
                        _activitySignIn.userModel = emailUser
                        // A success without a handshake model is turned into a failure: state
                        // becomes Fail and the retry dialog is shown.
                        if (emailUser.handshakeModel != null) {
                            _activitySignIn.functionPreferences.saveHandshakeModel(emailUser.handshakeModel!!)
                            _activitySignIn.dialogService.showDialogOnUiThread(_activitySignIn)
                            // checkSignUpStep receives two callbacks, openSignUp and
                            // routeSeekerStep; which one runs is decided inside UserModel.
                            emailUser.checkSignUpStep(
                                { code -> _activitySignIn.openSignUp(code)
                                }, { code -> _activitySignIn.routeSeekerStep(code) })
                        } else {
                            response.state = MessageType.Fail
                            _activitySignIn.showRetryDialog(response, { verifyEmailToken() })
                        }
                    }
                    // This code passes an action to showResponseDialog that runs CountdownStarter
                    // on the token field.
                    response.serviceResponseCode == "020132" -> {
                        _activitySignIn.showResponseDialog(response, {
                            _activitySignIn.runOnUiThread(CountdownStarter(binding?.editTextMobilePhoneToken, _activitySignIn))
                        })
                    }
                    response.serviceResponseCode == "020116" -> {
                        _activitySignIn.showResponseDialog(response, {
                            // This code's dialog action re-enables the token field, the resend
                            // button and the first page's button, each with unTil set to null.
                            _activitySignIn.updateEditTextOnUi(
                                    binding?.editTextMobilePhoneToken,
                                    isEnabled = true,
                                    unTil = null
                            )
                            _activitySignIn.updateButtonOnUi(
                                    binding?.buttonResend,
                                    isEnabled = true,
                                    unTil = null)
                            _activitySignIn.updateButtonOnUi(
                                    _activitySignIn.firstPage.binding?.button,
                                    isEnabled = true,
                                    unTil = null
                            )
                        })
                    }
                    else -> {
                        // Any other code posts DeferredActionRunnable with this fragment and 5,
                        // then shows the response with an empty action.
                        _activitySignIn.runOnUiThread(DeferredActionRunnable(this@TokenVerifyFragment, 5))
                        _activitySignIn.showResponseDialog(response, {})
                    }
                }
            }
            override fun onError(response: ResponseModel) {
                // Errors only show a message; unlike onFailure, no retry is offered.
                _activitySignIn.showResponseMessage(response)
            }
        }, _modelUserForm)
    }

    /**
     * Returns a fresh UserModel holding only the contact value and token for the current mode; as
     * a side effect it reloads the activity's userModel from preferences, throwing if none is
     * stored.
     */
    fun buildUserForm(): UserModel {
        val userModel = UserModel()
        _activitySignIn.userModel = _activitySignIn.functionPreferences.userModel!!
        when {
            _activitySignIn.isSignIn -> {
                userModel.email = _activitySignIn.userModel.email
                // If binding is null, the token becomes the text "null", because toString on a
                // null receiver returns that string.
                userModel.emailToken = binding?.editTextMobilePhoneToken?.text.toString()
            }
            else -> {
                // The mobile path copies mobilePhone and stores the field text as mobileToken,
                // leaving the email fields unset.
                userModel.mobilePhone = _activitySignIn.userModel.mobilePhone
                userModel.mobileToken = binding?.editTextMobilePhoneToken?.text.toString()
            }
        }
        return userModel
    }
}
