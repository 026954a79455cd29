/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.callbacks

/**
 * Nothing follows the permission-denied dialog of ProfileUpdateActivity.
 */
object ProfileUpdateActivity_InitializeControlListener : () -> Unit {
    override fun invoke() {
    }
}
