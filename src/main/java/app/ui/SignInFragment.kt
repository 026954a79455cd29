/*
 * Runs a sign-in screen that collects either an email or a country-prefixed mobile number and
 * sends it to the activity's user service. onViewCreated must run before onResume and the click
 * handlers, since they all use the lateinit activity it sets. It also fills the country-code
 * spinner, sets the visibility of the test-mode and social buttons, and wires the mode switch,
 * Next and Google buttons. Next reads the activity's isSignIn flag, builds a UserModel with
 * collectUserForm, validates it, and then either registers it or shows the validation message. The
 * activity's dialogService is the shared progress dialog: onResume recreates and hides it, and
 * each submit shows it.
 */
package app.ui

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.adapter.GenericSpinnerAdapter
import app.adapter.SpinnerItem
import app.base.BaseFragment
import app.binding.FragmentFieldsHolder
import app.enums.FeatureToggle
import app.enums.LanguageOptions
import app.enums.MessageType
import app.ui2.PhoneUtils
import app.ui2.hideDialogOnUiThread
import app.ui2.setClickableSpans
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.SignInActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R

/**
 * The sign-in screen works in two modes. When activity.isSignIn is true it uses email; when
 * false it uses mobile phone. Most handlers branch on that flag.
 */
class SignInFragment : BaseFragment() {

    private val hintHelper = PhoneUtils

    private val requestCache = LinkedHashMap<Int, View>()

    /**
     * Holds the last form built by a submit handler; reading it through _modelUserForm before any
     * submit throws, because it is lateinit.
     */
    private lateinit var userForm: UserModel

