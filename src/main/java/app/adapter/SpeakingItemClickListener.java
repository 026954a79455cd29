/*
 * Click listener with two uses chosen by kind. Kind 0 toggles the language checkbox in a
 * SpeakingLanguageAdapter row and reports the change. Any other kind records "smoker" on
 * SignUpHeightFragment and restyles its two buttons so that contentView looks chosen. The owner
 * and argument are cast per branch, so they must match the kind, or the click throws a
 * ClassCastException.
 */
package app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briroza.kenalan.Models.SpeakingModel;
import com.briroza.kenalan.R;

import app.binding.SpeakingLanguageHolder;
import app.listeners.SpeakingLanguageListener;
import androidx.core.content.res.ResourcesCompat;
import app.ui.SignUpHeightFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakingItemClickListener
    implements android.view.View.OnClickListener
{
    /**
     * Only 0 selects the checkbox branch, and all other values select the smoker branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public SpeakingItemClickListener(int kind, Object owner, Object argument)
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
            SignUpHeightFragment obj = (SignUpHeightFragment)owner;
            View view1 = (View)argument;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            Intrinsics.checkNotNullParameter(view1, "$view");
            // Set before any view work, so the fragment keeps the value even when its binding is
            // null.
            obj.smoker = Boolean.valueOf(true);
            View obj1;
            TextView obj2;
            // contentView is cast to Button and null-checked. The binding is read again before
            // each step.
            if(obj.binding != null)
                obj1 = (Button)obj.binding.contentView;
            else
                obj1 = null;
            if(obj1 != null)
            {
                // The sign-up activity property must be set, or
                // UninitializedPropertyAccessException is thrown after the smoker value has
                // changed.
                AppCompatActivity activity = obj._activitySignUp;
                if(activity == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("_activitySignUp");
                    throw null;
                }
                Resources resources = activity.getResources();
                // contentView gets the rounded primary background and QUINARY text, the chosen
                // look.
                obj1.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_primary, null));
            }
            if(obj.binding != null)
            {
                obj2 = (Button)obj.binding.contentView;
                if(obj2 != null)
                    obj2.setTextColor(view1.getContext().getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
            }
            if(obj.binding != null)
                obj1 = obj.binding.primaryButton;
            else
                obj1 = null;
            if(obj1 != null)
            {
                AppCompatActivity activity = obj._activitySignUp;
                if(activity == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("_activitySignUp");
                    throw null;
                }
                Resources resources = activity.getResources();
                // primaryButton gets the rectangle background and PRIMARY text, the mirror of the
                // styling above.
                obj1.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_rectangle_login, null));
            }
            // A null binding or button ends the click, the same as the return below.
            if(obj.binding == null)
                break;
            obj2 = obj.binding.primaryButton;
            if(obj2 == null)
                break;
            obj2.setTextColor(view1.getContext().getResources().getColor(R.color.THEME_GENERAL_PRIMARY, null));
            return;

        case 0:
            SpeakingLanguageAdapter.SpeakingLanguageViewHolder speakinglanguageviewholder = (SpeakingLanguageAdapter.SpeakingLanguageViewHolder)owner;
            SpeakingModel speakingmodel = (SpeakingModel)argument;
            Intrinsics.checkNotNullParameter(speakinglanguageviewholder, "this$0");
            Intrinsics.checkNotNullParameter(speakingmodel, "$modelSpeaking");
            SpeakingLanguageHolder speakinglanguageholder = speakinglanguageviewholder.binding;
            // The checkbox field is held as Object and cast to CheckBox.
            boolean checked = ((CheckBox)speakinglanguageholder.checkboxSpeaking).isChecked();
            Object sink = speakinglanguageholder.checkboxSpeaking;
            SpeakingLanguageListener listener = speakinglanguageviewholder.listener;
            // Inverts the checkbox and then notifies. Unchecking sends only the non-null ID, while
            // checking sends the whole model.
            if(checked)
            {
                ((CheckBox)sink).setChecked(false);
                Integer integer = speakingmodel.getID();
                Intrinsics.checkNotNull(integer);
                listener.onSpeakingUnchecked(integer);
            } else
            {
                ((CheckBox)sink).setChecked(true);
                listener.onSpeakingChecked(speakingmodel);
            }
            return;
        }
    }
}
