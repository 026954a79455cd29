/*
 * Callback that posts a g0_2 built from 4, the seeker and the sheet to the UI thread, then
 * dismisses the sheet without waiting.
 */
package app.ui

import com.amazon.device.ads.g0_2
import com.briroza.kenalan.Models.SeekerModel

class SeekerDialogAction(val host: AccountUpgradeSheet, val seekerModel: SeekerModel) : () -> Unit {
    override fun invoke() {
        host.activityMain.runOnUiThread(g0_2(4, seekerModel, host))
        host.dismiss()
    }
}
