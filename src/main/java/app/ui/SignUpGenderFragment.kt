/*
 * Sign-up step where the user picks a gender and sends it to the server. onCreateView inflates the
 * layout and binds six views, throwing if any is missing. onViewCreated stores the hosting
 * SignUpActivity and wires the two gender rows and the done button, which calls registerUser.
 * registerUser shows the activity's dialog and builds a form from the activity's first name and
 * genderType. It stops with a response dialog if validation fails, and otherwise posts the form as
 * JSON with a locale and no identifiers. The activity field is set in onViewCreated, which must
 * run before onResume or either registration method.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import app.binding.FragmentBinding
import app.callbacks.CardActionClickListener
import app.callbacks.MultiActionClickListener
import app.enums.MessageType
import app.enums.Sex
import app.ui2.getSupportedLocale
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import views.ViewFinder
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R

class SignUpGenderFragment : BaseFragment() {

    /**
     * Set in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: SignUpActivity
    /**
     * Holds the last form built by registerUser, even one that failed validation.
     */
    lateinit var userForm: UserModel
    val _activitySignUp get() = activity
    val _modelUserForm get() = userForm

    val fragmentCache = mutableMapOf<Any, Any>()
    @JvmField var binding: FragmentBinding? = null
    /**
     * Copied into the form by registerUser as is, so it may still be null when validation runs.
     */
    @JvmField var genderType: Sex? = null

    fun registerUser() {
        activity.dialogService.showDialogSafely(activity)

        val userModel = UserModel(
        ).apply {
            firstName = activity.userModel.firstName
            gender = genderType
        }.also {
            // Stored before validation, so userForm keeps the attempt even when it is rejected.
            userForm = it
            val response = it.validateGender(activity)
            // Any state other than Success shows the response and returns from registerUser
            // itself, because also is inline, so no request is sent.
            if (response.state != MessageType.Success) {
                activity.showResponseDialog(response) {}
                return
            }
        }

        activity.serviceAccount.apply {
            val handler = SignUpResponseListener(this@SignUpGenderFragment)
            // apply writes the locale into userForm before cloneModel is called, so the stored
            // form carries it as well.
            val signUpForm = userForm.apply {
                locale = getSupportedLocale(String())
            }.cloneModel(_GSON)
            // Identifiers are cleared on the object returned by cloneModel, which is then
            // serialized with the same Gson instance.
            signUpForm.clearIdentifiers()
            val jsonForm = _GSON.toJson(signUpForm)
            callService(
                handler,
                jsonForm,
                "https://user.api.example:2053/User/registerGender"
            )
        }
    }

    /**
     * Wraps the activity's current user in a new SeekerModel and sends it to the seeker service,
     * without the validation step that registerUser runs.
     */
    fun registerSeeker() {
        activity.dialogService.showDialogSafely(activity)

        SeekerModel().also {
            it.modelUser = activity.userModel

            it.clearIdentifiers()
        }.also {
            activity.serviceSeeker.registerUser(
                SignUpResponseHandler2(this),
                it
            )
        }
    }

    override fun clearCache() {
        fragmentCache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's type decides the cast below and must be a
        // RelativeLayout.
        val view = inflater.inflate(
            R.layout.fragment_signup3,
            null,
            false
        )

        // Id of the view being looked up, reported if it is missing
        var missingViewId = R.id.imageButtonDoneSignUp3
        // Lookups run in a fixed order, and missingViewId is set before each one. For example, if
        // the male row is absent, the exception names linearLayoutSelectGenderMale.
        val doneButton = ViewFinder.findChildViewById(R.id.imageButtonDoneSignUp3, view) as ImageButton?
        if (doneButton != null) {
            missingViewId = R.id.linearLayoutSelectGenderFemale
            val femaleLayout = ViewFinder.findChildViewById(R.id.linearLayoutSelectGenderFemale, view) as LinearLayout?
            if (femaleLayout != null) {
                missingViewId = R.id.linearLayoutSelectGenderMale
                val linearLayoutSelectGenderMale = ViewFinder.findChildViewById(R.id.linearLayoutSelectGenderMale, view) as LinearLayout?
                if (linearLayoutSelectGenderMale != null) {
                    missingViewId = R.id.textViewSelectGenderFemale
                    val textViewSelectGenderFemale = ViewFinder.findChildViewById(R.id.textViewSelectGenderFemale, view) as TextView?
                    if (textViewSelectGenderFemale != null) {
                        missingViewId = R.id.textViewSelectGenderMale
                        val textViewSelectGenderMale = ViewFinder.findChildViewById(R.id.textViewSelectGenderMale, view) as TextView?
                        if (textViewSelectGenderMale != null) {
                            val rootLayout = view as RelativeLayout
                            binding = FragmentBinding(
                                rootLayout,
                                doneButton,
                                femaleLayout,
                                linearLayoutSelectGenderMale,
                                textViewSelectGenderFemale,
                                textViewSelectGenderMale
                            )

                            return rootLayout
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached entries are dropped together with the view.
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        activity.apply {
            // Each resume replaces the activity's dialogService with a new Dialog, and
            // hideDialogOnUiThread is then called on it.
            dialogService = Dialog(this)
            dialogService.hideDialogOnUiThread(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host is not a SignUpActivity. registerUser,
        // registerSeeker and onResume all read this field.
        activity = getActivity() as SignUpActivity

        // The two gender rows get different listener classes, with codes 2 and 1, and each
        // receives this fragment.
        binding?.maleLayout?.setOnClickListener(
            MultiActionClickListener(this, 2)
        )
        binding?.femaleLayout?.setOnClickListener(
            CardActionClickListener(this, 1)
        )
        binding?.doneButton?.setOnClickWithCallback {
            registerUser()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
