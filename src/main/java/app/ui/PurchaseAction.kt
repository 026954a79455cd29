package app.ui

import com.briroza.kenalan.Models.PurchaseModel

internal class PurchaseAction(
    private val owner: AccountUpgradeSheet,
    private val purchase: PurchaseModel,
) : () -> Unit {
    /**
     * Verifies the captured purchase, passing SeekerRegisterHandler as the follow-up.
     */
    override operator fun invoke() {
        owner.verifySubscription(purchase, SeekerRegisterHandler(owner))
    }
}
