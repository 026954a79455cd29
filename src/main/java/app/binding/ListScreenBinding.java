package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ListScreenBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton firstImageButton;
    public final ImageButton secondImageButton;
    public final LinearLayout listContainer;
    public final ListView listView;
    public final TextView titleText;

    public ListScreenBinding(
            RelativeLayout rootLayout,
            Button primaryButton,
            Button secondaryButton,
            ImageButton firstImageButton,
            ImageButton secondImageButton,
            LinearLayout listContainer,
            ListView listView,
            TextView titleText
    ) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.listContainer = listContainer;
        this.listView = listView;
        this.titleText = titleText;
    }
}
