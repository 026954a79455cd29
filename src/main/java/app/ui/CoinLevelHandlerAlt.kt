/*
 * Opens a plan dialog that is not in coin mode, using the numeric argument as plan type.
 */
package app.ui

internal class CoinLevelHandlerAlt(
    private val fragment: CardFragment,
) : (Any?) -> Unit {
    override fun invoke(level: Any?) {
        // Throws on null or non-Number input, and fractions truncate, so 3.7 gives 3.
        val planCode = (level as Number).toInt()
        fragment._activityMain.showPlanDialog(
            isCoin = false,
            planNeeded = false,
            fromCheck = false,
            planType = planCode,
        )
    }
}
