/*
 * Keeps direct references to the views of the account-upgrade screen, so callers can reach them
 * without searching the view tree again. inflate inflates the activity_account_upgrade layout,
 * then looks up each required child by id through ViewFinder.findChildViewById in a fixed order.
 * The first lookup that returns null breaks out of a labelled block, and the method throws a
 * NullPointerException naming that id. When every lookup succeeds, the found views go to the
 * constructor, which only stores them in final fields. Several lookups only check that a view
 * exists and never reach the binding, and some fields share one object, such as closeButton with
 * upgradeLaterButton.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.briroza.kenalan.R;

import views.ViewFinder;

public final class ActivityAccountUpgradeBinding {
  /**
   * Root of the inflated tree, returned by getRoot; when built by inflate it is the same object as
   * contentLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buyDevelopmentButton;

  @NonNull
  public final Button buyWithCoinButton;

  @NonNull
  public final Button buyWithGoogleBillingButton;

  @NonNull
  public final Button upgradeLaterButton;

  /**
   * Has no constructor parameter of its own: the constructor assigns it the upgradeLaterButton
   * argument, so both fields name one Button and a click listener set through either applies to
   * both.
   */
  @NonNull
  public final Button closeButton;

  /**
   * Through inflate this is the layout root itself rather than a child found by id, so changing
   * its visibility or padding affects the whole screen.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout monthValueLayout1;

  @NonNull
  public final LinearLayout monthValueLayout2;

  @NonNull
  public final LinearLayout monthValueLayout3;

  @NonNull
  public final LinearLayout photoIndicatorLayout;

  @NonNull
  public final LinearLayout priceLayout1;

  @NonNull
  public final LinearLayout priceLayout2;

  @NonNull
  public final LinearLayout priceLayout3;

  @NonNull
  public final LinearLayout priceContainerLayout1;

  @NonNull
  public final LinearLayout priceContainerLayout2;

  @NonNull
  public final LinearLayout priceContainerLayout3;

  @NonNull
  public final LinearLayout priceSectionLayout1;

  @NonNull
  public final LinearLayout priceSectionLayout2;

  @NonNull
  public final LinearLayout priceSectionLayout3;

  @NonNull
  public final TextView accountUpgradeNoteView;

  @NonNull
  public final TextView discountView1;

  @NonNull
  public final TextView discountView2;

  @NonNull
  public final TextView discountView3;

  @NonNull
  public final TextView headerPriceView1;

  @NonNull
  public final TextView headerPriceView2;

  @NonNull
  public final TextView headerPriceView3;

  @NonNull
  public final TextView privacyPolicyLinkView;

  @NonNull
  public final TextView monthLabelView1;

  @NonNull
  public final TextView monthLabelView2;

  @NonNull
  public final TextView monthLabelView3;

  @NonNull
  public final TextView monthValueView1;

  @NonNull
  public final TextView monthValueView2;

  @NonNull
  public final TextView monthValueView3;

  @NonNull
  public final TextView priceView1;

  @NonNull
  public final TextView priceView2;

  @NonNull
  public final TextView priceView3;

  @NonNull
  public final TextView priceDiscountView1;

  @NonNull
  public final TextView priceDiscountView2;

  @NonNull
  public final TextView priceDiscountView3;

  /**
   * Pager found by its id and only stored here, so any adapter or page listener has to be attached
   * by the caller.
   */
  @NonNull
  public final ViewPager accountUpgradePager;

  /**
   * Typed as plain View because its lookup does no cast, so any view class with this id satisfies
   * it.
   */
  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  /**
   * Returns the stored root unchanged; after inflate it is the top view of the inflated layout and
   * has no parent yet.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public ActivityAccountUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buyDevelopmentButton, @NonNull Button buyWithCoinButton,
      @NonNull Button buyWithGoogleBillingButton, @NonNull Button upgradeLaterButton,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout monthValueLayout1,
      @NonNull LinearLayout monthValueLayout2, @NonNull LinearLayout monthValueLayout3,
      @NonNull LinearLayout photoIndicatorLayout,
      @NonNull LinearLayout priceLayout1, @NonNull LinearLayout priceLayout2,
      @NonNull LinearLayout priceLayout3, @NonNull LinearLayout priceContainerLayout1,
      @NonNull LinearLayout priceContainerLayout2, @NonNull LinearLayout priceContainerLayout3,
      @NonNull LinearLayout priceSectionLayout1, @NonNull LinearLayout priceSectionLayout2,
      @NonNull LinearLayout priceSectionLayout3, @NonNull TextView accountUpgradeNoteView,
      @NonNull TextView discountView1, @NonNull TextView discountView2,
      @NonNull TextView discountView3, @NonNull TextView headerPriceView1,
      @NonNull TextView headerPriceView2, @NonNull TextView headerPriceView3,
      @NonNull TextView privacyPolicyLinkView, @NonNull TextView monthLabelView1,
      @NonNull TextView monthLabelView2, @NonNull TextView monthLabelView3,
      @NonNull TextView monthValueView1, @NonNull TextView monthValueView2,
      @NonNull TextView monthValueView3, @NonNull TextView priceView1, @NonNull TextView priceView2,
      @NonNull TextView priceView3, @NonNull TextView priceDiscountView1,
      @NonNull TextView priceDiscountView2, @NonNull TextView priceDiscountView3,
      @NonNull ViewPager accountUpgradePager, @NonNull View separatorView1,
      @NonNull View separatorView2) {
    this.rootView = rootView;
    this.buyDevelopmentButton = buyDevelopmentButton;
    this.buyWithCoinButton = buyWithCoinButton;
    this.buyWithGoogleBillingButton = buyWithGoogleBillingButton;
    this.upgradeLaterButton = upgradeLaterButton;
    this.closeButton = upgradeLaterButton;
    this.contentLayout = contentLayout;
    this.monthValueLayout1 = monthValueLayout1;
    this.monthValueLayout2 = monthValueLayout2;
    this.monthValueLayout3 = monthValueLayout3;
    this.photoIndicatorLayout = photoIndicatorLayout;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.priceLayout3 = priceLayout3;
    this.priceContainerLayout1 = priceContainerLayout1;
    this.priceContainerLayout2 = priceContainerLayout2;
    this.priceContainerLayout3 = priceContainerLayout3;
    this.priceSectionLayout1 = priceSectionLayout1;
    this.priceSectionLayout2 = priceSectionLayout2;
    this.priceSectionLayout3 = priceSectionLayout3;
    this.accountUpgradeNoteView = accountUpgradeNoteView;
    this.discountView1 = discountView1;
    this.discountView2 = discountView2;
    this.discountView3 = discountView3;
    this.headerPriceView1 = headerPriceView1;
    this.headerPriceView2 = headerPriceView2;
    this.headerPriceView3 = headerPriceView3;
    this.privacyPolicyLinkView = privacyPolicyLinkView;
    this.monthLabelView1 = monthLabelView1;
    this.monthLabelView2 = monthLabelView2;
    this.monthLabelView3 = monthLabelView3;
    this.monthValueView1 = monthValueView1;
    this.monthValueView2 = monthValueView2;
    this.monthValueView3 = monthValueView3;
    this.priceView1 = priceView1;
    this.priceView2 = priceView2;
    this.priceView3 = priceView3;
    this.priceDiscountView1 = priceDiscountView1;
    this.priceDiscountView2 = priceDiscountView2;
    this.priceDiscountView3 = priceDiscountView3;
    this.accountUpgradePager = accountUpgradePager;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
  }

  @NonNull
  public static ActivityAccountUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root comes back detached and its layout_
    // attributes have no parent to be resolved against; the caller attaches it.
    View rootView = inflater.inflate(R.layout.activity_account_upgrade, null, false);
    // Set before each lookup and left as it is when a lookup fails, so after a break it holds the
    // id of the missing view and the code after the block can name it.
    int id;
    // Each break leaves the block and skips the return, so reaching the code after the block means
    // a required view was absent; a complete run returns from inside.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names only the
      // first one in this sequence.
      id = R.id.buttonBuyDevelopment;
      Button buyDevelopmentButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buyDevelopmentButton == null) {
        break missingId;
      }

      id = R.id.buttonBuyProductWithCoin;
      Button buyWithCoinButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buyWithCoinButton == null) {
        break missingId;
      }

      id = R.id.buttonBuyWithGoogleBilling;
      Button buyWithGoogleBillingButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buyWithGoogleBillingButton == null) {
        break missingId;
      }

      // Only required to be present; not kept in the binding
      id = R.id.buttonBuyWithGooglePay;
      Button buyWithGooglePayButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buyWithGooglePayButton == null) {
        break missingId;
      }

      id = R.id.buttonUpgradeLater;
      // Passed on as upgradeLaterButton, which the constructor also stores as closeButton.
      Button buyLaterButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buyLaterButton == null) {
        break missingId;
      }

      // The root is cast, not searched for; if the layout's top element were not a RelativeLayout
      // this line would throw ClassCastException before any later lookup.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Required in the layout: if it is absent inflate throws, even though the found layout is
      // never passed to the constructor.
      id = R.id.linearLayoutAlertActivity;
      LinearLayout alertLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (alertLayout == null) {
        break missingId;
      }

      // Like the alert layout, only its presence is checked, and removing it from the layout makes
      // inflate fail.
      id = R.id.linearLayoutManContainer;
      LinearLayout manContainerLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (manContainerLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutMonthValue1;
      LinearLayout monthValueLayout1 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (monthValueLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMonthValue2;
      LinearLayout monthValueLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (monthValueLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMonthValue3;
      LinearLayout monthValueLayout3 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (monthValueLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPhotoIndicatorAccountUpgrade;
      LinearLayout photoIndicatorLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (photoIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrice1;
      LinearLayout priceLayout1 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrice2;
      LinearLayout priceLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrice3;
      LinearLayout priceLayout3 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPriceContainer1;
      LinearLayout priceContainerLayout1 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceContainerLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPriceContainer2;
      LinearLayout priceContainerLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceContainerLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPriceContainer3;
      LinearLayout priceContainerLayout3 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceContainerLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPriceSection1;
      LinearLayout priceSectionLayout1 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceSectionLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPriceSection2;
      LinearLayout priceSectionLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceSectionLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPriceSection3;
      LinearLayout priceSectionLayout3 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceSectionLayout3 == null) {
        break missingId;
      }

      // Presence check only; the result does not become part of the binding.
      id = R.id.relativeLayoutPriceUpgradeAccount;
      RelativeLayout priceUpgradeAccountLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (priceUpgradeAccountLayout == null) {
        break missingId;
      }

      // Also a presence check only; the cast means a view of another class with this id throws
      // ClassCastException instead of failing the null check.
      id = R.id.scrollViewAccountUpgrade;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAccountUpgradeNote;
      TextView accountUpgradeNoteView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (accountUpgradeNoteView == null) {
        break missingId;
      }

      id = R.id.textViewDiscount1;
      TextView discountView1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (discountView1 == null) {
        break missingId;
      }

      id = R.id.textViewDiscount2;
      TextView discountView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (discountView2 == null) {
        break missingId;
      }

      id = R.id.textViewDiscount3;
      TextView discountView3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (discountView3 == null) {
        break missingId;
      }

      id = R.id.textViewHeaderPrice1;
      TextView headerPriceView1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (headerPriceView1 == null) {
        break missingId;
      }

      id = R.id.textViewHeaderPrice2;
      TextView headerPriceView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (headerPriceView2 == null) {
        break missingId;
      }

      id = R.id.textViewHeaderPrice3;
      TextView headerPriceView3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (headerPriceView3 == null) {
        break missingId;
      }

      id = R.id.textViewLinkPrivacyPolicy;
      TextView privacyPolicyLinkView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (privacyPolicyLinkView == null) {
        break missingId;
      }

      id = R.id.textViewMonthLabel1;
      TextView monthLabelView1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (monthLabelView1 == null) {
        break missingId;
      }

      id = R.id.textViewMonthLabel2;
      TextView monthLabelView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (monthLabelView2 == null) {
        break missingId;
      }

      id = R.id.textViewMonthLabel3;
      TextView monthLabelView3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (monthLabelView3 == null) {
        break missingId;
      }

      id = R.id.textViewMonthValue1;
      TextView monthValueView1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (monthValueView1 == null) {
        break missingId;
      }

      id = R.id.textViewMonthValue2;
      TextView monthValueView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (monthValueView2 == null) {
        break missingId;
      }

      id = R.id.textViewMonthValue3;
      TextView monthValueView3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (monthValueView3 == null) {
        break missingId;
      }

      id = R.id.textViewPrice1;
      TextView priceView1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (priceView1 == null) {
        break missingId;
      }

      id = R.id.textViewPrice2;
      TextView priceView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (priceView2 == null) {
        break missingId;
      }

      id = R.id.textViewPrice3;
      TextView priceView3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (priceView3 == null) {
        break missingId;
      }

      id = R.id.textViewPriceDiscount1;
      TextView priceDiscountView1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (priceDiscountView1 == null) {
        break missingId;
      }

      id = R.id.textViewPriceDiscount2;
      TextView priceDiscountView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (priceDiscountView2 == null) {
        break missingId;
      }

      id = R.id.textViewPriceDiscount3;
      TextView priceDiscountView3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (priceDiscountView3 == null) {
        break missingId;
      }

      // Cast to the androidx ViewPager, so a view of another pager class under this id fails the
      // cast rather than the null check.
      id = R.id.viewPagerAccountUpgrade;
      ViewPager accountUpgradePager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (accountUpgradePager == null) {
        break missingId;
      }

      // No cast here, so only a missing id can make this step fail.
      id = R.id.viewSeparator1;
      View separatorView1 = ViewFinder.findChildViewById(id, rootView);
      if (separatorView1 == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View separatorView2 = ViewFinder.findChildViewById(id, rootView);
      if (separatorView2 == null) {
        break missingId;
      }

      // contentLayout fills both the rootView and contentLayout parameters, and buyLaterButton
      // becomes upgradeLaterButton. The other arguments follow the constructor's parameter order
      // one to one, so swapping two views of the same type would still compile.
      return new ActivityAccountUpgradeBinding(contentLayout, buyDevelopmentButton, buyWithCoinButton, buyWithGoogleBillingButton, buyLaterButton,
          contentLayout, monthValueLayout1, monthValueLayout2, monthValueLayout3, photoIndicatorLayout,
          priceLayout1, priceLayout2, priceLayout3, priceContainerLayout1, priceContainerLayout2,
          priceContainerLayout3, priceSectionLayout1, priceSectionLayout2, priceSectionLayout3,
          accountUpgradeNoteView, discountView1, discountView2, discountView3, headerPriceView1,
          headerPriceView2, headerPriceView3, privacyPolicyLinkView, monthLabelView1, monthLabelView2,
          monthLabelView3, monthValueView1, monthValueView2, monthValueView3, priceView1, priceView2,
          priceView3, priceDiscountView1, priceDiscountView2, priceDiscountView3, accountUpgradePager,
          separatorView1, separatorView2);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, for
    // example com.briroza.kenalan:id/viewSeparator2 when only the last separator is missing.
    String mm = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null, so a binding returned by
    // inflate has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(mm));
  }
}
