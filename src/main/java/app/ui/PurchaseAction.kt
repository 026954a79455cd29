package app.ui

import com.briroza.kenalan.Models.PurchaseModel

internal class PurchaseAction(
    private val owner: AccountUpgradeSheet,
    private val purchase: PurchaseModel,
) : () -> Unit {
    /**
     * Verifies the captured purchase, passing ShowSeekerPairTask as the follow-up.
     */
    override operator fun invoke() {
        owner.verifySubscription(purchase, ShowSeekerPairTask(owner))
    }
}
