/*
 * Stateless singleton zero-argument callback whose invocation has no effect and returns Unit.
 */
package com.briroza.kenalan.Activities

internal object ResetCardsNoOp : () -> Unit {
    override fun invoke() {}
}
