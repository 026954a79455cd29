/*
 * Binds one comparison-table item whose root is a TableLayout. It exposes a row LinearLayout, a
 * feature label, and an image plus a text for each of the free and vip columns. inflate creates
 * the item and bind resolves the six children in order, failing fast with the resource name of the
 * first missing one. The binding holds direct references, so a caller can set each column's image
 * and text without repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class ItemComparedBenefitBinding {
    public final TableLayout root;
    public final LinearLayout row;
    public final TextView features;
    public final ImageView freeImage;
    public final TextView freeText;
    public final ImageView vipImage;
    public final TextView vipText;

    public ItemComparedBenefitBinding(TableLayout root, LinearLayout row, TextView features, ImageView freeImage, TextView freeText, ImageView vipImage, TextView vipText) {
        this.root = root;
        this.row = row;
        this.features = features;
        this.freeImage = freeImage;
        this.freeText = freeText;
        this.vipImage = vipImage;
        this.vipText = vipText;
    }

    public static ItemComparedBenefitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemComparedBenefitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the eventual container as parent still matters when attachToParent is false,
        // because the root's layout params are taken from that parent.
        View root = inflater.inflate(R.layout.item_compared_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemComparedBenefitBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayoutComparedBenefit;
            // row is found by id beneath the root rather than being the root itself. The root is
            // the TableLayout, and row is a LinearLayout somewhere inside it.
            LinearLayout row = (LinearLayout) rootView.findViewById(id);
            if (row == null) {
                break missingId;
            }

            id = R.id.textViewComparedBenefitFeatures;
            TextView features = (TextView) rootView.findViewById(id);
            if (features == null) {
                break missingId;
            }

            id = R.id.imageViewComparedBenefitFree;
            ImageView freeImage = (ImageView) rootView.findViewById(id);
            if (freeImage == null) {
                break missingId;
            }

            id = R.id.textViewComparedBenefitFree;
            TextView freeText = (TextView) rootView.findViewById(id);
            if (freeText == null) {
                break missingId;
            }

            id = R.id.imageViewComparedBenefitVip;
            ImageView vipImage = (ImageView) rootView.findViewById(id);
            if (vipImage == null) {
                break missingId;
            }

            id = R.id.textViewComparedBenefitVip;
            TextView vipText = (TextView) rootView.findViewById(id);
            if (vipText == null) {
                break missingId;
            }

            // The root is cast to TableLayout only after all six lookups succeed. A wrong root
            // type therefore shows up as ClassCastException, never as the missing-view error.
            return new ItemComparedBenefitBinding((TableLayout) rootView, row, features, freeImage, freeText, vipImage, vipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
