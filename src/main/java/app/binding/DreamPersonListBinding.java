package app.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder with no inflate of its own. rootView is accepted but not kept, so the root view is
 * not reachable from this object. relativeLayout is a separate argument.
 */
public final class DreamPersonListBinding {

    public final ImageButton imageButton;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final RelativeLayout relativeLayout;

    public DreamPersonListBinding(ImageButton imageButton, LinearLayout linearLayout,
                                   RelativeLayout rootView, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        this.imageButton = imageButton;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
    }
}
