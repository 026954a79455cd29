/*
 * Handles the submit tap for a profile answer row. It disables the tapped view, copies the typed
 * text into the model when the input field is showing, and then tells the listener whether text
 * was captured. The listener gets the tapped view, so any re-enabling is left to it.
 */
package app.adapter;

import android.view.View;

import com.briroza.kenalan.Models.ProfileAnswerModel;

import app.binding.InputRowBinding;
import app.ui.ProfileAnswerListener;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAnswerSubmitListener
    implements android.view.View.OnClickListener
{
    public final ProfileAnswerAdapter.ProfileAnswerViewHolder owner;
    public final ProfileAnswerModel model;

    public ProfileAnswerSubmitListener(ProfileAnswerAdapter.ProfileAnswerViewHolder profileanswerviewholder, ProfileAnswerModel profileanswermodel)
    {
        owner = profileanswerviewholder;
        model = profileanswermodel;
    }

    public final void onClick(View view)
    {
        ProfileAnswerAdapter.ProfileAnswerViewHolder profileanswerviewholder = owner;
        Intrinsics.checkNotNullParameter(profileanswerviewholder, "this$0");
        ProfileAnswerModel profileanswermodel = model;
        Intrinsics.checkNotNullParameter(profileanswermodel, "$modelProfileAnswer");
        boolean flag = false;
        // Disabled first so the same view does not take further taps. This code never enables it
        // again.
        view.setEnabled(false);
        InputRowBinding inputrowbinding = profileanswerviewholder.binding;
        int visibility = inputrowbinding.inputField.getVisibility();
        ProfileAnswerListener listener = profileanswerviewholder.listener;
        // The value 8 is View.GONE. A hidden field means there is no typed answer, so the model is
        // left as it is and the flag stays false.
        if(visibility != 8)
        {
            profileanswermodel.setTextAnswer(inputrowbinding.inputField.getText().toString());
            listener.addAnswer(profileanswermodel);
            flag = true;
        }
        // Called on both paths. For example, with the field visible and "abc" typed, the model
        // gets "abc", addAnswer runs and this call gets true.
        listener.onAnswerChecked(profileanswermodel, flag, view);
    }
}
