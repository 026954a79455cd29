/*
 * Switches a resend button on the change-mobile-phone screen between two states when run. With
 * enabled true, the button becomes clickable with the resend label and the tertiary rounded
 * background. Otherwise it is disabled with the senary background and, if a remaining count was
 * given, shows that count formatted by formatDuration.
 */
package app.callbacks;

import android.content.res.Resources;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.ui2.CommonUtilsKt;

import com.briroza.kenalan.Activities.ChangeMobilePhoneActivity;
import com.briroza.kenalan.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeMobileResendRunnable implements Runnable {
    public final Button button;
    public final boolean enabled;
    public final ChangeMobilePhoneActivity activity;
    public final Long remainingSeconds;

    public ChangeMobileResendRunnable(boolean enabled, Button button, ChangeMobilePhoneActivity changeMobilePhoneActivity, Long remainingSeconds) {
        this.enabled = enabled;
        this.button = button;
        this.activity = changeMobilePhoneActivity;
        this.remainingSeconds = remainingSeconds;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultState = ChangeMobilePhoneActivity.DEFAULT_STATE;
        Button button = this.button;
        Intrinsics.checkNotNullParameter(button, "$button");
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both branches set the same text colour. Only the enabled flag, the label and the
        // background differ, and the enabled branch returns early, so the countdown text is never
        // applied to an enabled button.
        if (this.enabled) {
            button.setEnabled(true);
            button.setText(activity.getResources().getString(R.string.BUTTON_RESEND));
            button.setTextColor(activity.getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
            Resources resources = activity.getResources();
            button.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_tertiary, null));
            return;
        }
        button.setEnabled(false);
        button.setTextColor(activity.getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
        Resources resources2 = activity.getResources();
        button.setBackground(ResourcesCompat.getDrawable(resources2, R.drawable.drawable_buttonrounded_senary, null));
        Long remainingSeconds = this.remainingSeconds;
        // A null remainingSeconds leaves whatever label the button already had.
        if (remainingSeconds != null) {
            button.setText(CommonUtilsKt.formatDuration(remainingSeconds.longValue()));
        }
    }
}
