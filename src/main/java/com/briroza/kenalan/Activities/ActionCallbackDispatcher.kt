/*
 * Forwards each invocation straight to the wrapped callback and adds no behaviour of its own.
 */
package com.briroza.kenalan.Activities

internal class ActionCallbackDispatcher(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
