/*
 * Casts the incoming value to Number, then starts the target's billing connection and passes its
 * response code to callback.
 */
package app.ui

internal class IntCallbackWrapper(
    private val target: PurchaseSheet,
    private val callback: (Int) -> Unit,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        (value as Number).toInt()
        target.startBillingConnection(PurchaseSheet.BillingResponseCallback { code, _ ->
            callback(code)
        })
    }
}
