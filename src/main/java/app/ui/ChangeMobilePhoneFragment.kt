/*
 * Drives the token-entry step of changing a mobile phone number. onCreateView inflates and binds
 * the layout, onViewCreated takes the host ChangeMobilePhoneActivity and wires the token field and
 * resend button, and onResume replaces the activity's dialogService and fills in the phone label.
 * Typing a sixth character calls verifyToken, which validates a fresh UserModel and posts it as
 * JSON. Resend passes the same kind of model to the activity's user service. Both actions show the
 * activity's dialogService first and store their model in _modelUserForm.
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
import views.ViewFinder
import app.base.BaseFragment
import app.binding.SignUp7Binding
import app.enums.MessageType
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import app.ui2.getSupportedLocale
import com.briroza.kenalan.Activities.ChangeMobilePhoneActivity
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R

class ChangeMobilePhoneFragment : BaseFragment() {

    /**
     * Assigned only when onCreateView finds all four required views; reading it before that
     * throws, because it is lateinit.
     */
    lateinit var _bindingFragmentChangeMobilePhone2: SignUp7Binding
    lateinit var _activityChangeMobilePhone : ChangeMobilePhoneActivity

    /**
     * Rebuilt by collectUserModel at the start of every verify or resend.
     */
    private lateinit var _modelUserForm : UserModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root's XML layout params are not applied against any
        // container.
        val rootView = inflater.inflate(R.layout.fragment_changemobilephone2, null, false)
        // Binds the views by hand; the first view that is missing is reported
        var missingId = R.id.buttonResendChangeMobilePhone
        val buttonResend = (ViewFinder.findChildViewById(R.id.buttonResendChangeMobilePhone, rootView) as Button?)
        if (buttonResend != null) {
            missingId = R.id.editTextChangeMobilePhoneToken
            val editTextToken = (ViewFinder.findChildViewById(R.id.editTextChangeMobilePhoneToken, rootView) as EditText?)
            if (editTextToken != null) {
                missingId = R.id.imageButtonVerify
                val imageButtonVerify = (ViewFinder.findChildViewById(R.id.imageButtonVerify, rootView) as ImageButton?)
                if (imageButtonVerify != null) {
                    // The root must be a RelativeLayout or the cast throws; it fills two arguments
                    // of the binding.
                    val layout = rootView as RelativeLayout
                    val textViewToken = (ViewFinder.findChildViewById(R.id.textViewMobilePhoneToken, rootView) as TextView?)
                    if (textViewToken != null) {
                        _bindingFragmentChangeMobilePhone2 = SignUp7Binding(
                            layout,
                            buttonResend,
                            editTextToken,
                            imageButtonVerify,
                            layout,
                            textViewToken
                        )
                        return layout
                    }
                    // Reached only when the token label alone is missing, so the error names that
                    // id.
                    missingId = R.id.textViewMobilePhoneToken
                }
            }
        }
        // Example: if imageButtonVerify is absent, missingId still holds its id, and the message
        // names that resource.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // A new Dialog is created on every resume and stored on the activity, where verifyToken
        // and resendToken later show it.
        _activityChangeMobilePhone.dialogService = Dialog(_activityChangeMobilePhone)
        hideDialogOnUiThread(_activityChangeMobilePhone.dialogService, _activityChangeMobilePhone)

        val userModel = _activityChangeMobilePhone.userModel

        // The blank check already covers the empty one, so the label is set only when the number
        // has a non-whitespace character, shown with a plus prefix (12345 becomes +12345).
        if (!userModel.mobilePhone.isNullOrEmpty() &&
            !userModel.mobilePhone.isNullOrBlank()
        ) {
            _bindingFragmentChangeMobilePhone2.textViewMobilePhoneToken.text = getString(
                R.string.LABEL_CHANGEPHONENUMBER_SECURITYCODE,
                "+" + userModel.mobilePhone
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casting here means the fragment throws a ClassCastException under any other host
        // activity.
        _activityChangeMobilePhone = getActivity() as ChangeMobilePhoneActivity

        _bindingFragmentChangeMobilePhone2.editTextChangeMobilePhoneToken.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Fires whenever an edit leaves exactly six characters: a seventh does not fire, but
            // deleting back to six fires again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var len = 0
                if (s != null) {
                    len = s.length
                }
                if (len == 6) {
                    verifyToken(this@ChangeMobilePhoneFragment)
                }
            }
        })

        _bindingFragmentChangeMobilePhone2.buttonResendChangeMobilePhone.setOnClickWithCallback { resendToken(this) }
    }

    /**
     * Copies id, email and phone from the activity's current user and takes the token from the
     * input field; every other field keeps UserModel's defaults.
     */
    private fun collectUserModel(): UserModel {
        val model = UserModel()
        model.userId = _activityChangeMobilePhone.userModel.userId
        model.email = _activityChangeMobilePhone.userModel.email
        model.mobilePhone = _activityChangeMobilePhone.userModel.mobilePhone
        model.token = _bindingFragmentChangeMobilePhone2.editTextChangeMobilePhoneToken.text.toString()
        return model
    }

    companion object {
        fun verifyToken(fragment: ChangeMobilePhoneFragment) {
            showDialogSafely(fragment._activityChangeMobilePhone.dialogService, fragment._activityChangeMobilePhone)

            fragment._modelUserForm = fragment.collectUserModel()
            val userModel = fragment._modelUserForm
            val context = fragment._activityChangeMobilePhone
            // Validation uses the activity as context; only MessageType.Success sends the request.
            val validationState = userModel.validate(context)

            if (validationState.state == MessageType.Success) {
                val userRequest = fragment._activityChangeMobilePhone._serviceUser
                val responseHandler = ChangePhoneResponseHandler(fragment)
                val userForm = fragment._modelUserForm
                userForm.locale = getSupportedLocale("")
                // clearIdentifiers is applied to the value returned by cloneModel, not to
                // _modelUserForm itself, and Gson serializes that value as the payload.
                val modelUserClone = userForm.cloneModel(userRequest._GSON)
                modelUserClone.clearIdentifiers()
                val payload = userRequest._GSON.toJson(modelUserClone)
                // The reply goes to ChangePhoneResponseHandler, which holds this fragment.
                userRequest.callService(
                    responseHandler,
                    payload,
                    "https://user.api.service.example:2053/User/verifyUpdateMobilePhoneWithToken"
                )
                // Returning here skips the validation dialog below.
                return
            }
            fragment._activityChangeMobilePhone.showResponseDialog(validationState) { }
        }

        /**
         * Unlike verifyToken, resend does not call validate; it hands the whole model, typed token
         * included, to updateMobilePhone.
         */
        fun resendToken(fragment: ChangeMobilePhoneFragment) {
            showDialogSafely(fragment._activityChangeMobilePhone.dialogService, fragment._activityChangeMobilePhone)
            fragment._modelUserForm = fragment.collectUserModel()
            val userModel = fragment._modelUserForm
            fragment._activityChangeMobilePhone._serviceUser.updateMobilePhone(
                ChangeMobileResponseListener(fragment),
                userModel
            )
        }
    }

}
