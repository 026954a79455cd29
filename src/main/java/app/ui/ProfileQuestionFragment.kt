/*
 * Shows the list of profile questions hosted by ProfileQuestionActivity. onCreateView inflates the
 * layout, looks up three required child views in turn and builds the binding. If any of them is
 * missing, it throws with that view's resource name. onViewCreated and loadQuestions both ask the
 * activity to load questions, then build an adapter wired to a ProfileQuestionSelectionListener
 * and install it on the UI thread, scrolled to the first row. submitAnswers shows the activity's
 * dialog and posts the answers as JSON through the seeker service with a ProfileQuestionCallback.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProfileQuestionAdapter
import app.ui2.showDialogSafely
import app.binding.FragmentProfileQuestion1Binding
import com.briroza.kenalan.Activities.ProfileQuestionActivity
import com.briroza.kenalan.Models.SeekerProfileAnswerModel
import com.briroza.kenalan.R
import views.ViewFinder

class ProfileQuestionFragment : Fragment() {

    @JvmField var binding: FragmentProfileQuestion1Binding? = null
    var profileQuestionActivity: ProfileQuestionActivity? = null
    /**
     * Emptied whenever the view is destroyed.
     */
    val answerCache = LinkedHashMap<Any, Any>()

    @JvmField var adapter: ProfileQuestionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile_question1, null, false)
        // id always holds the view currently being looked up. If layoutProfileQuestion is absent,
        // for example, the exception names that view and not the image view.
        var id = R.id.imageViewProfileQuestion
        val imageViewProfileQuestion = ViewFinder.findChildViewById(id, view) as ImageView?
        if (imageViewProfileQuestion != null) {
            id = R.id.layoutProfileQuestion
            val layoutProfileQuestion = ViewFinder.findChildViewById(id, view) as LinearLayout?
            if (layoutProfileQuestion != null) {
                id = R.id.recyclerViewProfileQuestionGeneral
                val recyclerViewProfileQuestionGeneral = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (recyclerViewProfileQuestionGeneral != null) {
                    // The inflated root must be a RelativeLayout for this cast to succeed.
                    binding = FragmentProfileQuestion1Binding(view as RelativeLayout, imageViewProfileQuestion, layoutProfileQuestion, recyclerViewProfileQuestionGeneral)
                    return binding!!.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        answerCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reference is what loadQuestions and submitAnswers depend on; until it is set, both
        // of them do nothing.
        profileQuestionActivity = getActivity() as ProfileQuestionActivity
        profileQuestionActivity?.loadProfileQuestions {
            val questions = profileQuestionActivity?.questions
            // A null or empty question list leaves the recycler view without a new adapter.
            if (questions?.isNotEmpty() == true) {
                adapter = ProfileQuestionAdapter(profileQuestionActivity!!, questions, ProfileQuestionSelectionListener(profileQuestionActivity!!, this))
                // The adapter is set on the UI thread because the load callback may run on another
                // thread. binding must still be set when the posted block runs.
                profileQuestionActivity!!.runOnUiThread {
                    binding!!.recyclerViewProfileQuestionGeneral.adapter = adapter
                    val index = INITIAL_STATE
                    binding?.recyclerViewProfileQuestionGeneral?.scrollToPosition(index)
                }
            }
        }
    }

    /**
     * Unlike onViewCreated, an empty but non-null question list still installs an adapter here.
     */
    fun loadQuestions() {
        profileQuestionActivity?.loadProfileQuestions {
            profileQuestionActivity?.let { activity ->
                activity.questions?.let { questions ->
                    adapter = ProfileQuestionAdapter(activity, questions, ProfileQuestionSelectionListener(activity, this))
                    activity.runOnUiThread {
                        binding!!.recyclerViewProfileQuestionGeneral.adapter = adapter
                        val index = INITIAL_STATE
                        binding?.recyclerViewProfileQuestionGeneral?.scrollToPosition(index)
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        fun submitAnswers(fragment: ProfileQuestionFragment, updatedAnswers: List<SeekerProfileAnswerModel>) {
            if (fragment.profileQuestionActivity != null) {
                // With no attached activity, both the dialog and the service call are skipped. The
                // call is also skipped when seekerService is null.
                showDialogSafely(fragment.profileQuestionActivity!!.dialogService, fragment.profileQuestionActivity!!)
            }
            fragment.profileQuestionActivity?.seekerService?.run {
                callService(ProfileQuestionCallback(fragment, updatedAnswers), _GSON.toJson(updatedAnswers), "https://seeker.api.example:2053/Seeker/insertSeekerProfileAnswer")
            }
        }
    }
}
