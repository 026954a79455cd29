/*
 * Forwards each Int it receives, unchanged, to the wrapped callback.
 */
package app.ui

// Lambda → Function1<Int,Unit>
class IntegerCallbackAdapter(
    val callback: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(param: Int) {
        this.callback(param)
    }
}
