/*
 * Counts down in one-second ticks. On each tick and at the finish, it posts a
 * ChangeMobileResendRunnable for the countdown button to the change-phone activity's UI thread.
 */
package app.callbacks

import android.os.CountDownTimer
import android.widget.Button
import com.briroza.kenalan.Activities.ChangeMobilePhoneActivity

internal class ChangePhoneCountdownTimer(
    millisInFuture: Long,
    private val countdownButton: Button,
    private val changePhoneActivity: ChangeMobilePhoneActivity
) : CountDownTimer(millisInFuture, 1000L) {
    /**
     * Ticks pass false with the remaining milliseconds, and onFinish passes true with null.
     */
    override fun onTick(p: Long) {
        changePhoneActivity.runOnUiThread(
            ChangeMobileResendRunnable(false, countdownButton, changePhoneActivity, p)
        )
    }
    override fun onFinish() {
        changePhoneActivity.runOnUiThread(
            ChangeMobileResendRunnable(true, countdownButton, changePhoneActivity, null)
        )
    }
}
