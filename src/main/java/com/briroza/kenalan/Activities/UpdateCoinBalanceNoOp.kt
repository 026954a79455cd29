/*
 * Stateless singleton zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.briroza.kenalan.Activities

internal object UpdateCoinBalanceNoOp : () -> Unit {
    override fun invoke() {}
}
