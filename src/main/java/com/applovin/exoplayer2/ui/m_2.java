/*
 * Holds an untyped activity reference and a selector, and run() casts the reference only inside
 * the selector 1 branch. So selector 1 requires a SeekerReportActivity, and any other selector
 * returns without touching the reference or throwing.
 */
package com.applovin.exoplayer2.ui;

import com.briroza.kenalan.Activities.SeekerReportActivity;

/**
 * Posted by SeekerReportCallback when the server accepts a report; selector 1 gives the caller the
 * report result code (110, as SeekerReportFinisher sets it) while the completion page shows. d.d0_2
 * kind 1 also posts one for a CardFragment with selector 3, which has no branch here yet.
 */
public final class m_2 implements Runnable {
    public final Object activity;
    public final int selector;

    public m_2(Object activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void run() {
        if (selector == 1) {
            ((SeekerReportActivity) activity).setResult(110);
        }
    }
}
