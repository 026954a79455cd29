/*
 * Inflates a question card detail item under a given parent without attaching it, and gathers the
 * root LinearLayout, a FlexboxLayout for answers and the question TextView. The root is stored in
 * both rootLayout and container, and getRoot returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;
import com.google.android.flexbox.FlexboxLayout;

import views.ViewFinder;

public final class QuestionCardDetailBinding {
    public final LinearLayout rootLayout;
    public final FlexboxLayout answerLayout;
    public final LinearLayout container;
    public final TextView questionText;

    public QuestionCardDetailBinding(LinearLayout rootView, FlexboxLayout answerLayout,
                                      LinearLayout root, TextView questionText) {
        this.rootLayout = rootView;
        this.answerLayout = answerLayout;
        this.container = root;
        this.questionText = questionText;
    }


    public static QuestionCardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only shapes the root's layout params; the view is not attached, so the caller
        // must add it to a parent itself.
        View root = inflater.inflate(R.layout.item_question_carddetail, parent, false);
        int id;
        missingId: {
            id = R.id.layoutAnswer;
            FlexboxLayout answerLayout = (FlexboxLayout) ViewFinder.findChildViewById(R.id.layoutAnswer, root);
            if (answerLayout == null) {
                break missingId;
            }

            // The cast comes after the answer lookup, so a missing answer layout is reported
            // before a wrong root type would surface as a ClassCastException.
            LinearLayout rootLL = (LinearLayout) root;

            id = R.id.textViewQuestionCardDetail;
            TextView questionText = (TextView) ViewFinder.findChildViewById(R.id.textViewQuestionCardDetail, root);
            if (questionText == null) {
                break missingId;
            }

            // rootLL fills both the first and third parameters, so rootLayout and container are
            // the same view.
            return new QuestionCardDetailBinding(rootLL, answerLayout, rootLL, questionText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
