/*
 * Inflates item_profile_section and binds its four required child views, so a returned binding
 * never holds a null view. Both inflate overloads end in bind, which finds each view by id, throws
 * if any is absent, and passes the views with the root to the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.briroza.kenalan.R;

public final class ItemCardBinding {
    public final LinearLayout root;
    /**
     * Same object as cardLayout, because the constructor stores that one argument in both fields.
     */
    public final LinearLayout linearLayoutProfileSectionGeneral;

    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final LinearLayout cardLayout;
    public final TextView cardText;

    public ItemCardBinding(
            LinearLayout rootLayout,
            ImageView iconPrimary,
            ImageView iconSecondary,
            LinearLayout cardLayout,
            TextView cardText
    ) {
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.cardLayout = cardLayout;
        this.cardText = cardText;
        this.root = rootLayout;
        this.linearLayoutProfileSectionGeneral = cardLayout;
    }

    /**
     * Uses no parent and never attaches, so the returned root stands alone until the caller adds
     * it somewhere.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach off so the inflater can take layout params from it, and the
     * view is then added by hand. attachToParent true with a null parent throws at addView.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that lookup's id. Only the first
        // absent view in the check order below is named in the exception, and later views are not
        // checked.
        missingId: {
            id = R.id.imageViewProfileSectionPrimary;
            ImageView view1 = (ImageView) rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.imageViewProfileSectionSecondary;
            ImageView view2 = (ImageView) rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.linearLayoutProfileSectionGeneral;
            LinearLayout view3 = (LinearLayout) rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.textViewProfileSection;
            TextView view4 = (TextView) rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws.
            return new ItemCardBinding((LinearLayout) rootView, view1, view2, view3, view4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
