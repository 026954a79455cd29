/*
 * Wraps a no-argument callback; each invoke runs it once and returns Unit.
 */
package com.briroza.kenalan.Activities

internal class InvokeThenUnitAction(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
