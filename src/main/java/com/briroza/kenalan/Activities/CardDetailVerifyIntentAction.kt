/*
 * Replaces the activity's navigationIntent with an intent for VerifyIdentityActivity that carries
 * VerifyPhoto set to true, then starts it.
 */
package com.briroza.kenalan.Activities

import android.content.Intent

internal class CardDetailVerifyIntentAction(private val activity: CardDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Assigning a new intent drops any extras that were set on the previous navigationIntent.
        activity.navigationIntent = Intent(activity, VerifyIdentityActivity::class.java).putExtra(
            "VerifyPhoto",
            true,
        )
        activity.startActivity(activity.navigationIntent)
    }
}
