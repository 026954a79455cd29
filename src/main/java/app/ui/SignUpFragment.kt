/*
 * Builds the sign-up name screen: it inflates the layout, binds the two name fields, the done
 * button and the agreement text, and fails fast if any of them is absent. onViewCreated takes the
 * host SignUpActivity, composes the agreement sentence from two bold labels made clickable, and
 * sends done-button taps to submitSignUp. onResume gives the activity a fresh hidden dialog and
 * refills the name fields from the activity's userModel. submitSignUp shows that dialog, builds a
 * new UserModel from the fields, validates it, and then either posts it as JSON to the remote
 * service or shows the validation result. The lifecycle order matters: activitySignUp is set in
 * onViewCreated, and the dialog is created in onResume, before any submit can use them.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import app.binding.NameFieldsBinding
import app.callbacks.CardDetailClickListener
import app.callbacks.LegalClickListener
import app.enums.MessageType
import app.ui2.generateToken
import app.ui2.hideDialogOnUiThread
import app.ui2.setClickableSpans
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import views.ViewFinder
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R

class SignUpFragment:BaseFragment(){

    companion object{
        /**
         * Start offset for the bold spans, so each span begins at the first character of its
         * label.
         */
        const val DEFAULT_VALUE=0
    }

    /**
     * Null until onCreateView finds all four views, so every later access goes through safe calls.
     */
    private var binding:NameFieldsBinding ?=null
    /**
     * Assigned in onViewCreated. onResume and submitSignUp read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activitySignUp:SignUpActivity
    /**
     * Written only by submitSignUp, each time with a newly built model.
     */
    lateinit var modelUserForm:UserModel
    /**
     * Created once per fragment instance; its URI is filled in by onViewCreated before any click
     * can start it.
     */
    private val termsIntent= Intent(Intent.ACTION_VIEW)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view= inflater.inflate(R.layout.fragment_signup1,null,false)
        // Holds the ID currently being looked up, so the exception names the first view that is
        // missing. For example, if the last-name field is absent, the message reports
        // editTextLastNameSignUp1.
        var missingId = R.id.editTextFirstNameSignUp1
        val firstEdit = ViewFinder.findChildViewById(R.id.editTextFirstNameSignUp1, view) as EditText?
        if (firstEdit != null) {
            missingId = R.id.editTextLastNameSignUp1
            val secondEdit = ViewFinder.findChildViewById(R.id.editTextLastNameSignUp1, view) as EditText?
            if (secondEdit != null) {
                missingId = R.id.imageButtonDoneSignUp1
                val doneButton = ViewFinder.findChildViewById(R.id.imageButtonDoneSignUp1, view) as ImageButton?
                if (doneButton != null) {
                    missingId = R.id.textViewAgreementUserGeneratedContent
                    val agreementText = ViewFinder.findChildViewById(R.id.textViewAgreementUserGeneratedContent, view) as TextView?
                    if (agreementText != null) {
                        // Assumes the inflated root is a RelativeLayout; any other root type
                        // throws ClassCastException here.
                        val layout = view as RelativeLayout
                        binding = NameFieldsBinding(layout, firstEdit, secondEdit, doneButton, agreementText)
                        return layout
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a SignUpActivity, or this cast throws.
        activitySignUp=activity as SignUpActivity
        termsIntent.data= Uri.parse("https://www.service.example/tou")

        val toastAgreement1= requireActivity().getString(R.string.LABEL_PRIVACY_POLICY)
        val toastAgreement2= requireActivity().getString(R.string.LABEL_TERMSOFUSE)
        val toastAgreement1Spannable= SpannableStringBuilder(requireActivity().getString(R.string.LABEL_PRIVACY_POLICY))
        // The span runs from 0 to the label's length, so it covers the whole label.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unbolded.
        toastAgreement1Spannable.setSpan(StyleSpan(Typeface.BOLD),DEFAULT_VALUE,toastAgreement1.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val toastAgreement2Spannable= SpannableStringBuilder(toastAgreement2)
        toastAgreement2Spannable.setSpan(StyleSpan(Typeface.BOLD),DEFAULT_VALUE,toastAgreement2.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The policy format string receives the two spannable labels as its arguments.
        binding?.textView?.text= requireActivity().getString(R.string.LABEL_SIGNIN_POLICY,
            toastAgreement1Spannable, toastAgreement2Spannable)

        // Each label text is paired with its click listener, so a tap on that label in the
        // sentence goes to the paired handler.
        binding?.textView?.let { setClickableSpans(it,
            toastAgreement1 to CardDetailClickListener(this,1),
            toastAgreement2 to LegalClickListener(this,3))}
        binding?.firstEdit?.isSingleLine = true
        binding?.secondEdit?.isSingleLine = true

        // A tap on the done button starts the submit flow.
        binding?.button?.let { it.setOnClickWithCallback {submitSignUp()} }
        binding?.textView?.let { it.setOnClickWithCallback {
            startActivity(termsIntent) } }
    }

    override fun onResume() {
        super.onResume()
        // A new Dialog replaces the activity's dialogService on every resume and is hidden at
        // once; submitSignUp later shows this same instance.
        activitySignUp.dialogService= Dialog(activitySignUp)
        hideDialogOnUiThread(activitySignUp.dialogService, activitySignUp)
        // The name fields are reset from the activity's model on every resume, which overwrites
        // any edits not yet saved to it.
        val model = activitySignUp.userModel
        binding?.firstEdit?.setText(model.firstName)
        binding?.secondEdit?.setText(model.lastName)
    }

    /**
     * Runs on each done tap. It shows the progress dialog first, then either posts the names or
     * shows the validation result.
     */
    fun submitSignUp() {
        showDialogSafely(activitySignUp.dialogService, activitySignUp)
        val deviceId = Settings.Secure.getString(activitySignUp.contentResolver, Settings.Secure.ANDROID_ID)
        // The new model carries only the userId and the two names, not the other fields of the
        // activity's model.
        val filterModel =UserModel()

        filterModel.userId = activitySignUp.userModel.userId
        filterModel.firstName = binding?.firstEdit?.text.toString()
        filterModel.lastName = binding?.secondEdit?.text.toString()
        modelUserForm=filterModel
        // Only a result in the Success state continues to the network call; every other state
        // shows a response dialog.
        val validateResult=filterModel.validateName(activitySignUp)
        if(validateResult.state== MessageType.Success){
            val serviceAccount = activitySignUp.serviceAccount
            val responseHandler = SignUpSubmitResponseHandler(this)
            // The token is set before cloning, so the serialized copy includes it.
            modelUserForm.token = generateToken(String())
            val modelUserClone = modelUserForm.cloneModel(serviceAccount._GSON)
            // Identifiers are cleared on the object returned by cloneModel, which is the one
            // serialized; modelUserForm is not touched here.
            modelUserClone.clearIdentifiers()
            val userJson = serviceAccount._GSON.toJson(modelUserClone)
            // SignUpSubmitResponseHandler holds this fragment and receives the service's response.
            serviceAccount.callService(responseHandler, userJson,
                "https://user.api.service.example:2053/User/registerName")
        }else{
            activitySignUp.showResponseDialog(validateResult) {}
        }
    }
}
