/*
 * Inflates or wraps the fragment_profile_question1 view tree and keeps its image, its LinearLayout
 * and the general-questions RecyclerView. bind looks the three IDs up in order and builds the
 * holder, or throws NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.R;

public final class FragmentProfileQuestion1Binding {
    public final RelativeLayout root;
    public final ImageView imageViewProfileQuestion;
    public final LinearLayout layoutProfileQuestion;
    public final RecyclerView recyclerViewProfileQuestionGeneral;
    /**
     * recyclerView is a second name for recyclerViewProfileQuestionGeneral, set from the same
     * argument, so an adapter set through either name is the one the other sees.
     */
    public final RecyclerView recyclerView;

    public FragmentProfileQuestion1Binding(RelativeLayout root, ImageView imageViewProfileQuestion, LinearLayout layoutProfileQuestion, RecyclerView recyclerViewProfileQuestionGeneral) {
        this.root = root;
        this.imageViewProfileQuestion = imageViewProfileQuestion;
        this.layoutProfileQuestion = layoutProfileQuestion;
        this.recyclerViewProfileQuestionGeneral = recyclerViewProfileQuestionGeneral;
        this.recyclerView = recyclerViewProfileQuestionGeneral;
    }

    public static FragmentProfileQuestion1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; when attachToParent is true the root is added afterwards, which
     * requires parent to be non-null.
     */
    public static FragmentProfileQuestion1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_question1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileQuestion1Binding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so at the break it names the view that was not
        // found, for example layoutProfileQuestion when the image exists but that container does
        // not.
        missingId: {
            id = R.id.imageViewProfileQuestion;
            ImageView imageViewProfileQuestion = (ImageView) rootView.findViewById(id);
            if (imageViewProfileQuestion == null) {
                break missingId;
            }

            id = R.id.layoutProfileQuestion;
            LinearLayout layoutProfileQuestion = (LinearLayout) rootView.findViewById(id);
            if (layoutProfileQuestion == null) {
                break missingId;
            }

            id = R.id.recyclerViewProfileQuestionGeneral;
            RecyclerView recyclerViewProfileQuestionGeneral = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewProfileQuestionGeneral == null) {
                break missingId;
            }

            // Built only after all three lookups succeed; rootView must be a RelativeLayout or the
            // cast throws.
            return new FragmentProfileQuestion1Binding((RelativeLayout) rootView, imageViewProfileQuestion, layoutProfileQuestion, recyclerViewProfileQuestionGeneral);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
