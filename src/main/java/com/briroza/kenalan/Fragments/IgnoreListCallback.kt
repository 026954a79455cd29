/*
 * Accepts a list of any element type and discards it without reading it.
 */
package com.briroza.kenalan.Fragments

internal object IgnoreListCallback : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {}
}
