package app.ui


/**
 * Each run calls showSeekerInfo (which saves the configuration) on the fragment again; no other state is kept.
 */
internal class ReconnectAction(private val fragment: ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showSeekerInfo()
    }
}
