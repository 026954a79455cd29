package listeners

/**
 * Told when the upgrade sheet is dismissed (or cancelled, when the sheet reports cancels).
 */
interface ProfileHost {
    fun onDismissed()
}
