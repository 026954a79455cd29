/*
 * Click listener handling four legal and navigation actions, picked by kind. Kind 0 runs a card
 * detail slide with the clicked view toggled around it. Kind 1 starts a refund intent held by
 * LegalAgreementActivity. Kind 2 closes the activity hosting ProfileUpdateFragment. Kind 3, or any
 * higher value, opens the terms page from SignUpFragment. The target passed to the constructor
 * must be the class its kind casts to.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.ProfileUpdateFragment;
import app.ui.SignUpFragment;
import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.LegalAgreementActivity;
import com.briroza.kenalan.Activities.SignUpActivity;
import app.ui2.CommonUtilsKt;

/**
 * Following indices
 * <br>
 *     0: CardDetailActivity
 *     <br>
 *     1: LegalAgreementActivity
 *     <br>
 *     2: ProfileUpdateFragment
 *     <br>
 *     3: SignUpFragment
 */
public final class LegalClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LegalClickListener(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CardDetailActivity activity = (CardDetailActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The clicked view must be non-null, because it is passed to toggleClickable.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // toggleClickable runs once before and once after the card action. If
                    // slideContentIn throws, the second call is skipped.
                    CommonUtilsKt.toggleClickable(view);
                    CardDetailActivity.slideContentIn(activity);
                    CommonUtilsKt.toggleClickable(view);
                    return;
                }
            case 1:
                {
                    LegalAgreementActivity activity = (LegalAgreementActivity) target;
                    int i = LegalAgreementActivity.initialValue;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The intent is started as stored; this listener does not set its data.
                    activity.startActivity(activity.refundIntent);
                    return;
                }
            case 2:
                {
                    ProfileUpdateFragment fragment = (ProfileUpdateFragment) target;
                    int i2 = ProfileUpdateFragment.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The host activity field must be set before a click, or an
                    // UninitializedPropertyAccessException is thrown.
                    Activity activity = fragment._activityProfileComplete;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                        throw null;
                    }
                    activity.finish();
                    return;
                }
            default:
                {
                    SignUpFragment fragment = (SignUpFragment) target;
                    int i3 = SignUpFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SignUpActivity activity = fragment.activitySignUp;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignUp");
                        throw null;
                    }
                    // The activity's primary view intent is reused and gets its data replaced on
                    // each click, unlike kind 1, which starts its intent unchanged.
                    Intent viewIntentPrimary = activity.viewIntentPrimary;
                    viewIntentPrimary.setData(Uri.parse("https://www.matchapp.example/tou"));
                    activity.startActivity(viewIntentPrimary);
                    return;
                }
        }
    }
}
