/*
 * Counts down in a caption, rewriting the text once per second as hours, minutes and seconds
 * joined by colons via twoDigits, and writes 00:00:00 at the finish.
 */
package app.ui2

import android.os.CountDownTimer
import app.binding.CaptionBinding

class CountdownTextTimer(
    private val timerView: CaptionBinding,
    durationMillis: Long
) : CountDownTimer(durationMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Each field is taken modulo its unit, and hours modulo 24, so durations of a day or more
        // wrap. For example, 90,061,000 ms is 25 h 1 min 1 s and yields hours 1, minutes 1,
        // seconds 1.
        val seconds = millisUntilFinished / 1000 % 60
        val minutes = millisUntilFinished / (1000 * 60) % 60
        val hours = millisUntilFinished / (1000 * 60 * 60) % 24

        val time = "${hours.twoDigits()}:${minutes.twoDigits()}:${seconds.twoDigits()}"
        timerView.textView.setText(time)
    }

    override fun onFinish() {
        timerView.textView.setText("00:00:00")
    }
}
