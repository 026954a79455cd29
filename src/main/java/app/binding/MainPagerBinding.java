/*
 * Inflates or binds the sign-up activity layout and exposes its RelativeLayout root, a FrameLayout
 * and a MainViewPager. Both inflate overloads end in bind, which checks the frame first and the
 * pager second and throws with the missing view's resource name.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.briroza.kenalan.Widgets.MainViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.briroza.kenalan.R;

public final class MainPagerBinding {
    public final RelativeLayout root;

    public final FrameLayout container;

    public final MainViewPager viewPager;

    public MainPagerBinding(RelativeLayout rootView, FrameLayout container, MainViewPager viewPager) {
        this.container = container;
        this.viewPager = viewPager;
        this.root = rootView;
    }

    public static MainPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; the addView below does the attaching
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frameLayoutSignUp;
            FrameLayout view1 = (FrameLayout) rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.viewPagerSignUp;
            // The view with this id must be a MainViewPager instance, or this cast throws
            // ClassCastException instead of the missing-view error.
            MainViewPager view2 = (MainViewPager) rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            return new MainPagerBinding((RelativeLayout) rootView, view1, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
