/*
 * Stateless singleton callback that does nothing when invoked, for callers needing one.
 */
package com.briroza.kenalan.Fragments

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
