/*
 * Singleton list consumer whose invoke discards its argument and has no side effects.
 */
package com.briroza.kenalan.Activities

internal object SilentListConsumer : Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) = Unit
}
