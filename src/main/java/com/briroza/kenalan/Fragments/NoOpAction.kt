/*
 * Stateless singleton action whose invocation returns at once with no effect.
 */
package com.briroza.kenalan.Fragments

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
