/*
 * A singleton no-argument action; invoking it has no effect at all.
 */
package app.ui

object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }
}
