/*
 * Shows the sign-up step where the user picks the languages they speak, split into traditional and
 * regular lists. Once the view exists, it asks the activity's seeker service for all speaking
 * languages and passes it a lambda that splits the result and builds one adapter per list. The
 * adapters are then attached on the UI thread. The done button validates the seeker's selected
 * languages and either sends them as an update or shows the validation response. It relies on the
 * hosting activity being a SignUpActivity and shares that activity's dialog service.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SpeakingLanguageAdapter
import app.base.BaseFragment
import app.binding.SearchBarBinding
import app.enums.CultureType
import app.enums.MessageType
import app.ui2.hideDialogOnUiThread
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Fragments.SpeakingLanguageCallback
import com.briroza.kenalan.Models.SeekerSpeakingModel
import com.briroza.kenalan.R
import android.widget.RelativeLayout
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SpeakingModel

class SpeakingLanguageFragment: BaseFragment() {

    var binding: SearchBarBinding? = null

    lateinit var signUpActivity: SignUpActivity
    var traditionalAdapter: SpeakingLanguageAdapter? = null
    var regularAdapter: SpeakingLanguageAdapter? = null
    var speakingLanguages: List<SpeakingModel> = ArrayList()
    val selectedLanguages = ArrayList<SeekerSpeakingModel>()

    companion object {
        const val defaultLanguageIndex = 0
        // The list is wrapped in a fresh SeekerModel only so its validation can run; the update is
        // sent only when validation returns Success.
        fun saveSpeakingLanguages(sl: SpeakingLanguageFragment, sp: MutableList<SeekerSpeakingModel>?) {
            sl.signUpActivity.dialogService.showDialogSafely(sl.signUpActivity)
            val s = SeekerModel().apply { listModelSeekerSpeaking = sp }
            val mr = s.validateSpeakingLanguages(sl.signUpActivity)
            if (mr.state == MessageType.Success) {
                sl.signUpActivity.serviceSeeker.updateSpeakingLanguage(SpeakingResultHandler(sl, sp), sp)
            } else {
                sl.signUpActivity.showResponseDialog(mr, ::ResetNoOpAction)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root cast assumes the layout's top element is a
        // RelativeLayout; requireViewById throws if any of the three ids is missing.
        val root = inflater.inflate(R.layout.fragment_signup6, null, false) as RelativeLayout
        val viewBinding = SearchBarBinding(root, root.requireViewById(R.id.imageButtonDoneSignUp6), root.requireViewById(R.id.recyclerViewTraditional), root.requireViewById(R.id.recyclerViewRegular))
        binding = viewBinding

        return root
    }

    override fun onResume() {
        super.onResume()
        // Each resume swaps in a new Dialog, so later show and hide calls act on this instance
        // rather than any earlier one.
        signUpActivity.dialogService = Dialog(signUpActivity)
        signUpActivity.dialogService.hideDialogOnUiThread(signUpActivity)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit property is assigned here, before the click handler or the language
        // callback can read it.
        signUpActivity = activity as SignUpActivity

        binding?.button?.let { button ->
            button.setOnClickWithCallback { saveSpeakingLanguages(this, signUpActivity.seekerModel.listModelSeekerSpeaking) }
        }

        var getSpeakingLanguages: (List<SpeakingModel>) -> Unit = { sl ->
            var rl = ArrayList<SpeakingModel>()
            var tl = ArrayList<SpeakingModel>()

            for (l: SpeakingModel in sl) {
                // Every type other than Regular falls to the traditional list, so types Regular,
                // Traditional, Regular give two regular entries and one traditional.
                if (l.speakingLanguageType == CultureType.Regular) {
                    rl.add(l)
                    continue
                }

                tl.add(l)
            }

            traditionalAdapter = SpeakingLanguageAdapter(tl, SpeakingListener(this))
            regularAdapter = SpeakingLanguageAdapter(rl, SpeakingResponseHandler(this))
            signUpActivity.runOnUiThread { runOnMainLooper(this) }
        }

        // The lambda runs only when the service delivers the language list, so both adapters stay
        // null until then.
        signUpActivity.serviceSeeker.selectSpeakingLanguage(SpeakingLanguageCallback(this, getSpeakingLanguages))
    }
}

// Attaches the loaded adapters to their lists and hides the loading dialog.
private fun runOnMainLooper(sp: SpeakingLanguageFragment) {
    // The content view gets the traditional adapter and the list view gets the regular one; both
    // casts throw if those views are not RecyclerViews.
    sp.binding?.apply {
        (content as RecyclerView).layoutManager = LinearLayoutManager(sp.signUpActivity)
        (content as RecyclerView).adapter = sp.traditionalAdapter
        (list as RecyclerView).layoutManager = LinearLayoutManager(sp.signUpActivity)
        (list as RecyclerView).adapter = sp.regularAdapter
        sp.signUpActivity.dialogService.hide()
    }
}

/**
 * Passed as the action for the validation-failure dialog, so closing that dialog triggers nothing
 * further.
 */
private fun ResetNoOpAction() {}
