/*
 * Applies one countdown state to the change-email resend button. When enabled, the button becomes
 * clickable with the resend label and the tertiary rounded background. Otherwise it is disabled,
 * gets the senary background and shows the time remaining. Every step checks for a null button, so
 * a null button makes the run a no-op.
 */
package app.callbacks;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import com.briroza.kenalan.Activities.ChangeEmailActivity;
import com.briroza.kenalan.R;

import app.ui2.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailButtonUpdater implements Runnable {
    public final ChangeEmailActivity activity;
    public final boolean enabled;
    public final Button button;
    /**
     * Boxed so that null can mean there is no time to show; in the disabled state a null value
     * leaves the button's previous text in place.
     */
    public final Long remainingMillis;

    public ChangeEmailButtonUpdater(boolean enabled, Button button, ChangeEmailActivity activity, Long remainingMillis) {
        this.enabled = enabled;
        this.button = button;
        this.activity = activity;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public final void run() {
        int defaultId = ChangeEmailActivity.DEFAULT_ID;
        ChangeEmailActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        boolean isEnabled = enabled;

        if (isEnabled) {
            if (button != null) {
                button.setEnabled(true);
            }
            if (button != null) {
                button.setText(this$0.getResources().getString(R.string.BUTTON_RESEND));
            }
            if (button != null) {
                // Both states set the same quinary text color; only the enabled flag, label and
                // background differ.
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
            // formatDuration builds the label from the milliseconds left, so the button shows the
            // countdown while it cannot be pressed.
            if (remainingMillis != null) {
                if (button != null) {
                    button.setText(CommonUtilsKt.formatDuration(remainingMillis));
                }
            }
        }
    }
}
