/*
 * When invoked, rebinds the owner sheet's package options through bindPackageOptions.
 */
package app.ui

class ReloadAction(val owner: AccountUpgradeSheet) : () -> Unit {
    override fun invoke() {
        owner.bindPackageOptions()
    }
}
