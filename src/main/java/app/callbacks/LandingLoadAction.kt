/*
 * Callback that makes the landing activity fetch its configuration again.
 */
package app.callbacks

import com.briroza.kenalan.Activities.LandingActivity

class LandingLoadAction(private val activity: LandingActivity) : () -> Unit {
    override fun invoke() = activity.fetchConfiguration()
}
