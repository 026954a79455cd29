/*
 * Applies one countdown state to the sign-in resend button. When resendEnabled is true, the button
 * becomes clickable with the resend label and the tertiary rounded background. Otherwise it is
 * disabled and given the senary background, and when remainingMillis is present it is labelled
 * with the formatted time left. Each step checks for a null button, so a null button changes
 * nothing.
 */
package app.callbacks;

import android.content.res.Resources;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import android.widget.Button;

import com.briroza.kenalan.Activities.SignInActivity;
import com.briroza.kenalan.R;

import app.ui2.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResendButtonUpdater implements Runnable {
    public final SignInActivity activity;
    public final boolean resendEnabled;
    public final Button button;
    /**
     * Null means there is no time to display, so the current label stays while the button is
     * disabled.
     */
    public final Long remainingMillis;

    public ResendButtonUpdater(boolean resendEnabled, Button button, SignInActivity activity, Long remainingMillis) {
        this.resendEnabled = resendEnabled;
        this.button = button;
        this.activity = activity;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public final void run() {
        int defaultId = SignInActivity.defaultStep;
        SignInActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (resendEnabled) {
            if (button != null) {
                button.setEnabled(true);
            }
            if (button != null) {
                button.setText(this$0.getResources().getString(R.string.BUTTON_RESEND));
            }
            if (button != null) {
                // Both branches set the same quinary text color; the states differ only in the
                // enabled flag, label and background.
                button.setTextColor(this$0.getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
            }
            if (button != null) {
                Resources resources = this$0.getResources();
                button.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_tertiary, null));
            }
        } else {
            if (button != null) {
                button.setEnabled(false);
            }
            if (button != null) {
                button.setTextColor(this$0.getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
            }
            if (button != null) {
                Resources resources = this$0.getResources();
                button.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_senary, null));
            }
            if (remainingMillis != null) {
                if (button != null) {
                    // formatDuration turns the remaining milliseconds into the label, so repeated
                    // runs with falling values show a countdown.
                    button.setText(CommonUtilsKt.formatDuration(remainingMillis));
                }
            }
        }
    }
}
