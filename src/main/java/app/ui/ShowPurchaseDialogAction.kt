/*
 * When invoked, updates the card fragment's undo unlock with the main activity's seeker model,
 * then runs MultiTaskRunnable(view, 2) on the UI thread.
 */
package app.ui

import android.view.View
import app.callbacks.MultiTaskRunnable

class ShowPurchaseDialogAction(
    private val owner: CardFragment,
    private val view: View
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        val mainActivity = owner._activityMain
        owner.updateUndoUnlock(mainActivity.seekerModel) { owner._activityMain.runOnUiThread(MultiTaskRunnable(view, 2)) }
    }
}
