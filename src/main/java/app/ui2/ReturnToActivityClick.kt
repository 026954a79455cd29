/*
 * Click handler that leaves the dialog's flow in one of two ways chosen by isResult, then
 * dismisses the dialog in both cases.
 */
package app.ui2

import android.app.Dialog
import android.view.View
import app.callbacks.UiUpdateRunnable
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Activities.MainActivity

class ReturnToActivityClick(
    private val isResult: Boolean,
    private val activity: ActivityDialogHelper,
    private val dialog: Dialog
) : (View)->Unit{
    override fun invoke(view: View) {
        // When true, the helper's activity must be a CardDetailActivity, which is finished with
        // result 9595. Otherwise it must be a MainActivity, and a UiUpdateRunnable built with 0 is
        // posted to its UI thread. A mismatched type throws at the cast before the dialog is
        // dismissed.
        if (isResult) {
            val cardDetailActivity = activity.activity as CardDetailActivity
            cardDetailActivity.setResult(9595)
            cardDetailActivity.finish()
        } else {
            val mainActivity = activity.activity as MainActivity
            mainActivity.runOnUiThread(UiUpdateRunnable(mainActivity,0))
        }
        dialog.dismiss()
    }

}
