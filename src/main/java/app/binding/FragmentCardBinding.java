/*
 * Inflates or wraps the fragment_card view tree and keeps typed references to its card stack, the
 * two-circle loading group, the location-off and location-denied panels, and the no-people-nearby
 * panel with its button, icon and text. The inflate overloads create the tree and hand it to bind,
 * which looks up all eleven required IDs in a fixed order and builds the holder only if each is
 * present. Ten extra fields hold no views of their own and only give second names to the same
 * objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.yuyakaido.android.cardstackview.CardStackView;

import com.briroza.kenalan.R;

public final class FragmentCardBinding {
    public final RelativeLayout root;
    public final Button buttonLocationDeny;
    public final Button buttonNoPeopleNearby;
    /**
     * CardStackView comes from the cardstackview library; this binding only finds it and casts it.
     */
    public final CardStackView cardStackView;
    public final ImageView imageViewFirstCircleLoading;
    public final ImageView imageViewSecondCircleLoading;
    public final RelativeLayout layoutCircleLoading;
    public final LinearLayout linearLayoutLocationDeny;
    public final LinearLayout linearLayoutLocationOff;
    public final LinearLayout linearLayoutNoPeopleNearby;
    public final ImageView emptyStateIcon;
    public final TextView emptyStateText;
    public final View locationBanner;
    public final View locationIconOne;
    public final View locationIconTwo;
    public final View locationDivider;
    public final View primaryCard;
    public final View secondaryCard;
    public final View locationPrompt;
    public final View locationPromptAction;
    public final View emptyStateLayout;
    public final ImageView emptyStateImage;

    public FragmentCardBinding(RelativeLayout root, Button buttonLocationDeny, Button buttonNoPeopleNearby, CardStackView cardStackView, ImageView imageViewFirstCircleLoading, ImageView imageViewSecondCircleLoading, RelativeLayout layoutCircleLoading, LinearLayout linearLayoutLocationDeny, LinearLayout linearLayoutLocationOff, LinearLayout linearLayoutNoPeopleNearby, ImageView emptyStateIcon, TextView emptyStateText) {
        this.root = root;
        this.buttonLocationDeny = buttonLocationDeny;
        this.buttonNoPeopleNearby = buttonNoPeopleNearby;
        this.cardStackView = cardStackView;
        this.imageViewFirstCircleLoading = imageViewFirstCircleLoading;
        this.imageViewSecondCircleLoading = imageViewSecondCircleLoading;
        this.layoutCircleLoading = layoutCircleLoading;
        this.linearLayoutLocationDeny = linearLayoutLocationDeny;
        this.linearLayoutLocationOff = linearLayoutLocationOff;
        this.linearLayoutNoPeopleNearby = linearLayoutNoPeopleNearby;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateText = emptyStateText;
        // From here each alias copies a reference already stored above: locationBanner is the
        // linearLayoutLocationOff object and locationPromptAction is the buttonLocationDeny
        // button. Hiding or styling through either name acts on one view.
        this.locationBanner = linearLayoutLocationOff;
        this.locationIconOne = imageViewFirstCircleLoading;
        this.locationIconTwo = imageViewSecondCircleLoading;
        this.locationDivider = layoutCircleLoading;
        // primaryCard and secondaryCard point at the two loading circle images, the same objects
        // as locationIconOne and locationIconTwo.
        this.primaryCard = imageViewFirstCircleLoading;
        this.secondaryCard = imageViewSecondCircleLoading;
        this.locationPrompt = linearLayoutLocationDeny;
        this.locationPromptAction = buttonLocationDeny;
        this.emptyStateLayout = linearLayoutNoPeopleNearby;
        this.emptyStateImage = imageViewFirstCircleLoading;
    }

    public static FragmentCardBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first null; findViewById searches rootView and
     * its descendants, so the IDs may sit at any depth. A view with the right ID but a different
     * class throws ClassCastException at its cast instead of the missing-view error.
     */
    public static FragmentCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonLocationDeny;
            Button buttonLocationDeny = (Button) rootView.findViewById(id);
            if (buttonLocationDeny == null) {
                break missingId;
            }

            id = R.id.buttonNoPeopleNearby;
            Button buttonNoPeopleNearby = (Button) rootView.findViewById(id);
            if (buttonNoPeopleNearby == null) {
                break missingId;
            }

            id = R.id.cardStackView;
            CardStackView cardStackView = (CardStackView) rootView.findViewById(id);
            if (cardStackView == null) {
                break missingId;
            }

            id = R.id.imageViewFirstCircleLoading;
            ImageView imageViewFirstCircleLoading = (ImageView) rootView.findViewById(id);
            if (imageViewFirstCircleLoading == null) {
                break missingId;
            }

            id = R.id.imageViewSecondCircleLoading;
            ImageView imageViewSecondCircleLoading = (ImageView) rootView.findViewById(id);
            if (imageViewSecondCircleLoading == null) {
                break missingId;
            }

            id = R.id.layoutCircleLoading;
            RelativeLayout layoutCircleLoading = (RelativeLayout) rootView.findViewById(id);
            if (layoutCircleLoading == null) {
                break missingId;
            }

            id = R.id.linearLayoutLocationDeny;
            LinearLayout linearLayoutLocationDeny = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutLocationDeny == null) {
                break missingId;
            }

            id = R.id.linearLayoutLocationOff;
            LinearLayout linearLayoutLocationOff = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutLocationOff == null) {
                break missingId;
            }

            id = R.id.linearLayoutNoPeopleNearby;
            LinearLayout linearLayoutNoPeopleNearby = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutNoPeopleNearby == null) {
                break missingId;
            }

            // The no-people-nearby image and text are required too, and are stored under the
            // emptyStateIcon and emptyStateText names.
            id = R.id.imageViewNoPeopleNearby;
            ImageView emptyStateIcon = (ImageView) rootView.findViewById(id);
            if (emptyStateIcon == null) {
                break missingId;
            }

            id = R.id.textViewNoPeopleNearby;
            TextView emptyStateText = (TextView) rootView.findViewById(id);
            if (emptyStateText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; rootView must be a RelativeLayout or
            // this cast fails.
            return new FragmentCardBinding((RelativeLayout) rootView, buttonLocationDeny, buttonNoPeopleNearby, cardStackView, imageViewFirstCircleLoading, imageViewSecondCircleLoading, layoutCircleLoading, linearLayoutLocationDeny, linearLayoutLocationOff, linearLayoutNoPeopleNearby, emptyStateIcon, emptyStateText);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
