package app.callbacks

/**
 * Stateless object usable wherever a do-nothing () -> Unit fits.
 */
object NoOpActionC : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
