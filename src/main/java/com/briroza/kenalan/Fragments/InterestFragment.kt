/*
 * Loads interest questions and the seeker's saved answers from a remote service, shows them in a
 * list, and submits the chosen answers. Once the view exists, the question request runs first and
 * its success handler starts the answer request; only when both succeed is the adapter built and
 * attached. The adapter receives selectedAnswers and an InterestAnswerHandler bound to this
 * fragment, removeAnswer edits that same list, and submitAnswers sends it. On a successful submit
 * the host activity gets a result code and is finished; on a transport failure each call offers a
 * retry that reruns the same method.
 */
package com.briroza.kenalan.Fragments

import app.util.JsonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InterestQuestionAdapter
import app.binding.ListScreenBinding2
import app.base.BaseFragment
import app.listeners.ResponseListener
import app.enums.MessageType
import app.ui.InterestAnswerHandler
import app.ui2.getSupportedLocale
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import views.ViewFinder
import com.briroza.kenalan.Activities.InterestActivity
import com.briroza.kenalan.Models.Bases.TableModel
import com.briroza.kenalan.Models.InterestQuestionModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerInterestQuestionModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.google.gson.reflect.TypeToken

class InterestFragment : BaseFragment() {
    /**
     * Set only when both required child views are found in onCreateView; all later uses go through
     * safe calls.
     */
    private var binding: ListScreenBinding2? = null
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    private val cache: MutableMap<Any, Any?> = LinkedHashMap()
    /**
     * Assigned in onViewCreated; every service call reads it, so none may run before that point.
     */
    private lateinit var activity: InterestActivity
    /**
     * Assigned only after both fetches succeed; removeAnswer calls it, so using it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var questionAdapter: InterestQuestionAdapter
    /**
     * Holds a default SeekerModel until the first submit replaces it; its getID() is what the
     * answerList entries carry.
     */
    private var seeker: SeekerModel = SeekerModel()

    private var questions: List<InterestQuestionModel> = ArrayList()
    /**
     * Each successful answer fetch appends one empty entry per question; nothing in this class
     * clears it, so a retried or repeated fetch adds a second set.
     */
    val answerList = ArrayList<SeekerInterestQuestionModel>()
    /**
     * Replaced by the server's answers only when they are non-empty; otherwise the current list is
     * kept and handed to the adapter.
     */
    var selectedAnswers: MutableList<SeekerInterestQuestionModel> = ArrayList()

    override fun clearCache() {
        cache.clear()
    }

