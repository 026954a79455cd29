/*
 * Forwards every invoke to the held no-argument callback, adding nothing else.
 */
package com.briroza.kenalan.Activities

internal class InvokeThenUnitActionAlt(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
