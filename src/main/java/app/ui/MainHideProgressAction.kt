/*
 * Action that hides MainActivity's progress indicator by calling showProgress(false).
 */
package app.ui

import com.briroza.kenalan.Activities.MainActivity

class MainHideProgressAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showProgress(false)
    }
}
