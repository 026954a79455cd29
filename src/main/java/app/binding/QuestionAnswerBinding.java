package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

public final class QuestionAnswerBinding {

    public final FlexboxLayout answerLayout;

    public final TextView textView;


    /**
     * rootView is accepted but not kept; only the answer layout and text view remain reachable.
     */
    public QuestionAnswerBinding(LinearLayout rootView, FlexboxLayout answerLayout,
                                  TextView textView) {
        this.answerLayout = answerLayout;
        this.textView = textView;
    }

}
