/*
 * Relays each invoke call directly to the wrapped callback.
 */
package com.briroza.kenalan.Activities

internal class UnitCallbackRelay(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
