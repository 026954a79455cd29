/*
 * Wraps an Int callback as a function object that forwards each value unchanged.
 */
package app.ui

class IntCallbackAdapter(private val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(arg: Int) {
        callback(arg)
    }
}
