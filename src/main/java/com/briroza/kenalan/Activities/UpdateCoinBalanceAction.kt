/*
 * Zero-argument function that, each time it is invoked, calls updateCoinBalance on the captured
 * activity.
 */
package com.briroza.kenalan.Activities

internal class UpdateCoinBalanceAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.updateCoinBalance()
    }
}
