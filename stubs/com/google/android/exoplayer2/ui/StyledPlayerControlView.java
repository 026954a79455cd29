// Stand-in for ExoPlayer's StyledPlayerControlView (not served by Maven Central): a plain layout with the click entry that app.ui2.DialogClickListener forwards to; there is no player to control.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class StyledPlayerControlView extends FrameLayout {
    public StyledPlayerControlView(Context context) {
        super(context);
    }

    /** A click on one of the control's buttons; with no player it changes nothing. */
    public static void a(StyledPlayerControlView controlView, View clicked) {
    }
}
