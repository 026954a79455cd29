/*
 * A no-argument callback that passes the main screen's startup step straight to the activity's
 * reloadData.
 */
package app.callbacks

import com.briroza.kenalan.Activities.MainActivity

/**
 * The main screen's startup step: loads the seeker, after which ApiResponseHandler refreshes the
 * pages.
 */
class MainStartupSequence(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadData()
    }
}
