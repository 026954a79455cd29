/*
 * Handles a click in one of three ways chosen by an integer selector. Selector 0 finishes a
 * diamonds screen, 1 records a no answer to the dream-person question on a profile fragment and
 * restyles its yes and no buttons, and any other value dismisses a dialog. The target is typed as
 * View.OnCreateContextMenuListener, which activities, fragments and dialogs all implement. Each
 * case casts it without a type check, so the selector must match the target's actual class.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.base.BaseActivity;
import app.binding.ProfileUpdate2Binding;
import app.ui.DreamPersonFragment;

import com.briroza.kenalan.Activities.DiamondsActivity;
import com.briroza.kenalan.R;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 and 1 have their own cases; every other value, including negatives, takes the
     * dialog-dismiss default.
     */
    public final int selector;
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener2(View.OnCreateContextMenuListener onCreateContextMenuListener, int selector) {
        this.selector = selector;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                DiamondsActivity diamondsActivity = (DiamondsActivity) this.target;
                int defaultBenefitValue = DiamondsActivity.DEFAULT_BENEFIT_INDEX;
                // A null target throws a null-pointer exception here, before finish() is called.
                Intrinsics.checkNotNullParameter(diamondsActivity, "this$0");
                diamondsActivity.finish();
                return;
            case 1:
                DreamPersonFragment dreamPersonFragment = (DreamPersonFragment) this.target;
                int requestCodeNone = DreamPersonFragment.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(dreamPersonFragment, "this$0");
                // The profile-complete activity is fetched again before every styling step. If it
                // is null at the start, nothing changes and an uninitialized-property exception is
                // thrown, and any later step that finds it null raises the same exception.
                BaseActivity baseActivity = dreamPersonFragment.get_activityProfileComplete();
                if (baseActivity != null) {
                    // The answer is stored on the seeker model first, so it is recorded even when
                    // the binding is missing and every restyling step below is skipped.
                    baseActivity.getSeekerModel().setDreamPerson(Boolean.FALSE);
                    // The yes button is reset to the login rectangle background with primary text
                    // colour, and the no button gets the primary rounded background with quinary
                    // text. Each of the four steps re-reads the binding and skips itself when the
                    // binding or button is null.
                    ProfileUpdate2Binding profileUpdate2Binding = dreamPersonFragment.binding;
                    Button button = profileUpdate2Binding != null ? (Button) profileUpdate2Binding.buttonYesDreamPerson : null;
                    if (button != null) {
                        AppCompatActivity profileActivity = dreamPersonFragment.get_activityProfileComplete();
                        if (profileActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                            throw null;
                        }
                        Resources resources = profileActivity.getResources();
                        button.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_rectangle_login, null));
                    }
                    ProfileUpdate2Binding profileUpdate2Binding2 = dreamPersonFragment.binding;
                    Button button2 = profileUpdate2Binding2 != null ? (Button) profileUpdate2Binding2.buttonYesDreamPerson : null;
                    if (button2 != null) {
                        AppCompatActivity profileActivity2 = dreamPersonFragment.get_activityProfileComplete();
                        if (profileActivity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                            throw null;
                        }
                        button2.setTextColor(profileActivity2.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, null));
                    }
                    ProfileUpdate2Binding profileUpdate2Binding3 = dreamPersonFragment.binding;
                    TextView button3 = profileUpdate2Binding3 != null ? profileUpdate2Binding3.buttonNoDreamPerson : null;
                    if (button3 != null) {
                        AppCompatActivity profileActivity3 = dreamPersonFragment.get_activityProfileComplete();
                        if (profileActivity3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                            throw null;
                        }
                        Resources resources2 = profileActivity3.getResources();
                        button3.setBackground(ResourcesCompat.getDrawable(resources2, R.drawable.drawable_buttonrounded_primary, null));
                    }
                    ProfileUpdate2Binding profileUpdate2Binding4 = dreamPersonFragment.binding;
                    TextView button4 = profileUpdate2Binding4 != null ? profileUpdate2Binding4.buttonNoDreamPerson : null;
                    if (button4 != null) {
                        AppCompatActivity profileActivity4 = dreamPersonFragment.get_activityProfileComplete();
                        if (profileActivity4 != null) {
                            button4.setTextColor(profileActivity4.getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                throw null;
            default:
                // Any selector other than 0 and 1 ends up here, so a wrong value is treated as a
                // dialog click and fails on the cast if the target is not a Dialog.
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
