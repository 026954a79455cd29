/*
 * When invoked, runs a task built from the owning ProfileFragment on its activity's UI thread.
 */
package app.ui

internal class MainActivityUiAction(
    private val owner: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        owner._activityMain.runOnUiThread(com.criteo.publisher.advancednative.s_2(owner, 9))
    }
}
