/*
 * Lets an Int callback accept any Number by truncating it, so 2.9 becomes 2.
 */
package app.ui


internal class IntegerCallbackAdapter2(private val callback: (Int) -> Unit) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val event = (target as Number).toInt()
        callback(event)
    }
}
