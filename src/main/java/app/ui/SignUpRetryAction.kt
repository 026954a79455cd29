/*
 * Callback that calls registerSeeker on the fragment again; it is used when a success response
 * carries a code other than "0".
 */
package app.ui


internal class SignUpRetryAction(private val host: SignUpGenderFragment) : Function0<Unit> {
    override fun invoke() {
        host.registerSeeker()
    }
}
