/*
 * A Runnable that keeps a sheet and a selector and, when run, acts only if the selector is 4.
 */
package androidx.emoji2.text;

import app.ui.PurchaseSheet;

/**
 * Posted by app.ui.DismissAction on the card detail activity; selector 4 hides the activity's
 * progress dialog before the purchase sheet closes.
 */
public final class m_2 implements Runnable {
    public final PurchaseSheet sheet;
    public final int selector;

    public m_2(PurchaseSheet sheet, int selector) {
        this.sheet = sheet;
        this.selector = selector;
    }

    @Override
    public void run() {
        // Other selectors make run do nothing.
        if (selector == 4) {
            sheet.activityCardDetail.getDialogService().hide();
        }
    }
}
