/*
 * Another no-op () -> Unit callback with an empty body.
 */
package app.ui

object DefaultAction2 : () -> Unit {
    override fun invoke() {
    }
}
