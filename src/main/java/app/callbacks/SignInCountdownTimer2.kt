/*
 * Counts down in one-second steps and hands the sign-in activity the countdown field on every tick
 * and once more at the end.
 */
package app.callbacks

import android.os.CountDownTimer
import android.widget.EditText
import com.briroza.kenalan.Activities.SignInActivity

class SignInCountdownTimer2(
    millisInFuture: Long,
    private val countdownText: EditText,
    private val signInActivity: SignInActivity
) : CountDownTimer(millisInFuture, 1000L) {
    /**
     * Ticks pass false with the remaining milliseconds, and onFinish passes true with null.
     */
    override fun onTick(millisUntilFinished: Long) {
        signInActivity.updateEditTextOnUi(countdownText, false, millisUntilFinished)
    }

    override fun onFinish() {
        signInActivity.updateEditTextOnUi(countdownText, true, null)
    }
}
