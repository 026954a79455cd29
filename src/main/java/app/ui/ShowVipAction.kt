package app.ui

import app.enums.PlanType

/**
 * Opens the subscription screen with the VIP plan code and every flag false.
 */
internal class ShowVipAction(private val owner: ProfileFragment) : () -> Unit {
    override fun invoke() {
        owner._activityMain.showSubscription(
            force = false,
            forVerifiedEmail = false,
            forVerifiedPhone = false,
            planCode = PlanType.VIP.code
        )
    }
}
