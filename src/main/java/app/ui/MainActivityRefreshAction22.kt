/*
 * A function object that asks the profile fragment's main activity to refresh its data.
 */
package app.ui

class MainActivityRefreshAction22(private val owner: ProfileFragment) : () -> Unit {
    override fun invoke() {
        owner._activityMain.refreshData()
    }
}
