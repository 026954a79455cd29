/*
 * Stateless singleton zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.briroza.kenalan.Activities

internal object CheckLikesNoOp : () -> Unit {
    override fun invoke() {}
}
