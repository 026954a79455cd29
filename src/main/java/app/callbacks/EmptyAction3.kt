/*
 * A third stateless singleton callback that does nothing when invoked.
 */
package app.callbacks

internal object EmptyAction3 : () -> Unit {
    override fun invoke() {}
}
