/*
 * Opens the VIP plan dialog with fromCheck set, not in coin mode and without planNeeded.
 */
package app.ui

import app.enums.PlanType

internal class VipDialogAction(
    private val fragment: CardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment._activityMain.showPlanDialog(
            isCoin = false,
            planNeeded = false,
            fromCheck = true,
            planType = PlanType.VIP.code,
        )
    }
}
