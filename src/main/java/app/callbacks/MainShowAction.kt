/*
 * Counterpart to the hide actions: each invoke calls showMainView on the activity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.MainActivity

class MainShowAction(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() = mainActivity.showMainView()
}
