/*
 * Inflates activity_history_coins and binds seven required views plus the root, throwing if any of
 * them is absent. Each view is stored twice, once under a field named after its layout id and once
 * under a generic name. The two field sets are aliases of the same seven objects, so a change made
 * through one shows in the other.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.briroza.kenalan.R;

public final class ListScreenBinding {
    public final RelativeLayout root;
    public final Button buttonBuyCoinsHistory;
    public final Button buttonGetMoreFreeCoin;
    public final ImageButton buttonHeaderCloseHistoryCoin;
    public final ImageButton imageButtonBuyCoinsHistory;
    public final LinearLayout linearLayoutHistoryCoinEmpty;
    public final ListView listViewHistoryCoin;
    public final TextView textViewRemainingCoinHistory;

    /**
     * These generic names alias the fields above. primaryButton is buttonBuyCoinsHistory,
     * secondaryButton is buttonGetMoreFreeCoin, and firstImageButton and secondImageButton are
     * buttonHeaderCloseHistoryCoin and imageButtonBuyCoinsHistory. listContainer is
     * linearLayoutHistoryCoinEmpty, listView is listViewHistoryCoin and titleText is
     * textViewRemainingCoinHistory.
     */
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton firstImageButton;
    public final ImageButton secondImageButton;
    public final LinearLayout listContainer;
    public final ListView listView;
    public final TextView titleText;

    /**
     * Arguments are positional and several share a type. Swapping two Buttons or two ImageButtons
     * still compiles but binds the wrong views, so bind must pass them in the order it looks them
     * up. rootLayout is stored only as root.
     */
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
        this.root = rootLayout;
        this.buttonBuyCoinsHistory = primaryButton;
        this.buttonGetMoreFreeCoin = secondaryButton;
        this.buttonHeaderCloseHistoryCoin = firstImageButton;
        this.imageButtonBuyCoinsHistory = secondImageButton;
        this.linearLayoutHistoryCoinEmpty = listContainer;
        this.listViewHistoryCoin = listView;
        this.textViewRemainingCoinHistory = titleText;
    }

    /**
     * Uses no parent and no attach, so the view is not added anywhere.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach off lets the inflater build the root's layout params from the
     * parent, and the manual addView follows. attachToParent true with a null parent throws at
     * that addView.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListScreenBinding bind(View rootView) {
        int id;
        // On the first null lookup the break leaves id holding that lookup's id, which the code
        // after the block turns into the exception message. Views after it in this order are never
        // looked up.
        missingId: {
            id = R.id.buttonBuyCoinsHistory;
            Button view1 = (Button) rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.buttonGetMoreFreeCoin;
            Button view2 = (Button) rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.buttonHeaderCloseHistoryCoin;
            ImageButton view3 = (ImageButton) rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.imageButtonBuyCoinsHistory;
            ImageButton view4 = (ImageButton) rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.linearLayoutHistoryCoinEmpty;
            LinearLayout view5 = (LinearLayout) rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.listViewHistoryCoin;
            ListView view6 = (ListView) rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.textViewRemainingCoinHistory;
            TextView view7 = (TextView) rootView.findViewById(id);
            if (view7 == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws.
            return new ListScreenBinding((RelativeLayout) rootView, view1, view2, view3, view4, view5, view6, view7);
        }
        // getResourceName gives the full package:type/entry name of the first absent id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
