/*
 * Takes a boolean readiness result. Either way it sets skipNextClick and swipes down, and when
 * true it then opens the VIP plan dialog.
 */
package app.ui

import app.enums.PlanType

internal class VipPurchaseResultHandler(
    private val fragment: CardFragment,
) : (Any?) -> Unit {
    override fun invoke(ready: Any?) {
        // Fails with an exception on a null or non-Boolean argument.
        if (ready as Boolean) {
            fragment.skipNextClick = true
            fragment.swipeDown()
            fragment._activityMain.showPlanDialog(
                isCoin = false,
                planNeeded = false,
                fromCheck = false,
                planType = PlanType.VIP.code,
            )
        } else {
            fragment.skipNextClick = true
            fragment.swipeDown()
        }
    }
}
