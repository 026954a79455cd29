/*
 * Wraps a no-argument callback as a BillingResult handler that ignores the result and runs it.
 */
package app.ui

import com.android.billingclient.api.BillingResult

class BillingResultCallback(private val callback: () -> Unit) : (BillingResult) -> Unit {

        override fun invoke(result: BillingResult) {

            callback()

        }

    }
