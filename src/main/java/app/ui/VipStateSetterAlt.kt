/*
 * Discards the payload, then sets skipNextClick before calling swipeDown.
 */
package app.ui

internal class VipStateSetterAlt(
    private val fragment: CardFragment,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        fragment.skipNextClick = true
        fragment.swipeDown()
    }
}
