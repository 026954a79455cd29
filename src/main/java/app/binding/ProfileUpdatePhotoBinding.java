/*
 * Wraps one inflated layout so that its buttons, image views and warning container can be reached
 * through typed final fields instead of repeated lookups. The two inflate methods build the view
 * tree from R.layout.fragment_profile_update3 and hand the root to bind. bind resolves every child
 * in a fixed order and, only when all are found, passes them to the constructor. The resulting
 * object keeps no state beyond these references, so it is valid for as long as the inflated tree
 * it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.briroza.kenalan.R;

/**
 * Instances come only from bind or the public constructor, and every field is final, so a binding
 * always points at the same views it was created with.
 */
public final class ProfileUpdatePhotoBinding {
    /**
     * Root of the layout; bind casts the passed view to LinearLayout, so the layout's outermost
     * element must be a LinearLayout or binding fails with a ClassCastException.
     */
    public final LinearLayout root;
    /**
     * The only plain Button in the layout, looked up first in bind, so a layout lacking it is
     * reported before any other missing view.
     */
    public final Button buttonConnectInstagram;
    /**
     * Single close button; together with imageButtonDoneProfileUpdate3 these are the two
     * non-numbered image buttons that bind also requires.
     */
    public final ImageButton imageButtonCloseProfileUpdate3;
    /**
     * Delete buttons exist for slots 2 through 7 only; slot 1 has a photo and a warning view but
     * no delete button in this binding.
     */
    public final ImageButton imageButtonDeleteProfileUpdate2;
    public final ImageButton imageButtonDeleteProfileUpdate3;
    public final ImageButton imageButtonDeleteProfileUpdate4;
    public final ImageButton imageButtonDeleteProfileUpdate5;
    public final ImageButton imageButtonDeleteProfileUpdate6;
    public final ImageButton imageButtonDeleteProfileUpdate7;
    public final ImageButton imageButtonDoneProfileUpdate3;
    /**
     * Seven photo views numbered 1 to 7; each index lines up with the warning view and, from 2
     * upward, the delete button of the same number.
     */
    public final ImageView imageViewPhotoProfileUpdate1;
    public final ImageView imageViewPhotoProfileUpdate2;
    public final ImageView imageViewPhotoProfileUpdate3;
    public final ImageView imageViewPhotoProfileUpdate4;
    public final ImageView imageViewPhotoProfileUpdate5;
    public final ImageView imageViewPhotoProfileUpdate6;
    public final ImageView imageViewPhotoProfileUpdate7;
    /**
     * Warning views 1 to 7, one per photo slot, resolved after all photo views in bind.
     */
    public final ImageView imageViewWarningProfileUpdate1;
    public final ImageView imageViewWarningProfileUpdate2;
    public final ImageView imageViewWarningProfileUpdate3;
    public final ImageView imageViewWarningProfileUpdate4;
    public final ImageView imageViewWarningProfileUpdate5;
    public final ImageView imageViewWarningProfileUpdate6;
    public final ImageView imageViewWarningProfileUpdate7;
    /**
     * Container resolved last in bind, so it is the final check before the binding is built.
     */
    public final LinearLayout layoutVerificationWarning;

