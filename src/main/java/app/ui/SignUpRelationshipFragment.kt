/*
 * The page inflates its layout, finds the list and the done button by id, and asks the seeker
 * service for active relationship types. The reply builds the adapter on the UI thread.
 * saveRelationshipType shows a loading dialog, copies relationshipType onto the activity's seeker
 * and registers it through the service, with SignUpResponseHandler3 given this fragment for the
 * reply.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RelationshipTypeAdapter
import app.base.BaseFragment
import app.binding.SignUp7Binding
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogSafely
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Fragments.RelationshipTypeCallback
import com.briroza.kenalan.R

/**
 * The last sign-up page: the active relationship types from the server, one picked, saved with the
 * seeker's preferences.
 */
class SignUpRelationshipFragment : BaseFragment() {

    lateinit var activitySignUp: SignUpActivity
    /**
     * Set only once the types arrive; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterRelationshipType: RelationshipTypeAdapter
    /**
     * Starts at 0, which both the adapter's first selection and a save made before any pick use.
     */
    var relationshipType: Int = 0
    // The page's binding as the sign-up dispatcher (app.indexing.DispatchRunnable case 8) reads it;
    // this page finds its list by id, so it stays null and that case skips its steps.
    @JvmField var binding: SignUp7Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_signup7, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the fragment is placed in any other activity.
        activitySignUp = requireActivity() as SignUpActivity
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recyclerViewRelationshipType)
        // The adapter and layout manager are set inside runOnUiThread, so the callback may run on
        // any thread.
        activitySignUp.serviceSeeker.selectActiveRelationshipType(RelationshipTypeCallback(this) { types ->
            activitySignUp.runOnUiThread {
                adapterRelationshipType = RelationshipTypeAdapter(activitySignUp, relationshipType, types, RelationshipTypeSelectionHandler(this))
                recyclerView.layoutManager = LinearLayoutManager(activitySignUp)
                recyclerView.adapter = adapterRelationshipType
            }
        })
        // A tap before the list has loaded still saves, with relationshipType at its current
        // value.
        view.requireViewById<Button>(R.id.buttonDoneSignUp7).setOnClickWithCallback { saveRelationshipType() }
    }

    fun saveRelationshipType() {
        activitySignUp.dialogService.showDialogSafely(activitySignUp)
        val seeker = activitySignUp.seekerModel
        seeker.relationshipType = relationshipType
        activitySignUp.serviceSeeker.registerInterestPriority(SignUpResponseHandler3(this), seeker)
    }
}
