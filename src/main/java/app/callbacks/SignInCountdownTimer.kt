/*
 * Counts down from futureMs in one-second steps. Each tick disables the button through
 * updateButtonOnUi with the remaining milliseconds, and finishing re-enables it with a null time.
 */
package app.callbacks

import android.os.CountDownTimer
import android.widget.Button
import com.briroza.kenalan.Activities.SignInActivity

class SignInCountdownTimer(
    futureMs: Long,
    private val button: Button,
    private val activity: SignInActivity
) : CountDownTimer(futureMs, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        activity.updateButtonOnUi(
            button = button,
            isEnabled = false,
            unTil = millisUntilFinished
        )
    }

    override fun onFinish() {
        activity.updateButtonOnUi(
            button = button,
            isEnabled = true,
            unTil = null
        )
    }
}
