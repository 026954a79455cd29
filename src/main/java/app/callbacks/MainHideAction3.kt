/*
 * A third callback that does exactly setMainVisible(false) on the main activity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.MainActivity

class MainHideAction3(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() = mainActivity.setMainVisible(false)
}
