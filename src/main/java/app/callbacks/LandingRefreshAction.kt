/*
 * Callback that has the landing activity run fetchConfiguration once more.
 */
package app.callbacks

import com.briroza.kenalan.Activities.LandingActivity

class LandingRefreshAction(private val activity: LandingActivity) : () -> Unit {
    override fun invoke() = activity.fetchConfiguration()
}
