/*
 * Reacts to a tap on one answer chip of an interest question by switching its look between picked
 * and unpicked and reporting the change to the holder's listener. The picked state lives in a
 * shared BooleanRef, not in the view, so every listener holding the same reference sees the same
 * value. Each tap reads that value, restyles the subtitle view and calls the listener, and only
 * then flips the value. Starting from false, the first tap reports a pick and the second reports
 * an unpick.
 */
package app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.briroza.kenalan.Models.InterestAnswerModel;
import com.briroza.kenalan.Models.InterestQuestionModel;
import com.briroza.kenalan.R;

import app.binding.ItemAnswerBinding;
import app.listeners.ProfileInterestListener;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class InterestAnswerClickListener
    implements android.view.View.OnClickListener
{
    /**
     * Mutable picked flag for this answer. It is read at the start of each click and inverted at
     * the end, so it always describes the state before the current tap.
     */
    public final BooleanRef picked;
    public final ItemAnswerBinding binding;
    /**
     * The view whose context supplies the theme, drawables and colours. It is used instead of the
     * view passed to onClick.
     */
    public final TextView view;
    /**
     * Holder whose listener receives the pick and unpick callbacks.
     */
    public final InterestQuestionAdapter.InterestQuestionViewHolder owner;
    public final InterestAnswerModel answer;
    public final InterestQuestionModel question;

    public InterestAnswerClickListener(BooleanRef booleanref, ItemAnswerBinding itemanswerbinding, TextView textview, InterestQuestionAdapter.InterestQuestionViewHolder interestquestionviewholder, InterestAnswerModel interestanswermodel, InterestQuestionModel interestquestionmodel)
    {
        picked = booleanref;
        binding = itemanswerbinding;
        view = textview;
        owner = interestquestionviewholder;
        answer = interestanswermodel;
        question = interestquestionmodel;
    }

    public final void onClick(View view)
    {
        BooleanRef booleanref = picked;
        // Each captured value is checked for null, and a null one throws a NullPointerException
        // before any styling is done.
        Intrinsics.checkNotNullParameter(booleanref, "$booleanPicked");
        ItemAnswerBinding itemanswerbinding = binding;
        Intrinsics.checkNotNullParameter(itemanswerbinding, "$bindingItemAnswer");
        View view1 = this.view;
        Intrinsics.checkNotNullParameter(view1, "$view");
        InterestQuestionAdapter.InterestQuestionViewHolder interestquestionviewholder = owner;
        Intrinsics.checkNotNullParameter(interestquestionviewholder, "this$0");
        InterestQuestionModel interestquestionmodel = question;
        Intrinsics.checkNotNullParameter(interestquestionmodel, "$question");
        boolean flag = booleanref.element;
        InterestAnswerModel interestanswermodel = answer;
        TextView textview = itemanswerbinding.subtitleView;
        ProfileInterestListener listener = interestquestionviewholder.listener;
        // The branch depends on the state before this tap. A true value means the answer was
        // picked, so this tap unpicks it.
        if(flag)
        {
            Resources resources = view1.getContext().getResources();
            Resources.Theme theme = view1.getContext().getTheme();
            textview.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.background_answer_unpick, theme));
            textview.setTextColor(view1.getContext().getResources().getColor(R.color.THEME_GENERAL_EDITTEXTBORDER, view1.getContext().getTheme()));
            // The answer and question IDs must both be non-null, or checkNotNull throws after the
            // styling has already changed.
            Integer answerId = interestanswermodel.getID();
            Intrinsics.checkNotNull(answerId);
            int i = answerId.intValue();
            Integer questionId = interestquestionmodel.getID();
            Intrinsics.checkNotNull(questionId);
            listener.onAnswerUnpicked(i, questionId.intValue());
        } else
        {
            Resources resources = view1.getContext().getResources();
            Resources.Theme theme = view1.getContext().getTheme();
            // Picked styling: the pick background and the QUINARY text colour, the reverse of the
            // unpick branch.
            textview.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.background_answer_pick, theme));
            textview.setTextColor(view1.getContext().getResources().getColor(R.color.THEME_GENERAL_QUINARY, view1.getContext().getTheme()));
            Integer answerId = interestanswermodel.getID();
            Intrinsics.checkNotNull(answerId);
            int j = answerId.intValue();
            Integer questionId = interestquestionmodel.getID();
            Intrinsics.checkNotNull(questionId);
            listener.onAnswerPicked(j, questionId.intValue());
        }
        // XOR with true inverts the flag. It runs after the listener call, so an exception thrown
        // by the listener leaves the flag unchanged while the styling has already changed.
        booleanref.element ^= true;
    }
}
