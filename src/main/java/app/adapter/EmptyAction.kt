/*
 * Does nothing when invoked; SeekerAdapter passes it as a dialog callback.
 */
package app.adapter

internal object EmptyAction : Function0<Unit> {
    override operator fun invoke() {}
}
