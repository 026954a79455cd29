/*
 * A single shared no-op, passed where a () -> Unit is required.
 */
package app.ui2

object EmptyResultCallback : () -> Unit {
    override fun invoke() {}
}
