/*
 * Inflates or binds the profile section layout and gathers its close button, linear layout, inner
 * relative layout and recycler view into final fields. Both inflate overloads lead to bind, which
 * looks each view up by id in a fixed order and throws on the first one that is missing.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.briroza.kenalan.R;

/** Views of fragment_profile_section; relativeLayout is a separate argument from rootView. */
public final class DreamPersonListBinding {
    public final RelativeLayout rootView;

    public final ImageButton imageButton;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final RelativeLayout relativeLayout;

    public DreamPersonListBinding(ImageButton imageButton, LinearLayout linearLayout,
                                   RelativeLayout rootView, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        this.imageButton = imageButton;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.rootView = rootView;
    }

    /**
     * With no parent, the root gets no layout params derived from a parent and is never attached.
     */
    public static DreamPersonListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView lets the inflater derive layout
     * params from parent while bind still receives the layout's own root. parent must be non-null
     * when attachToParent is true, or addView throws.
     */
    public static DreamPersonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DreamPersonListBinding bind(View rootView) {
        int id;
        // id always holds the last id tried, so a break leaves exactly the missing view's id for
        // the error message. For example, if the linear layout is absent, id still holds
        // linearLayoutProfileSection and the message carries that resource name.
        missingId: {
            id = R.id.imageButtonCloseProfileSection;
            ImageButton view1 = (ImageButton) rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.linearLayoutProfileSection;
            LinearLayout view2 = (LinearLayout) rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.relativeLayoutProfileSection;
            RelativeLayout view3 = (RelativeLayout) rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.recyclerViewProfileSection;
            RecyclerView view4 = (RecyclerView) rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws ClassCastException
            // after all four lookups have succeeded.
            return new DreamPersonListBinding(view1, view2, (RelativeLayout) rootView, view3, view4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
