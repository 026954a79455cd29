/*
 * Wraps a no-argument callback and runs it unchanged each time this wrapper is invoked.
 */
package com.briroza.kenalan.Activities

internal class ActionCallbackBridge(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
