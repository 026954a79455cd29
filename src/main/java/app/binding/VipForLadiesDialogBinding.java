/*
 * Binds the activity_vip_for_ladies layout's got-it button, image, pager container, photo
 * indicator and ViewPager to typed fields. inflate builds the layout and hands its root to bind.
 * bind looks up those five views by ID in order and throws a NullPointerException naming the first
 * missing one. mainPager is a separate RelativeLayout found by its own ID, not the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.briroza.kenalan.R;

public final class VipForLadiesDialogBinding {
    public final RelativeLayout root;
    public final Button buttonGotIt;
    public final ImageView imageViewDialogVIPForLadies;
    public final RelativeLayout mainPager;
    public final LinearLayout photoIndicator;
    /**
     * The androidx ViewPager; the view with ID viewPagerVIPForLadies must be of that class for
     * bind's cast to succeed.
     */
    public final ViewPager viewPager;

    /**
     * bind passes the root first, then the five views in lookup order.
     */
    public VipForLadiesDialogBinding(RelativeLayout root, Button buttonGotIt, ImageView imageViewDialogVIPForLadies, RelativeLayout mainPager, LinearLayout photoIndicator, ViewPager viewPager) {
        this.root = root;
        this.buttonGotIt = buttonGotIt;
        this.imageViewDialogVIPForLadies = imageViewDialogVIPForLadies;
        this.mainPager = mainPager;
        this.photoIndicator = photoIndicator;
        this.viewPager = viewPager;
    }

    public static VipForLadiesDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipForLadiesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_vip_for_ladies, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipForLadiesDialogBinding bind(View rootView) {
        // Keeps the ID under lookup so a break leaves it naming the absent view.
        int id;
        missingId: {
            id = R.id.buttonGotIt;
            Button buttonGotIt = (Button) rootView.findViewById(id);
            if (buttonGotIt == null) {
                break missingId;
            }

            id = R.id.imageViewDialogVIPForLadies;
            ImageView imageViewDialogVIPForLadies = (ImageView) rootView.findViewById(id);
            if (imageViewDialogVIPForLadies == null) {
                break missingId;
            }

            // Found by layoutVIPForLadiesPager; must be a RelativeLayout or the cast throws
            // ClassCastException.
            id = R.id.layoutVIPForLadiesPager;
            RelativeLayout mainPager = (RelativeLayout) rootView.findViewById(id);
            if (mainPager == null) {
                break missingId;
            }

            id = R.id.linearLayoutPhotoIndicatorVIPForLadies;
            LinearLayout photoIndicator = (LinearLayout) rootView.findViewById(id);
            if (photoIndicator == null) {
                break missingId;
            }

            id = R.id.viewPagerVIPForLadies;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a different type throws ClassCastException.
            return new VipForLadiesDialogBinding((RelativeLayout) rootView, buttonGotIt, imageViewDialogVIPForLadies, mainPager, photoIndicator, viewPager);
        }
        // For example, if buttonGotIt and the image are present but layoutVIPForLadiesPager is
        // not, the message names that ID, and the photo indicator and pager are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
