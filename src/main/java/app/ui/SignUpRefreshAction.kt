package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Retry callback used by onVerified; it runs seeker registration again on the host fragment.
 */
internal class SignUpRefreshAction(private val host: SignUpGenderFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        SignUpGenderFragment.registerSeeker(host)
    }
}
