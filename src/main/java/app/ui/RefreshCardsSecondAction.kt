/*
 * Action that swipes the fragment's card stack left when invoked.
 */
package app.ui

internal class RefreshCardsSecondAction(
    private val fragment: CardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.swipeLeft()
    }
}
