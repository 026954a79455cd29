/*
 * Click listener with three app actions selected by kind, plus a fallback that passes the target
 * and view to a static method of h7_2. Kind 0 moves MainActivity's tab indicator, may open its
 * drawer and switches its pager. Kinds 1 and 2 load a refund or privacy page into an intent held
 * by the target and start it. Each kind casts the same target field, so the constructor argument
 * must be the type its kind expects.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.MainActivityBinding;
import app.ui.AccountUpgradeSheet;
import app.ui.SignInFragment;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.SignInActivity;
import com.my.target.h7_2;

/**
 * Indices
 * <br>
 *     0: MainActivity
 *     <br>
 *     1: AccountUpgradeSheet
 *     <br>
 *     2: SignInFragment
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object o1, int i) {
        kind = i;
        target = o1;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    int i = MainActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The indicator moves to the clicked view's x position before any drawer or
                    // page change.
                    activity.moveIndicator(view.getX());
                    // The drawer opens when the view model flag is null or false, and only a true
                    // flag skips it. For example, a flag of Boolean.FALSE reaches the second
                    // openDrawer call.
                    if (activity.getViewModel().getFlag() == null) {
                        activity.openDrawer();
                    } else {
                        Boolean aBoolean = activity.getViewModel().getFlag();
                        Intrinsics.checkNotNull(aBoolean);
                        if (!aBoolean) {
                            activity.openDrawer();
                        }
                    }
                    MainActivityBinding binding = activity.binding;
                    ViewPager viewPager;
                    // The pager switch to the fixed page index 5 is skipped when the binding or
                    // its pager is null, so a missing binding does not throw.
                    if (binding != null && (viewPager = binding.viewPager) != null) {
                        viewPager.setCurrentItem(5);
                    }
                    return;
                }
            case 1:
                {
                    AccountUpgradeSheet sheet = (AccountUpgradeSheet) target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    // The sheet's stored intent is reused, and its data is overwritten on each
                    // click before it is started.
                    Intent intent = sheet.browserIntent;
                    intent.setData(Uri.parse("https://www.matchapp.example/refund"));
                    sheet.startActivity(intent);
                    return;
                }
            case 2:
                {
                    SignInFragment fragment = (SignInFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Throws UninitializedPropertyAccessException when the fragment has no host
                    // SignInActivity yet; the throw null after it is never reached.
                    SignInActivity activity = fragment.get_activitySignIn();
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                        throw null;
                    }
                    Intent browseIntent = activity.getBrowseIntent();
                    browseIntent.setData(Uri.parse("https://www.matchapp.example/privacy/"));
                    activity.startActivity(browseIntent);
                    return;
                }
            default:
                h7_2.c((h7_2) target, view);
                return;
        }
    }
}
