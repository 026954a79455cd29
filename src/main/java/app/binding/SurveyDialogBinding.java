/*
 * Binds the dialog_kenalan_survey layout's answer field, done button and spinner to typed fields.
 * inflate builds the dialog and passes its root to bind. bind finds those three views by ID and
 * throws a NullPointerException naming the first one missing. root and layoutDialogKenalanSurvey
 * both get the dialog's top view, and answerSpinner and spinner both get the one spinner.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.briroza.kenalan.R;

public final class SurveyDialogBinding {
    public final RelativeLayout root;
    public final EditText otherAnswerField;
    public final ImageButton doneButton;
    public final RelativeLayout layoutDialogKenalanSurvey;
    public final Spinner answerSpinner;
    /**
     * Same Spinner object as answerSpinner; the constructor assigns both from one argument.
     */
    public final Spinner spinner;

    /**
     * Argument order differs from field order: the two views come first, then root, the layout and
     * the spinner.
     */
    public SurveyDialogBinding(EditText otherAnswerField, ImageButton doneButton, RelativeLayout root, RelativeLayout layoutDialogKenalanSurvey, Spinner answerSpinner) {
        this.otherAnswerField = otherAnswerField;
        this.doneButton = doneButton;
        this.root = root;
        this.layoutDialogKenalanSurvey = layoutDialogKenalanSurvey;
        this.answerSpinner = answerSpinner;
        this.spinner = answerSpinner;
    }

    public static SurveyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SurveyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false gives back the dialog's root rather than parent.
        View root = inflater.inflate(R.layout.dialog_kenalan_survey, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SurveyDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.editTextSurveyAnswer;
            EditText otherAnswerField = (EditText) rootView.findViewById(id);
            if (otherAnswerField == null) {
                break missingId;
            }

            id = R.id.buttonDialogDoneKenalanSurvey;
            ImageButton doneButton = (ImageButton) rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.spinnerSurveySeeker;
            Spinner answerSpinner = (Spinner) rootView.findViewById(id);
            if (answerSpinner == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout twice, once for root and once for
            // layoutDialogKenalanSurvey; a different root type throws ClassCastException.
            return new SurveyDialogBinding(otherAnswerField, doneButton, (RelativeLayout) rootView, (RelativeLayout) rootView, answerSpinner);
        }
        // For example, if the answer field and done button exist but spinnerSurveySeeker does not,
        // id still holds that ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
