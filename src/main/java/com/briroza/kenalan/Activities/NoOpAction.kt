/*
 * Shared singleton Function0 that does nothing, for callers that require a callback.
 */
package com.briroza.kenalan.Activities

internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
