/*
 * Stateless singleton zero-argument callback whose invocation has no effect and returns Unit.
 */
package com.briroza.kenalan.Activities

internal object LoadNotificationPopupsNoOp : () -> Unit {
    override fun invoke() {}
}
