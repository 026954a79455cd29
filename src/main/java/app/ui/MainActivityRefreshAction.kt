/*
 * Invoking it asks the ProfileFragment's main activity to refresh.
 */
package app.ui

internal class MainActivityRefreshAction(
    private val owner: ProfileFragment,
) : () -> Unit {
    override operator fun invoke() {
        owner._activityMain.refresh()
    }
}
