/*
 * Invoking it flags the main activity with shouldRefresh, then calls reloadData.
 */
package app.ui

internal class MainRefreshAlt(
    private val fragment: CardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment._activityMain.shouldRefresh = true
        fragment._activityMain.reloadData()
    }
}
