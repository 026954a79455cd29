/*
 * Holds a flexbox of tags, a tag container and its text view in final fields. The root
 * LinearLayout argument is not stored, so the caller keeps its own reference to it.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

public final class TagRowBinding {

    public final FlexboxLayout tagsFlexbox;
    public final LinearLayout tagContainer;
    public final TextView tagText;

    public TagRowBinding(
            LinearLayout rootLayout,
            FlexboxLayout tagsFlexbox,
            LinearLayout tagContainer,
            TextView tagText
    ) {
        this.tagsFlexbox = tagsFlexbox;
        this.tagContainer = tagContainer;
        this.tagText = tagText;
    }
}
