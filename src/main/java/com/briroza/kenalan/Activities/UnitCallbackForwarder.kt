/*
 * Forwards every invocation to the held no-argument callback and adds no logic.
 */
package com.briroza.kenalan.Activities

internal class UnitCallbackForwarder(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
