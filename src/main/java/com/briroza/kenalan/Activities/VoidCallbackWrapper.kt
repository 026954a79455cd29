/*
 * Calls the wrapped callback once per invocation and returns Unit.
 */
package com.briroza.kenalan.Activities

internal class VoidCallbackWrapper(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
