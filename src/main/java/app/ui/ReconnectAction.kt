package app.ui


/**
 * Each run calls saveConfiguration on the fragment again; no other state is kept.
 */
internal class ReconnectAction(private val fragment: ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.saveConfiguration()
    }
}
