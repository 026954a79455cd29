package app.ui

/**
 * Calls the dismiss callback's onDismissed before dismissing the dialog.
 */
class DismissDialogAction(val dialog: AccountUpgradeSheet) : () -> Unit {
    override operator fun invoke() {
        dialog.dismissCallback.onDismissed()
        dialog.dismiss()
    }
}
