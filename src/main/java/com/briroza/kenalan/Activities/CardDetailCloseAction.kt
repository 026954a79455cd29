/*
 * Close handler that clears the BooleanRejectWhoLoveYou preference and then finishes the activity.
 * It sets result code 9797 first, but only when finishWithResult is true.
 */
package com.briroza.kenalan.Activities

import android.view.View

internal class CardDetailCloseAction(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // apply updates the in-memory value at once and writes to disk later, so finishing right
        // after does not lose the flag.
        activity.functionPreferences.preferences.edit().putBoolean("BooleanRejectWhoLoveYou", false).apply()
        if (activity.finishWithResult) {
            activity.setResult(9797)
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
