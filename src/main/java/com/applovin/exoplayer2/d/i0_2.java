/*
 * Runs one of several deferred actions, chosen by an integer code fixed at construction, on a
 * target object and an optional argument supplied with it. run() casts the target and argument to
 * the types that code expects, then either forwards them to a static helper or does the work
 * inline. Two codes do UI work directly. Code 2 restyles the upgrade options of a purchase sheet
 * so the tapped price layout looks selected, and code 3 resets the boost label, loading view and
 * remaining-boost counter on a profile screen. The code, target and argument must match, because a
 * mismatched pair fails with ClassCastException when run.
 */
package com.applovin.exoplayer2.d;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import app.enums.PlanType;
import kotlin.jvm.internal.Intrinsics;
import app.holders.UpgradeOptionViewHolder;
import app.runnables.ResourcesCompat;
import app.ui.ProfileFragment;
import app.ui.PurchaseSheet;

import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.my.target.s5_2;
import com.yandex.mobile.ads.impl.wb_2;
import com.yandex.mobile.ads.impl.yl;

import java.io.IOException;

/**
 * Instances are immutable: all three fields are final and are set once by the constructor.
 */
public final class i0_2 implements Runnable {

    /**
     * Selects the branch in run(); any value that no case matches, including negatives, falls to
     * the default branch.
     */
    public final int type;

    public i0_2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Receiver of the action, and its required type depends on type, for example a PurchaseSheet
     * for code 2 and a ProfileFragment for code 3.
     */
    public final Object target;

    /**
     * Second operand of the action; code 1 never reads it, so it may be null there.
     */
    public final Object argument;

