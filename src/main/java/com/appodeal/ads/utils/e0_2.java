/*
 * Accepts only kind 2 and throws for any other kind. The sheet is dismissed first, and its main
 * activity, still reachable from the dismissed sheet, then opens the next dialog.
 */
package com.appodeal.ads.utils;

import app.enums.PlanType;
import app.ui.AccountUpgradeSheet;

/**
 * Runnable that the app posts to the UI thread; kind picks the action. Kind 2: the server refused a
 * coin upgrade (the seeker has too few coins), so the sheet closes and the coin packages open, as
 * a like without enough coins does.
 */
public final class e0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AccountUpgradeSheet sheet = (AccountUpgradeSheet) target;
                sheet.dismiss();
                // These arguments open a coin sheet (isCoin true, planNeeded and fromCheck false)
                // for the Coin plan type, and showPlanDialog records that type in currentPlanType.
                sheet.getActivityMain().showPlanDialog(true, false, false, PlanType.Coin.value);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
