/*
 * Collects a birth date during sign-up from a year text field and from month and day spinners,
 * then validates it and sends it to the activity's account service. onCreateView builds the
 * SpinnerFormBinding by hand. onViewCreated sets _activitySignUp and both adapters, and onResume
 * and loadDays depend on them, so they work only after that step. loadDays keeps the day list in
 * step with the month and year, and it is called from the month listener, the year watcher and
 * onResume. The done button runs submitForm, which builds a year-month-day string, validates it
 * and posts a cloned model together with SignUpResponseHandler.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Spinner
import app.adapter.GenericSpinnerAdapter
import app.adapter.SpinnerItem
import app.base.BaseFragment
import app.binding.SpinnerFormBinding
import app.enums.IntlMonth
import app.enums.MessageType
import app.ui2.PhoneUtils.DaysInMonthBuilder
import app.ui2.getSupportedLocale
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R
import java.util.Calendar

class SignUpBirthdayFragment : BaseFragment() {

    /**
     * Stays null unless all four required child views were found.
     */
    var binding: SpinnerFormBinding? = null
    lateinit var _activitySignUp: SignUpActivity
    /**
     * Replaced by every loadDays call with a digit-only year, even when the new list is empty.
     */
    var dayNumbers = ArrayList<Int>()
    /**
     * Both adapters are created in onViewCreated, so calling loadDays or submitForm earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _adapterSpinnerDateMonth: GenericSpinnerAdapter<IntlMonth>
    lateinit var _adapterSpinnerDateDay: GenericSpinnerAdapter<Int>
    lateinit var _modelUserForm: UserModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup2, null, false)
        // id of the view reported when a required child is missing
        var missingId = R.id.editTextDateYearSignUp2
        val editTextDateYearSignUp2: EditText? = view.findViewById(R.id.editTextDateYearSignUp2)
        // Before each lookup, missingId is moved to the next id, so the exception names the first
        // view that was not found.
        if (editTextDateYearSignUp2 != null) {
            missingId = R.id.imageButtonDoneSignUp2
            val imageButtonDoneSignUp2: ImageButton? = view.findViewById(R.id.imageButtonDoneSignUp2)
            if (imageButtonDoneSignUp2 != null) {
                missingId = R.id.spinnerDateDaySignUp2
                val spinnerDateDaySignUp2: Spinner? = view.findViewById(R.id.spinnerDateDaySignUp2)
                if (spinnerDateDaySignUp2 != null) {
                    missingId = R.id.spinnerDateMonthSignUp2
                    val spinnerDateMonthSignUp2: Spinner? = view.findViewById(R.id.spinnerDateMonthSignUp2)
                    if (spinnerDateMonthSignUp2 != null) {
                        // Throws ClassCastException if the layout root is not a RelativeLayout.
                        val rootView = view as RelativeLayout
                        binding = SpinnerFormBinding(rootView, editTextDateYearSignUp2, imageButtonDoneSignUp2, spinnerDateDaySignUp2, spinnerDateMonthSignUp2)
                        return rootView
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume gives the activity a new dialogService and hides it at once.
        _activitySignUp.dialogService = Dialog(_activitySignUp)
        _activitySignUp.dialogService.hideDialogOnUiThread(_activitySignUp)

        val userModel = _activitySignUp.userModel
        // Without a stored birth date, the fields keep their current values.
        if (userModel.birthDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = userModel.birthDate!!
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based (January = 0) and is used directly as the month spinner
            // position.
            val month = calendar.get(Calendar.MONTH)
            binding?.editText?.setText(year.toString())
            binding?.secondSpinner?.setSelection(month, true)
            // The days are rebuilt for the restored month and year before the day is selected, so
            // the position comes from the matching list and not the previous one.
            loadDays(binding!!.secondSpinner.selectedItemPosition, year.toString())
            // DAY_OF_MONTH is 1-based, so the 15th selects position 14.
            binding?.firstSpinner?.setSelection(day - 1, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _activitySignUp = activity as SignUpActivity
        var year = "1900".toInt()
        // Before any input, the day list is built for position 1 and year 1900.
        dayNumbers = DaysInMonthBuilder.daysOfMonth(1, year)
        _adapterSpinnerDateMonth = GenericSpinnerAdapter<IntlMonth>(requireContext())

        if (IntlMonth::class == IntlMonth::class) {
            // Each IntlMonth constant becomes one item in declaration order, labelled with its
            // intMonthWord string. That order gives the positions used by the onResume restore and
            // by submitForm.
            IntlMonth.values().toList().forEach { month ->
                _adapterSpinnerDateMonth.items.add(SpinnerItem(month, _adapterSpinnerDateMonth.context.getString(month.intMonthWord)))
            }
            _adapterSpinnerDateMonth.notifyDataSetChanged()
        }

        _adapterSpinnerDateDay = GenericSpinnerAdapter<Int>(requireContext())
        // An empty initial list leaves the day adapter with no items.
        if (dayNumbers.isNotEmpty()) {
            _adapterSpinnerDateDay.items.clear()
            dayNumbers.forEach { day -> _adapterSpinnerDateDay.items.add(SpinnerItem(day, day.toString())) }
            _adapterSpinnerDateDay.notifyDataSetChanged()
        }

        binding?.secondSpinner?.adapter = _adapterSpinnerDateMonth
        // A month change rebuilds the days for the new position. For example, with an empty year
        // field this calls loadDays(position, "1900").
        binding?.secondSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var year = binding?.editText?.text.toString()
                if (year.isBlank() || year.isEmpty())
                    year = "1900"
                loadDays(position, year)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding?.firstSpinner?.adapter = _adapterSpinnerDateDay
        // A day selection needs no reaction, because submitForm reads selectedItemPosition
        // directly.
        binding?.firstSpinner?.onItemSelectedListener = EmptyItemSelectedListener()

        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Days are rebuilt only when the text is exactly 4 characters long; other lengths
                // leave the list as it is.
                if (s != null && s.length == 4) loadDays(binding!!.secondSpinner.selectedItemPosition, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding?.button?.setOnClickWithCallback { submitForm(this) }
    }

    fun submitForm(fragment: SignUpBirthdayFragment) {
        val activity = fragment._activitySignUp
        // The dialog is shown before validation, on both outcomes.
        activity.dialogService.showDialogSafely(activity)
        val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        val model = UserModel()
        // A blank year falls back to 1900, the same as in the month listener.
        var year = fragment.binding?.editText?.text.toString()
        if (year.isEmpty() || year.isBlank())
            year = "1900"
        model.userId = activity.userModel.userId
        // For example, year 1990, a month whose stringMonthNumber is s and day label 7 give
        // "1990-s-7". The day part uses the spinner label, so it is not zero-padded.
        model.setBirthday(year + '-' + fragment._adapterSpinnerDateMonth.items[fragment.binding!!.secondSpinner.selectedItemPosition].value.stringMonthNumber + '-' + fragment._adapterSpinnerDateDay.items[fragment.binding!!.firstSpinner.selectedItemPosition].label)
        fragment._modelUserForm = model
        val result = model.validateBirthday(activity)

        // Only a Success state sends the request. Any other state shows the result in a response
        // dialog.
        if (result.state == MessageType.Success) {
            val service = activity.serviceAccount
            val handler = SignUpResponseHandler(fragment)
            val userForm = fragment._modelUserForm
            // The locale is set on the form model before cloning, so the clone carries it.
            userForm.locale = getSupportedLocale(String())
            val modelUserClone = userForm.cloneModel(service._GSON)
            // Identifiers are cleared on the clone only, and _modelUserForm keeps its own.
            modelUserClone.clearIdentifiers()
            val body = service._GSON.toJson(modelUserClone)
            service.callService(handler, body, "https://user.api.signup.example:2053/User/registerBirthday")
        } else {
            // The dialog callback does nothing.
            activity.showResponseDialog(result) {}
        }
    }

    /**
     * Listener that ignores every selection event.
     */
    class EmptyItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Rebuilds the day spinner for a month position and year string. A year with non-digit
     * characters, such as "19a0", returns early and leaves everything unchanged.
     */
    fun loadDays(position: Int, stringYear: String) {
        if (!TextUtils.isDigitsOnly(stringYear)) return
        val days = DaysInMonthBuilder.daysOfMonth(position, stringYear.toInt())
        dayNumbers = days
        val adapter = _adapterSpinnerDateDay
        // An empty result keeps the previous adapter items on screen, although dayNumbers now
        // holds the empty list.
        if (!days.isEmpty()) {
            adapter.items.clear()
            days.forEach { day -> adapter.items.add(SpinnerItem(day, day.toString())) }
            adapter.notifyDataSetChanged()
        }
        _adapterSpinnerDateDay.notifyDataSetChanged()
    }
}
