/*
 * Function object that calls refreshCards on the fragment with its own _activityMain.
 */
package app.ui

internal class ActivityRefreshAction(
    private val fragment: CardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.refreshCards(fragment._activityMain)
    }
}
