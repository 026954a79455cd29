/*
 * Finds and holds the views of the diamonds screen layout, so callers can reach them as typed
 * final fields. Both inflate overloads build the view tree from R.layout.diamonds_activity and
 * pass it to bind. bind looks up six child views by id, stops at the first one that is absent, and
 * otherwise wraps them with the root in a new instance. An instance keeps no state beyond these
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.briroza.kenalan.R;

public final class ActivityDiamondsBinding {
    public final LinearLayout root;
    public final Button buttonBuyDiamonds;
    public final Button buttonGetFreeDiamonds;
    public final ImageButton imageButtonDiamondsReaction;
    public final LinearLayout linearLayoutDiamondsBenefitIndicator;
    public final TextView textViewDiamondseTitle;
    public final ViewPager viewPagerDiamondsBenefit;

    public ActivityDiamondsBinding(LinearLayout root, Button buttonBuyDiamonds, Button buttonGetFreeDiamonds, ImageButton imageButtonDiamondsReaction, LinearLayout linearLayoutDiamondsBenefitIndicator, TextView textViewDiamondseTitle, ViewPager viewPagerDiamondsBenefit) {
        this.root = root;
        this.buttonBuyDiamonds = buttonBuyDiamonds;
        this.buttonGetFreeDiamonds = buttonGetFreeDiamonds;
        this.imageButtonDiamondsReaction = imageButtonDiamondsReaction;
        this.linearLayoutDiamondsBenefitIndicator = linearLayoutDiamondsBenefitIndicator;
        this.textViewDiamondseTitle = textViewDiamondseTitle;
        this.viewPagerDiamondsBenefit = viewPagerDiamondsBenefit;
    }

    public static ActivityDiamondsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
     * root itself when attachToParent is set. When attachToParent is true, parent must not be
     * null, because addView is called on it.
     */
    public static ActivityDiamondsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diamonds_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order inside the labeled block. A null result breaks out with
     * id still set to that lookup, so only the first missing view is reported. For example, if
     * buttonGetFreeDiamonds is absent, the message ends in the resource name of
     * R.id.buttonGetFreeDiamonds, such as <package>:id/buttonGetFreeDiamonds.
     */
    public static ActivityDiamondsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonBuyDiamonds;
            Button buttonBuyDiamonds = (Button) rootView.findViewById(id);
            if (buttonBuyDiamonds == null) {
                break missingId;
            }

            id = R.id.buttonGetFreeDiamonds;
            Button buttonGetFreeDiamonds = (Button) rootView.findViewById(id);
            if (buttonGetFreeDiamonds == null) {
                break missingId;
            }

            id = R.id.imageButtonDiamondsReaction;
            ImageButton imageButtonDiamondsReaction = (ImageButton) rootView.findViewById(id);
            if (imageButtonDiamondsReaction == null) {
                break missingId;
            }

            id = R.id.linearLayoutDiamondsBenefitIndicator;
            LinearLayout linearLayoutDiamondsBenefitIndicator = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutDiamondsBenefitIndicator == null) {
                break missingId;
            }

            id = R.id.textViewDiamondseTitle;
            TextView textViewDiamondseTitle = (TextView) rootView.findViewById(id);
            if (textViewDiamondseTitle == null) {
                break missingId;
            }

            id = R.id.viewPagerDiamondsBenefit;
            ViewPager viewPagerDiamondsBenefit = (ViewPager) rootView.findViewById(id);
            if (viewPagerDiamondsBenefit == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a layout whose top view has another type fails
            // here with a ClassCastException rather than the missing-id message.
            return new ActivityDiamondsBinding((LinearLayout) rootView, buttonBuyDiamonds, buttonGetFreeDiamonds, imageButtonDiamondsReaction, linearLayoutDiamondsBenefitIndicator, textViewDiamondseTitle, viewPagerDiamondsBenefit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
