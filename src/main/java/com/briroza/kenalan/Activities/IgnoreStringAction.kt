/*
 * Stateless singleton callback that accepts a nullable string and discards it without any effect.
 */
package com.briroza.kenalan.Activities

internal object IgnoreStringAction : (String?) -> Unit {
    override fun invoke(p1: String?) {}
}
