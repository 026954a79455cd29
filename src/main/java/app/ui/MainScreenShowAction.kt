/*
 * Callable that makes the card fragment request the last location through the given main activity.
 */
package app.ui

import com.briroza.kenalan.Activities.MainActivity

class MainScreenShowAction(val activity: MainActivity, val owner: CardFragment) : () -> Unit {
    override fun invoke() {
        owner.requestLastLocation(activity)
    }
}
