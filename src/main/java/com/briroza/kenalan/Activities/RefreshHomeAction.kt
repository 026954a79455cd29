/*
 * Zero-argument function that, each time it is invoked, calls refreshHome on the captured
 * activity.
 */
package com.briroza.kenalan.Activities

internal class RefreshHomeAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refreshHome()
    }
}
