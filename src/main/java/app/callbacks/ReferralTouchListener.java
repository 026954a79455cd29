/*
 * Lets the referral list scroll inside a scrolling parent. While the seeker list has items, a
 * press asks the parent not to intercept touches, and a release lets it intercept again. Every
 * event is then passed to the view's own onTouchEvent and reported as consumed.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.briroza.kenalan.Activities.ReferralActivity;
import com.briroza.kenalan.Models.SeekerModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralTouchListener implements View.OnTouchListener {
    public final ReferralActivity activity;

    public ReferralTouchListener(ReferralActivity referralActivity) {
        this.activity = referralActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ReferralActivity referralActivity = this.activity;
        Intrinsics.checkNotNullParameter(referralActivity, "this$0");
        ArrayList<SeekerModel> list = referralActivity.getListModelSeekerReferral();
        // A null or empty list skips both intercept calls, leaving the parent free to take the
        // gesture.
        if (!(list == null || list.isEmpty())) {
            int actionMasked = motionEvent.getAction();
            if (actionMasked != 0) {
                if (actionMasked == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        view.onTouchEvent(motionEvent);
        return true;
    }
}
