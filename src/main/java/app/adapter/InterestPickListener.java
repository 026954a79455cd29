/*
 * Sends a question's ID to the holder's listener on a tap, but only once a shared picked flag is
 * already true. The flag is read first and then set to true, so when it starts false the first tap
 * reports nothing and later taps each report the question.
 */
package app.adapter;

import android.view.View;

import com.briroza.kenalan.Models.InterestQuestionModel;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class InterestPickListener
    implements android.view.View.OnClickListener
{
    public final BooleanRef picked;
    public final InterestQuestionAdapter.InterestQuestionViewHolder owner;
    public final InterestQuestionModel question;

    public InterestPickListener(BooleanRef booleanref, InterestQuestionAdapter.InterestQuestionViewHolder interestquestionviewholder, InterestQuestionModel interestquestionmodel)
    {
        picked = booleanref;
        owner = interestquestionviewholder;
        question = interestquestionmodel;
    }

    public final void onClick(View view)
    {
        BooleanRef booleanref = picked;
        Intrinsics.checkNotNullParameter(booleanref, "$booleanPicked");
        InterestQuestionAdapter.InterestQuestionViewHolder interestquestionviewholder = owner;
        Intrinsics.checkNotNullParameter(interestquestionviewholder, "this$0");
        InterestQuestionModel interestquestionmodel = question;
        Intrinsics.checkNotNullParameter(interestquestionmodel, "$question");
        // The flag is checked before it is set below, so a tap that finds it false only arms it
        // and makes no listener call.
        if(booleanref.element)
        {
            // The question ID must be non-null, or checkNotNull throws and the flag is not set.
            Integer integer = interestquestionmodel.getID();
            Intrinsics.checkNotNull(integer);
            int i = integer.intValue();
            interestquestionviewholder.listener.onQuestionClicked(i);
        }
        // Always set to true, never cleared here. Once armed, every later tap calls
        // onQuestionClicked.
        booleanref.element = true;
    }
}
