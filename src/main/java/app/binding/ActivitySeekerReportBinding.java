/*
 * Wraps the views of R.layout.activity_seeker_report in one holder. inflate builds and optionally
 * attaches the tree, and bind finds the two required children and returns them with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.briroza.kenalan.R;

public final class ActivitySeekerReportBinding {
    /**
     * a is the root, b is the view found under imageButtonCloseSeekerReport, and c is the one
     * found under viewPagerSeekerReport, in the order bind passes them to the constructor.
     */
    public final RelativeLayout a;
    public final ImageButton b;
    public final ViewPager c;

    public ActivitySeekerReportBinding(RelativeLayout a, ImageButton b, ViewPager c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static ActivitySeekerReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySeekerReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_seeker_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both children are absent, the exception names imageButtonCloseSeekerReport, because it is
     * looked up first.
     */
    public static ActivitySeekerReportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageButtonCloseSeekerReport;
            ImageButton b = (ImageButton) rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.viewPagerSeekerReport;
            ViewPager c = (ViewPager) rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            return new ActivitySeekerReportBinding((RelativeLayout) rootView, b, c);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
