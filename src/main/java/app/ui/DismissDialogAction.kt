package app.ui

/**
 * Calls the owner's handleClose before dismissing the dialog.
 */
class DismissDialogAction(val dialog: BillingManager) : () -> Unit {
    override operator fun invoke() {
        dialog.owner.handleClose()
        dialog.dismiss()
    }
}
