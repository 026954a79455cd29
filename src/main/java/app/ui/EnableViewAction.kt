/*
 * When invoked, sets the given view back to enabled.
 */
package app.ui

import android.view.View

internal class EnableViewAction(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
