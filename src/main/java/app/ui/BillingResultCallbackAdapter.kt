/*
 * Runs a no-argument callback for any BillingResult, ignoring the result.
 */
package app.ui

import com.android.billingclient.api.BillingResult

class BillingResultCallbackAdapter(
    val callback: () -> Unit
) : (BillingResult) -> Unit {
    override fun invoke(result: BillingResult) {
        callback()
    }
}
