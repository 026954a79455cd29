/*
 * Wraps a no-argument action as a function object that runs it on each call.
 */
package app.ui

class UnitFunctionAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke(): Unit {
        action()
    }
}
