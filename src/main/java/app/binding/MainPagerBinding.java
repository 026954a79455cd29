package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.briroza.kenalan.Widgets.MainViewPager;

public final class MainPagerBinding {

    public final FrameLayout container;

    public final MainViewPager viewPager;

    /**
     * rootView is accepted but not kept; only container and viewPager remain reachable.
     */
    public MainPagerBinding(RelativeLayout rootView, FrameLayout container, MainViewPager viewPager) {
        this.container = container;
        this.viewPager = viewPager;
    }
}
