/*
 * Counts down the remaining time on the reaction profile dialog, ticking once a second. It writes
 * days, whole hours or a formatted duration into the dialog's remaining-time label, and hides the
 * label when time runs out.
 */
package app.callbacks

import android.os.CountDownTimer
import android.view.View
import com.briroza.kenalan.Activities.ProfileReactionActivity
import com.briroza.kenalan.R
import app.ui2.formatDuration
import java.util.concurrent.TimeUnit

class ReactionCountdownTimer(
    duration: Long,
    private val activity: ProfileReactionActivity
) :
    CountDownTimer(duration, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)

        when {
            // Days are rounded up. With 2 days 3 hours left, days is 2 and hours is 51, so the
            // label shows 3. With exactly 24 hours left, hours is not above 24 and the label is
            // left unchanged.
            days > 1 || days == 1L -> {
                if (hours > 24) {
                    val text = activity.getString(
                        R.string.LABEL_BOOSTREMAINING_DAYS,
                        (days + 1).toString()
                    )
                    activity._bindingDialogReactionProfileClicked.textViewRemainingTime.text = text
                }
            }

            hours >= 24 -> return

            // Hours are truncated, so 5 h 59 min shows 5.
            hours >= 1 -> {
                val text = activity.getString(
                    R.string.LABEL_BOOSTREMAINING_HOURS,
                    hours.toString()
                )
                activity._bindingDialogReactionProfileClicked.textViewRemainingTime.text = text
            }

            else -> {
                activity._bindingDialogReactionProfileClicked.textViewRemainingTime.text =
                    formatDuration(millisUntilFinished)
            }
        }
    }

    override fun onFinish() {
        activity._bindingDialogReactionProfileClicked.textViewRemainingTime.visibility = View.GONE
        cancel()
    }
}
