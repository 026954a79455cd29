/*
 * Click handler for the dream-person yes option: it records true in the activity's seeker model,
 * then gives the yes button the selected look and the no button the unselected look. It holds the
 * owning fragment and a root view captured at construction. The activity supplies the drawables,
 * and the root view's context supplies the text colours. Each styling step re-reads
 * fragment.binding, so when the binding is null the answer is still recorded but no button
 * changes.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.base.BaseActivity;
import app.binding.ProfileUpdate2Binding;
import com.briroza.kenalan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonStyleClickListener implements View.OnClickListener {
    public final DreamPersonFragment owner;
    public final View view;

    public ButtonStyleClickListener(DreamPersonFragment dreamPersonFragment, View view) {
        this.owner = dreamPersonFragment;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DreamPersonFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View rootView = this.view;
        Intrinsics.checkNotNullParameter(rootView, "$view");
        // The activity is required before anything else. If it was never set, the click throws
        // before the seeker model or any button is touched.
        BaseActivity activityProfileComplete = fragment.get_activityProfileComplete();
        if (activityProfileComplete == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
            throw null;
        }
        // Only TRUE is written here, and nothing in this handler sets the answer back to false.
        activityProfileComplete.getSeekerModel().setDreamPerson(Boolean.TRUE);
        // Highlight the selected option and reset the other one
        ProfileUpdate2Binding binding = fragment.binding;
        View selectedButton;
        if (binding != null) {
            selectedButton = (Button) binding.buttonYesDreamPerson;
        } else {
            selectedButton = null;
        }
        if (selectedButton != null) {
            AppCompatActivity activity = fragment.get_activityProfileComplete();
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                throw null;
            }
            Resources resources = activity.getResources();
            // For the selected look, the yes button gets the rounded primary drawable, and its
            // text colour is set just below from the root view's resources.
            selectedButton.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_primary, null));
        }
        ProfileUpdate2Binding binding2 = fragment.binding;
        if (binding2 != null) {
            TextView selectedText = (Button) binding2.buttonYesDreamPerson;
            if (selectedText != null) {
                // getColor with a null theme resolves the colour without applying any theme
                // attributes.
                selectedText.setTextColor(rootView.getContext().getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
            }
        }
        ProfileUpdate2Binding binding3 = fragment.binding;
        View otherButton;
        if (binding3 != null) {
            otherButton = binding3.buttonNoDreamPerson;
        } else {
            otherButton = null;
        }
        // The no button goes back to the rectangle drawable and primary text colour, so clicking
        // yes after no moves the selected look across to yes.
        if (otherButton != null) {
            AppCompatActivity activity = fragment.get_activityProfileComplete();
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                throw null;
            }
            Resources resources = activity.getResources();
            otherButton.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_rectangle_login, null));
        }
        ProfileUpdate2Binding binding4 = fragment.binding;
        if (binding4 != null) {
            TextView otherText = binding4.buttonNoDreamPerson;
            if (otherText != null) {
                otherText.setTextColor(rootView.getContext().getResources().getColor(R.color.THEME_GENERAL_PRIMARY, null));
            }
        }
    }
}
