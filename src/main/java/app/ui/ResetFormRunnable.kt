/*
 * Disables the next button; a null binding or button makes run do nothing.
 */
package app.ui

/**
 * Once a token is sent, the sign-in form's button stays off until the token page gives it back
 * (a refused token turns it on again).
 */
class ResetFormRunnable(private val fragment: SignInFragment) : Runnable {
    override fun run() {
        fragment.binding?.buttonNext?.isEnabled = false
    }
}
