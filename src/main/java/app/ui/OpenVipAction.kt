/*
 * Opens the host activity's plan dialog on the VIP plan, passing false for all three flags.
 */
package app.ui

import app.enums.PlanType

class OpenVipAction(
    private val fragment: ProfileFragment
): Function0<Unit> {
    override fun invoke() {
        fragment._activityMain.showPlanDialog(false, false, false, PlanType.VIP.value)
    }
}
