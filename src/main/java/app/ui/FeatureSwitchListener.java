/*
 * Handles a profile switch toggle by gating it on premium status. Non-premium users cannot turn it
 * on: the switch is reset and a dialog carrying a ShowVipAction for the fragment is posted to the
 * UI thread. Premium users get the fragment's seeker info shown instead. The fragment's activity
 * must be set before any toggle, or an uninitialised-property exception is thrown.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import app.base.BaseActivity;

public final class FeatureSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ProfileFragment owner;

    public FeatureSwitchListener(ProfileFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        BaseActivity activityMain = this.owner._activityMain;
        if (activityMain != null) {
            if (!activityMain.getSeekerModel().isPremium()) {
                // Only the switch-on case is handled for non-premium users; turning it off does
                // nothing.
                if (isChecked) {
                    // Resetting the switch fires this listener again with isChecked false, and
                    // that second call passes through the non-premium branch without doing
                    // anything.
                    compoundButton.setChecked(false);
                    BaseActivity baseActivity = this.owner._activityMain;
                    if (baseActivity != null) {
                        var funcDialog = baseActivity.getFunctionDialog();
                        var showPresenter = new ShowVipAction(owner);
                        // Wraps the dialog helper and the action in a runnable run on the dialog's
                        // activity UI thread, so the dialog is shown from that thread.
                        var runnablePresenter = new com.applovin.exoplayer2.d.g0_2(4, funcDialog, showPresenter);
                        var activityMain2 = funcDialog.activity;
                        activityMain2.runOnUiThread(runnablePresenter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                }
            } else {
                // For premium users the seeker info is shown whatever the new checked state is.
                BaseActivity baseActivity2 = this.owner._activityMain;
                if (baseActivity2 != null) {
                    this.owner.showSeekerInfo();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
            throw null;
        }
    }
}
