/*
 * Opens a non-coin plan dialog whose plan type comes from the untyped numeric argument.
 */
package app.ui

internal class CoinLevelHandler(
    private val fragment: CardFragment,
) : (Any?) -> Unit {
    override fun invoke(level: Any?) {
        // Fails on null or non-Number input, and 2.9 truncates to 2.
        val planCode = (level as Number).toInt()
        fragment._activityMain.showPlanDialog(
            isCoin = false,
            planNeeded = false,
            fromCheck = false,
            planType = planCode,
        )
    }
}
