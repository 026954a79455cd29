/*
 * Same forwarding wrapper: each invoke just calls the wrapped EnableViewAction.
 */
package app.callbacks

import app.ui.EnableViewAction

internal class DelegatingAction2(private val action: EnableViewAction) : () -> Unit {
    override fun invoke() = action()
}
