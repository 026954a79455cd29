/*
 * Shows a two-button alert on the helper's context whose message depends on type: SuperLike gets
 * the super-like text, and every other LikeType gets the like text. The buttons report the choice
 * through callback, true to upgrade and false to cancel. kind is stored only. Closing the dialog
 * with back calls neither listener, so callback does not run then.
 */
package com.applovin.exoplayer2.h;

import android.app.AlertDialog;

import app.enums.LikeType;
import app.ui2.ActivityDialogHelper;
import com.briroza.kenalan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The like or super-like allowance is used up (ActivityDialogHelper.showConfirmDialog): callback
 * hears true when the seeker chooses to upgrade, false when the dialog is cancelled.
 */
public final class h0_2 implements Runnable {
    public final int kind;
    public final ActivityDialogHelper helper;
    public final LikeType type;
    public final Function1<Boolean, Unit> callback;

    public h0_2(int kind, ActivityDialogHelper helper, LikeType type, Function1<Boolean, Unit> callback) {
        this.kind = kind;
        this.helper = helper;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(helper.context)
                .setMessage(type == LikeType.SuperLike ? R.string.LABEL_LIMITFULL_SUPERLIKES : R.string.LABEL_LIMITFULL_LIKES)
                .setPositiveButton(R.string.BUTTON_UPGRADEPLATINUM, (dialog, which) -> callback.invoke(true))
                .setNegativeButton(R.string.BUTTON_CANCEL, (dialog, which) -> callback.invoke(false))
                .show();
    }
}
