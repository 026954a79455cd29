/*
 * Binds the two logo images of R.layout.activity_landing. The inflate overloads build the tree,
 * optionally attach it to a parent, and pass it to bind, which fails at once when either image id
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.briroza.kenalan.R;

public final class ActivityLandingBinding {
    public final RelativeLayout root;
    public final ImageView imageViewLogoMainSplash;
    public final ImageView imageViewLogoSecondSplash;

    public ActivityLandingBinding(RelativeLayout root, ImageView imageViewLogoMainSplash, ImageView imageViewLogoSecondSplash) {
        this.root = root;
        this.imageViewLogoMainSplash = imageViewLogoMainSplash;
        this.imageViewLogoSecondSplash = imageViewLogoSecondSplash;
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout parameters and stays
     * detached until the caller adds it.
     */
    public static ActivityLandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLandingBinding bind(View rootView) {
        int id;
        // A break from this block skips the constructor call. id then still holds the last id
        // tried, and the lines after the block turn it into a readable name for the exception.
        missingId: {
            id = R.id.imageViewLogoMainSplash;
            ImageView imageViewLogoMainSplash = (ImageView) rootView.findViewById(id);
            if (imageViewLogoMainSplash == null) {
                break missingId;
            }

            id = R.id.imageViewLogoSecondSplash;
            ImageView imageViewLogoSecondSplash = (ImageView) rootView.findViewById(id);
            if (imageViewLogoSecondSplash == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException here.
            return new ActivityLandingBinding((RelativeLayout) rootView, imageViewLogoMainSplash, imageViewLogoSecondSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
