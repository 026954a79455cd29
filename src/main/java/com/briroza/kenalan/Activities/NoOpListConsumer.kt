/*
 * Singleton consumer that accepts any list, including an empty one, and ignores it.
 */
package com.briroza.kenalan.Activities

internal object NoOpListConsumer : Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) = Unit
}
