/*
 * Binds the fragment_upgrade_like layout's five photo images and greeting text to typed fields.
 * inflate builds the layout and passes its root to bind. bind looks the six views up by ID in
 * order and throws a NullPointerException naming the first absent one. backgroundView is not
 * looked up; it is the same top LinearLayout as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class UpgradeLikeBinding {
    public final LinearLayout root;
    /**
     * Found by imageViewPhotoUpgradeLike, the ID without a number; photo1 to photo4 match the IDs
     * ending in 1 to 4.
     */
    public final ImageView photo0;
    public final ImageView photo1;
    public final ImageView photo2;
    public final ImageView photo3;
    public final ImageView photo4;
    /**
     * Same object as root.
     */
    public final LinearLayout backgroundView;
    public final TextView greetingsText;

    public UpgradeLikeBinding(LinearLayout root, ImageView photo0, ImageView photo1, ImageView photo2, ImageView photo3, ImageView photo4, LinearLayout backgroundView, TextView greetingsText) {
        this.root = root;
        this.photo0 = photo0;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photo4 = photo4;
        this.backgroundView = backgroundView;
        this.greetingsText = greetingsText;
    }

    public static UpgradeLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpgradeLikeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_upgrade_like, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpgradeLikeBinding bind(View rootView) {
        // Holds the ID being looked up, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.imageViewPhotoUpgradeLike;
            ImageView photo0 = (ImageView) rootView.findViewById(id);
            if (photo0 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoUpgradeLike1;
            ImageView photo1 = (ImageView) rootView.findViewById(id);
            if (photo1 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoUpgradeLike2;
            ImageView photo2 = (ImageView) rootView.findViewById(id);
            if (photo2 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoUpgradeLike3;
            ImageView photo3 = (ImageView) rootView.findViewById(id);
            if (photo3 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoUpgradeLike4;
            ImageView photo4 = (ImageView) rootView.findViewById(id);
            if (photo4 == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsUpgradeLike;
            TextView greetingsText = (TextView) rootView.findViewById(id);
            if (greetingsText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; it is cast twice, once for root and once for
            // backgroundView.
            return new UpgradeLikeBinding((LinearLayout) rootView, photo0, photo1, photo2, photo3, photo4, (LinearLayout) rootView, greetingsText);
        }
        // For example, with photos 0 to 2 present and imageViewPhotoUpgradeLike3 absent, id holds
        // that ID and the message names it; the later lookups are not attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
