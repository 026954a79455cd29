/*
 * Holds a button, a content view and a list view for two layouts. The fields are typed View and
 * ViewGroup so that either an EditText with a Spinner or two RecyclerViews fit, and callers cast
 * back to use their own methods.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchBarBinding {

    public final ImageButton button;

    public final ViewGroup list;

    public final View content;

    /**
     * The RelativeLayout argument is taken but not stored.
     */
    public SearchBarBinding(final EditText content, final ImageButton button, final RelativeLayout layout, final Spinner list) {
        this.content = content;
        this.button = button;
        this.list = list;
    }

    /**
     * rootLayout is dropped, and both content and list hold RecyclerViews.
     */
    public SearchBarBinding(final RelativeLayout rootLayout, final ImageButton button, final RecyclerView content, final RecyclerView list) {
        this.button = button;
        this.content = content;
        this.list = list;
    }
}
