/*
 * When a billing result arrives, its contents are ignored and the sheet queries product details
 * for its package options again, reloading through ReloadAction.
 */
package app.ui

import com.android.billingclient.api.BillingResult

internal class BillingResultAction(private val host: AccountUpgradeSheet) : Function1<BillingResult, Unit> {
    override fun invoke(result: BillingResult) {
        val manager = host
        val callback = ReloadAction(manager)
        manager.queryProductDetails(manager.packageOptions, callback)
    }
}
