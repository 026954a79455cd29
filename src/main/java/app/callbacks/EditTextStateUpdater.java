/*
 * Applies one countdown state to the sign-in token field. Its text is always cleared first. It is
 * then either enabled with the token hint and the landing background, or disabled with the
 * disabled background and the remaining time as its hint. A null EditText makes every step a
 * no-op.
 */
package app.callbacks;

import android.content.res.Resources;
import android.text.Editable;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import android.widget.EditText;

import com.briroza.kenalan.Activities.SignInActivity;
import com.briroza.kenalan.R;

import app.ui2.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextStateUpdater implements Runnable {
    public final SignInActivity activity;
    public final boolean enabled;
    public final EditText editText;
    /**
     * May be null; the disabled state then keeps the previous hint.
     */
    public final Long remainingMillis;

    public EditTextStateUpdater(EditText editText, boolean enabled, SignInActivity activity, Long remainingMillis) {
        this.editText = editText;
        this.enabled = enabled;
        this.activity = activity;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public final void run() {
        int defaultId = SignInActivity.defaultStep;
        SignInActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The text is cleared before the branch, so any token already typed is discarded in both
        // the enabled and the disabled state.
        if (editText != null) {
            Editable editable2 = editText.getText();
            if (editable2 != null) {
                editable2.clear();
            }
        }

        if (enabled) {
            if (editText != null) {
                editText.setEnabled(true);
            }
            if (editText != null) {
                editText.setHint(this$0.getResources().getString(R.string.HINT_MOBILEPHONETOKEN));
            }
            if (editText != null) {
                Resources resources = this$0.getResources();
                editText.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.input_edittext_landing, null));
            }
        } else {
            if (editText != null) {
                editText.setEnabled(false);
            }
            if (editText != null) {
                Resources resources = this$0.getResources();
                editText.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.background_edittext_disable, null));
            }
            if (remainingMillis != null) {
                if (editText != null) {
                    // The countdown goes into the hint, which is visible because the text was just
                    // cleared.
                    editText.setHint(CommonUtilsKt.formatDuration(remainingMillis));
                }
            }
        }
    }
}
