/*
 * Adapts ReferralActivity.loadReferralDashboard to a no-argument function, so it can be passed as
 * a callback.
 */
package com.briroza.kenalan.Activities

/**
 * Reloads the referral dashboard once the reward dialog is confirmed.
 */
class ReloadDashboardAction(private val activity: ReferralActivity) : Function0<Unit> {
    override fun invoke() {
        activity.loadReferralDashboard()
    }
}
