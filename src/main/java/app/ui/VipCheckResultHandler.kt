/*
 * Reacts to a boolean check result. Both branches set skipNextClick, then swipe the card down, and
 * only true also opens the VIP plan dialog.
 */
package app.ui

import app.enums.PlanType

internal class VipCheckResultHandler(
    private val fragment: CardFragment,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // Throws if response is null or not a Boolean.
        if (response as Boolean) {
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
