/*
 * Runs the second step of an email change, where the user types a token and the fragment either
 * verifies it with the server or requests the email update again. onCreateView builds the binding
 * and onViewCreated captures the host activity. onResume relies on both to reset the dialog, start
 * the resend countdown and fill the phone-number label. Both submitVerification and
 * requestEmailUpdate show the activity's dialog, rebuild userForm from the activity's userModel
 * plus the typed code, and pass it to _serviceUser with a response handler.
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
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.SeekBarPanelBinding
import app.enums.MessageType
import app.callbacks.CountdownTimerStarter
import app.ui2.getSupportedLocale
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.ChangeEmailActivity
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R
import app.base.BaseFragment
import views.ViewFinder

class ChangeEmailFragment2 : BaseFragment() {
    /**
     * Null until onCreateView finds every required view; the code elsewhere reaches it through
     * null checks or safe calls.
     */
    var binding: SeekBarPanelBinding? = null
    /**
     * Set in onViewCreated, and read by onResume, submitVerification, requestEmailUpdate and
     * collectUserModel, so none of them may run before that point.
     */
    lateinit var _activityChangeEmail: ChangeEmailActivity
    lateinit var userForm: UserModel
    val cache: LinkedHashMap<Any, Any?> = LinkedHashMap<Any, Any?>()


    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Each resume installs a fresh Dialog as the activity's dialogService and hides it, so a
        // later submit or resend shows this new dialog.
        _activityChangeEmail.dialogService = Dialog(_activityChangeEmail)
        hideDialogOnUiThread(_activityChangeEmail.dialogService, _activityChangeEmail)
        // The binding is copied to a local so the null check and the countdown use the same
        // instance.
        val currentBinding = binding
        if (currentBinding != null) {
            _activityChangeEmail.runOnUiThread(
                CountdownTimerStarter(currentBinding.primaryButton, _activityChangeEmail))
        }

        val modelUser = _activityChangeEmail.userModel
        // The label is filled in only for a non-blank phone number; otherwise the layout's own
        // text stays.
        if (!modelUser.phoneNumber.isNullOrEmpty() && !modelUser.phoneNumber.isNullOrBlank()) {
            binding?.textView?.text = resources.getString(R.string.LABEL_CHANGEEMAIL_SECURITYCODE,
                modelUser.phoneNumber)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_changeemail2, null, false)
        // missingId always holds the view being looked up, so the exception below names whichever
        // lookup returned null.
        var missingId = R.id.buttonResendChangeEmail
        val buttonResendChangeEmail = ViewFinder.findChildViewById(R.id.buttonResendChangeEmail, rootView) as Button?
        if (buttonResendChangeEmail != null) {
            missingId = R.id.editTextChangeEmailToken
            val editTextChangeEmailToken = ViewFinder.findChildViewById(R.id.editTextChangeEmailToken, rootView) as EditText?
            if (editTextChangeEmailToken != null) {
                missingId = R.id.imageButtonCloseChangeEmail2
                val imageButtonCloseChangeEmail2 =
                    ViewFinder.findChildViewById(R.id.imageButtonCloseChangeEmail2, rootView) as ImageButton?
                if (imageButtonCloseChangeEmail2 != null) {
                    missingId = R.id.imageButtonVerify
                    val imageButtonVerify = ViewFinder.findChildViewById(R.id.imageButtonVerify, rootView) as ImageButton?
                    if (imageButtonVerify != null) {
                        val relativeLayout = rootView as RelativeLayout
                        val textViewEmailToken = ViewFinder.findChildViewById(R.id.textViewEmailToken, rootView) as TextView?
                        if (textViewEmailToken != null) {
                            binding = SeekBarPanelBinding(relativeLayout, buttonResendChangeEmail,
                                editTextChangeEmailToken, imageButtonCloseChangeEmail2, imageButtonVerify,
                                relativeLayout, textViewEmailToken)
                            return relativeLayout
                        }
                        missingId = R.id.textViewEmailToken
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        // For example, if imageButtonVerify is absent, missingId still holds
        // R.id.imageButtonVerify, and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun clearCache() {
        cache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws unless the host is a ChangeEmailActivity.
        _activityChangeEmail = getActivity() as ChangeEmailActivity
        (binding?.inputView as EditText?)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int,
                                       count: Int) {
                // Verify as soon as the full six-character code has been entered
                if (charSequence != null && charSequence.length == 6) {
                    // This fires on any change that leaves exactly six characters, including
                    // deleting back down to six.
                    submitVerification()
                }
            }
        })
        binding?.primaryButton?.setOnClickWithCallback {
            requestEmailUpdate(this)
        }
    }

    fun submitVerification() {
        val dialog = _activityChangeEmail.dialogService
        dialog.showDialogSafely(_activityChangeEmail)
        // The form is rebuilt before validation so that the check sees the code now in the input.
        userForm = collectUserModel()
        val viewMessage = userForm.validateToken(_activityChangeEmail)

        // Only a Success state leads to a network call; any other message is shown in a response
        // dialog.
        if (viewMessage.state == MessageType.Success) {
            val t = _activityChangeEmail._serviceUser
            // The locale is set after validation, and the whole model is then serialized to JSON
            // for the verify endpoint.
            userForm.locale = getSupportedLocale("")
            val jsonObject = t._GSON.toJson(userForm)
            val u = "https://user.api.example:2053" + "/User/" +
                    "verifyUpdateEmailWithToken"

            t.callService(ChangeEmailResponseHandler(this@ChangeEmailFragment2),
                jsonObject, u)
        } else {
            _activityChangeEmail.showResponseDialog(viewMessage, DialogNoOpAction)
        }
    }

    companion object {
        /**
         * This function sits in the companion, so it takes the fragment explicitly and uses with
         * to reach its members; unlike submitVerification, it skips token validation.
         */
        fun requestEmailUpdate(fragment: ChangeEmailFragment2) = with(fragment) {
            val dialog = _activityChangeEmail.dialogService
            dialog.showDialogSafely(_activityChangeEmail)
            userForm = collectUserModel()

            val t = _activityChangeEmail._serviceUser
            t.updateEmail(ChangeEmailResultHandler(this), userForm)
        }
    }

    /**
     * Builds a new model instead of editing the activity's userModel; four fields are copied and
     * only code comes from the input.
     */
    fun collectUserModel(): UserModel {
        val model = UserModel()
        model.email = _activityChangeEmail.userModel.email
        model.token = _activityChangeEmail.userModel.token
        model.password = _activityChangeEmail.userModel.password
        model.phoneNumber = _activityChangeEmail.userModel.phoneNumber
        model.code = (binding?.inputView as EditText?)?.text.toString()
        return model
    }

}
