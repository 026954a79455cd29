/*
 * Binds the progress bar and list of R.layout.fragment_activity into one holder. inflate builds
 * the tree and hands it to bind, which requires both child views and a RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.R;

public final class ActivityFragmentBinding {
    public final RelativeLayout root;
    /**
     * Holds the view with id progressBarAccordionTop, and recyclerView holds the one with id
     * recyclerViewAccordionTop.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ActivityFragmentBinding(RelativeLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the progress bar first, so when both ids are absent the exception names
     * progressBarAccordionTop. The message is built with getResourceName, which gives the full
     * package:type/entry form rather than the bare number.
     */
    public static ActivityFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressBarAccordionTop;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewAccordionTop;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityFragmentBinding((RelativeLayout) rootView, progressBar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
