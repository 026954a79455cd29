/*
 * A no-op callback used where a dialog's completion should do nothing.
 */
package app.base

object EmptyAction : () -> Unit {

    override fun invoke() {

    }

}
