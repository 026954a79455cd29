/*
 * Binds a card-detail question item: a LinearLayout root that holds a question TextView and a
 * FlexboxLayout for its answers. bind requires both children, checks the flexbox first, and
 * otherwise throws with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

import com.briroza.kenalan.R;

public final class ItemProfilequestionCarddetailBinding {
    public final LinearLayout root;
    public final FlexboxLayout layoutProfileQuestionAnswerCardDetail;
    public final TextView textViewProfileQuestionCardDetail;
    /**
     * tagContainer is not a separate view. The constructor sets it to the same FlexboxLayout as
     * layoutProfileQuestionAnswerCardDetail, so children added through either name end up in one
     * container.
     */
    public final FlexboxLayout tagContainer;

    /**
     * Takes three views but fills four fields, deriving tagContainer from the flexbox argument. A
     * null flexbox argument leaves both fields null.
     */
    public ItemProfilequestionCarddetailBinding(LinearLayout root, FlexboxLayout layoutProfileQuestionAnswerCardDetail, TextView textViewProfileQuestionCardDetail) {
        this.root = root;
        this.layoutProfileQuestionAnswerCardDetail = layoutProfileQuestionAnswerCardDetail;
        this.textViewProfileQuestionCardDetail = textViewProfileQuestionCardDetail;
        this.tagContainer = layoutProfileQuestionAnswerCardDetail;
    }

    public static ItemProfilequestionCarddetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProfilequestionCarddetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profilequestion_carddetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfilequestionCarddetailBinding bind(View rootView) {
        int id;
        missingId: {
            // The flexbox is checked before the text view, so if both are absent the error names
            // layoutProfileQuestionAnswerCardDetail.
            id = R.id.layoutProfileQuestionAnswerCardDetail;
            FlexboxLayout layoutProfileQuestionAnswerCardDetail = (FlexboxLayout) rootView.findViewById(id);
            if (layoutProfileQuestionAnswerCardDetail == null) {
                break missingId;
            }

            id = R.id.textViewProfileQuestionCardDetail;
            TextView textViewProfileQuestionCardDetail = (TextView) rootView.findViewById(id);
            if (textViewProfileQuestionCardDetail == null) {
                break missingId;
            }

            return new ItemProfilequestionCarddetailBinding((LinearLayout) rootView, layoutProfileQuestionAnswerCardDetail, textViewProfileQuestionCardDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
