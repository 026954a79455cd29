/*
 * Callback that calls setMainVisible(false) on the given main activity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.MainActivity

class MainHideAction(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() = mainActivity.setMainVisible(false)
}
