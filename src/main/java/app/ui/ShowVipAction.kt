/*
 * Opens the profile's main activity plan dialog for the VIP plan code, with isCoin, planNeeded and
 * fromCheck all false.
 */
package app.ui

import app.enums.PlanType

internal class ShowVipAction(private val owner: ProfileFragment) : () -> Unit {
    override fun invoke() {
        owner._activityMain.showPlanDialog(
            isCoin = false,
            planNeeded = false,
            fromCheck = false,
            planType = PlanType.VIP.code
        )
    }
}
