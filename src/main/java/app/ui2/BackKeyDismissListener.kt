package app.ui2

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import app.callbacks.UiUpdateRunnable
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Activities.MainActivity

/**
 * Listener for handling the back key on dialogs.
 * When the back key is pressed, finishes the card detail activity with a result or posts
 * an update on the main activity, then dismisses the dialog.
 */
public class BackKeyDismissListener(
    private val detailCard: Boolean,
    private val context: ActivityDialogHelper,
    private val dialog: Dialog
) : DialogInterface.OnKeyListener {

    /**
     * Returns true for every key, so the dialog never handles any key itself.
     */
    public override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The host must be a CardDetailActivity when detailCard is true and a MainActivity
            // otherwise, or the cast throws ClassCastException.
            val activity: Activity = context.activity
            if (detailCard) {
                val cardDetailActivity: CardDetailActivity = activity as CardDetailActivity
                // The caller receives 9595 as the result code.
                cardDetailActivity.setResult(9595)
                cardDetailActivity.finish()
            } else {
                val unidentifiedDto: MainActivity = activity as MainActivity
                unidentifiedDto.runOnUiThread(
                    UiUpdateRunnable(
                        unidentifiedDto, 0
                    )
                )
            }
            // Dismisses the dialog given to the constructor, not the onKey parameter.
            this.dialog.dismiss()
        }
        return true
    }

}