    /**
     * Stores the given references without checking them; callers that bypass bind must supply
     * non-null views themselves, because nothing here guards against null.
     */
    public ProfileUpdatePhotoBinding(LinearLayout root, Button buttonConnectInstagram, ImageButton imageButtonCloseProfileUpdate3, ImageButton imageButtonDeleteProfileUpdate2, ImageButton imageButtonDeleteProfileUpdate3, ImageButton imageButtonDeleteProfileUpdate4, ImageButton imageButtonDeleteProfileUpdate5, ImageButton imageButtonDeleteProfileUpdate6, ImageButton imageButtonDeleteProfileUpdate7, ImageButton imageButtonDoneProfileUpdate3, ImageView imageViewPhotoProfileUpdate1, ImageView imageViewPhotoProfileUpdate2, ImageView imageViewPhotoProfileUpdate3, ImageView imageViewPhotoProfileUpdate4, ImageView imageViewPhotoProfileUpdate5, ImageView imageViewPhotoProfileUpdate6, ImageView imageViewPhotoProfileUpdate7, ImageView imageViewWarningProfileUpdate1, ImageView imageViewWarningProfileUpdate2, ImageView imageViewWarningProfileUpdate3, ImageView imageViewWarningProfileUpdate4, ImageView imageViewWarningProfileUpdate5, ImageView imageViewWarningProfileUpdate6, ImageView imageViewWarningProfileUpdate7, LinearLayout layoutVerificationWarning) {
        this.root = root;
        this.buttonConnectInstagram = buttonConnectInstagram;
        this.imageButtonCloseProfileUpdate3 = imageButtonCloseProfileUpdate3;
        this.imageButtonDeleteProfileUpdate2 = imageButtonDeleteProfileUpdate2;
        this.imageButtonDeleteProfileUpdate3 = imageButtonDeleteProfileUpdate3;
        this.imageButtonDeleteProfileUpdate4 = imageButtonDeleteProfileUpdate4;
        this.imageButtonDeleteProfileUpdate5 = imageButtonDeleteProfileUpdate5;
        this.imageButtonDeleteProfileUpdate6 = imageButtonDeleteProfileUpdate6;
        this.imageButtonDeleteProfileUpdate7 = imageButtonDeleteProfileUpdate7;
        this.imageButtonDoneProfileUpdate3 = imageButtonDoneProfileUpdate3;
        this.imageViewPhotoProfileUpdate1 = imageViewPhotoProfileUpdate1;
        this.imageViewPhotoProfileUpdate2 = imageViewPhotoProfileUpdate2;
        this.imageViewPhotoProfileUpdate3 = imageViewPhotoProfileUpdate3;
        this.imageViewPhotoProfileUpdate4 = imageViewPhotoProfileUpdate4;
        this.imageViewPhotoProfileUpdate5 = imageViewPhotoProfileUpdate5;
        this.imageViewPhotoProfileUpdate6 = imageViewPhotoProfileUpdate6;
        this.imageViewPhotoProfileUpdate7 = imageViewPhotoProfileUpdate7;
        this.imageViewWarningProfileUpdate1 = imageViewWarningProfileUpdate1;
        this.imageViewWarningProfileUpdate2 = imageViewWarningProfileUpdate2;
        this.imageViewWarningProfileUpdate3 = imageViewWarningProfileUpdate3;
        this.imageViewWarningProfileUpdate4 = imageViewWarningProfileUpdate4;
        this.imageViewWarningProfileUpdate5 = imageViewWarningProfileUpdate5;
        this.imageViewWarningProfileUpdate6 = imageViewWarningProfileUpdate6;
        this.imageViewWarningProfileUpdate7 = imageViewWarningProfileUpdate7;
        this.layoutVerificationWarning = layoutVerificationWarning;
    }

