/*
 * Keeps a gesture for a list inside a scrolling parent. On press (action 0) it asks the parent not
 * to intercept, and on release (action 1) it allows interception again. Every event is still
 * passed to the view and consumed. The listener's action picks which screen decides whether to
 * block: coin history when it has transactions, and referral unless its list holds exactly three
 * entries.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import app.base.FragmentPagerActivity;

import com.briroza.kenalan.Activities.HistoryCoinsActivity;
import com.briroza.kenalan.Activities.ReferralActivity;
import com.briroza.kenalan.Models.CoinTransactionHistoryModel;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/** Touch listener that gates parent-scroll interception on the activity's list state. */
public final class ScrollTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the coin-history check; any other value selects the referral check.
     */
    public final int action;
    /**
     * Cast to HistoryCoinsActivity or ReferralActivity to match action, so a mismatch throws
     * ClassCastException.
     */
    public final FragmentPagerActivity target;

    public ScrollTouchListener(FragmentPagerActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.action;
        final FragmentPagerActivity daskHistoryActivity = this.target;
        switch (i) {
            case 0:
                HistoryCoinsActivity historyCoinsActivity = (HistoryCoinsActivity) daskHistoryActivity;
                Intrinsics.checkNotNullParameter(historyCoinsActivity, "this$0");
                Collection<CoinTransactionHistoryModel> list = (Collection) historyCoinsActivity.transactions;
                // A null or empty transaction list leaves the parent free to intercept.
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
            default:
                ReferralActivity referralActivity = (ReferralActivity) daskHistoryActivity;
                Intrinsics.checkNotNullParameter(referralActivity, "this$0");
                // Blocking is skipped only when the referral list holds exactly three entries;
                // with 0, 2 or 5 entries a press still blocks the parent.
                if (!(referralActivity.getListModelReferral().size() == 3)) {
                    int actionMasked2 = motionEvent.getAction();
                    if (actionMasked2 != 0) {
                        if (actionMasked2 == 1) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning true claims the press, so later events of the gesture come here unless
                // the parent intercepts.
                view.onTouchEvent(motionEvent);
                return true;
        }
    }
}
