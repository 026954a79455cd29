/*
 * Toggles a selectable profile answer. It restyles the row's hint text, adds the answer to or
 * removes it from the listener, and then inverts the model's selected flag. The flag is read
 * before it is inverted, so the branch taken reflects the value held when the tap arrived. The
 * holder's binding, item view and listener are shared by all rows bound to that holder.
 */
package app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.briroza.kenalan.Models.ProfileAnswerModel;
import com.briroza.kenalan.R;

import app.binding.InputRowBinding;
import app.ui.ProfileAnswerListener;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAnswerToggleListener
    implements android.view.View.OnClickListener
{
    /**
     * The answer model whose selected flag drives the branch and is flipped on every tap.
     */
    public final ProfileAnswerModel model;
    public final ProfileAnswerAdapter.ProfileAnswerViewHolder owner;

    public ProfileAnswerToggleListener(ProfileAnswerAdapter.ProfileAnswerViewHolder profileanswerviewholder, ProfileAnswerModel profileanswermodel)
    {
        model = profileanswermodel;
        owner = profileanswerviewholder;
    }

    public final void onClick(View view)
    {
        ProfileAnswerModel profileanswermodel = model;
        Intrinsics.checkNotNullParameter(profileanswermodel, "$modelProfileAnswer");
        ProfileAnswerAdapter.ProfileAnswerViewHolder profileanswerviewholder = owner;
        Intrinsics.checkNotNullParameter(profileanswerviewholder, "this$0");
        // getSelected must not return null, or checkNotNull throws before anything changes.
        Boolean selected = profileanswermodel.getSelected();
        Intrinsics.checkNotNull(selected);
        boolean flag = selected.booleanValue();
        ProfileAnswerListener listener = profileanswerviewholder.listener;
        InputRowBinding inputrowbinding = profileanswerviewholder.binding;
        View itemView = profileanswerviewholder.itemView;
        // A stored value of true takes the primary background and addAnswer. A stored value of
        // false takes the septenary background and removeAnswers. Both branches use the QUINARY
        // text colour.
        if(flag)
        {
            View hint = inputrowbinding.hintText;
            Resources resources = itemView.getContext().getResources();
            Resources.Theme theme = itemView.getContext().getTheme();
            hint.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_primary, theme));
            int i = itemView.getContext().getResources().getColor(R.color.THEME_GENERAL_QUINARY, itemView.getContext().getTheme());
            inputrowbinding.hintText.setTextColor(i);
            listener.addAnswer(profileanswermodel);
        } else
        {
            View hint = inputrowbinding.hintText;
            Resources resources = itemView.getContext().getResources();
            Resources.Theme theme = itemView.getContext().getTheme();
            hint.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_septenary, theme));
            int j = itemView.getContext().getResources().getColor(R.color.THEME_GENERAL_QUINARY, itemView.getContext().getTheme());
            inputrowbinding.hintText.setTextColor(j);
            listener.removeAnswers(profileanswermodel);
        }
        // Reads the flag again rather than reusing the first read, so a change made by the
        // listener callback above is what gets inverted.
        Boolean selected1 = profileanswermodel.getSelected();
        Intrinsics.checkNotNull(selected1);
        // Inverts the flag. For example, a stored true leads to addAnswer above and then to false
        // here, so the next tap takes the removeAnswers branch.
        profileanswermodel.setSelected(!selected1.booleanValue());
    }
}
