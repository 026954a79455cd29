/*
 * Collects a new mobile number from a country-code spinner and a text field and sends it through
 * the host ChangeMobilePhoneActivity. onCreateView binds the views. onViewCreated fills the
 * spinner and wires the button and selection listener. onResume, which runs after both, prefills
 * the form from the activity's user model. submit builds a fresh UserModel, validates it, then
 * either calls the user service or shows the validation message.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Spinner
import app.adapter.GenericSpinnerAdapter
import app.base.BaseFragment
import app.binding.SearchBarBinding
import app.enums.LanguageOptions
import app.enums.MessageType
import app.enums.VerificationStatus
import app.adapter.SpinnerItem
import app.ui2.PhoneUtils
import views.ViewFinder
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.ChangeMobilePhoneActivity
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R

class ChangeMobilePhoneFragment2 : BaseFragment() {

    private var binding: SearchBarBinding? = null
    lateinit var _activityChangeMobilePhone: ChangeMobilePhoneActivity
    lateinit var _modelUserForm: UserModel
    private lateinit var _adapterSpinnerCountryCode: GenericSpinnerAdapter<String>
    private lateinit var _arrayStringCountryCode: ArrayList<String>
    /**
     * Keyed store emptied by clearCache, which onDestroyView calls so nothing in it outlives the
     * view.
     */
    private val cache: MutableMap<Any, Any> = mutableMapOf()
    private val hintFormatter = PhoneUtils

    //region Lifecycle

    override fun clearCache() {
        cache.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching to the container. Each required child is looked up, and a
        // missing one throws NullPointerException naming its resource, so the binding is built
        // only when all three exist. The root must be a RelativeLayout or the cast fails.
        val root = inflater.inflate(R.layout.fragment_changemobilephone1, null as ViewGroup?, false)
        val contentEditText = ViewFinder.findChildViewById(R.id.editTextMobilePhoneNew, root) as EditText?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.editTextMobilePhoneNew)}")
        val changeMobilePhoneButton = ViewFinder.findChildViewById(R.id.imageButtonChange, root) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imageButtonChange)}")
        val rootLayout = root as RelativeLayout
        val listSpinner = ViewFinder.findChildViewById(R.id.spinnerCountryCode, root) as Spinner?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.spinnerCountryCode)}")

        binding = SearchBarBinding(
            contentEditText,
            changeMobilePhoneButton,
            rootLayout,
            listSpinner
        )

        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // A new Dialog replaces the activity's dialogService on every resume and is hidden at
        // once; submit later shows this same instance.
        this._activityChangeMobilePhone.dialogService = Dialog(this._activityChangeMobilePhone)
        this._activityChangeMobilePhone.dialogService.hideDialogOnUiThread(this._activityChangeMobilePhone)
        val userModel = this._activityChangeMobilePhone.userModel
        // Returns early only when the stored number is null or empty; a number of spaces still
        // reaches the matching loop.
        if (userModel.getMobilePhone().isNullOrBlank() && userModel.getMobilePhone().isNullOrEmpty()) {
            return
        }
        // 1-based position of the matching country code, 0 when none matches
        var selectedCodeIndex = 0
        // Compares the number's first lastIndex characters with the code minus its first
        // character. For a code "+62", lastIndex is 2 and both sides must equal "62", so "628123"
        // matches; the first match wins.
        for ((index, countryCode) in _arrayStringCountryCode.withIndex()) {
            if (userModel.getMobilePhone()!!.substring(0, countryCode.lastIndex) == countryCode.substring(1)) {
                selectedCodeIndex = index + 1
                break
            }
        }
        val verificationStatus = userModel.getVerificationStatusData()
        if (verificationStatus == VerificationStatus.Verified && verificationStatus == VerificationStatus.Success) {
            return
        }
        // With a match, the spinner selects that code and the field gets the rest of the number,
        // e.g. "628123".substring(2) gives "8123"; otherwise the whole number goes into the field.
        if (selectedCodeIndex != 0) {
            (binding?.list as Spinner?)?.setSelection(selectedCodeIndex - 1)
            (binding?.content as EditText?)?.setText(userModel.getMobilePhone()!!.substring(_arrayStringCountryCode[selectedCodeIndex - 1].lastIndex))
        } else {
            (binding?.content as EditText?)?.setText(userModel.getMobilePhone())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless the host is ChangeMobilePhoneActivity; these fields must be set
        // here before onResume reads them.
        _activityChangeMobilePhone = this.getActivity() as ChangeMobilePhoneActivity
        _arrayStringCountryCode = LanguageOptions.countryCodes
        _adapterSpinnerCountryCode = GenericSpinnerAdapter(requireContext())
        if (_arrayStringCountryCode.isNotEmpty()) {
            for (code in _arrayStringCountryCode) {
                // Each item pairs the code without its first character with the full code; the
                // listener reads the item's label and submit its value.
                _adapterSpinnerCountryCode.items.add(SpinnerItem(code.substring(1), code))
            }
            _adapterSpinnerCountryCode.notifyDataSetChanged()
        }

        val submitButton = binding?.button
        if (submitButton != null) {
            val submitHandler = { _: View -> submit() }
            submitButton.setOnClickWithCallback(submitHandler)
        }

        val countrySpinner = binding?.list as Spinner?
        if (countrySpinner != null) {
            countrySpinner.setAdapter(_adapterSpinnerCountryCode)
        }

        val countrySpinnerListener = binding?.list as Spinner?
        if (countrySpinnerListener != null) {
            countrySpinnerListener.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                // On each selection the field's hint is fetched from PhoneUtils for the chosen
                // item's label, so the hint follows the country.
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    val selectedCode = _adapterSpinnerCountryCode.items[position].label
                    val hintText = (binding?.content as EditText?)
                    if (hintText != null) {
                        hintText.hint = hintFormatter.getPhoneNumberHint(this@ChangeMobilePhoneFragment2._activityChangeMobilePhone, selectedCode)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        }
    }

    //endregion

    //region Form Logic

    fun submit() {
        _activityChangeMobilePhone.dialogService.showDialogSafely(_activityChangeMobilePhone)
        val model = UserModel()

        var phoneInput = (binding?.content as EditText?)?.text.toString()
        // True for any non-empty input; for an empty field the model gets no owner ID or number
        // and validation decides.
        if (!phoneInput.isEmpty() || !phoneInput.isBlank()) {
            val isFirstCountryCode = (binding?.list as Spinner?)?.getSelectedItemPosition() == 0
            // Only with the first spinner entry selected is a leading zero dropped, and only when
            // more characters follow: "08123" becomes "8123", while "0" stays.
            if (isFirstCountryCode && phoneInput.length > 1 && phoneInput[0].toString() == "0") {
                phoneInput = phoneInput.substring(1)
            }

            model.setOwnerId(_activityChangeMobilePhone.userModel.getUserId())
            val selectedCountryCode = (binding?.list as Spinner?)?.getSelectedItemPosition()
            val countryCode = if (selectedCountryCode != null) {
                _adapterSpinnerCountryCode.items[selectedCountryCode].value
            } else {
                null
            }
            // The full number is the selected item's value with the typed digits appended.
            model.setFullPhoneNumber("${countryCode as String}$phoneInput")
        }

        _modelUserForm = model
        // A Success state passes the model to updateMobilePhone with a handler bound to this
        // fragment; any other state shows the validation message with a no-op action.
        val validation = _modelUserForm.validateMobilePhone(_activityChangeMobilePhone)

        if (validation.getState() == MessageType.Success) {
            _activityChangeMobilePhone._serviceUser.updateMobilePhone(ChangeMobilePhoneResponseHandler(this), _modelUserForm)
        } else {
            _activityChangeMobilePhone.showResponseDialog(validation, NoOpAction4)
        }
    }

    //endregion
}
