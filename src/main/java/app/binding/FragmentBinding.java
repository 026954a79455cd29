/*
 * Inflates or wraps the fragment_signup3 view tree and keeps typed references to its done button
 * and its two gender choices, each a container plus a label. Both inflate overloads end in bind,
 * which finds every required view or throws naming the first ID that is absent. The fields are
 * final and never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class FragmentBinding {
    public final RelativeLayout root;
    public final ImageButton doneButton;
    public final LinearLayout femaleLayout;
    public final LinearLayout maleLayout;
    public final TextView textViewFemale;
    public final TextView textViewMale;
    public final LinearLayout layoutFemale;
    public final LinearLayout layoutMale;
    public final LinearLayout femaleCard;
    public final LinearLayout maleCard;
    public final TextView femaleText;
    public final TextView maleText;

    /**
     * The last six fields are filled from the same arguments, so layoutFemale and femaleCard are
     * the very object in femaleLayout, and femaleText is textViewFemale; there are no separate
     * views behind them.
     */
    public FragmentBinding(RelativeLayout root, ImageButton doneButton, LinearLayout femaleLayout, LinearLayout maleLayout, TextView textViewFemale, TextView textViewMale) {
        this.root = root;
        this.doneButton = doneButton;
        this.femaleLayout = femaleLayout;
        this.maleLayout = maleLayout;
        this.textViewFemale = textViewFemale;
        this.textViewMale = textViewMale;
        this.layoutFemale = femaleLayout;
        this.layoutMale = maleLayout;
        this.femaleCard = femaleLayout;
        this.maleCard = maleLayout;
        this.femaleText = textViewFemale;
        this.maleText = textViewMale;
    }

    public static FragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from parent's
        // layout params without adding it; attachToParent true then requires a non-null parent for
        // the addView call.
        View root = inflater.inflate(R.layout.fragment_signup3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id holding the ID that came back null: if
        // the done button is found but linearLayoutSelectGenderFemale is not, the message names
        // that ID and the later three lookups never run.
        missingId: {
            id = R.id.imageButtonDoneSignUp3;
            ImageButton doneButton = (ImageButton) rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.linearLayoutSelectGenderFemale;
            LinearLayout femaleLayout = (LinearLayout) rootView.findViewById(id);
            if (femaleLayout == null) {
                break missingId;
            }

            id = R.id.linearLayoutSelectGenderMale;
            LinearLayout maleLayout = (LinearLayout) rootView.findViewById(id);
            if (maleLayout == null) {
                break missingId;
            }

            id = R.id.textViewSelectGenderFemale;
            TextView textViewFemale = (TextView) rootView.findViewById(id);
            if (textViewFemale == null) {
                break missingId;
            }

            id = R.id.textViewSelectGenderMale;
            TextView textViewMale = (TextView) rootView.findViewById(id);
            if (textViewMale == null) {
                break missingId;
            }

            return new FragmentBinding((RelativeLayout) rootView, doneButton, femaleLayout, maleLayout, textViewFemale, textViewMale);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
