/*
 * Inflates the first profile update form and returns its name, about, study and work fields,
 * smoker buttons, photo controls, blood type radios, height seek bar and several text labels as
 * final fields. inflate runs twenty-seven ViewFinder lookups in a fixed order under a root that
 * has no parent. It updates id before each lookup, so the first null ends the sequence with a
 * NullPointerException naming that view. All twenty-seven views must be present for a binding to
 * be built, and the found views go to the constructor along with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.briroza.kenalan.R;

import views.ViewFinder;

public final class ProfileUpdate1Binding {
    /**
     * The inflated root, cast to RelativeLayout at the return, so the layout's top element must be
     * of that type.
     */
    public final RelativeLayout root;
    /**
     * The two smoker buttons are separate Buttons, not radio buttons, so nothing in this class
     * makes them mutually exclusive.
     */
    public final Button buttonSmokerNo;
    public final Button buttonSmokerYes;
    public final EditText aboutMeEdit;
    public final EditText firstNameEdit;
    public final EditText lastNameEdit;
    public final EditText middleNameEdit;
    public final EditText universityMajorEdit;
    public final EditText universityNameEdit;
    public final EditText workCompanyEdit;
    public final EditText workPositionEdit;
    public final ImageButton addPhotoButton;
    public final ImageButton closeButton;
    public final ImageButton doneButton;
    public final ImageView photoImage;
    /**
     * The four blood type radios are kept individually. The RadioGroup that holds them is looked
     * up during inflate but has no field here.
     */
    public final RadioButton bloodTypeABRadio;
    public final RadioButton bloodTypeARadio;
    public final RadioButton bloodTypeBRadio;
    public final RadioButton bloodTypeORadio;
    /**
     * Exposed alongside heightText, but nothing in this class links the seek bar's progress to
     * that label.
     */
    public final SeekBar heightSeekBar;
    public final TextView birthdayText;
    public final TextView genderText;
    public final TextView foreignLanguageText;
    public final TextView localLanguageText;
    public final TextView heightText;

    /**
     * Parameter order must match the call at the end of inflate. Arguments of the same type, such
     * as the eight EditTexts or five TextViews, would be silently swapped if only one side were
     * reordered.
     */
    public ProfileUpdate1Binding(RelativeLayout rootView, Button buttonSmokerNo, Button buttonSmokerYes,
                                  EditText aboutMeEdit, EditText firstNameEdit, EditText lastNameEdit,
                                  EditText middleNameEdit, EditText universityMajorEdit, EditText universityNameEdit,
                                  EditText workCompanyEdit, EditText workPositionEdit, ImageButton addPhotoButton,
                                  ImageButton closeButton, ImageButton doneButton, ImageView photoImage,
                                  RadioButton bloodTypeABRadio, RadioButton bloodTypeARadio, RadioButton bloodTypeBRadio,
                                  RadioButton bloodTypeORadio, SeekBar heightSeekBar, TextView birthdayText,
                                  TextView genderText, TextView foreignLanguageText, TextView localLanguageText,
                                  TextView heightText) {
        this.root = rootView;
        this.buttonSmokerNo = buttonSmokerNo;
        this.buttonSmokerYes = buttonSmokerYes;
        this.aboutMeEdit = aboutMeEdit;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.middleNameEdit = middleNameEdit;
        this.universityMajorEdit = universityMajorEdit;
        this.universityNameEdit = universityNameEdit;
        this.workCompanyEdit = workCompanyEdit;
        this.workPositionEdit = workPositionEdit;
        this.addPhotoButton = addPhotoButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.photoImage = photoImage;
        this.bloodTypeABRadio = bloodTypeABRadio;
        this.bloodTypeARadio = bloodTypeARadio;
        this.bloodTypeBRadio = bloodTypeBRadio;
        this.bloodTypeORadio = bloodTypeORadio;
        this.heightSeekBar = heightSeekBar;
        this.birthdayText = birthdayText;
        this.genderText = genderText;
        this.foreignLanguageText = foreignLanguageText;
        this.localLanguageText = localLanguageText;
        this.heightText = heightText;
    }


    public static ProfileUpdate1Binding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the root has no layout params derived from a parent and
        // is not attached anywhere.
        View root = inflater.inflate(R.layout.fragment_profile_update1, null, false);
        int id;
        // id is set before every lookup, so a break out of this block leaves the missing view's id
        // behind. For example, if the middle name field is absent, the lookups stop there and the
        // message carries that field's resource name. When several views are missing, the error
        // names the earliest one in this sequence.
        missingId: {
            id = R.id.buttonSmokerNoProfileUpdate;
            // Each lookup casts at once, so a view with the right id but the wrong class throws
            // ClassCastException rather than the missing-view error.
            Button buttonSmokerNo = (Button) ViewFinder.findChildViewById(R.id.buttonSmokerNoProfileUpdate, root);
            if (buttonSmokerNo == null) {
                break missingId;
            }

            id = R.id.buttonSmokerYesProfileUpdate;
            Button buttonSmokerYes = (Button) ViewFinder.findChildViewById(R.id.buttonSmokerYesProfileUpdate, root);
            if (buttonSmokerYes == null) {
                break missingId;
            }

            id = R.id.editTextAboutMeProfileUpdate1;
            EditText aboutMeEdit = (EditText) ViewFinder.findChildViewById(R.id.editTextAboutMeProfileUpdate1, root);
            if (aboutMeEdit == null) {
                break missingId;
            }

            id = R.id.editTextFirstNameProfileUpdate1;
            EditText firstNameEdit = (EditText) ViewFinder.findChildViewById(R.id.editTextFirstNameProfileUpdate1, root);
            if (firstNameEdit == null) {
                break missingId;
            }

            id = R.id.editTextLastNameProfileUpdate1;
            EditText lastNameEdit = (EditText) ViewFinder.findChildViewById(R.id.editTextLastNameProfileUpdate1, root);
            if (lastNameEdit == null) {
                break missingId;
            }

            id = R.id.editTextMiddleNameProfileUpdate1;
            EditText middleNameEdit = (EditText) ViewFinder.findChildViewById(R.id.editTextMiddleNameProfileUpdate1, root);
            if (middleNameEdit == null) {
                break missingId;
            }

            id = R.id.editTextUniversityMajorProfileUpdate1;
            EditText universityMajorEdit = (EditText) ViewFinder.findChildViewById(R.id.editTextUniversityMajorProfileUpdate1, root);
            if (universityMajorEdit == null) {
                break missingId;
            }

            id = R.id.editTextUniversityNameProfileUpdate1;
            EditText universityNameEdit = (EditText) ViewFinder.findChildViewById(R.id.editTextUniversityNameProfileUpdate1, root);
            if (universityNameEdit == null) {
                break missingId;
            }

            id = R.id.editTextWorkCompanyNameProfileUpdate1;
            EditText workCompanyEdit = (EditText) ViewFinder.findChildViewById(R.id.editTextWorkCompanyNameProfileUpdate1, root);
            if (workCompanyEdit == null) {
                break missingId;
            }

            id = R.id.editTextWorkPositionProfileUpdate1;
            EditText workPositionEdit = (EditText) ViewFinder.findChildViewById(R.id.editTextWorkPositionProfileUpdate1, root);
            if (workPositionEdit == null) {
                break missingId;
            }

            // The add photo button and the photo image are separate views, and both must be
            // present for the binding to be built.
            id = R.id.imageButtonAddPhotoProfileUpdate;
            ImageButton addPhotoButton = (ImageButton) ViewFinder.findChildViewById(R.id.imageButtonAddPhotoProfileUpdate, root);
            if (addPhotoButton == null) {
                break missingId;
            }

            id = R.id.imageButtonCloseProfileUpdate1;
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(R.id.imageButtonCloseProfileUpdate1, root);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.imageButtonDoneProfileUpdate1;
            ImageButton doneButton = (ImageButton) ViewFinder.findChildViewById(R.id.imageButtonDoneProfileUpdate1, root);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfileUpdate;
            ImageView photoImage = (ImageView) ViewFinder.findChildViewById(R.id.imageViewPhotoProfileUpdate, root);
            if (photoImage == null) {
                break missingId;
            }

            // This layout is required too; when it is missing, inflate throws just as it does for
            // the views that become fields.
            id = R.id.layoutSeekBarHeight;
            LinearLayout seekBarHeightLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutSeekBarHeight, root);
            if (seekBarHeightLayout == null) {
                break missingId;
            }

            id = R.id.radioButtonBloodTypeABProfileUpdate1;
            RadioButton bloodTypeABRadio = (RadioButton) ViewFinder.findChildViewById(R.id.radioButtonBloodTypeABProfileUpdate1, root);
            if (bloodTypeABRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonBloodTypeAProfileUpdate1;
            RadioButton bloodTypeARadio = (RadioButton) ViewFinder.findChildViewById(R.id.radioButtonBloodTypeAProfileUpdate1, root);
            if (bloodTypeARadio == null) {
                break missingId;
            }

            id = R.id.radioButtonBloodTypeBProfileUpdate1;
            RadioButton bloodTypeBRadio = (RadioButton) ViewFinder.findChildViewById(R.id.radioButtonBloodTypeBProfileUpdate1, root);
            if (bloodTypeBRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonBloodTypeOProfileUpdate1;
            RadioButton bloodTypeORadio = (RadioButton) ViewFinder.findChildViewById(R.id.radioButtonBloodTypeOProfileUpdate1, root);
            if (bloodTypeORadio == null) {
                break missingId;
            }

            // The radio group must also exist. If it is absent, inflation stops with its resource
            // name even though all four radios were found.
            id = R.id.radioGroupBloodType;
            RadioGroup radioGroupBloodType = (RadioGroup) ViewFinder.findChildViewById(R.id.radioGroupBloodType, root);
            if (radioGroupBloodType == null) {
                break missingId;
            }

            // Another required lookup: a layout without this view fails here, before the seek bar
            // and text lookups run.
            id = R.id.relativeLayoutCircleTailProfileUpdate;
            RelativeLayout circleTailLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.relativeLayoutCircleTailProfileUpdate, root);
            if (circleTailLayout == null) {
                break missingId;
            }

            id = R.id.seekBarHeightProfileUpdate;
            SeekBar heightSeekBar = (SeekBar) ViewFinder.findChildViewById(R.id.seekBarHeightProfileUpdate, root);
            if (heightSeekBar == null) {
                break missingId;
            }

            id = R.id.textViewBirthday;
            TextView birthdayText = (TextView) ViewFinder.findChildViewById(R.id.textViewBirthday, root);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.textViewGenderProfileUpdate1;
            TextView genderText = (TextView) ViewFinder.findChildViewById(R.id.textViewGenderProfileUpdate1, root);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.textViewUpdateForeignLanguage;
            TextView foreignLanguageText = (TextView) ViewFinder.findChildViewById(R.id.textViewUpdateForeignLanguage, root);
            if (foreignLanguageText == null) {
                break missingId;
            }

            id = R.id.textViewUpdateLocalLanguage;
            TextView localLanguageText = (TextView) ViewFinder.findChildViewById(R.id.textViewUpdateLocalLanguage, root);
            if (localLanguageText == null) {
                break missingId;
            }

            id = R.id.textViewUserHeightProfileUpdate;
            TextView heightText = (TextView) ViewFinder.findChildViewById(R.id.textViewUserHeightProfileUpdate, root);
            if (heightText == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. The argument order mirrors the
            // constructor's parameter list, with root first.
            return new ProfileUpdate1Binding((RelativeLayout) root, buttonSmokerNo, buttonSmokerYes,
                    aboutMeEdit, firstNameEdit, lastNameEdit, middleNameEdit, universityMajorEdit,
                    universityNameEdit, workCompanyEdit, workPositionEdit, addPhotoButton,
                    closeButton, doneButton, photoImage, bloodTypeABRadio, bloodTypeARadio,
                    bloodTypeBRadio, bloodTypeORadio, heightSeekBar, birthdayText, genderText,
                    foreignLanguageText, localLanguageText, heightText);
        }
        // Reached only by a break. getResourceName turns the saved id into its full resource name,
        // and the NullPointerException carries it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
