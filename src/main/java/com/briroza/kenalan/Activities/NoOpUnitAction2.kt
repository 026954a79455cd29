/*
 * Stateless singleton Function0 whose invoke does nothing, for places needing a callback.
 */
package com.briroza.kenalan.Activities

internal object NoOpUnitAction2 : Function0<Unit> {
    override fun invoke() {}
}
