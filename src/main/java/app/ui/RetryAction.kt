package app.ui


/**
 * Each run calls showSeekerInfo (which saves the configuration) on the fragment again; no other state is kept.
 * Retry rebuilds the package options from scratch.
 */
internal class RetryAction private constructor(
    private val fragment: ProfileFragment?,
    private val dialog: PurchaseSheet?
) : Function0<Unit> {
    constructor(fragment: ProfileFragment) : this(fragment, null)
    constructor(dialog: PurchaseSheet) : this(null, dialog)

    override fun invoke() {
        fragment?.showSeekerInfo()
        dialog?.bindPackageOptions()
    }
}
