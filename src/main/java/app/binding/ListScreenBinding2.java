/*
 * Keeps the ImageButton and RecyclerView handed to the constructor in final fields; it does no
 * inflation or view lookup, so the caller supplies views it has already found.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding2 {

    public final ImageButton imageButton;

    public final RecyclerView recyclerView;

    public ListScreenBinding2(RelativeLayout rootView, ImageButton imageButton,
                               RecyclerView recyclerView) {
        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
    }
}
