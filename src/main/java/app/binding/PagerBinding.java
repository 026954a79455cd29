package app.binding;

import android.widget.RelativeLayout;

import com.briroza.kenalan.Widgets.MainViewPager;

public final class PagerBinding {

    public final RelativeLayout rootLayout;
    public final MainViewPager viewPager;

    public PagerBinding(
            RelativeLayout rootLayout,
            RelativeLayout rootContainer,
            MainViewPager viewPager
    ) {
        this.rootLayout = rootContainer;
        this.viewPager = viewPager;
    }
}
