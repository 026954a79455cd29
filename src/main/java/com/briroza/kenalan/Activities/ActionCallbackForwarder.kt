/*
 * Passes every invoke through to the held callback, so it can be used wherever a Function0 is
 * expected.
 */
package com.briroza.kenalan.Activities

internal class ActionCallbackForwarder(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
