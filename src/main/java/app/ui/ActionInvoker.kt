/*
 * Wraps a no-argument lambda as a function object whose invoke simply runs it.
 */
package app.ui

class ActionInvoker(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
