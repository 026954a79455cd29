package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextItemBinding {

    public final TextView textView;


    /**
     * rootView is not kept; the binding exposes only textView.
     */
    public TextItemBinding(LinearLayout rootView, TextView textView) {
        this.textView = textView;
    }

}
