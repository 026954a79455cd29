package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Each run calls saveConfiguration on the fragment again; no other state is kept.
 */
internal class RetryAction(private val fragment: ProfileFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.saveConfiguration()
    }
}
