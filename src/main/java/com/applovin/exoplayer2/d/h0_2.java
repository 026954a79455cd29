/*
 * When run, it shows a one-button alert built on the helper's context. OK only closes the dialog,
 * and the dismiss listener calls onDismiss whether it was closed by OK or by back. kind is stored,
 * but run does not branch on it. Each run builds and shows a new dialog.
 */
package com.applovin.exoplayer2.d;

import android.app.AlertDialog;

import app.ui2.ActivityDialogHelper;
import com.briroza.kenalan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Introduces the super-like (ActivityDialogHelper.showDismissableDialog); onDismiss runs once the
 * dialog is closed, however it is closed.
 */
public final class h0_2 implements Runnable {
    public final int kind;
    public final ActivityDialogHelper helper;
    public final Function0<Unit> onDismiss;

    public h0_2(int kind, ActivityDialogHelper helper, Function0<Unit> onDismiss) {
        this.kind = kind;
        this.helper = helper;
        this.onDismiss = onDismiss;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(helper.context)
                .setTitle(R.string.LABEL_LIMITUSED_SUPERLIKE)
                .setMessage(R.string.CONTENT_TUTORIAL_SUPERLIKECARD)
                .setPositiveButton(R.string.BUTTON_OK, null)
                .setOnDismissListener(dialog -> onDismiss.invoke())
                .show();
    }
}
