/*
 * Holds views of one list row in final fields. The two RelativeLayout arguments are taken but not
 * stored, and the RecyclerView argument fills both thirdView and recyclerViewProfileAnswerGeneral,
 * so those two fields always refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding {
    public final View thirdView;

    public final View firstView;

    public final View secondView;

    public final RecyclerView recyclerViewProfileAnswerGeneral;

    public ListItemBinding(
            final ImageButton imageViewAreaSelectorMenuItemTick,
            final LinearLayout layout,
            final RelativeLayout relativeLayout2,
            final RelativeLayout relativeLayout3,
            final RecyclerView recyclerView) {
        this.firstView = imageViewAreaSelectorMenuItemTick;
        this.secondView = layout;
        this.thirdView = recyclerView;
        this.recyclerViewProfileAnswerGeneral = recyclerView;
    }
}
