/*
 * Holds one TextView picked from the caption views handed to its constructor; it inflates nothing
 * and looks nothing up.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CaptionBinding {

    /**
     * Refers to the very object passed as textView2, with no null check.
     */
    public final TextView textView;


    // Only the eighth argument is kept.
    public CaptionBinding(RelativeLayout rootView, ImageButton imageViewBookmark,
                          Button buttonMoreDetails, RelativeLayout captionBoxLayout,
                          TextView textViewBookmarkCount, TextView textViewCountdown,
                          TextView textViewDreamcheckAnswerCount, TextView textView2,
                          TextView textViewDreamCheckAnswer) {
        this.textView = textView2;
    }
}