    /**
     * Shortcut with no parent and no attachment, so the returned tree is detached and the caller
     * must add binding.root to a hierarchy itself.
     */
    public static ProfileUpdatePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in addView
     * below.
     */
    public static ProfileUpdatePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching is wanted, so the inflater
        // returns the layout's own root rather than the parent; parent is still passed so the
        // inflater can use it for the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_profile_update3, parent, false);
        // Attaching is done by hand after inflation, which keeps root pointing at the inflated
        // layout in both cases before it goes to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and the missing-view check happen in bind, so both inflate paths fail the
        // same way on an incomplete layout.
        return bind(root);
    }

    /**
     * Works on any view tree, inflated here or elsewhere, as long as it contains every required
     * id; findViewById searches rootView and its descendants.
     */
    public static ProfileUpdatePhotoBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this block and skips the return, reaching the error
        // path with id set; a successful run returns from inside and never reaches the throw.
        missingId: {
            // The id is stored before each lookup; if this lookup returns null, the error message
            // will name this id. If this view and a later one are both absent, only this one is
            // reported, because lookups stop at the first null.
            id = R.id.buttonConnectInstagram;
            // The cast throws ClassCastException, not the missing-view error, if a view with this
            // id exists but is of another type.
            Button buttonConnectInstagram = (Button) rootView.findViewById(id);
            if (buttonConnectInstagram == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order, so the sequence of checks also
            // sets which missing view is reported first.
            id = R.id.imageButtonCloseProfileUpdate3;
            ImageButton imageButtonCloseProfileUpdate3 = (ImageButton) rootView.findViewById(id);
            if (imageButtonCloseProfileUpdate3 == null) {
                break missingId;
            }

            id = R.id.imageButtonDeleteProfileUpdate2;
            ImageButton imageButtonDeleteProfileUpdate2 = (ImageButton) rootView.findViewById(id);
            if (imageButtonDeleteProfileUpdate2 == null) {
                break missingId;
            }

            id = R.id.imageButtonDeleteProfileUpdate3;
            ImageButton imageButtonDeleteProfileUpdate3 = (ImageButton) rootView.findViewById(id);
            if (imageButtonDeleteProfileUpdate3 == null) {
                break missingId;
            }

            id = R.id.imageButtonDeleteProfileUpdate4;
            ImageButton imageButtonDeleteProfileUpdate4 = (ImageButton) rootView.findViewById(id);
            if (imageButtonDeleteProfileUpdate4 == null) {
                break missingId;
            }

            id = R.id.imageButtonDeleteProfileUpdate5;
            ImageButton imageButtonDeleteProfileUpdate5 = (ImageButton) rootView.findViewById(id);
            if (imageButtonDeleteProfileUpdate5 == null) {
                break missingId;
            }

            id = R.id.imageButtonDeleteProfileUpdate6;
            ImageButton imageButtonDeleteProfileUpdate6 = (ImageButton) rootView.findViewById(id);
            if (imageButtonDeleteProfileUpdate6 == null) {
                break missingId;
            }

            id = R.id.imageButtonDeleteProfileUpdate7;
            ImageButton imageButtonDeleteProfileUpdate7 = (ImageButton) rootView.findViewById(id);
            if (imageButtonDeleteProfileUpdate7 == null) {
                break missingId;
            }

            id = R.id.imageButtonDoneProfileUpdate3;
            ImageButton imageButtonDoneProfileUpdate3 = (ImageButton) rootView.findViewById(id);
            if (imageButtonDoneProfileUpdate3 == null) {
                break missingId;
            }

            // Photo views are checked 1 to 7 in order; if photos 4 and 6 were both missing, the
            // error would name imageViewPhotoProfileUpdate4.
            id = R.id.imageViewPhotoProfileUpdate1;
            ImageView imageViewPhotoProfileUpdate1 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoProfileUpdate1 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfileUpdate2;
            ImageView imageViewPhotoProfileUpdate2 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoProfileUpdate2 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfileUpdate3;
            ImageView imageViewPhotoProfileUpdate3 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoProfileUpdate3 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfileUpdate4;
            ImageView imageViewPhotoProfileUpdate4 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoProfileUpdate4 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfileUpdate5;
            ImageView imageViewPhotoProfileUpdate5 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoProfileUpdate5 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfileUpdate6;
            ImageView imageViewPhotoProfileUpdate6 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoProfileUpdate6 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoProfileUpdate7;
            ImageView imageViewPhotoProfileUpdate7 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoProfileUpdate7 == null) {
                break missingId;
            }

            // Warning views are checked only after all seven photo views have been found.
            id = R.id.imageViewWarningProfileUpdate1;
            ImageView imageViewWarningProfileUpdate1 = (ImageView) rootView.findViewById(id);
            if (imageViewWarningProfileUpdate1 == null) {
                break missingId;
            }

            id = R.id.imageViewWarningProfileUpdate2;
            ImageView imageViewWarningProfileUpdate2 = (ImageView) rootView.findViewById(id);
            if (imageViewWarningProfileUpdate2 == null) {
                break missingId;
            }

            id = R.id.imageViewWarningProfileUpdate3;
            ImageView imageViewWarningProfileUpdate3 = (ImageView) rootView.findViewById(id);
            if (imageViewWarningProfileUpdate3 == null) {
                break missingId;
            }

            id = R.id.imageViewWarningProfileUpdate4;
            ImageView imageViewWarningProfileUpdate4 = (ImageView) rootView.findViewById(id);
            if (imageViewWarningProfileUpdate4 == null) {
                break missingId;
            }

            id = R.id.imageViewWarningProfileUpdate5;
            ImageView imageViewWarningProfileUpdate5 = (ImageView) rootView.findViewById(id);
            if (imageViewWarningProfileUpdate5 == null) {
                break missingId;
            }

            id = R.id.imageViewWarningProfileUpdate6;
            ImageView imageViewWarningProfileUpdate6 = (ImageView) rootView.findViewById(id);
            if (imageViewWarningProfileUpdate6 == null) {
                break missingId;
            }

            id = R.id.imageViewWarningProfileUpdate7;
            ImageView imageViewWarningProfileUpdate7 = (ImageView) rootView.findViewById(id);
            if (imageViewWarningProfileUpdate7 == null) {
                break missingId;
            }

            id = R.id.layoutVerificationWarning;
            LinearLayout layoutVerificationWarning = (LinearLayout) rootView.findViewById(id);
            if (layoutVerificationWarning == null) {
                break missingId;
            }

            // Reached only when all 24 child lookups returned non-null, so every field of the new
            // binding refers to a real view.
            return new ProfileUpdatePhotoBinding((LinearLayout) rootView, buttonConnectInstagram, imageButtonCloseProfileUpdate3, imageButtonDeleteProfileUpdate2, imageButtonDeleteProfileUpdate3, imageButtonDeleteProfileUpdate4, imageButtonDeleteProfileUpdate5, imageButtonDeleteProfileUpdate6, imageButtonDeleteProfileUpdate7, imageButtonDoneProfileUpdate3, imageViewPhotoProfileUpdate1, imageViewPhotoProfileUpdate2, imageViewPhotoProfileUpdate3, imageViewPhotoProfileUpdate4, imageViewPhotoProfileUpdate5, imageViewPhotoProfileUpdate6, imageViewPhotoProfileUpdate7, imageViewWarningProfileUpdate1, imageViewWarningProfileUpdate2, imageViewWarningProfileUpdate3, imageViewWarningProfileUpdate4, imageViewWarningProfileUpdate5, imageViewWarningProfileUpdate6, imageViewWarningProfileUpdate7, layoutVerificationWarning);
        }
        // Turns the numeric id into its full resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException with that name appended, and no
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
