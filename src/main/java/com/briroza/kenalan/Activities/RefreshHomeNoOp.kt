/*
 * Stateless singleton zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.briroza.kenalan.Activities

internal object RefreshHomeNoOp : () -> Unit {
    override fun invoke() {}
}
