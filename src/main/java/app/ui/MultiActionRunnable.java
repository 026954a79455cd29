/*
 * Runnable that performs one of several small UI actions chosen by actionType. It uses two Object
 * slots whose meaning changes per case, and each case casts them to the types it expects. Case 0
 * pushes a seeker's coin balance into the main activity's wallet display, case 1 applies and
 * announces a reaction result, and case 2 refilters the chat list. The remaining cases forward the
 * slots to other static methods. A slot holding the wrong type for the chosen case fails with
 * ClassCastException.
 */
package app.ui;

import android.text.Editable;
import android.widget.Toast;

import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.ReactionModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.u40;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

import app.base.BaseActivity;
import app.ui2.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionRunnable implements Runnable {
    public final int actionType;
    public final Object owner;
    public final Object target;

    /**
     * Argument order is (actionType, target, owner). In case 2 the target is the fragment and the
     * owner is the edited text, which is the reverse of cases 0 and 1.
     */
    public MultiActionRunnable(int actionType, Object target, Object owner) {
        this.actionType = actionType;
        this.target = target;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String message;
        switch (this.actionType) {
            case 0:
                SeekerModel model = (SeekerModel) this.target;
                AccountUpgradeSheet accountUpgradeSheet = (AccountUpgradeSheet) this.owner;
                Intrinsics.checkNotNullParameter(model, "$modelSeeker");
                Intrinsics.checkNotNullParameter(accountUpgradeSheet, "this$0");
                Number balance = model.getCoinBalance();
                // A null balance skips the wallet update without any message.
                if (balance != null) {
                    int intValue = balance.intValue();
                    accountUpgradeSheet.getActivityMain().updateCoinWallet(intValue);
                    return;
                }
                return;
            case 1:
                ReactionModel model2 = (ReactionModel) this.target;
                CardFragment cardFragment = (CardFragment) this.owner;
                Intrinsics.checkNotNullParameter(model2, "$modelReaction");
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                CharSequence message2 = model2.getMessage();
                // Nothing to show when the reaction carries no message
                if ((message2 == null || message2.length() == 0) && ((message = model2.getMessage()) == null || kotlin.text.StringsKt.isBlank(message))) {
                    return;
                }
                Number coinWallet = model2.getCoinWallet();
                // A null coin wallet skips all the wallet steps, but the message toast below still
                // appears.
                if (coinWallet != null) {
                    int intValue2 = coinWallet.intValue();
                    MainActivity mainActivity = cardFragment._activityMain;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    mainActivity.updateCoinWallet(intValue2);
                    BaseActivity baseActivity = cardFragment._activityMain;
                    if (baseActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    // The new balance is written into the seeker model before that model is saved,
                    // so the stored copy carries it. Swapping these steps would persist the old
                    // balance.
                    baseActivity.getSeekerModel().setCoinBalance(intValue2);
                    BaseActivity baseActivity2 = cardFragment._activityMain;
                    if (baseActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    AppPreferences preferences = baseActivity2.getFunctionPreferences();
                    BaseActivity baseActivity3 = cardFragment._activityMain;
                    if (baseActivity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    preferences.saveSeekerModel(baseActivity3.getSeekerModel());
                }
                MainActivity activityMain = cardFragment._activityMain;
                if (activityMain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activityMain, model2.getMessage(), 0).show();
                return;
            case 2:
                ChatListFragment chatListFragment = (ChatListFragment) this.target;
                Editable editable = (Editable) this.owner;
                Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
                // String.valueOf turns a null Editable into the text "null", which is then used as
                // the filter.
                chatListFragment.filterConversations(String.valueOf(editable));
                return;
            case 3:
                // Cases 3, 4 and the default only cast the two slots and forward them.
                h20.m((Set) this.target, (VideoAd) this.owner);
                return;
            case 4:
                u40.f((u40) this.target, (AdImpressionData) this.owner);
                return;
            default:
                io.sentry.android.core.j_2 sentryHandler = (io.sentry.android.core.j_2) this.target;
                // The value returned by c is stored back into the target's e field.
                sentryHandler.e = sentryHandler.c((io.sentry.e0_2) this.owner, true);
                return;
        }
    }
}
