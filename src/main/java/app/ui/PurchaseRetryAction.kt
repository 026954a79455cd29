/*
 * When invoked, queries product details again for the package options through the sheet, and calls
 * onDone once that query's callback runs.
 */
package app.ui

import com.briroza.kenalan.Models.PackageOptionModel

internal class PurchaseRetryAction(
    private val manager: PurchaseSheet,
    private val packageOptions: List<PackageOptionModel>,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        manager.queryProductDetails(packageOptions) {
            onDone()
        }
    }
}
