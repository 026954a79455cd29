/*
 * Another do-nothing singleton, usable wherever a () -> Unit is required.
 */
package app.callbacks

internal object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
