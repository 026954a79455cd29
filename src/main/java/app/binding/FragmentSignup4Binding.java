/*
 * Inflates or wraps the fragment_signup4 view tree and keeps seven profile photo slots, delete
 * buttons for slots 2 through 7 and a done button. The inflate overloads create the tree and pass
 * it to bind, which looks up fourteen IDs in a fixed order. It builds the holder only when all of
 * them are present, and otherwise throws NullPointerException with the first missing ID. A delete
 * button and a photo share a number when bound from IDs with that number, and slot 1 has no delete
 * button here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.briroza.kenalan.R;

public final class FragmentSignup4Binding {
    public final RelativeLayout root;
    /**
     * Numbering starts at 2: bind fills deleteButtonN from imageButtonDeleteN and photoN from
     * imageViewPhotoProfileN.
     */
    public final ImageButton deleteButton2;
    public final ImageButton deleteButton3;
    public final ImageButton deleteButton4;
    public final ImageButton deleteButton5;
    public final ImageButton deleteButton6;
    public final ImageButton deleteButton7;
    public final ImageButton doneButton;
    public final ImageView photo1;
    public final ImageView photo2;
    public final ImageView photo3;
    public final ImageView photo4;
    public final ImageView photo5;
    public final ImageView photo6;
    public final ImageView photo7;

    /**
     * Every field gets its own argument; unlike several other bindings, no field here aliases
     * another.
     */
    public FragmentSignup4Binding(RelativeLayout root, ImageButton deleteButton2, ImageButton deleteButton3, ImageButton deleteButton4, ImageButton deleteButton5, ImageButton deleteButton6, ImageButton deleteButton7, ImageButton doneButton, ImageView photo1, ImageView photo2, ImageView photo3, ImageView photo4, ImageView photo5, ImageView photo6, ImageView photo7) {
        this.root = root;
        this.deleteButton2 = deleteButton2;
        this.deleteButton3 = deleteButton3;
        this.deleteButton4 = deleteButton4;
        this.deleteButton5 = deleteButton5;
        this.deleteButton6 = deleteButton6;
        this.deleteButton7 = deleteButton7;
        this.doneButton = doneButton;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photo4 = photo4;
        this.photo5 = photo5;
        this.photo6 = photo6;
        this.photo7 = photo7;
    }

    public static FragmentSignup4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSignup4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, with parent only supplying layout params;
        // attachToParent true adds it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_signup4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSignup4Binding bind(View rootView) {
        int id;
        // The delete buttons are looked up first, then the done button, then the photos. With
        // imageButtonDelete5 and imageViewPhotoProfile1 both missing, the break comes at
        // imageButtonDelete5 and that is the ID reported.
        missingId: {
            id = R.id.imageButtonDelete2;
            ImageButton deleteButton2 = (ImageButton) rootView.findViewById(id);
            if (deleteButton2 == null) {
                break missingId;
            }

            id = R.id.imageButtonDelete3;
            ImageButton deleteButton3 = (ImageButton) rootView.findViewById(id);
            if (deleteButton3 == null) {
                break missingId;
            }

            id = R.id.imageButtonDelete4;
            ImageButton deleteButton4 = (ImageButton) rootView.findViewById(id);
            if (deleteButton4 == null) {
                break missingId;
            }

            id = R.id.imageButtonDelete5;
            ImageButton deleteButton5 = (ImageButton) rootView.findViewById(id);
            if (deleteButton5 == null) {
                break missingId;
            }

            id = R.id.imageButtonDelete6;
            ImageButton deleteButton6 = (ImageButton) rootView.findViewById(id);
            if (deleteButton6 == null) {
                break missingId;
            }

            id = R.id.imageButtonDelete7;
            ImageButton deleteButton7 = (ImageButton) rootView.findViewById(id);
            if (deleteButton7 == null) {
                break missingId;
            }

            id = R.id.imageButtonDoneSignUp4;
            ImageButton doneButton = (ImageButton) rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            // photo1 has no matching delete-button lookup, so bind never looks for an
            // imageButtonDelete1 and does not fail for lack of one.
            id = R.id.imageViewPhotoProfile1;
            ImageView photo1 = (ImageView) rootView.findViewById(id);
            if (photo1 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfile2;
            ImageView photo2 = (ImageView) rootView.findViewById(id);
            if (photo2 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfile3;
            ImageView photo3 = (ImageView) rootView.findViewById(id);
            if (photo3 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfile4;
            ImageView photo4 = (ImageView) rootView.findViewById(id);
            if (photo4 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfile5;
            ImageView photo5 = (ImageView) rootView.findViewById(id);
            if (photo5 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfile6;
            ImageView photo6 = (ImageView) rootView.findViewById(id);
            if (photo6 == null) {
                break missingId;
            }

            // This is the last lookup; if it passes, every required view has been found.
            id = R.id.imageViewPhotoProfile7;
            ImageView photo7 = (ImageView) rootView.findViewById(id);
            if (photo7 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The argument order must match the
            // constructor, since most parameters share a type and a swap would still compile.
            return new FragmentSignup4Binding((RelativeLayout) rootView, deleteButton2, deleteButton3, deleteButton4, deleteButton5, deleteButton6, deleteButton7, doneButton, photo1, photo2, photo3, photo4, photo5, photo6, photo7);
        }
        // id holds the ID whose lookup returned null, turned into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
