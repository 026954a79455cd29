/*
 * Shows the answer choices for the question selected in ProfileQuestionActivity and sends the
 * seeker's chosen answers through that activity's seekerService. onCreateView builds a
 * ListItemBinding by hand from the inflated layout, onViewCreated stores the host activity, and
 * onResume loads answers for the selected question and fills the RecyclerView on the UI thread.
 * Every later method reads the activity reference set in onViewCreated, so none may run before it.
 * Network results come back through ResponseListener callbacks that open the activity's retry,
 * response or error dialogs.
 */
package com.briroza.kenalan.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProfileAnswerAdapter
import app.binding.ListItemBinding
import app.ui.ProfileAnswerResponseHandler
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.ProfileQuestionActivity
import com.briroza.kenalan.Models.ProfileAnswerModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerProfileAnswerModel
import com.briroza.kenalan.R
import com.google.gson.reflect.TypeToken
import app.listeners.ResponseListener

class ProfileAnswerFragment : Fragment() {
    lateinit var _activityProfileQuestionActivity: ProfileQuestionActivity
    var answers: List<ProfileAnswerModel> = ArrayList()
    @JvmField var binding: ListItemBinding? = null
    private var answerAdapter: ProfileAnswerAdapter? = null
    var selectedAnswers: ArrayList<SeekerProfileAnswerModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating without the container means the root's layout parameters are not resolved
        // against a parent here; the fragment framework attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_profile_answer, null, false)
        // Tracks the first required view that could not be found
        var missingId = R.id.imageButtonDoneProfileAnswer1
        val imageButtonDoneProfileAnswer = view.findViewById<ImageButton?>(R.id.imageButtonDoneProfileAnswer1)
        if (imageButtonDoneProfileAnswer != null) {
            // The layout root must be a RelativeLayout, or this cast throws; it fills two slots of
            // the binding below.
            val root = view as RelativeLayout
            missingId = R.id.linearLayoutProfileAnswerSection
            val linearLayoutProfileAnswerSection =
                view.findViewById<LinearLayout?>(R.id.linearLayoutProfileAnswerSection);
            if (linearLayoutProfileAnswerSection != null) {
                missingId = R.id.recyclerViewProfileAnswerGeneral
                val recyclerViewProfileAnswerGeneral =
                    view.findViewById<RecyclerView?>(R.id.recyclerViewProfileAnswerGeneral);
                if (recyclerViewProfileAnswerGeneral != null) {
                    binding = ListItemBinding(
                        imageButtonDoneProfileAnswer,
                        linearLayoutProfileAnswerSection,
                        root,
                        root,
                        recyclerViewProfileAnswerGeneral
                    )
                    return root
                }
            }
        }

        // Turns the missing id into its full resource name, such as
        // "com.briroza.kenalan:id/recyclerViewProfileAnswerGeneral", for the exception message.
        val value = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(value))
    }

    override fun onViewCreated(view: View, s: Bundle?) {
        super.onViewCreated(view, s)
        // The cast throws if the fragment is hosted by any other activity.
        _activityProfileQuestionActivity = getActivity() as ProfileQuestionActivity
    }

    override fun onResume() {
        super.onResume()
        // If no question is selected when the fragment resumes, nothing is loaded and the list
        // keeps what it showed before.
        val question = _activityProfileQuestionActivity.selectedQuestion
        if (question != null) {
            // A selected question with a null id throws here.
            callSelectProfileAnswerByQuestion(question.id!!)
            {
                // An empty result leaves the adapter untouched, so the previously shown answers
                // stay on screen.
                if (answers.isNotEmpty()) {
                    // The callback runs on the listener's thread, so RecyclerView work is posted
                    // to the UI thread.
                    _activityProfileQuestionActivity.runOnUiThread {
                        // The adapter is created once, on the first non-empty result, and reused
                        // on later resumes; it gets the question id, or 0 if none, and this
                        // fragment.
                        if (answerAdapter == null) {
                            answerAdapter = ProfileAnswerAdapter(
                                _activityProfileQuestionActivity, _activityProfileQuestionActivity.selectedQuestion?.id ?: 0, this
                            )
                            binding?.recyclerViewProfileAnswerGeneral?.apply {
                                layoutManager = LinearLayoutManager(_activityProfileQuestionActivity)
                                adapter = answerAdapter
                                answerAdapter?.submitList(answers)
                            }
                        } else {
                            answerAdapter?.submitList(answers)
                        }
                        answerAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * An empty list gets one answer holding only the current question id, and the caller's list is
     * changed in place; the handler then receives the button, this fragment and that same list.
     */
    fun saveProfileAnswers(
        viewImageButton: View,
        listSeekerProfileAnswer: MutableList<SeekerProfileAnswerModel>
    ) {
        showDialogSafely(_activityProfileQuestionActivity.dialogService, _activityProfileQuestionActivity)
        // With no answer selected, an empty answer for the current question is sent
        if (listSeekerProfileAnswer.isEmpty()) {
            val question = _activityProfileQuestionActivity.selectedQuestion
            if (question != null) {
                val seekerProfileAnswer = SeekerProfileAnswerModel()
                seekerProfileAnswer.profileQuestionID = question.id
                listSeekerProfileAnswer.add(seekerProfileAnswer)
            }
        }
        // With no seekerService, no request is sent.
        _activityProfileQuestionActivity.seekerService?.insertSeekerProfileAnswer(
            listSeekerProfileAnswer,
            ProfileAnswerResponseHandler(viewImageButton, this, listSeekerProfileAnswer)
        )
    }

    /**
     * Builds a request carrying only the question id; the callback runs only after a response with
     * code "0", and a failure offers a retry that repeats this call with the same id and callback.
     */
    fun callSelectProfileAnswerByQuestion(
        questionID: Int,
        callback: () -> Unit,
    ) {
        showDialogSafely(_activityProfileQuestionActivity.dialogService, _activityProfileQuestionActivity)
        val body = ProfileAnswerModel()
        body.profileQuestionID = questionID
        _activityProfileQuestionActivity.seekerService?.run {
            selectProfileAnswerByQuestion(body, object : ResponseListener {
                override fun onFailure(responseModel: ResponseModel) {
                    _activityProfileQuestionActivity.showRetryDialog(responseModel) {
                        callSelectProfileAnswerByQuestion(questionID, callback)
                    }
                }

                override fun onSuccess(responseModel: ResponseModel) {
                    if (responseModel.serviceResponseCode == "0") {
                        // Because an empty string is also blank, this holds exactly when data is
                        // neither null nor empty: "[]" replaces answers with an empty list, while
                        // null or "" keeps the earlier answers.
                        if (!(responseModel.data.isNullOrEmpty() && responseModel.data.isNullOrBlank())) {
                            answers = _activityProfileQuestionActivity.gson.fromJson(
                                responseModel.data,
                                object : TypeToken<List<ProfileAnswerModel>>() {}.type
                            )
                        }
                        // The callback runs before showDialogOnUiThread, on the listener's thread.
                        callback()
                        showDialogOnUiThread(_activityProfileQuestionActivity.dialogService, _activityProfileQuestionActivity)
                    } else {
                        // Any other code shows the response dialog, and the callback is not run.
                        _activityProfileQuestionActivity.showResponseDialog(responseModel) {}
                    }
                }

                override fun onError(responseModel: ResponseModel) {
                    // An error only shows a message, without a retry or the callback.
                    _activityProfileQuestionActivity.showErrorMessage(responseModel)
                }
            })
        }

    }

    companion object {
        // The first index of the answers list
        const val INITIAL_INDEX = 0
    }
}
