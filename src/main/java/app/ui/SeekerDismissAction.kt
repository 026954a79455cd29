/*
 * Posts a MultiTaskRunnable2, built with 1 and the seeker, to the main activity's UI thread and
 * then dismisses the sheet.
 */
package app.ui

import app.callbacks.MultiTaskRunnable2
import com.briroza.kenalan.Models.SeekerModel

internal class SeekerDismissAction(private val host: AccountUpgradeSheet, private val seeker: SeekerModel) : Function0<Unit> {
    override fun invoke() {
        val target = host
        val callback = MultiTaskRunnable2(1, seeker, target)
        target.activityMain.runOnUiThread(callback)
        // runOnUiThread runs the task at once when called on the UI thread, so the task finishes
        // before dismiss; from another thread it only queues the task.
        target.dismiss()
    }
}
