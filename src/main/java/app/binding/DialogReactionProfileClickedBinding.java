/*
 * Inflates the reaction-on-profile dialog layout with no parent and returns a holder of its
 * LinearLayout root, a remaining-time text and two buttons. There is only this one inflate method
 * and no bind step. The three children are looked up directly while the constructor call is built,
 * and each findViewById takes its type from the matching constructor parameter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

/**
 * Holds the views of dialog_reaction_profile_clicked.
 */
public final class DialogReactionProfileClickedBinding {
    public final LinearLayout root;
    public final TextView textViewRemainingTime;
    public final Button buttonBenefit;
    public final Button buttonClose;

    public DialogReactionProfileClickedBinding(LinearLayout root, TextView textViewRemainingTime, Button buttonBenefit, Button buttonClose) {
        this.root = root;
        this.textViewRemainingTime = textViewRemainingTime;
        this.buttonBenefit = buttonBenefit;
        this.buttonClose = buttonClose;
    }

    public static DialogReactionProfileClickedBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no container layout params. The cast requires the
        // layout's top view to be a LinearLayout.
        View root = inflater.inflate(R.layout.dialog_reaction_profile_clicked, null, false);
        return new DialogReactionProfileClickedBinding((LinearLayout) root,
                root.findViewById(R.id.textViewRemainingTime),
                root.findViewById(R.id.buttonReactionProfileBenefit),
                root.findViewById(R.id.buttonReactionProfileClose));
    }
}
