/*
 * Ignores its argument, then sets skipNextClick and swipes the card down.
 */
package app.ui

internal class VipStateSetter(
    private val fragment: CardFragment,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        fragment.skipNextClick = true
        fragment.swipeDown()
    }
}
