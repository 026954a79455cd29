/*
 * Lets the user enter a new email address on a ChangeEmailActivity screen. onCreateView inflates
 * the layout and fills binding. onViewCreated keeps the host activity, shows the current address
 * and wires the action button to submitForm. onResume replaces the activity's dialog and refreshes
 * the field. submitForm validates a fresh UserModel, then either sends it to the activity's user
 * service or shows the result in a dialog.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import app.base.BaseFragment
import app.binding.EditTextImageButtonBinding
import app.enums.MessageType
import app.enums.VerificationStatus
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.ChangeEmailActivity
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R

class ChangeEmailFragment : BaseFragment() {
    /**
     * Stays null until onCreateView finds every required view, so the safe calls below do nothing
     * before then.
     */
    var binding: EditTextImageButtonBinding? = null
    lateinit var _activityChangeEmail: ChangeEmailActivity
    lateinit var _modelUserForm: UserModel

    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    val cache = mutableMapOf<Int, Any?>()

    override fun clearCache() {
        cache.clear()
    }

    @Suppress("SameParameterValue")
    private fun showEmail(model: UserModel) {
        // A Verified or Success address is never put in the field; the field keeps the example
        // hint so a new one is typed. Any other status puts the stored address in for editing. A
        // null or blank address also gets the hint.
        if (!model.email.isNullOrBlank() && !model.email.isNullOrEmpty()) {
            if ((model.emailStatus == VerificationStatus.Verified) || (model.emailStatus == VerificationStatus.Success)) {
                binding?.editText?.setHint(_activityChangeEmail.getString(R.string.TITLE_EXAMPLE_EMAIL))
            } else {
                binding?.editText?.setText(model.email)
            }
        } else {
            binding?.editText?.setHint(_activityChangeEmail.getString(R.string.TITLE_EXAMPLE_EMAIL))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Looks up the text field, action button and close button in that order. The close button
        // must exist but is not kept in binding. A root that is not a RelativeLayout makes the
        // cast throw.
        val v = inflater.inflate(R.layout.fragment_changeemail1, null, false)
        // Id of the view looked up last; reported when that view is missing
        var id = R.id.editTextEmailNew
        val editText = v.findViewById<EditText>(id)
        if (editText != null) {
            id = R.id.imageButtonChangeEmail1
            val actionButton = v.findViewById<ImageButton>(id)
            if (actionButton != null) {
                id = R.id.imageButtonCloseChangeEmail1
                if (v.findViewById<ImageButton>(id) != null) {
                    val main = v as RelativeLayout
                    binding = EditTextImageButtonBinding(
                        main,
                        editText,
                        actionButton
                    )
                    return main
                }
            }
        }
        // Reached only when a lookup returned null, so id names that view; for example, a missing
        // action button reports imageButtonChangeEmail1.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Each resume gives the activity a new hidden Dialog; submitForm later shows whichever
        // dialogService the activity holds.
        _activityChangeEmail.dialogService = Dialog(_activityChangeEmail)
        _activityChangeEmail.dialogService.hideDialogOnUiThread(_activityChangeEmail)
        showEmail(_activityChangeEmail.userModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before onResume runs, which reads this lateinit field.
        _activityChangeEmail = getActivity() as ChangeEmailActivity
        showEmail(_activityChangeEmail.userModel)
        binding?.actionButton?.setOnClickWithCallback {
            submitForm()
        }
    }

    fun submitForm() {
        _activityChangeEmail.dialogService.showDialogSafely(_activityChangeEmail)
        _modelUserForm = UserModel()
        _modelUserForm.email = _activityChangeEmail.userModel.email
        _modelUserForm.emailNew = binding?.editText?.text.toString()
        val email = _modelUserForm.email
        // An empty or blank current email selects validateEmail; any other value selects
        // validateEmailChange.
        val ut = if (email.isNullOrEmpty() || _modelUserForm.email.isNullOrBlank()) {
            _modelUserForm.validateEmail(_activityChangeEmail, _activityChangeEmail.userModel)
        } else {
            _modelUserForm.validateEmailChange(_activityChangeEmail, _activityChangeEmail.userModel)
        }
        // Only a Success state sends the form to updateEmail, with ChangeEmailCallback holding
        // this fragment for the reply.
        if (ut.state == MessageType.Success) {
            _activityChangeEmail._serviceUser.updateEmail(ChangeEmailCallback(this), _modelUserForm)
        } else {
            _activityChangeEmail.showResponseDialog(ut, EmailChangeErrorAction)
        }
    }

    /**
     * No-op action for the validation dialog.
     */
    object EmailChangeErrorAction: () -> Unit {
        override fun invoke() {

        }
    }
}
