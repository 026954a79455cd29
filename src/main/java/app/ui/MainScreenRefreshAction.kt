/*
 * Callable that asks the card fragment to schedule a refresh for its main activity.
 */
package app.ui

class MainScreenRefreshAction(val owner: CardFragment) : () -> Unit {
    override fun invoke() {
        owner.scheduleRefresh(owner._activityMain)
    }
}
