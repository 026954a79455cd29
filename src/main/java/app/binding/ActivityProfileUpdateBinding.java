/*
 * Holds the views of a screen with a progress container and a view pager. inflate and bind always
 * produce the three-view form, and the int constructor is the only way to get an instance that
 * carries textViewDate. The fields are final and set once, so an instance never changes from one
 * form to the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.briroza.kenalan.R;

/**
 * Views of activity_profile_update (progressContainer, viewPagerProfileUpdate), or, built with the
 * int constructor, of the chat date separator (textViewDate); the views of the other form are null.
 */
public final class ActivityProfileUpdateBinding {
    public final RelativeLayout root;
    public final LinearLayout progressContainer;
    public final ViewPager viewPagerProfileUpdate;
    public final TextView textViewDate;

    public ActivityProfileUpdateBinding(RelativeLayout root, LinearLayout progressContainer, ViewPager viewPagerProfileUpdate) {
        this.root = root;
        this.progressContainer = progressContainer;
        this.viewPagerProfileUpdate = viewPagerProfileUpdate;
        this.textViewDate = null;
    }

    /**
     * The int only tells this overload apart from the three-view constructor. Its value is not
     * kept, so it cannot be read back to learn which form an instance has.
     */
    public ActivityProfileUpdateBinding(int variant, RelativeLayout root, TextView textViewDate) {
        this.root = root;
        this.progressContainer = null;
        this.viewPagerProfileUpdate = null;
        this.textViewDate = textViewDate;
    }

    public static ActivityProfileUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProfileUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never sets textViewDate, so callers using a bound instance must not expect a date view.
     * Lookup order decides which id is reported: a layout missing both views reports
     * linearLayoutProgressProfileUpdate.
     */
    public static ActivityProfileUpdateBinding bind(View rootView) {
        int id;
        missingId: {
            // The progressContainer field is filled from the id linearLayoutProgressProfileUpdate,
            // so renaming the field leaves the layout lookup unchanged.
            id = R.id.linearLayoutProgressProfileUpdate;
            LinearLayout progressContainer = (LinearLayout) rootView.findViewById(id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.viewPagerProfileUpdate;
            ViewPager viewPagerProfileUpdate = (ViewPager) rootView.findViewById(id);
            if (viewPagerProfileUpdate == null) {
                break missingId;
            }

            return new ActivityProfileUpdateBinding((RelativeLayout) rootView, progressContainer, viewPagerProfileUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
