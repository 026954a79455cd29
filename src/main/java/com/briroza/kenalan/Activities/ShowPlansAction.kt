/*
 * Opens the activity's plan dialog with fixed flags true, true, false and the Coin plan type's
 * value.
 */
package com.briroza.kenalan.Activities

import app.enums.PlanType

internal class ShowPlansAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showPlanDialog(true, true, false, PlanType.Coin.value)
    }
}
