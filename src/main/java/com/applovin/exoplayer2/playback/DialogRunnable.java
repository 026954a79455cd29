/*
 * Runs one of two deferred actions chosen by type. Type 0 forwards a format change to an audio
 * EventDispatcher, and any other type shows an error dialog with a retry button on a BaseActivity.
 * The three Object fields are cast per branch, so the constructor's arguments must match what that
 * type expects, or run throws ClassCastException.
 */
package com.applovin.exoplayer2.playback;

import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.base.RetryClickListener;
import app.base.SimpleDismissClickListener;
import app.ui2.CommonUtilsKt;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogRunnable implements Runnable {
    public final int type;

    public final Object target;

    public final Object extra;

    public final Object argument;

    public DialogRunnable(int type, Object target, Object argument, Object extra) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AudioEventListener.EventDispatcher.handleInputFormatChanged((AudioEventListener.EventDispatcher) this.target, (v_2) this.argument, (h_2) this.extra);
                return;
            default:
                final BaseActivity baseActivity = (BaseActivity) this.target;
                ResponseModel responseModel = (ResponseModel) this.argument;
                final Function0 retry = (Function0) this.extra;
                int i = BaseActivity.NO_ACTION;
                // These checks sit outside the try, so a null activity, model or retry function
                // throws out of run instead of being swallowed.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(responseModel, "$modelResponse");
                Intrinsics.checkNotNullParameter(retry, "$retry");
                try {
                    AlertDialog create = new AlertDialog.Builder(baseActivity).create();
                    Intrinsics.checkNotNullExpressionValue(create, "Builder(this).create()");
                    create.setTitle(responseModel.getMessageTitle());
                    create.setMessage(responseModel.getMessageContent());
                    create.setCancelable(false);
                    create.setCanceledOnTouchOutside(false);
                    // setCancelable(false) ran first, and Dialog.onBackPressed cancels only
                    // cancelable dialogs, so this call leaves the dialog open.
                    create.onBackPressed();
                    Resources resources = baseActivity.getResources();
                    // -3 is the neutral button and -1 the positive button; the positive button's
                    // listener is given the retry function.
                    create.setButton(-3, resources.getString(R.string.BUTTON_CANCEL), new SimpleDismissClickListener());
                    create.setButton(-1, baseActivity.getResources().getString(R.string.BUTTON_RETRY), new RetryClickListener(retry));
                    CommonUtilsKt.hideDialogOnUiThread(baseActivity.getDialogService(), baseActivity);
                    create.show();
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
