/*
 * Shows the explore screen inside MainActivity and tells the activity when the fragment starts.
 * The activity reference is captured in onViewCreated and later used by onConfigurationChanged and
 * onStart.
 */
package app.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R

class ExploreFragment : Fragment() {
    lateinit var _activityMain: MainActivity
    val cache: LinkedHashMap<Any, Any> = LinkedHashMap()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detaching and reattaching in one transaction destroys and recreates the view, so the
        // layout is inflated again with resources for the new configuration.
        val transaction = _activityMain.supportFragmentManager.beginTransaction()
        transaction.detach(this)
        transaction.attach(this)
        transaction.commit()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root must be a RelativeLayout, or the cast fails.
        return (inflater.inflate(R.layout.fragment_explore, null, false)
            ?: throw NullPointerException("rootView")) as RelativeLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _activityMain = requireActivity() as MainActivity
    }

    override fun onStart() {
        super.onStart()
        _activityMain.onExploreFragmentStarted()
    }
}
