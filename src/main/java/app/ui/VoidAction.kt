/*
 * Do-nothing Function0 singleton, passed where an action is required but no effect is wanted.
 */
package app.ui

object VoidAction : Function0<Unit> {
    override fun invoke() {}
}
