/*
 * The runnable keeps a kind and two untyped arguments, and run picks its action by kind: 3 opens a
 * link through MainActivity, and every other kind invokes e as a Function0.
 */
package com.applovin.exoplayer2.d;

import android.content.Intent;
import android.net.Uri;

import com.briroza.kenalan.Activities.MainActivity;

import kotlin.jvm.functions.Function0;

// Runnable shared by several call sites; c selects which action runs with d and e.
public final class g0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public g0_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 3: {
                // Opens an advertising card's link in the browser, through the activity's
                // navigation intent.
                String link = (String) this.d;
                MainActivity activity = (MainActivity) this.e;
                // Uri.parse does not check the link's form; a null d makes it throw
                // NullPointerException.
                activity.setNavigationIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                activity.startActivity(activity.getNavigationIntent());
                return;
            }
            default: {
                // 4: d is the dialog helper whose activity posted this; e opens the upgrade.
                ((Function0) this.e).invoke();
                return;
            }
        }
    }
}
