/*
 * Forwards each call to the wrapped no-argument lambda, adding nothing else.
 */
package com.briroza.kenalan.Fragments

internal class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = this.action.invoke()
}
