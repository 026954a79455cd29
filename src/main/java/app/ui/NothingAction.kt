/*
 * Singleton Function0 whose invoke returns at once without any effect.
 */
package app.ui

object NothingAction: Function0<Unit> {
    override fun invoke() {}
}
