/*
 * Invoking it refreshes the cards, then shows the coin-mode plan dialog using PlanType.Coin's
 * code.
 */
package app.ui

import app.enums.PlanType

internal class CoinPurchaseAlt(
    private val fragment: CardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.refreshCards(fragment._activityMain)
        fragment._activityMain.showPlanDialog(
            isCoin = true,
            planNeeded = false,
            fromCheck = false,
            planType = PlanType.Coin.code,
        )
    }
}
