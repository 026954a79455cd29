/*
 * One click handler serves two fragment types: kind decides how owner is cast, which smoker value
 * goes into the seeker model, and which of the two smoker buttons is styled as chosen. The model
 * is written before the views are touched, so the answer is kept even when the fragment's binding
 * is already gone.
 */
package app.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import app.base.BaseActivity;
import app.binding.ProfileUpdate1Binding;
import app.ui.ProfileCompleteFragment2;
import app.ui.ProfileUpdateFragment;
import com.briroza.kenalan.R;

/**
 * The smoker answers that the step listeners leave out: kind 1 stores false on a
 * ProfileCompleteFragment2 (as ProfileStepClickListener does on ProfileUpdateFragment), kind 2
 * stores true on a ProfileUpdateFragment (as ProfileStepNextListener does on
 * ProfileCompleteFragment2). The chosen button gets the selected look, the other the plain one.
 */
public final class ProfileActionListener implements View.OnClickListener {
    /**
     * Only 2 is tested; any other kind, not just 1, takes the ProfileCompleteFragment2 path and
     * stores false.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ProfileActionListener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        boolean smoker = kind == 2;
        BaseActivity activity;
        ProfileUpdate1Binding binding;
        if (smoker) {
            // owner must match kind, or this cast throws ClassCastException.
            ProfileUpdateFragment fragment = (ProfileUpdateFragment) owner;
            activity = fragment._activityProfileComplete;
            binding = fragment.binding;
        } else {
            ProfileCompleteFragment2 fragment = (ProfileCompleteFragment2) owner;
            activity = fragment._activityProfileComplete;
            binding = fragment.binding;
        }
        activity.getSeekerModel().setSmoker(smoker);
        // A null binding means there are no views to restyle, so only the model change takes
        // effect.
        if (binding == null) {
            return;
        }
        // Example: kind 2 marks buttonSmokerYes as chosen and resets buttonSmokerNo; any other
        // kind swaps the two.
        Button selected = smoker ? binding.buttonSmokerYes : binding.buttonSmokerNo;
        Button other = smoker ? binding.buttonSmokerNo : binding.buttonSmokerYes;
        Resources resources = activity.getResources();
        selected.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_primary, null));
        selected.setTextColor(resources.getColor(R.color.THEME_GENERAL_QUINARY, null));
        other.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_rectangle_login, null));
        other.setTextColor(resources.getColor(R.color.THEME_GENERAL_PRIMARY, null));
    }
}