    @Override
    public final void run() {

        all:
        {

            // The labelled block lets every case leave with break all, so each call performs a
            // single action and then returns.
            switch (this.type) {
                default: {

                    // Reached for any code other than 0 through 6; target and argument are cast
                    // and handed to the static helper without further checks.
                    wb_2.a_2.i((wb_2.a_2) this.target, (yl) this.argument);
                    break all;
                }
                case 0: {

                    g_2.a_2.c((g_2.a_2) this.target, (g_2) this.argument);
                    break all;
                }
                case 1: {

                    // Only the target is used here, and the callback is told of success with no
                    // payload.
                    com.facebook.internal.q.b_2 onCompleteListener = (com.facebook.internal.q.b_2) this.target;

                    onCompleteListener.onSuccess();
                    break all;
                }
                /**
                 * set active option
                 */
                case 2: {

                    // The argument is the price layout that was tapped, and it is matched by
                    // reference against each option's own price layout.
                    PurchaseSheet purchaseSheetClass = (PurchaseSheet) this.target;
                    LinearLayout linearLayout = (LinearLayout) this.argument;

                    // Throws NullPointerException if the sheet is null, before any option is
                    // restyled.
                    Intrinsics.checkNotNullParameter(purchaseSheetClass, "this$0");

                    /** set active option */
                    int index = 0;
                    // Every option is restyled on each call, not just the old and new selection,
                    // so after the loop at most one option is styled active, provided each option
                    // owns a distinct price layout; if the tapped layout belongs to none of them,
                    // none is active.
                    for (Object item : purchaseSheetClass.upgradeOptionViews) {

                        // index starts at zero and only grows, so this guard fails only if the
                        // count passes Integer.MAX_VALUE, which then throws.
                        if (index >= 0) {

                            UpgradeOptionViewHolder accountUpgradeOption = (UpgradeOptionViewHolder) item;

                            // Reference equality: an option is active only if the tapped layout is
                            // the very view this holder returns.
                            boolean isActive = linearLayout == accountUpgradeOption.getPriceLayout();

                            /** setup view based on active status */
                            if (isActive) {

                                /** container */
                                accountUpgradeOption.getContainerLayout().setBackgroundResource(R.drawable.background_account_upgrade);

                                /** upper part */
                                accountUpgradeOption.getMonthValueLayout().setBackgroundResource(R.drawable.toprouded_accountupgrade_choosed);

                                /** bottom part */
                                accountUpgradeOption.getSectionLayout().setBackgroundResource(0);

                                /** text color */
                                accountUpgradeOption.getTitleView().setTextColor(purchaseSheetClass.activityCardDetail.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, purchaseSheetClass.activityCardDetail.getTheme()));
                                // Active options tint the month value with the opacity colour,
                                // while inactive options use the primary colour.
                                accountUpgradeOption.getMonthValueView().setTextColor(purchaseSheetClass.activityCardDetail.getResources().getColor(R.color.THEME_OPACITY_PRIMARY, purchaseSheetClass.activityCardDetail.getTheme()));

                                /** iap title & price */
                                accountUpgradeOption.getPriceView().setTextColor(purchaseSheetClass.activityCardDetail.getResources().getColor(R.color.THEME_GENERAL_QUINARY, purchaseSheetClass.activityCardDetail.getTheme()));
                                // Active options give both price lines the quinary colour;
                                // inactive options set both back to primary.
                                accountUpgradeOption.getDiscountedPriceView().setTextColor(purchaseSheetClass.activityCardDetail.getResources().getColor(R.color.THEME_GENERAL_QUINARY, purchaseSheetClass.activityCardDetail.getTheme()));

                                /** logo */
                                accountUpgradeOption.getPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                                /** typeface */
                                accountUpgradeOption.getMonthLabelView().setTypeface(purchaseSheetClass.boldFont);
                                // Records the position of the active option, so with three options
                                // and the second one tapped it stores 1; inactive options leave
                                // the field unchanged, so a tap that matches no option keeps the
                                // earlier value.
                                purchaseSheetClass.selectedOptionIndex = index;

                                /** set iap view for vip card */
                                if (purchaseSheetClass.purchaseType == PlanType.VIP.value) {

                                    /** if its discount */
                                    if (accountUpgradeOption.getDiscountedPriceView().getVisibility() == View.VISIBLE) {

                                        /** title & price */
                                        accountUpgradeOption.getPriceView().setTypeface(purchaseSheetClass.lightFont);
                                        // Dims the original price to 55% opacity, with a lighter
                                        // font and strikethrough to follow, so the discounted
                                        // price stands apart.
                                        accountUpgradeOption.getPriceView().setAlpha(0.55f);

                                        /** text size */
                                        accountUpgradeOption.getPriceView().setTextSize(14);

                                        /** logo */
                                        accountUpgradeOption.getPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(purchaseSheetClass.getResources(), R.drawable.icon_diamond_small_white, null), null);

                                        /** apply strikethrough */
                                        accountUpgradeOption.getPriceView().setPaintFlags(accountUpgradeOption.getPriceView().getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);

                                        /** discount price */
                                        accountUpgradeOption.getDiscountedPriceView().setTypeface(purchaseSheetClass.boldFont);
                                        // The active VIP option shows the white diamond beside its
                                        // discounted price, whereas inactive VIP options use the
                                        // plain diamond icon.
                                        accountUpgradeOption.getDiscountedPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(purchaseSheetClass.getResources(), R.drawable.icon_diamond_white, null), null);
                                    } else {

                                        /** title & price */
                                        accountUpgradeOption.getPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(purchaseSheetClass.getResources(), R.drawable.icon_diamond_white, null), null);
                                    }
                                }
                            }
                            /** setup view non active option */
                            else {

                                /** container */
                                accountUpgradeOption.getContainerLayout().setBackgroundResource(R.drawable.background_account_upgrade);

                                /** upper part */
                                accountUpgradeOption.getMonthValueLayout().setBackgroundResource(R.drawable.toprounded_accountupgrade_unchossed);

                                /** bottom part */
                                accountUpgradeOption.getSectionLayout().setBackgroundResource(R.drawable.bottom_rounded_opacityprimary);

                                /** text color */
                                accountUpgradeOption.getTitleView().setTextColor(purchaseSheetClass.activityCardDetail.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, purchaseSheetClass.activityCardDetail.getTheme()));
                                accountUpgradeOption.getMonthValueView().setTextColor(purchaseSheetClass.activityCardDetail.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, purchaseSheetClass.activityCardDetail.getTheme()));

                                /** iap title & price */
                                accountUpgradeOption.getPriceView().setTextColor(purchaseSheetClass.activityCardDetail.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, purchaseSheetClass.activityCardDetail.getTheme()));
                                accountUpgradeOption.getDiscountedPriceView().setTextColor(purchaseSheetClass.activityCardDetail.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, purchaseSheetClass.activityCardDetail.getTheme()));

                                /** logo */
                                accountUpgradeOption.getPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                                /** typeface */
                                accountUpgradeOption.getMonthLabelView().setTypeface(purchaseSheetClass.regularFont);

                                /** set iap view for vip card */
                                if (purchaseSheetClass.purchaseType == PlanType.VIP.value) {

                                    /** if its discount */
                                    if (accountUpgradeOption.getDiscountedPriceView().getVisibility() == View.VISIBLE) {

                                        /** title & price */
                                        accountUpgradeOption.getPriceView().setTypeface(purchaseSheetClass.lightFont);
                                        // The discount styling repeats the active branch, so a
                                        // discounted price keeps its light font, dimming and
                                        // strikethrough whether or not its option is selected.
                                        accountUpgradeOption.getPriceView().setAlpha(0.55f);

                                        /** text size */
                                        accountUpgradeOption.getPriceView().setTextSize(14);

                                        /** logo */
                                        accountUpgradeOption.getPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(purchaseSheetClass.getResources(), R.drawable.icon_diamond_small_white, null), null);

                                        /** apply strikethrough */
                                        accountUpgradeOption.getPriceView().setPaintFlags(accountUpgradeOption.getPriceView().getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);

                                        /** discount price */
                                        accountUpgradeOption.getDiscountedPriceView().setTypeface(purchaseSheetClass.boldFont);
                                        accountUpgradeOption.getDiscountedPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(purchaseSheetClass.getResources(), R.drawable.icon_diamond, null), null);
                                    } else {

                                        /** title & price */
                                        accountUpgradeOption.getPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(purchaseSheetClass.getResources(), R.drawable.icon_diamond, null), null);
                                    }
                                }
                                /** set iap view for non vip card */
                                else {

                                    /** if its discount */
                                    if (accountUpgradeOption.getDiscountedPriceView().getVisibility() == View.VISIBLE) {

                                        /** title & price */
                                        accountUpgradeOption.getPriceView().setTypeface(purchaseSheetClass.lightFont);
                                        // Non-VIP discounted options get the same dimmed,
                                        // struck-through price but no diamond icons; the active
                                        // branch applies no non-VIP price styling at all.
                                        accountUpgradeOption.getPriceView().setAlpha(0.55f);

                                        /** apply strikethrough */
                                        accountUpgradeOption.getPriceView().setPaintFlags(accountUpgradeOption.getPriceView().getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);

                                        /** discount price */
                                        accountUpgradeOption.getDiscountedPriceView().setTypeface(purchaseSheetClass.boldFont);
                                        // Clears any icon from the discounted price of a non-VIP
                                        // option.
                                        accountUpgradeOption.getDiscountedPriceView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    }
                                }
                            }

                            // Advanced for every option, active or not, so index always equals the
                            // option's position in upgradeOptionViews.
                            index = index + 1;
                        } else {

                            // throwIndexOverflow throws, so the throw null that follows is never
                            // reached and only marks the branch as ending.
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }

                    break all;
                }
                case 3: {

                    // Resets the boost controls: the label goes back to its default text, the
                    // loading view is hidden and the remaining count is refreshed from the model.
                    final ProfileFragment profileFragment = (ProfileFragment) this.target;
                    final SeekerModel modelSeeker = (SeekerModel) this.argument;

                    // Throws NullPointerException on a null fragment or model, before any view is
                    // read.
                    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    Intrinsics.checkNotNullParameter(modelSeeker, "$modelSeeker");

                    /** the binding is gone once the view is destroyed */
                    TextView boostLabel = profileFragment.binding != null ? profileFragment.binding.boostLabel : null;
                    // Each view is looked up through binding on its own and checked for null, so a
                    // missing binding turns every UI step into a no-op while the count logic still
                    // runs.
                    if (boostLabel != null) {

                        boostLabel.setText(profileFragment._activityMain.getString(R.string.LABEL_BUTTON_BOOST));
                    }
                    View boostLoading = profileFragment.binding != null ? profileFragment.binding.boostLoadingView : null;
                    if (boostLoading != null) {

                        boostLoading.setVisibility(View.GONE);
                    }

                    /** reset remaining boost count */
                    TextView boostCount = profileFragment.binding != null ? profileFragment.binding.textViewBoostRemaining : null;
                    // A null remaining count hides the counter and so does zero, while any other
                    // count is shown as text, so 3 appears as "3".
                    if (modelSeeker.getRemainingBoost() == null) {

                        if (boostCount != null) {

                            boostCount.setVisibility(View.GONE);
                        }
                    } else {

                        Integer remainingBoost = modelSeeker.getRemainingBoost();
                        if (remainingBoost == null || remainingBoost != 0) {

                            if (boostCount != null) {

                                // Only the text is set here; the counter's visibility is left as
                                // it was.
                                boostCount.setText(String.valueOf(modelSeeker.getRemainingBoost()));
                            }
                        } else {

                            if (boostCount != null) {

                                boostCount.setVisibility(View.GONE);
                            }
                        }
                    }

                    break all;
                }
                // Case 6 is listed before cases 4 and 5, which changes nothing because every case
                // ends with break all.
                case 6: {

                    final s5_2 s5 = (s5_2) this.target;
                    final ProgressBar progressBar = (ProgressBar) this.argument;

                    // Forwards the target and the progress bar to a static method on the target's
                    // class.
                    s5_2.a(s5, progressBar);
                    break all;
                }
                case 4: {

                    DownloadHelper downloadHelperClass = (DownloadHelper) this.target;
                    IOException exception = (IOException) this.argument;

                    // Hands the DownloadHelper and the IOException together to a static method of
                    // DownloadHelper.
                    DownloadHelper.c(downloadHelperClass, exception);
                    break all;
                }
                case 5: {

                    VideoRendererEventListener.EventDispatcher eventDispatcherClass = (VideoRendererEventListener.EventDispatcher) this.target;
                    DecoderCounters counters = (DecoderCounters) this.argument;

                    // Passes the decoder counters to a static method of the event dispatcher, with
                    // the dispatcher as its first argument.
                    VideoRendererEventListener.EventDispatcher.a(eventDispatcherClass, counters);
                    break all;
                }
            }
        }
    }
}
