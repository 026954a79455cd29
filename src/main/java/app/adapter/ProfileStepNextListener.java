/*
 * One click listener type for two uses, chosen by kind. Kind 0 passes a profile question to its
 * holder's listener. Any other kind records "smoker" on the seeker model of
 * ProfileCompleteFragment2 and styles the Yes button as chosen and the No button as unchosen. The
 * owner and argument are untyped and cast per branch, so the objects passed in must match the
 * kind, or the click throws a ClassCastException.
 */
package app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briroza.kenalan.Models.ProfileQuestionModel;
import com.briroza.kenalan.R;

import app.base.BaseActivity;
import app.runnables.ResourcesCompat;
import app.ui.ProfileCompleteFragment2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStepNextListener
    implements android.view.View.OnClickListener
{
    /**
     * Only 0 selects the question branch, and every other value selects the smoker branch.
     */
    public final int kind;
    /**
     * The view holder for kind 0, or ProfileCompleteFragment2 for any other kind.
     */
    public final Object owner;
    /**
     * The question model for kind 0, or the view used for colour lookups for any other kind.
     */
    public final Object argument;

    public ProfileStepNextListener(int kind, Object owner, Object argument)
    {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public final void onClick(View view)
    {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch(kind)
        {
        default:
            ProfileCompleteFragment2 obj = (ProfileCompleteFragment2)owner;
            View view1 = (View)argument;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            Intrinsics.checkNotNullParameter(view1, "$view");
            BaseActivity baseactivity = obj._activityProfileComplete;
            // The fragment's activity property must be set, or the call throws
            // UninitializedPropertyAccessException before the model changes.
            if(baseactivity == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                throw null;
            }
            // Stored before any styling, so the value is recorded even when no binding exists.
            baseactivity.getSeekerModel().setSmoker(Boolean.valueOf(true));
            View obj1;
            TextView obj2;
            // Each button is looked up through a freshly read binding and null-checked, so a
            // missing view skips only its own styling.
            if(obj.binding != null)
                obj1 = obj.binding.buttonSmokerYes;
            else
                obj1 = null;
            if(obj1 != null)
            {
                AppCompatActivity activity = obj._activityProfileComplete;
                if(activity == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                    throw null;
                }
                Resources resources = activity.getResources();
                ThreadLocal<TypedValue> typedValue = ResourcesCompat.sTempTypedValue;
                // Yes gets the rounded primary background and, below, the QUINARY text colour,
                // which marks it as chosen.
                obj1.setBackground(ResourcesCompat.DrawableLoader.getDrawable(resources, R.drawable.drawable_buttonrounded_primary, null));
            }
            if(obj.binding != null)
            {
                obj2 = obj.binding.buttonSmokerYes;
                if(obj2 != null)
                    obj2.setTextColor(view1.getContext().getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
            }
            if(obj.binding != null)
                obj1 = obj.binding.buttonSmokerNo;
            else
                obj1 = null;
            if(obj1 != null)
            {
                AppCompatActivity activity = obj._activityProfileComplete;
                if(activity == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                    throw null;
                }
                Resources resources = activity.getResources();
                ThreadLocal<TypedValue> typedValue = ResourcesCompat.sTempTypedValue;
                // No gets the rectangle background and the PRIMARY text colour, the mirror of the
                // Yes styling above.
                obj1.setBackground(ResourcesCompat.DrawableLoader.getDrawable(resources, R.drawable.drawable_rectangle_login, null));
            }
            // A null binding or No button ends the click here, with the same effect as the return
            // below.
            if(obj.binding == null)
                break;
            obj2 = obj.binding.buttonSmokerNo;
            if(obj2 == null)
                break;
            obj2.setTextColor(view1.getContext().getResources().getColor(R.color.THEME_GENERAL_PRIMARY, null));
            return;

        case 0:
            ProfileQuestionAdapter.ProfileQuestionViewHolder profilequestionviewholder = (ProfileQuestionAdapter.ProfileQuestionViewHolder)owner;
            ProfileQuestionModel profilequestionmodel = (ProfileQuestionModel)argument;
            Intrinsics.checkNotNullParameter(profilequestionviewholder, "this$0");
            Intrinsics.checkNotNullParameter(profilequestionmodel, "$modelProfileQuestion");
            // Forwards the selected question model unchanged to the holder's listener.
            profilequestionviewholder.listener.onQuestionSelected(profilequestionmodel);
            return;
        }
    }
}
