/*
 * Binds the main activity layout: a RelativeLayout root with a MainViewPager, four tab
 * ImageButtons, a tab indicator view and a loading overlay. Three further TextViews, two badges
 * and a coin balance, are optional. bind requires the seven core views and throws with the first
 * missing id. Only then does it look up the three TextViews, which may end up null. The
 * constructor also fills alias fields that point to the same objects as the core fields, so
 * callers may use either name for one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.briroza.kenalan.Widgets.MainViewPager;

import com.briroza.kenalan.R;

public final class MainActivityBinding {
    public final RelativeLayout root;
    public final MainViewPager viewPager;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    public final View tabIndicator;
    public final RelativeLayout loadingOverlay;
    /**
     * pager repeats viewPager, and the four fields after it repeat tabIndicator, while overlayView
     * repeats loadingOverlay. Moving the indicator through tabTarget moves the very view that
     * tabIndicator refers to.
     */
    public final MainViewPager pager;
    public final View indicator;
    public final View viewIndicator;
    public final View tabTarget;
    public final View anchorView;
    public final View overlayView;
    /**
     * These three are not final and are not constructor arguments. bind assigns them after
     * construction from lookups with no null check, so code that reads them must allow null when
     * the layout lacks the id.
     */
    public TextView activityBadge;
    public TextView chatBadge;
    public TextView textCoinBalance;

    public MainActivityBinding(RelativeLayout root, MainViewPager viewPager, ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton, View tabIndicator, RelativeLayout loadingOverlay) {
        this.root = root;
        this.viewPager = viewPager;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.tabIndicator = tabIndicator;
        this.loadingOverlay = loadingOverlay;
        this.pager = viewPager;
        this.indicator = tabIndicator;
        this.viewIndicator = tabIndicator;
        this.tabTarget = tabIndicator;
        this.anchorView = tabIndicator;
        this.overlayView = loadingOverlay;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewPagerMain;
            MainViewPager viewPager = (MainViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.imageButtonTabFirst;
            ImageButton firstButton = (ImageButton) rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.imageButtonTabSecond;
            ImageButton secondButton = (ImageButton) rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.imageButtonTabThird;
            ImageButton thirdButton = (ImageButton) rootView.findViewById(id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.imageButtonTabFourth;
            ImageButton fourthButton = (ImageButton) rootView.findViewById(id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.viewTabIndicator;
            // The cast is to plain View, so any widget type at this id passes; only absence fails.
            View tabIndicator = (View) rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.relativeLayoutLoadingOverlay;
            RelativeLayout loadingOverlay = (RelativeLayout) rootView.findViewById(id);
            if (loadingOverlay == null) {
                break missingId;
            }

            // The binding is built before the optional lookups, so a missing badge never stops
            // bind. For example, a layout without textViewChatBadge yields a binding whose
            // chatBadge is null while every other field is set.
            MainActivityBinding binding = new MainActivityBinding((RelativeLayout) rootView, viewPager, firstButton, secondButton, thirdButton, fourthButton, tabIndicator, loadingOverlay);
            binding.activityBadge = (TextView) rootView.findViewById(R.id.textViewActivityBadge);
            binding.chatBadge = (TextView) rootView.findViewById(R.id.textViewChatBadge);
            binding.textCoinBalance = (TextView) rootView.findViewById(R.id.textViewCoinBalance);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
