/*
 * Inflates the second profile update form and gathers its two yes/no buttons, the done button, the
 * education, religion and relationship type layouts, a question type recycler and four spinners.
 * inflate runs eleven ViewFinder lookups in a fixed order on a root that has no parent. The first
 * null ends the sequence with a NullPointerException naming that id; otherwise all eleven views
 * and the root go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.R;

import views.ViewFinder;

/**
 * Holds the views of fragment_profile_update2. doneButton holds an ImageButton, and religionLayout
 * and relationshipTypeLayout hold LinearLayouts; callers cast those to reach their own methods.
 */
public final class ProfileUpdate2Binding {
    public final RelativeLayout root;
    /**
     * Both buttons are plain Buttons, and nothing here groups them, so this class does not enforce
     * a choice between them.
     */
    public final Button buttonNoDreamPerson;
    public final Button buttonYesDreamPerson;
    public final ImageView doneButton;
    public final LinearLayout educationLayout;
    public final ViewGroup religionLayout;
    public final ViewGroup relationshipTypeLayout;
    public final RecyclerView questionTypeRecycler;
    /**
     * The spinners come in pairs, a priority spinner and a value spinner for education and for
     * religion. Keep each pair's arguments in the same order as the constructor, since swapping
     * two Spinners compiles without error.
     */
    public final Spinner educationPrioritySpinner;
    public final Spinner educationSpinner;
    public final Spinner religionPrioritySpinner;
    public final Spinner religionSpinner;

    // The trailing int argument is accepted but not stored.
    public ProfileUpdate2Binding(RelativeLayout rootView, Button buttonNoDreamPerson,
                                     Button buttonYesDreamPerson, ImageView doneButton, LinearLayout educationLayout,
                                     ViewGroup religionLayout, ViewGroup relationshipTypeLayout, RecyclerView questionTypeRecycler,
                                     Spinner educationPrioritySpinner, Spinner educationSpinner, Spinner religionPrioritySpinner,
                                     Spinner religionSpinner, int unusedFlag) {
        this.root = rootView;
        this.buttonNoDreamPerson = buttonNoDreamPerson;
        this.buttonYesDreamPerson = buttonYesDreamPerson;
        this.doneButton = doneButton;
        this.educationLayout = educationLayout;
        this.religionLayout = religionLayout;
        this.relationshipTypeLayout = relationshipTypeLayout;
        this.questionTypeRecycler = questionTypeRecycler;
        this.educationPrioritySpinner = educationPrioritySpinner;
        this.educationSpinner = educationSpinner;
        this.religionPrioritySpinner = religionPrioritySpinner;
        this.religionSpinner = religionSpinner;
    }


    public static ProfileUpdate2Binding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_profile_update2, null, false);
        int id;
        // If the religion layout is missing, id still holds layoutReligion when the break fires,
        // so the thrown message names it and the lookups after it never run.
        missingId: {
            id = R.id.buttonOpenToChatNoDreamPerson;
            Button buttonNoDreamPerson = (Button) ViewFinder.findChildViewById(R.id.buttonOpenToChatNoDreamPerson, root);
            if (buttonNoDreamPerson == null) {
                break missingId;
            }

            id = R.id.buttonOpenToChatYesDreamPerson;
            Button buttonYesDreamPerson = (Button) ViewFinder.findChildViewById(R.id.buttonOpenToChatYesDreamPerson, root);
            if (buttonYesDreamPerson == null) {
                break missingId;
            }

            id = R.id.imageButtonDoneProfileComplete2;
            // The cast to ImageButton happens here even though the field type is ImageView, so a
            // plain ImageView with this id throws ClassCastException.
            ImageButton doneButton = (ImageButton) ViewFinder.findChildViewById(R.id.imageButtonDoneProfileComplete2, root);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.layoutEducation;
            LinearLayout educationLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutEducation, root);
            if (educationLayout == null) {
                break missingId;
            }

            id = R.id.layoutReligion;
            // The LinearLayout cast is required here even though the field accepts any ViewGroup,
            // so the view with this id must be a LinearLayout; the same holds for the relationship
            // type layout.
            LinearLayout religionLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutReligion, root);
            if (religionLayout == null) {
                break missingId;
            }

            id = R.id.linearLayoutRelationshipType;
            LinearLayout relationshipTypeLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.linearLayoutRelationshipType, root);
            if (relationshipTypeLayout == null) {
                break missingId;
            }

            id = R.id.recyclerViewQuestionTypeRelationshipDreamPerson;
            RecyclerView questionTypeRecycler = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerViewQuestionTypeRelationshipDreamPerson, root);
            if (questionTypeRecycler == null) {
                break missingId;
            }

            id = R.id.spinnerEducationPriorityProfileComplete2;
            Spinner educationPrioritySpinner = (Spinner) ViewFinder.findChildViewById(R.id.spinnerEducationPriorityProfileComplete2, root);
            if (educationPrioritySpinner == null) {
                break missingId;
            }

            id = R.id.spinnerEducationProfileComplete2;
            Spinner educationSpinner = (Spinner) ViewFinder.findChildViewById(R.id.spinnerEducationProfileComplete2, root);
            if (educationSpinner == null) {
                break missingId;
            }

            id = R.id.spinnerReligionPriorityProfileComplete2;
            Spinner religionPrioritySpinner = (Spinner) ViewFinder.findChildViewById(R.id.spinnerReligionPriorityProfileComplete2, root);
            if (religionPrioritySpinner == null) {
                break missingId;
            }

            id = R.id.spinnerReligionProfileComplete2;
            Spinner religionSpinner = (Spinner) ViewFinder.findChildViewById(R.id.spinnerReligionProfileComplete2, root);
            if (religionSpinner == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, and the trailing 1 fills the int
            // parameter.
            return new ProfileUpdate2Binding((RelativeLayout) root, buttonNoDreamPerson, buttonYesDreamPerson,
                    doneButton, educationLayout, religionLayout, relationshipTypeLayout,
                    questionTypeRecycler, educationPrioritySpinner, educationSpinner,
                    religionPrioritySpinner, religionSpinner, 1);
        }
        // Reached only through a break, so id here is always the id of the lookup that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
