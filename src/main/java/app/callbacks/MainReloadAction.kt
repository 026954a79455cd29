/*
 * Callback that asks one MainActivity to reload its content, passing the second activity as the
 * argument.
 */
package app.callbacks

import com.briroza.kenalan.Activities.MainActivity

class MainReloadAction(
    private val activity: MainActivity,
    private val otherActivity: MainActivity
) : () -> Unit {
    override fun invoke() = activity.reloadContent(otherActivity)
}
