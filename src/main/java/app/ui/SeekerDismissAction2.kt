package app.ui

import app.callbacks.MultiTaskRunnable2
import com.briroza.kenalan.Models.SeekerModel

class SeekerDismissAction2(private val owner: AccountUpgradeSheet, private val seeker: SeekerModel) : () -> Unit {
    override fun invoke() {
        // The seeker runnable is handed off before dismiss is called.
        owner.activityMain.runOnUiThread(MultiTaskRunnable2(1, seeker, owner))
        owner.dismiss()
    }
}
