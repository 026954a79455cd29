/*
 * Performs one of several unrelated UI updates when run, picked by an integer selector and applied
 * to a target whose type depends on that selector. Selector 0 closes a profile update screen with
 * an OK result, 1 lays out the price rows of an account upgrade sheet from its option list, 2
 * shows or hides an activity fragment's empty-state view, 3 re-enables a view, and 4 advances the
 * sign-in pager and opens a token dialog. The target is cast without a type check, so pairing a
 * selector with the wrong target type throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import app.binding.ActivityAccountUpgradeBinding;
import app.binding.ActivityBinding;
import app.holders.UpgradeOptionViewHolder;
import app.ui.AccountUpgradeSheet;
import app.ui.SignInFragment;
import app.ui2.CommonUtilsKt;

import com.briroza.kenalan.Activities.ProfileUpdateActivity;
import com.briroza.kenalan.Activities.SignInActivity;
import com.briroza.kenalan.Fragments.ActivityFragment;
import com.briroza.kenalan.Models.AccountOptionModel;
import com.briroza.kenalan.Models.ConversationModel;
import com.briroza.kenalan.R;
import com.briroza.kenalan.Widgets.MainViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 4 each have a case, and every other value goes to
     * the default branch.
     */
    public final int selector;
    /**
     * Held as Object so one class can serve every branch; each case casts it to the type that
     * branch needs.
     */
    public final Object target;

    public DispatchRunnable2(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (selector) {
            case 0:
                ProfileUpdateActivity profileUpdateActivity = (ProfileUpdateActivity) target;
                int requestCodeDefault = ProfileUpdateActivity.requestCodeDefault;
                // Each case first checks its target for null, so a missing target fails with a
                // null-pointer exception before anything changes.
                Intrinsics.checkNotNullParameter(profileUpdateActivity, "this$0");
                // The result is set before finish() so it is in place when the activity closes.
                profileUpdateActivity.setResult(Activity.RESULT_OK);
                profileUpdateActivity.finish();
                return;
            case 1:
                AccountUpgradeSheet accountUpgradeSheet = (AccountUpgradeSheet) target;
                int defaultIndex = AccountUpgradeSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountUpgradeSheet, "this$0");
                // The number of account options decides the layout of three price containers and
                // two separators. With 1 option, container 1 shows, containers 2 and 3 hide, and
                // both separators are left as they were. With 2, containers 1 and 2 plus separator
                // 1 show and container 3 hides. With more than 2, all five show, and with none,
                // all five hide.
                if (accountUpgradeSheet.accountOptions.size() == 1) {
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding = accountUpgradeSheet.binding;
                    // Every lookup is guarded on both the binding and the view, so while the sheet
                    // has no binding, each of these steps quietly does nothing.
                    View findViewById = activityAccountUpgradeBinding != null ? activityAccountUpgradeBinding.priceContainerLayout1 : null;
                    if (findViewById != null) {
                        findViewById.setVisibility(0);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding2 = accountUpgradeSheet.binding;
                    View findViewById2 = activityAccountUpgradeBinding2 != null ? activityAccountUpgradeBinding2.priceContainerLayout2 : null;
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(8);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding3 = accountUpgradeSheet.binding;
                    View findViewById3 = activityAccountUpgradeBinding3 != null ? activityAccountUpgradeBinding3.priceContainerLayout3 : null;
                    if (findViewById3 != null) {
                        findViewById3.setVisibility(8);
                    }
                } else if (accountUpgradeSheet.accountOptions.size() == 2) {
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding4 = accountUpgradeSheet.binding;
                    View findViewById4 = activityAccountUpgradeBinding4 != null ? activityAccountUpgradeBinding4.priceContainerLayout1 : null;
                    if (findViewById4 != null) {
                        findViewById4.setVisibility(0);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding5 = accountUpgradeSheet.binding;
                    View findViewById5 = activityAccountUpgradeBinding5 != null ? activityAccountUpgradeBinding5.priceContainerLayout2 : null;
                    if (findViewById5 != null) {
                        findViewById5.setVisibility(0);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding6 = accountUpgradeSheet.binding;
                    View findViewById6 = activityAccountUpgradeBinding6 != null ? activityAccountUpgradeBinding6.priceContainerLayout3 : null;
                    if (findViewById6 != null) {
                        findViewById6.setVisibility(8);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding7 = accountUpgradeSheet.binding;
                    View findViewById7 = activityAccountUpgradeBinding7 != null ? activityAccountUpgradeBinding7.separatorView1 : null;
                    if (findViewById7 != null) {
                        findViewById7.setVisibility(0);
                    }
                } else if (accountUpgradeSheet.accountOptions.size() > 2) {
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding8 = accountUpgradeSheet.binding;
                    View findViewById8 = activityAccountUpgradeBinding8 != null ? activityAccountUpgradeBinding8.priceContainerLayout1 : null;
                    if (findViewById8 != null) {
                        findViewById8.setVisibility(0);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding9 = accountUpgradeSheet.binding;
                    View findViewById9 = activityAccountUpgradeBinding9 != null ? activityAccountUpgradeBinding9.priceContainerLayout2 : null;
                    if (findViewById9 != null) {
                        findViewById9.setVisibility(0);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding10 = accountUpgradeSheet.binding;
                    View findViewById10 = activityAccountUpgradeBinding10 != null ? activityAccountUpgradeBinding10.priceContainerLayout3 : null;
                    if (findViewById10 != null) {
                        findViewById10.setVisibility(0);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding11 = accountUpgradeSheet.binding;
                    View findViewById11 = activityAccountUpgradeBinding11 != null ? activityAccountUpgradeBinding11.separatorView1 : null;
                    if (findViewById11 != null) {
                        findViewById11.setVisibility(0);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding12 = accountUpgradeSheet.binding;
                    View findViewById12 = activityAccountUpgradeBinding12 != null ? activityAccountUpgradeBinding12.separatorView2 : null;
                    if (findViewById12 != null) {
                        findViewById12.setVisibility(0);
                    }
                } else {
                    // With no options the whole price area collapses, since GONE frees the layout
                    // space, unlike INVISIBLE.
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding13 = accountUpgradeSheet.binding;
                    View findViewById13 = activityAccountUpgradeBinding13 != null ? activityAccountUpgradeBinding13.priceContainerLayout1 : null;
                    if (findViewById13 != null) {
                        findViewById13.setVisibility(8);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding14 = accountUpgradeSheet.binding;
                    View findViewById14 = activityAccountUpgradeBinding14 != null ? activityAccountUpgradeBinding14.priceContainerLayout2 : null;
                    if (findViewById14 != null) {
                        findViewById14.setVisibility(8);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding15 = accountUpgradeSheet.binding;
                    View findViewById15 = activityAccountUpgradeBinding15 != null ? activityAccountUpgradeBinding15.priceContainerLayout3 : null;
                    if (findViewById15 != null) {
                        findViewById15.setVisibility(8);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding16 = accountUpgradeSheet.binding;
                    View findViewById16 = activityAccountUpgradeBinding16 != null ? activityAccountUpgradeBinding16.separatorView1 : null;
                    if (findViewById16 != null) {
                        findViewById16.setVisibility(8);
                    }
                    ActivityAccountUpgradeBinding activityAccountUpgradeBinding17 = accountUpgradeSheet.binding;
                    View findViewById17 = activityAccountUpgradeBinding17 != null ? activityAccountUpgradeBinding17.separatorView2 : null;
                    if (findViewById17 != null) {
                        findViewById17.setVisibility(8);
                    }
                }
                // Holders in upgradeOptionViews are walked in order and paired with the account
                // option at the same position, so row 0 shows option 0, row 1 shows option 1, and
                // so on.
                ArrayList arrayList = accountUpgradeSheet.upgradeOptionViews;
                if (arrayList != null) {
                    int index = 0;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        // Guards the position counter against wrapping past Integer.MAX_VALUE. The
                        // Kotlin helper throws, so the following throw is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        UpgradeOptionViewHolder own = (UpgradeOptionViewHolder) it.next();
                        // A holder with no matching option gets a null message. With 3 holders and
                        // 2 options, the third holder's title is hidden, and its price view is
                        // made visible but its text is left untouched.
                        String messageInfo = index < accountUpgradeSheet.accountOptions.size() ? accountUpgradeSheet.accountOptions.get(index).getMessageInfo() : null;
                        if (messageInfo != null && messageInfo.length() != 0) {
                            String messageInfoText = accountUpgradeSheet.accountOptions.get(index).getMessageInfo();
                            // A message made only of whitespace is handled like a missing one, so
                            // the title is hidden rather than shown blank.
                            if (messageInfoText != null && !StringsKt.isBlank(messageInfoText)) {
                                TextView titleView = own.getTitleView();
                                // checkNotNull throws a null-pointer exception if the holder lacks
                                // this view; every holder view used below is checked the same way.
                                Intrinsics.checkNotNull(titleView);
                                titleView.setText(accountUpgradeSheet.accountOptions.get(index).getMessageInfo());
                            } else {
                                View titleView2 = own.getTitleView();
                                Intrinsics.checkNotNull(titleView2);
                                titleView2.setVisibility(8);
                            }
                        } else {
                            View titleView3 = own.getTitleView();
                            Intrinsics.checkNotNull(titleView3);
                            titleView3.setVisibility(8);
                        }
                        // The price view is shown for every holder, before the check for a
                        // matching option below.
                        View visiblePriceView = own.getPriceView();
                        Intrinsics.checkNotNull(visiblePriceView);
                        visiblePriceView.setVisibility(0);
                        // Only positions that have an option get their duration, price and
                        // discount views filled in.
                        if (index < accountUpgradeSheet.accountOptions.size()) {
                            AccountOptionModel accountOptionModel = accountUpgradeSheet.accountOptions.get(index);
                            TextView infoView = own.getMonthValueView();
                            Intrinsics.checkNotNull(infoView);
                            // The duration is shown as plain text, so a duration of 3 reads "3".
                            infoView.setText(String.valueOf(accountOptionModel.getDuration()));
                            // The discount badge is hidden for each filled row, and nothing later
                            // in this runnable shows it again.
                            View badgeView = own.getDiscountBadgeView();
                            Intrinsics.checkNotNull(badgeView);
                            badgeView.setVisibility(8);
                            // A row counts as discounted only when discountAmount is present and
                            // greater than zero. A null, 0.0 or negative amount takes the
                            // plain-price path.
                            boolean hasDiscount = accountOptionModel.getDiscountAmount() != null && accountOptionModel.getDiscountAmount().doubleValue() > 0.0d;
                            if (hasDiscount) {
                                // A currency equal to the HINT_CURRENCY_COIN string is shown as
                                // whole numbers through an int cast; any other currency goes
                                // through formatRupiah. The struck-out original is price plus
                                // discount, and the highlighted figure is the price alone. For
                                // example, price 80.0 with discount 20.0 shows "100" in the price
                                // view and "80" in the discounted view.
                                if (Intrinsics.areEqual(accountOptionModel.getCurrency(), accountUpgradeSheet.getString(R.string.HINT_CURRENCY_COIN))) {
                                    // The int cast truncates toward zero, so a coin price of 79.99
                                    // shows as "79".
                                    double doubleValue = accountOptionModel.getPrice().doubleValue();
                                    String price = String.valueOf((int) doubleValue);
                                    double doubleValue2 = accountOptionModel.getPrice().doubleValue() + accountOptionModel.getDiscountAmount().doubleValue();
                                    TextView priceView = own.getPriceView();
                                    Intrinsics.checkNotNull(priceView);
                                    priceView.setText(String.valueOf((int) doubleValue2));
                                    TextView discountView = own.getDiscountedPriceView();
                                    Intrinsics.checkNotNull(discountView);
                                    discountView.setText(price);
                                } else {
                                    TextView priceView2 = own.getPriceView();
                                    Intrinsics.checkNotNull(priceView2);
                                    // The two doubles are added before formatRupiah is called, so
                                    // only the total is formatted.
                                    priceView2.setText(CommonUtilsKt.formatRupiah(accountOptionModel.getDiscountAmount().doubleValue() + accountOptionModel.getPrice().doubleValue()));
                                    TextView discountView2 = own.getDiscountedPriceView();
                                    Intrinsics.checkNotNull(discountView2);
                                    discountView2.setText(CommonUtilsKt.formatRupiah(accountOptionModel.getPrice().doubleValue()));
                                }
                            }
                            // Styling for a discounted row: the original price gets the light
                            // typeface, 55% opacity, a small diamond to its right and
                            // strikethrough. The discounted price is made visible in the bold
                            // typeface with a full-size diamond to its right.
                            if (hasDiscount) {
                                Typeface typeface = accountUpgradeSheet.lightTypeface;
                                TextView priceView3 = own.getPriceView();
                                Intrinsics.checkNotNull(priceView3);
                                // OR-ing in 16, Paint.STRIKE_THRU_TEXT_FLAG, adds strikethrough
                                // while keeping the view's other paint flags.
                                priceView3.setPaintFlags(priceView3.getPaintFlags() | 16);
                                View discountView3 = own.getDiscountedPriceView();
                                Intrinsics.checkNotNull(discountView3);
                                discountView3.setVisibility(0);
                                TextView priceView4 = own.getPriceView();
                                Intrinsics.checkNotNull(priceView4);
                                priceView4.setTypeface(typeface);
                                TextView priceView5 = own.getPriceView();
                                Intrinsics.checkNotNull(priceView5);
                                priceView5.setAlpha(0.55f);
                                TextView priceView6 = own.getPriceView();
                                Intrinsics.checkNotNull(priceView6);
                                Resources resources = accountUpgradeSheet.getResources();
                                priceView6.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ResourcesCompat.getDrawable(resources, R.drawable.icon_diamond_small, null), (Drawable) null);
                                TextView priceView7 = own.getPriceView();
                                Intrinsics.checkNotNull(priceView7);
                                priceView7.setPaintFlags(priceView7.getPaintFlags() | 16);
                                Typeface typeface2 = accountUpgradeSheet.boldTypeface;
                                TextView discountView4 = own.getDiscountedPriceView();
                                Intrinsics.checkNotNull(discountView4);
                                discountView4.setTypeface(typeface2);
                                TextView discountView5 = own.getDiscountedPriceView();
                                Intrinsics.checkNotNull(discountView5);
                                Resources resources2 = accountUpgradeSheet.getResources();
                                discountView5.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ResourcesCompat.getDrawable(resources2, R.drawable.icon_diamond, null), (Drawable) null);
                            } else {
                                // In the discounted path a null currency simply counts as not
                                // coin, but here a null currency throws before any view changes.
                                String currency = accountUpgradeSheet.accountOptions.get(index).getCurrency();
                                Intrinsics.checkNotNull(currency);
                                View discountView6 = own.getDiscountedPriceView();
                                Intrinsics.checkNotNull(discountView6);
                                discountView6.setVisibility(8);
                                // Without a discount, only the price is shown, using the same
                                // coin-or-rupiah formatting rule as the discounted path.
                                if (Intrinsics.areEqual(currency, accountUpgradeSheet.getString(R.string.HINT_CURRENCY_COIN))) {
                                    double doubleValue3 = accountUpgradeSheet.accountOptions.get(index).getPrice().doubleValue();
                                    String priceNoDiscount = String.valueOf((int) doubleValue3);
                                    TextView priceView8 = own.getPriceView();
                                    Intrinsics.checkNotNull(priceView8);
                                    priceView8.setText(priceNoDiscount);
                                } else {
                                    TextView priceView9 = own.getPriceView();
                                    Intrinsics.checkNotNull(priceView9);
                                    priceView9.setText(CommonUtilsKt.formatRupiah(accountUpgradeSheet.accountOptions.get(index).getPrice().doubleValue()));
                                }
                            }
                        }
                        // The position advances for every holder, including those past the end of
                        // the option list.
                        index = nextIndex;
                    }
                    return;
                }
                // Reached only when upgradeOptionViews is null. The containers above have already
                // been updated by the time this throws an exception reporting the property as
                // uninitialized.
                Intrinsics.throwUninitializedPropertyAccessException("_listModelAccountUpgradeOption");
                throw null;
            case 2:
                ActivityFragment activityFragment = (ActivityFragment) target;
                int errorCode = ActivityFragment.errorCode;
                Intrinsics.checkNotNullParameter(activityFragment, "this$0");
                Collection<ConversationModel> conversations = (Collection) activityFragment.conversations;
                // A null conversations list counts as empty, so the empty-state view is shown,
                // while at least one conversation hides it with GONE. With no binding or no view,
                // either path returns without change.
                if (conversations == null || conversations.isEmpty()) {
                    ActivityBinding activityBinding = activityFragment.binding;
                    View emptyStateView = activityBinding != null ? activityBinding.emptyStateView : null;
                    if (emptyStateView == null) {
                        return;
                    }
                    emptyStateView.setVisibility(View.VISIBLE);
                    return;
                }
                ActivityBinding activityBinding2 = activityFragment.binding;
                View emptyStateView2 = activityBinding2 != null ? activityBinding2.emptyStateView : null;
                if (emptyStateView2 == null) {
                    return;
                }
                emptyStateView2.setVisibility(View.GONE);
                return;
            case 3:
                // Here the target is the view itself rather than a screen that owns it, and
                // enabling it is the only change.
                View relativeLayoutVIP = (View) target;
                Intrinsics.checkNotNullParameter(relativeLayoutVIP, "$relativeLayoutVIP");
                relativeLayoutVIP.setEnabled(true);
                return;
            case 4:
                SignInFragment signInFragment = (SignInFragment) target;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                // Moves the sign-in ViewPager one page forward and then opens the token dialog. If
                // the sign-in activity or its binding is null, an exception reporting that
                // property as uninitialized is thrown and neither step happens.
                SignInActivity signInActivity = signInFragment.get_activitySignIn();
                if (signInActivity != null) {
                    app.binding.ActivitySigninBinding signInBinding = signInActivity._bindingActivitySignIn;
                    if (signInBinding != null) {
                        ViewPager signInMainViewPager = (MainViewPager) signInBinding.viewPagerSignIn;
                        // From page 1 this requests page 2; ViewPager clamps a request past the
                        // last page to the last page.
                        signInMainViewPager.setCurrentItem(signInMainViewPager.getCurrentItem() + 1);
                        signInFragment.showTokenDialog();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivitySignIn");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                throw null;
            // Every selector outside 0 to 4 lands here, so the target must then be of the type
            // this call takes.
            default:
                com.my.tracker.obfuscated.q.d((com.my.tracker.obfuscated.q) target);
                return;
        }
    }
}
