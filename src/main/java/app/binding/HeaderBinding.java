/*
 * Holds a root RelativeLayout and two text views in final fields. The constructor's first text
 * argument becomes title and the second becomes subtitle, so the caller's argument order decides
 * which view is which.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderBinding {


    public final RelativeLayout root;

    public final TextView title;
    public final TextView subtitle;

    public HeaderBinding(
            final RelativeLayout root,

            final TextView text_view_area_selector_menu_item_title,
            final TextView text_view_area_selector_menu_item_subtitle
    ) {
        this.root = root;

        this.title = text_view_area_selector_menu_item_title;
        this.subtitle = text_view_area_selector_menu_item_subtitle;
    }
}
