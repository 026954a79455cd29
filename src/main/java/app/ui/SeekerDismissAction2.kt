/*
 * Hands a MultiActionRunnable for the seeker to the main activity's runOnUiThread, then dismisses
 * the upgrade sheet.
 */
package app.ui

import com.briroza.kenalan.Models.SeekerModel

class SeekerDismissAction2(private val owner: AccountUpgradeSheet, private val seeker: SeekerModel) : () -> Unit {
    override fun invoke() {
        owner.activityMain.runOnUiThread(MultiActionRunnable(0, seeker, owner))
        owner.dismiss()
    }
}
