/*
 * Binds the fragment_upgrade_likesuper layout's two photo images and greeting text to typed
 * fields. inflate builds it and hands its root to bind. bind finds the three views by ID and
 * throws a NullPointerException naming the first missing one. span is not looked up; it is the top
 * LinearLayout, the same object as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class UpgradeLikeSuperBinding {
    public final LinearLayout root;
    /**
     * Found by imageViewPhotoUpgradeLikeSuper1; photoTwo is found by the ID ending in 2.
     */
    public final ImageView photoOne;
    public final ImageView photoTwo;
    public final LinearLayout span;
    public final TextView greetings;

    public UpgradeLikeSuperBinding(LinearLayout root, ImageView photoOne, ImageView photoTwo, LinearLayout span, TextView greetings) {
        this.root = root;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.span = span;
        this.greetings = greetings;
    }

    public static UpgradeLikeSuperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpgradeLikeSuperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_upgrade_likesuper, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpgradeLikeSuperBinding bind(View rootView) {
        // Updated before each lookup so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.imageViewPhotoUpgradeLikeSuper1;
            ImageView photoOne = (ImageView) rootView.findViewById(id);
            if (photoOne == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoUpgradeLikeSuper2;
            ImageView photoTwo = (ImageView) rootView.findViewById(id);
            if (photoTwo == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsUpgradeLikeSuper;
            TextView greetings = (TextView) rootView.findViewById(id);
            if (greetings == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here; the same root
            // fills both root and span.
            return new UpgradeLikeSuperBinding((LinearLayout) rootView, photoOne, photoTwo, (LinearLayout) rootView, greetings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
