package app.ui

/**
 * Retry rebuilds the package options from scratch.
 */
class RetryAction(
    private val dialog: PurchaseSheet
): () -> Unit {
    override fun invoke() {
        dialog.bindPackageOptions()
    }
}
