/*
 * No-op callback for places that need a () -> Unit action.
 */
package app.ui

object DefaultAction : () -> Unit {
    override fun invoke() {
    }
}
