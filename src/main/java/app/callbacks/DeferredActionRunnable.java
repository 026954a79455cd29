/*
 * Groups several delayed jobs into one Runnable, with action choosing the job and the class that
 * target is cast to. The jobs are: starting a deep-link session for the landing screen,
 * re-enabling a view, showing the referral education panel, rebuilding the upgrade-sheet options,
 * refreshing the chat list and its unseen state, clearing a token code field, and handing the
 * target to a tracker routine. Each target must be of the class its action expects, or the cast
 * throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditBinding;
import app.binding.ProfileUpdate2Binding;
import app.ui.AccountUpgradeSheet;
import app.ui.ChatListFragment;
import app.ui.TokenVerifyFragment;

import com.briroza.kenalan.Activities.LandingActivity;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.ReferralActivity;

import kotlin.jvm.internal.Intrinsics;

/** Runnable whose body is chosen by {@link #action}. */
public final class DeferredActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DeferredActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        // Never assigned, so case 0 passes null data when the landing screen has no intent.
        Uri uri = null;
        final Object obj = this.target;
        switch (i) {
            case 0:
                Activity landingActivity = (LandingActivity) obj;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                Intent intent = landingActivity.getIntent();
                // Starts a Branch session bound to the landing screen, with
                // LandingDeepLinkListener receiving the result.
                io.branch.referral.Branch.sessionBuilder(landingActivity)
                        .withCallback(new com.briroza.kenalan.Activities.LandingDeepLinkListener((LandingActivity) landingActivity))
                        .withData(intent != null ? intent.getData() : uri).init();
                return;
            case 1:
                View view = (View) obj;
                view.setEnabled(true);
                return;
            case 2:
                ReferralActivity referralActivity = (ReferralActivity) obj;
                Intrinsics.checkNotNullParameter(referralActivity, "this$0");
                // A null binding raises UninitializedPropertyAccessException instead of skipping
                // the change.
                app.binding.ActivityReferralBinding d = referralActivity._bindingActivityReferral;
                if (d != null) {
                    d.educationLayout.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityReferral");
                    throw null;
                }
            case 3:
                AccountUpgradeSheet accountUpgradeSheet = (AccountUpgradeSheet) obj;
                Intrinsics.checkNotNullParameter(accountUpgradeSheet, "this$0");
                accountUpgradeSheet.bindPackageOptions();
                return;
            case 4:
                ChatListFragment chatListFragment = (ChatListFragment) obj;
                Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
                RecyclerView.Adapter adapter = chatListFragment._adapterChatList;
                if (adapter != null) {
                    // The adapter refresh runs first. After it, a resumed fragment updates the
                    // seen status itself, while a fragment that is not resumed passes
                    // countUnseen() to MainActivity.setUnseenCount.
                    adapter.notifyDataSetChanged();
                    if (chatListFragment.isResumed()) {
                        chatListFragment.updateSeenStatus();
                    } else {
                        MainActivity mainActivity = chatListFragment._activityMain;
                        if (mainActivity != null) {
                            mainActivity.setUnseenCount(chatListFragment.countUnseen());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                            throw null;
                        }
                    }
                    return;
                }
                // Reached only when the adapter is null, so nothing is refreshed before the throw.
                Intrinsics.throwUninitializedPropertyAccessException("_adapterChatList");
                throw null;
            case 5:
                TokenVerifyFragment tokenVerifyFragment = (TokenVerifyFragment) obj;
                Intrinsics.checkNotNullParameter(tokenVerifyFragment, "this$0");
                EditBinding binding = tokenVerifyFragment.getBinding();
                // Unlike the other cases, a null binding, field or text here ends the job
                // silently.
                if (binding != null) {
                    EditText codeInput = (EditText) binding.codeInput;
                    if (codeInput != null) {
                        Editable text = codeInput.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                }
                return;
            default:
                // Any action above 5 reaches this cast, so the target must be of the tracker class
                // it casts to.
                com.my.tracker.obfuscated.s0_2.a((com.my.tracker.obfuscated.s0_2) obj);
                return;
        }
    }
}
