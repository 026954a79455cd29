/*
 * Relays each invocation to the wrapped callback, and any exception the callback throws reaches
 * the caller unchanged.
 */
package com.briroza.kenalan.Activities

internal class ActionCallbackRelay(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