    private lateinit var countryCodes: ArrayList<String>
    private lateinit var activity: SignInActivity
    private lateinit var countryCodeAdapter: GenericSpinnerAdapter<String>
    var binding: FragmentFieldsHolder? = null
    val _activitySignIn get() = activity
    val _modelUserForm get() = userForm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without a parent and without attaching, and the fragment manager attaches the
        // returned view.
        return inflater.inflate(R.layout.fragment_signin1, null, false)?.apply {
            binding = FragmentFieldsHolder.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()

        // Replaces the shared dialog with one bound to the current activity on every resume and
        // hides it, so a later showDialogSafely call acts on this dialog.
        activity.dialogService = Dialog(activity)
        activity.dialogService.hideDialogOnUiThread(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any host other than SignInActivity throws ClassCastException here.
        activity = getActivity() as SignInActivity

        countryCodes = LanguageOptions.countryCodes
        countryCodeAdapter = GenericSpinnerAdapter(requireContext())

        if (countryCodes.isNotEmpty()) {
            // Pairs each entry with itself. The value keeps the full entry and the label drops its
            // first character, so "+62" gives label "62" and value "+62". Each entry needs at
            // least one character, or substring throws.
            countryCodes.zip(countryCodes) { code, label ->

                val name = label.substring(1)
                SpinnerItem(name, code)

            }.forEach {

                countryCodeAdapter.items.add(it)

            }

            // Refreshes the adapter once, after all items are added.
            countryCodeAdapter.notifyDataSetChanged()
        }

        // Test mode options are hidden on the live API host
        if ("https://seeker.api.service.example:2053".contains("seeker.api.service.example", true)) {
            binding?.linearLayoutTestMode?.visibility = View.GONE
        } else {
            binding?.linearLayoutTestMode?.visibility = View.VISIBLE
        }

        // Each social button is visible only when its toggle in the activity configuration is
        // Enabled; any other value hides it.
        if (activity.configuration.signInWithFacebook == FeatureToggle.Enabled) {
            binding?.imageButtonLoginFacebook?.visibility = View.VISIBLE
        } else {
            binding?.imageButtonLoginFacebook?.visibility = View.GONE
        }

        if (activity.configuration.signInWithGoogle == FeatureToggle.Enabled) {
            binding?.imageButtonLoginGoogle?.visibility = View.VISIBLE
        } else {
            binding?.imageButtonLoginGoogle?.visibility = View.GONE
        }

        val policyX = requireActivity().getString(R.string.LABEL_PRIVACY_POLICY)
        val policyY = requireActivity().getString(R.string.LABEL_TERMSOFUSE)
        // policyZ reads the same resource as policyX, so bolding from 0 to policyX.length covers
        // the whole text.
        val policyZ = requireActivity().getString(R.string.LABEL_PRIVACY_POLICY)

        val span = SpannableStringBuilder(policyZ)

        span.setSpan(StyleSpan(Typeface.BOLD), 0, policyX.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val spanY = SpannableStringBuilder(policyY)

        spanY.setSpan(StyleSpan(Typeface.BOLD), 0, policyY.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Both bolded strings fill the format arguments of the sign-in policy label, and each
        // title text is then paired with its click listener through setClickableSpans.
        binding?.textViewPolicyTitle?.text = requireActivity().getString(R.string.LABEL_SIGNIN_POLICY, span, spanY)
        binding?.textViewPolicyTitle?.let { setClickableSpans(it,
            policyX to View.OnClickListener {

            },
            policyY to View.OnClickListener {

            }
        ) }

        binding?.buttonSignInSwitch?.setOnClickListener {

            // Switch between mobile phone and email

            if (activity.isSignIn) {

                activity.isSignIn = false

                binding?.linearLayoutSignInWithMobilePhone?.visibility = View.VISIBLE
                binding?.editTextEmail?.visibility = View.GONE

                binding?.buttonSignInSwitch?.text = activity.resources.getString(R.string.LABEL_SIGNINWITHEMAIL)

            } else {

                switchToMobilePhone()

            }

        }

        // The flag's value at click time picks which validation and service call run.
        binding?.buttonNext?.setOnClickWithCallback {

            if (activity.isSignIn) {

                submitEmailSignIn()

            } else {

                submitMobileSignIn()

            }

        }

        binding?.spinnerCountryCode?.adapter = countryCodeAdapter

        binding?.spinnerCountryCode?.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The position indexes the items list that backs the spinner, so the hint follows
                // the selected entry's label.
                val item = countryCodeAdapter.items[position]

                binding?.editTextMobilePhone?.hint = hintHelper.getPhoneNumberHint(activity, item.label)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        binding?.imageButtonLoginGoogle?.setOnClickWithCallback {

            activity._functionSocialMedia.startSignIn()

        }

    }

    override fun clearCache() {

        requestCache.clear()

    }

    /**
     * Builds a fresh UserModel holding only the field for the current mode; blank input leaves
     * that field at UserModel's default.
     */
    private fun collectUserForm(): UserModel {

        val form = UserModel()

        if (activity.isSignIn) {

            if (binding?.editTextEmail?.text.toString().isNotEmpty() && !binding?.editTextEmail?.text.toString().isBlank()) {

                form.email = binding?.editTextEmail?.text.toString()

            }

        } else {

            if (binding?.editTextMobilePhone?.text.toString().isNotEmpty() && !binding?.editTextMobilePhone?.text.toString().isBlank()) {

                var mobilePhone: String = binding?.editTextMobilePhone?.text.toString()

                // A number starting with zero is normalized when the first country code is selected

                val prefix = binding?.spinnerCountryCode?.selectedItemPosition == 0
                // Index 0 exists here because the enclosing check rejects empty text.
                val withZero = mobilePhone[0].toString() == "0"

                // With the first entry selected, "0812" becomes "812". A lone "0" is kept because
                // the length must exceed 1, and the other positions keep the zero.
                if (prefix && mobilePhone.length > 1 && withZero) {

                    // Assured the mobilePhone value starts with zero
                    mobilePhone = mobilePhone.substring(1)

                }

                // The stored number is the selected entry's value followed by the digits; for
                // example, value "+62" and "812" give "+62812".
                form.mobilePhone =

                    (countryCodeAdapter.items[binding?.spinnerCountryCode?.selectedItemPosition!!].value as String) + mobilePhone

            }

        }

        return form

    }

    /**
     * Puts the screen in email mode: it sets the flag, hides the phone row, shows the email field
     * and relabels the button to offer phone sign-in.
     */
    fun switchToMobilePhone() {

        activity.isSignIn = true

        binding?.linearLayoutSignInWithMobilePhone?.visibility = View.GONE
        binding?.editTextEmail?.visibility = View.VISIBLE

        binding?.buttonSignInSwitch?.text = activity.resources.getString(R.string.LABEL_SIGNINWITHMOBILEPHONE)

    }

    /**
     * Validates the email entry and registers it with the user service.
     */

    fun submitEmailSignIn() {

        // Shows the progress dialog that onResume prepared before the form is read.
        activity.dialogService.showDialogSafely(activity)

        userForm = collectUserForm()
        // The form is kept in userForm, so _modelUserForm exposes the submitted form afterwards.
        val signInfo = userForm.validateEmail(activity)

        if (signInfo.state == MessageType.Success) {

            // The listener gets a reference to this fragment along with the service result.
            activity._serviceUser.registerEmail(SignInResponseListener(this@SignInFragment), userForm)

        } else {

            // Shows the message returned by validation; the empty lambda adds no follow-up action.
            activity.showResponseDialog(signInfo) { }

        }

    }

    /**
     * Validates the mobile phone entry, prefixed with the selected country code,
     * and registers it with the user service.
     */

    fun submitMobileSignIn() {

        activity.dialogService.showDialogSafely(activity)

        userForm = collectUserForm()
        val signInfo = userForm.validateMobilePhone(activity)

        if (signInfo.state == MessageType.Success) {

            // Phone registration reports to SignInResponseHandler, a different receiver from the
            // one the email path uses.
            activity._serviceUser.registerMobilePhone(SignInResponseHandler(this@SignInFragment), userForm)

        } else {

            activity.showResponseDialog(signInfo) { }

        }

    }

    /**
     * Shows a ResponseModel with only messageContent set, using the email-token or the
     * mobile-phone-token dialog title according to the current mode.
     */
    fun showTokenDialog() {

        val response = ResponseModel()

        if (activity.isSignIn) {

            response.messageContent = activity.getString(R.string.FIELD_EMAILTOKEN_DIALOGTITLE)
            activity.showResponseDialog(response) { }

        } else {

            response.messageContent = activity.getString(R.string.FIELD_MOBILEPHONETOKEN_DIALOGTITLE)
            activity.showResponseDialog(response) { }

        }

    }

}
