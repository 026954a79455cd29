/*
 * Inflates activity_profile_question and binds its view pager, throwing if the pager id is absent.
 * The root view is kept in two fields.
 */
package app.binding;

import android.widget.RelativeLayout;

import com.briroza.kenalan.Widgets.MainViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.briroza.kenalan.R;

public final class PagerBinding {
    public final RelativeLayout root;

    public final RelativeLayout rootLayout;
    public final MainViewPager viewPager;

    /**
     * rootLayout takes the second argument and root takes the first. bind passes the same view for
     * both, so they are one object.
     */
    public PagerBinding(
            RelativeLayout rootLayout,
            RelativeLayout rootContainer,
            MainViewPager viewPager
    ) {
        this.rootLayout = rootContainer;
        this.viewPager = viewPager;
        this.root = rootLayout;
    }

    public static PagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach off lets the inflater take layout params from it. attachToParent
     * true needs a non-null parent for the addView below.
     */
    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerBinding bind(View rootView) {
        int id;
        // Only the pager is required. When it is absent, id still names it for the exception after
        // the block.
        missingId: {
            id = R.id.viewPagerProfileQuestion;
            MainViewPager view1 = (MainViewPager) rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout and the pager a MainViewPager, or these casts
            // throw.
            return new PagerBinding((RelativeLayout) rootView, (RelativeLayout) rootView, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
