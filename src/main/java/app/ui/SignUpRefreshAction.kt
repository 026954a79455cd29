/*
 * Callback that calls registerSeeker on the fragment again; it is handed to the retry dialog when
 * registration fails.
 */
package app.ui


internal class SignUpRefreshAction(private val host: SignUpGenderFragment) : Function0<Unit> {
    override fun invoke() {
        host.registerSeeker()
    }
}
