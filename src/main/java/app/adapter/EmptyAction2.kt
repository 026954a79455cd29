/*
 * Zero-argument callback with an empty body; invoking it has no effect.
 */
package app.adapter

internal object EmptyAction2 : Function0<Unit> {
    override operator fun invoke() {}
}