    /**
     * First request in the chain; a retry after failure reruns the whole method, including the
     * loading dialog call.
     */
    private fun callSelectInterestQuestion() {
        showDialogSafely(activity.dialogService, activity)

        val request = TableModel()
        val serviceSeeker = activity._serviceSeeker
        val json = serviceSeeker._GSON.toJson(request)

        serviceSeeker.callService(object : ResponseListener{
            override fun onSuccess(response: ResponseModel) {
                // "0" is the only code any of the three calls treats as success; any other code
                // shows the response dialog with an empty callback.
                if (response.serviceResponseCode == "0") {

                    val tableModel = JsonUtils.fromJson(
                        response,
                        activity.gson,
                        TableModel::class.java,
                        "_activityInterest._GSON.…, TableModel::class.java)"
                    ) as TableModel

                    // The result string is a JSON array; questions must be filled before
                    // callSelectInterestAnswer runs, because that method loops over it.
                    questions = activity.gson.fromJson(tableModel.result, object : TypeToken<List<InterestQuestionModel?>?>() {}.type)

                    callSelectInterestAnswer()
                } else {
                    activity.showResponseDialog(response){

                    }
                }
            }

            override fun onError(response: ResponseModel) {
                activity.showErrorMessage(response)
            }

            override fun onFailure(response: ResponseModel) {
                activity.showRetryDialog(response){
                    callSelectInterestQuestion()
                }
            }
        }, json, SERVICE_SELECT_INTEREST_QUESTION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the root's layout params from XML are not applied, and the view is
        // returned rather than attached.
        val view = inflater.inflate(R.layout.fragment_setup_personality, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.imageButtonDoneInterest
        val imageButtonDoneInterest =
            ViewFinder.findChildViewById(R.id.imageButtonDoneInterest, view) as ImageButton?
        if (imageButtonDoneInterest != null) {
            // missingId is advanced before each lookup, so the exception below names the first
            // view that was not found.
            missingId = R.id.recyclerViewQuestionGeneral
            val recyclerViewQuestionGeneral =
                ViewFinder.findChildViewById(R.id.recyclerViewQuestionGeneral, view) as RecyclerView?
            if (recyclerViewQuestionGeneral != null) {
                // The root of the layout is assumed to be a RelativeLayout; any other root type
                // throws ClassCastException here.
                val relativeLayout = view as RelativeLayout
                binding = ListScreenBinding2(
                    relativeLayout,
                    imageButtonDoneInterest,
                    recyclerViewQuestionGeneral
                )
                return relativeLayout
            }
        }
        // Reached only when one of the two lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before callSelectInterestQuestion, which reads activity immediately.
        activity = requireActivity() as InterestActivity

        callSelectInterestQuestion()

        // The button is live while the fetches are still running, so an early tap submits whatever
        // selectedAnswers holds at that moment.
        binding?.imageButton?.setOnClickWithCallback {
            submitInterestAnswers()
        }
    }

    private fun callSelectInterestAnswer() {

        val request = TableModel()

        val serviceSeeker = activity._serviceSeeker
        val json = serviceSeeker._GSON.toJson(request)

        serviceSeeker.callService(object : ResponseListener{
            override fun onSuccess(response: ResponseModel) {
                if (response.serviceResponseCode == "0") {

                    val tableModel = JsonUtils.fromJson(
                        response,
                        activity.gson,
                        TableModel::class.java,
                        "_activityInterest._GSON.…, TableModel::class.java)"
                    ) as TableModel

                    val seekerModel = SeekerModel()
                    // A null or blank result leaves interestAnswers at the SeekerModel default
                    // instead of being parsed.
                    if (!tableModel.result.isNullOrBlank() && tableModel.result?.isNotEmpty() == true) {
                        seekerModel.interestAnswers = activity.gson
                            .fromJson(
                                tableModel.result,
                                object : TypeToken<List<SeekerInterestQuestionModel>?>() {}.type
                            )
                    }
                    // An empty JSON array parses to an empty list, so the existing selectedAnswers
                    // stays in place.
                    if (!seekerModel.interestAnswers.isNullOrEmpty()) {
                        selectedAnswers = seekerModel.interestAnswers!!
                    }

                    for (questionModel in questions) {
                        answerList.add(
                            SeekerInterestQuestionModel(
                                SeekerID = seeker.getID(),
                                InterestQuestionID = questionModel.id,
                                listModelSeekerInterestAnswer = ArrayList()
                            )
                        )
                    }

                    // Built on the callback thread; only attaching it to the RecyclerView is
                    // posted to the UI thread.
                    questionAdapter = InterestQuestionAdapter(
                        questions,
                        selectedAnswers,
                        activity.resources,
                        InterestAnswerHandler(this@InterestFragment)
                    )

                    activity.runOnUiThread {
                        binding?.recyclerView?.adapter = questionAdapter
                    }

                    showDialogOnUiThread(activity.dialogService, activity)

                } else {
                    activity.showResponseDialog(response){}
                }
            }

            override fun onError(response: ResponseModel) {
                activity.showErrorMessage(response)
            }

            override fun onFailure(response: ResponseModel) {
                activity.showRetryDialog(response){
                    callSelectInterestAnswer()
                }
            }
        }, json, SERVICE_SELECT_INTEREST_ANSWER)
    }

    private fun submitInterestAnswers() {

        showDialogSafely(activity.dialogService, activity)

        // A fresh model means only userId, interestAnswers and locale are set; every other field
        // keeps its default.
        seeker = SeekerModel()
        seeker.userId = activity.seekerModel.userId
        seeker.interestAnswers = selectedAnswers

        // Validation runs before any network call; a non-success message is shown through the
        // response dialog at the else branch.
        val message = seeker.validate(activity)
        if (message.state == MessageType.Success) {

            val serviceSeeker = activity._serviceSeeker

            seeker.locale = getSupportedLocale("")
            // Created and updated fields are cleared on the value returned by cloneModel, and that
            // value is what gets serialized.
            val clone = seeker.cloneModel(serviceSeeker._GSON)
            clone.clearCreatedFields()
            clone.clearUpdatedFields()

            val json = serviceSeeker._GSON.toJson(clone)

            serviceSeeker.callService(object : ResponseListener{
                override fun onSuccess(response: ResponseModel) {
                    if (response.serviceResponseCode == "0") {
                        showDialogOnUiThread(activity.dialogService, activity)
                        activity.setResult(RESULT_CODE_INTEREST)
                        activity.finish()
                    } else {
                        activity.showResponseDialog(response){}
                    }
                }

                override fun onError(response: ResponseModel) {
                    activity.showErrorMessage(response)
                }

                override fun onFailure(response: ResponseModel) {
                    activity.showRetryDialog(response){
                        submitInterestAnswers()
                    }
                }
            }, json, SERVICE_INSERT_INTEREST_ANSWER)
        } else {
            activity.showResponseDialog(message){}
        }
    }

    companion object {
        /**
         * Passed to setResult just before the activity finishes after a successful submit.
         */
        private const val RESULT_CODE_INTEREST = 109
        private const val SERVICE_INSERT_INTEREST_ANSWER =
            "https://seeker.api.example:2053/Seeker/insertInterestAnswer"
        private const val SERVICE_SELECT_INTEREST_ANSWER =
            "https://seeker.api.example:2053/Seeker/selectInterestAnswerBySeekerID"
        private const val SERVICE_SELECT_INTEREST_QUESTION =
            "https://seeker.api.example:2053/Seeker/selectInterestQuestion"

        // Removes the selected answer of the given question, if any, and refreshes the list
        @JvmStatic
        fun removeAnswer(interestFragment: InterestFragment, id: Int) {
            // Stays -1 when no entry matches, in which case nothing is removed and the adapter is
            // not refreshed.
            var index = -1
            for (i in 0 until interestFragment.selectedAnswers.size) {
                val interestQuestionID = interestFragment.selectedAnswers[i].interestQuestionID
                // Only the first match is taken: with question IDs [3, 7, 7] and id 7, index
                // becomes 1 and the list becomes [3, 7].
                if (interestQuestionID != null && interestQuestionID == id) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                interestFragment.selectedAnswers.removeAt(index)
                // The adapter was given this same list, so a full refresh redraws it without the
                // removed answer.
                interestFragment.questionAdapter.notifyDataSetChanged()
            }
        }
    }
}
