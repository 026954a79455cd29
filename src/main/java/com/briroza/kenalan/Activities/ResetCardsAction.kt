/*
 * Zero-argument function that, each time it is invoked, calls resetCards on the captured activity.
 */
package com.briroza.kenalan.Activities

internal class ResetCardsAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.resetCards()
    }
}
