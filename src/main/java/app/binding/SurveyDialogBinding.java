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
    public final ImageButton doneButton;
    public final EditText otherAnswerField;
    public final Spinner answerSpinner;

    public SurveyDialogBinding(RelativeLayout root, ImageButton doneButton, EditText otherAnswerField, Spinner answerSpinner) {
        this.root = root;
        this.doneButton = doneButton;
        this.otherAnswerField = otherAnswerField;
        this.answerSpinner = answerSpinner;
    }

    public static SurveyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SurveyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_kenalan_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SurveyDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonDialogDoneKenalanSurvey;
            ImageButton doneButton = (ImageButton) rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.editTextSurveyAnswer;
            EditText otherAnswerField = (EditText) rootView.findViewById(id);
            if (otherAnswerField == null) {
                break missingId;
            }

            id = R.id.spinnerSurveySeeker;
            Spinner answerSpinner = (Spinner) rootView.findViewById(id);
            if (answerSpinner == null) {
                break missingId;
            }

            return new SurveyDialogBinding((RelativeLayout) rootView, doneButton, otherAnswerField, answerSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
