/*
 * Turns the upgrade-undo fragment layout into one object that holds typed references to its three
 * photo views, its greetings text and its root LinearLayout. Both inflate overloads create the
 * view tree and pass it to bind. bind finds each child by id and either returns a complete binding
 * or throws, so a caller never receives a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class FragmentUpgradeUndoBinding {
    public final LinearLayout root;
    public final ImageView photo1;
    public final ImageView photo2;
    public final ImageView photo3;
    public final LinearLayout background;
    public final TextView greetings;

    public FragmentUpgradeUndoBinding(LinearLayout root, ImageView photo1, ImageView photo2, ImageView photo3, LinearLayout background, TextView greetings) {
        this.root = root;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        // background gets the same root LinearLayout as root, so changing the background or
        // padding through either name changes the one view.
        this.background = background;
        this.greetings = greetings;
    }

    public static FragmentUpgradeUndoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUpgradeUndoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. attachToRoot stays
        // false, and the addView below attaches the root, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_upgrade_undo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUpgradeUndoBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before the null check. When a break leaves this block, id
        // still names the view that was missing, and the first missing view stops the search.
        missingId: {
            id = R.id.imageViewPhotoUpgradeUndo1;
            ImageView photo1 = (ImageView) rootView.findViewById(id);
            if (photo1 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoUpgradeUndo2;
            ImageView photo2 = (ImageView) rootView.findViewById(id);
            if (photo2 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoUpgradeUndo3;
            ImageView photo3 = (ImageView) rootView.findViewById(id);
            if (photo3 == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsUpgradeUndo;
            TextView greetings = (TextView) rootView.findViewById(id);
            if (greetings == null) {
                break missingId;
            }

            return new FragmentUpgradeUndoBinding((LinearLayout) rootView, photo1, photo2, photo3, (LinearLayout) rootView, greetings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
