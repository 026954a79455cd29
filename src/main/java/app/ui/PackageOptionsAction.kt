/*
 * When invoked, asks the upgrade sheet to query product details for its package options, then runs
 * onDone from that query's callback.
 */
package app.ui

import com.briroza.kenalan.Models.PackageOptionModel

class PackageOptionsAction(
    private val owner: AccountUpgradeSheet,
    private val packageOptions: List<PackageOptionModel>,
    private val onDone: () -> Unit
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        owner.queryProductDetails(packageOptions) { onDone() }
    }
}
