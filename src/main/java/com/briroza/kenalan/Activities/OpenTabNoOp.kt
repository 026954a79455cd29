/*
 * Stateless singleton zero-argument callback whose invocation has no effect and returns Unit.
 */
package com.briroza.kenalan.Activities

internal object OpenTabNoOp : () -> Unit {
    override fun invoke() {}
}
