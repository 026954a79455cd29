/*
 * Runs one of several UI updates chosen by the type field on the single stored target, which each
 * case casts to its own class. Type 0 moves the main screen to its matches page, and type 1 fills
 * the referral list. Type 2 refreshes the match grid and its badge, and type 3 clears the token
 * input. Types 4 to 6 and every other value forward to methods of other classes.
 */
package app.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.ReferralActivity;
import com.briroza.kenalan.Fragments.ActivityFragment;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import app.adapter.ReferralAdapter;
import app.ui.TokenVerifyFragment;
import app.binding.MainActivityBinding;
import app.binding.ActivityReferralBinding;
import app.binding.EditBinding;

import kotlin.jvm.internal.Intrinsics;

// The type field selects which UI update run() performs.
public final class UiUpdateRunnable implements Runnable {
    public final int type;

    public final Object target;

    public UiUpdateRunnable(Object target, int aid) {
        this.type = aid;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (type) {
            case 0: {
                MainActivity activityMain = (MainActivity) target;
                int state = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                MainActivityBinding binding = activityMain.binding;
                View view = binding != null ? binding.viewIndicator : null;
                // checkNotNull throws if the binding or the indicator view is missing, so this
                // case needs the layout to be bound already. The indicator moves to the view's
                // current x before the page switch.
                Intrinsics.checkNotNull(view);
                activityMain.moveIndicator(view.getX());
                MainActivityBinding binding2 = activityMain.binding;
                if (binding2 != null) {
                    ViewPager viewPager = binding2.viewPager;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(2);
                    }
                }
                // The fragment receives the activity reference before clearList and showMatches,
                // and the list is cleared before the matches are requested.
                activityMain.getActivityFragment();
                activityMain.getActivityFragment().set_activityMain(activityMain);
                activityMain.getActivityFragment().clearList();
                activityMain.getActivityFragment().showMatches(activityMain);
            } break;

            case 1: {
                ReferralActivity activity = (ReferralActivity) target;
                int state = ReferralActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ActivityReferralBinding binding = activity._bindingActivityReferral;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityReferral");
                    throw null;
                }
                // 8 is View.GONE, which hides the education layout.
                binding.educationLayout.setVisibility(8);

                // A new ReferralAdapter over the activity's referral list replaces any earlier
                // one. relationshipTypeLayout must be a ListView for the cast below to succeed.
                ReferralAdapter gReferral = new ReferralAdapter(activity, activity.getListModelSeekerReferral());
                activity.listAdapterYourReferral = gReferral;

                ActivityReferralBinding binding2 = activity._bindingActivityReferral;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityReferral");
                    throw null;
                }
                ((ListView) binding2.relationshipTypeLayout).setAdapter(gReferral);
                BaseAdapter referralAdapter = activity.listAdapterYourReferral;
                if (referralAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterYourReferral");
                    throw null;
                }
                // notifyDataSetChanged redraws the list from the adapter's current data.
                referralAdapter.notifyDataSetChanged();

            } break;

            case 2: {
                ActivityFragment this$0 = (ActivityFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView.Adapter matchAdapter = this$0.conversationAdapter;
                if (matchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterMatch");
                    throw null;
                }
                // The adapter is told first that its data changed, and then the badge is
                // recomputed from countUnseenMatches. If either field is unset,
                // UninitializedPropertyAccessException is thrown.
                matchAdapter.notifyDataSetChanged();
                MainActivity aActivityMain = this$0._activityMain;
                if (aActivityMain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                aActivityMain.setActivityBadge(this$0.countUnseenMatches());
            } break;

            case 3: {
                TokenVerifyFragment fragment = (TokenVerifyFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditBinding binding = fragment.getBinding();
                // Clears the token text in place; a missing binding, field or text leaves things
                // as they are without an error.
                if (binding != null) {
                    EditText editText = (EditText) binding.inputToken;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                }
            } break;

            // Types 4 to 6 pass the target to a method of another class and do nothing more here.
            case 4: {
                ((HlsSampleStreamWrapper.Callback) target).onPrepared();
            } break;

            case 5: {
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target);
            } break;

            case 6: {
                com.my.tracker.obfuscated.s0_2.b((com.my.tracker.obfuscated.s0_2) target);
            } break;

            // Any type value not matched above, including values above 6, ends up here and needs a
            // com.yandex.mobile.ads.rewarded.a_2 target.
            default: {
                com.yandex.mobile.ads.rewarded.a_2.b((com.yandex.mobile.ads.rewarded.a_2) target);
            }
        }
    }
}
