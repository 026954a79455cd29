/*
 * Inflates or binds a question item layout with a LinearLayout root, a FlexboxLayout for answers
 * and a question TextView. Both inflate overloads lead to bind, which checks the answer layout
 * before the text and throws with the missing view's resource name.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.briroza.kenalan.R;

public final class QuestionAnswerBinding {
    public final LinearLayout root;

    public final FlexboxLayout answerLayout;

    public final TextView textView;


    public QuestionAnswerBinding(LinearLayout rootView, FlexboxLayout answerLayout,
                                  TextView textView) {
        this.answerLayout = answerLayout;
        this.textView = textView;
        this.root = rootView;
    }

    public static QuestionAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuestionAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, the addView call
        // attaches the root, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_question_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuestionAnswerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutAnswerQuestionProfile;
            FlexboxLayout view1 = (FlexboxLayout) rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.textViewQuestionProfile;
            TextView view2 = (TextView) rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException once both
            // child lookups have succeeded.
            return new QuestionAnswerBinding((LinearLayout) rootView, view1, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
