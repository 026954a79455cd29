/*
 * Action that sets the given activity's flag to true when invoked.
 */
package app.ui

import com.briroza.kenalan.Activities.MainActivity

class MainActivityFlagAction(val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        activity.setFlag(true)
    }
}
