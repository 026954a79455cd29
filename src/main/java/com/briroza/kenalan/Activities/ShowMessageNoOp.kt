/*
 * Stateless singleton zero-argument callback whose invocation has no effect and returns Unit.
 */
package com.briroza.kenalan.Activities

internal object ShowMessageNoOp : () -> Unit {
    override fun invoke() {}
}
