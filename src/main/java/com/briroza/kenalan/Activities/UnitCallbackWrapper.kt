/*
 * Wraps a Function0 and runs it unchanged each time it is invoked.
 */
package com.briroza.kenalan.Activities

internal class UnitCallbackWrapper(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
