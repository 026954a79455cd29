/*
 * Gives a profile-question item its typed views under a LinearLayout root: a question button, a
 * delete image button, two LinearLayouts and the question text. The inflate path creates the item
 * and forwards it to bind, which checks five ids in declaration order. The first null result ends
 * the search and becomes a NullPointerException carrying that id's resource name. Field names
 * match the ids they come from, so renaming a view in the layout needs matching changes to the
 * field, the constructor parameter and the lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class ItemProfileQuestionFeatureBinding {
    public final LinearLayout root;
    public final Button buttonProfileQuestionAdapter;
    /**
     * This field is an ImageButton, not a Button. If the layout changes that widget's type and
     * this field and the cast in bind stay as they are, bind throws ClassCastException.
     */
    public final ImageButton imageButtonDeleteQuestionAdapter;
    public final LinearLayout layoutCreateAnswerAdapter;
    public final LinearLayout linearLayoutProfileQuestionSelectedAdapter;
    public final TextView textViewQuestionAdapter;

    public ItemProfileQuestionFeatureBinding(LinearLayout root, Button buttonProfileQuestionAdapter, ImageButton imageButtonDeleteQuestionAdapter, LinearLayout layoutCreateAnswerAdapter, LinearLayout linearLayoutProfileQuestionSelectedAdapter, TextView textViewQuestionAdapter) {
        this.root = root;
        this.buttonProfileQuestionAdapter = buttonProfileQuestionAdapter;
        this.imageButtonDeleteQuestionAdapter = imageButtonDeleteQuestionAdapter;
        this.layoutCreateAnswerAdapter = layoutCreateAnswerAdapter;
        this.linearLayoutProfileQuestionSelectedAdapter = linearLayoutProfileQuestionSelectedAdapter;
        this.textViewQuestionAdapter = textViewQuestionAdapter;
    }

    /**
     * This is the same as inflate(inflater, null, false): the root has no parent and is not
     * attached, so the caller must add it somewhere itself.
     */
    public static ItemProfileQuestionFeatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProfileQuestionFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_question_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfileQuestionFeatureBinding bind(View rootView) {
        int id;
        missingId: {
            // findViewById searches the root and its whole subtree, so a matching id nested at any
            // depth satisfies the check, and the first match in traversal order is the one kept.
            id = R.id.buttonProfileQuestionAdapter;
            Button buttonProfileQuestionAdapter = (Button) rootView.findViewById(id);
            if (buttonProfileQuestionAdapter == null) {
                break missingId;
            }

            id = R.id.imageButtonDeleteQuestionAdapter;
            ImageButton imageButtonDeleteQuestionAdapter = (ImageButton) rootView.findViewById(id);
            if (imageButtonDeleteQuestionAdapter == null) {
                break missingId;
            }

            id = R.id.layoutCreateAnswerAdapter;
            LinearLayout layoutCreateAnswerAdapter = (LinearLayout) rootView.findViewById(id);
            if (layoutCreateAnswerAdapter == null) {
                break missingId;
            }

            id = R.id.linearLayoutProfileQuestionSelectedAdapter;
            LinearLayout linearLayoutProfileQuestionSelectedAdapter = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutProfileQuestionSelectedAdapter == null) {
                break missingId;
            }

            id = R.id.textViewQuestionAdapter;
            TextView textViewQuestionAdapter = (TextView) rootView.findViewById(id);
            if (textViewQuestionAdapter == null) {
                break missingId;
            }

            return new ItemProfileQuestionFeatureBinding((LinearLayout) rootView, buttonProfileQuestionAdapter, imageButtonDeleteQuestionAdapter, layoutCreateAnswerAdapter, linearLayoutProfileQuestionSelectedAdapter, textViewQuestionAdapter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
