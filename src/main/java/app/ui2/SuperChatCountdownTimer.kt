/*
 * Counts down 8 seconds in 1-second ticks and rewrites the super-chat button label with the
 * seconds left. On finish it ends the CardDetailActivity with result 9595, the same exit
 * ReturnToActivityClick takes. Nothing happens until start() is called on it.
 */
package app.ui2

import android.os.CountDownTimer
import app.binding.IntroViews
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.R
import java.util.concurrent.TimeUnit

class SuperChatCountdownTimer(
    private val binding: IntroViews,
    private val activity: ActivityDialogHelper
) : CountDownTimer(8_000, 1_000) {
    override fun onTick(millisUntilFinished: Long) {
        // toSeconds truncates, e.g. 7,400 ms left shows 7.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
        binding.superChatButton.text =
            activity.activity.getString(R.string.LABEL_SUPERCHATMATCH_BUTTON, seconds)
    }

    override fun onFinish() {
        // Throws at the cast if the helper's activity is not a CardDetailActivity.
        val cardDetailActivity = activity.activity as CardDetailActivity
        cardDetailActivity.setResult(9595)
        cardDetailActivity.finish()
    }
}
