/*
 * One callback with no arguments, so the listener learns only that the dismissal happened.
 */
package listeners

/**
 * Hears that the upgrade sheet (AccountUpgradeSheet) was dismissed.
 */
interface ProfileHost {
    fun onDismissed()
}
