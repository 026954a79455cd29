package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemCardBinding {

    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final LinearLayout cardLayout;
    public final TextView cardText;

    public ItemCardBinding(
            LinearLayout rootLayout,
            ImageView iconPrimary,
            ImageView iconSecondary,
            LinearLayout cardLayout,
            TextView cardText
    ) {
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.cardLayout = cardLayout;
        this.cardText = cardText;
    }
}
