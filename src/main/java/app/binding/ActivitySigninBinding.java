/*
 * Holds the header and pager of R.layout.activity_signin after bind finds both by id. inflate
 * builds the tree, adds it to the parent when asked, and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.briroza.kenalan.R;

public final class ActivitySigninBinding {
    public final RelativeLayout root;
    public final RelativeLayout relativeLayoutCardHeader;
    public final ViewPager viewPagerSignIn;
    /**
     * Set to the same object as viewPagerSignIn, so adapter or page changes made through either
     * field act on one pager.
     */
    public final ViewPager viewPager;

    public ActivitySigninBinding(RelativeLayout root, RelativeLayout relativeLayoutCardHeader, ViewPager viewPagerSignIn) {
        this.root = root;
        this.relativeLayoutCardHeader = relativeLayoutCardHeader;
        this.viewPagerSignIn = viewPagerSignIn;
        this.viewPager = viewPagerSignIn;
    }

    public static ActivitySigninBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySigninBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs relativeLayoutCardHeader before viewPagerSignIn. The first absent one, in that order,
     * is named in the exception, and no instance is returned.
     */
    public static ActivitySigninBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.relativeLayoutCardHeader;
            RelativeLayout relativeLayoutCardHeader = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayoutCardHeader == null) {
                break missingId;
            }

            id = R.id.viewPagerSignIn;
            ViewPager viewPagerSignIn = (ViewPager) rootView.findViewById(id);
            if (viewPagerSignIn == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException
            // instead of the missing-id message.
            return new ActivitySigninBinding((RelativeLayout) rootView, relativeLayoutCardHeader, viewPagerSignIn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
