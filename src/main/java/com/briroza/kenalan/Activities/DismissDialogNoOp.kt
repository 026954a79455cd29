/*
 * Stateless singleton zero-argument callback; invoking it has no effect and returns Unit.
 */
package com.briroza.kenalan.Activities

internal object DismissDialogNoOp : () -> Unit {
    override fun invoke() {}
}
