/*
 * A no-op callback, passed as a dialog completion when nothing should follow.
 */
package app.base

object CancelAction : () -> Unit {

    override fun invoke() {

    }

}
