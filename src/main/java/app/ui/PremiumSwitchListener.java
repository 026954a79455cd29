/*
 * Gates a profile switch on premium status. When a non-premium user switches it on, the switch is
 * forced back off and a dialog with an OpenVipAction for the fragment is posted to the dialog's
 * activity UI thread. For premium users it shows the fragment's seeker info. Any call made before
 * the fragment's activity is set throws an uninitialised-property exception.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import app.base.BaseActivity;

public final class PremiumSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ProfileFragment owner;

    public PremiumSwitchListener(ProfileFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        BaseActivity activityMain = this.owner._activityMain;
        if (activityMain != null) {
            if (!activityMain.getSeekerModel().isPremium()) {
                // A non-premium user switching it off is left alone, with no dialog.
                if (isChecked) {
                    // Forcing the switch back off triggers this listener once more with isChecked
                    // false, and that call ends without action.
                    compoundButton.setChecked(false);
                    BaseActivity baseActivity = this.owner._activityMain;
                    if (baseActivity != null) {
                        var funcDialog = baseActivity.getFunctionDialog();
                        var showPresenter = new OpenVipAction(owner);
                        // The dialog helper and the action are wrapped in a runnable and run
                        // through runOnUiThread of the dialog's activity.
                        var runnablePresenter = new com.applovin.exoplayer2.d.g0_2(4, funcDialog, showPresenter);
                        var activityMain2 = funcDialog.activity;
                        activityMain2.runOnUiThread(runnablePresenter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                }
            } else {
                // Premium users reach showSeekerInfo on both checking and unchecking.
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
