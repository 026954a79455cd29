/*
 * Click listener with two uses chosen by kind. Kind 0 forwards a tap on a seeker card to the
 * holder's card-stack callback, but drops taps that come within the holder's duration of the
 * previous tap. Any other kind casts the owner and argument and hands them, with the clicked view,
 * to a static call.
 */
package app.adapter;

import android.os.SystemClock;
import android.view.View;

import com.briroza.kenalan.Models.SeekerModel;
import com.my.target.common.menu.MenuAction;

import kotlin.jvm.internal.Intrinsics;

public final class SeekerClickListener
    implements android.view.View.OnClickListener
{
    /**
     * Only 0 selects the seeker-card branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public SeekerClickListener(int kind, Object owner, Object argument)
    {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public final void onClick(View view)
    {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch(kind)
        {
        default:
            // The owner and argument must be of the types cast here, or this throws a
            // ClassCastException.
            com.my.target.g_2.a((com.my.target.g_2)owner, (MenuAction)argument, view);
            return;

        case 0:
            SeekerCardAdapter.SeekerViewHolder seekerviewholder = (SeekerCardAdapter.SeekerViewHolder)owner;
            SeekerModel seekermodel = (SeekerModel)argument;
            Intrinsics.checkNotNullParameter(seekerviewholder, "this$0");
            Intrinsics.checkNotNullParameter(seekermodel, "$modelSeeker");
            // Clicks that follow the previous one too closely are ignored
            if(SystemClock.elapsedRealtime() - seekerviewholder.animationStart >= seekerviewholder.duration)
            {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                seekerviewholder.cardStackCallback.onCardClicked(seekermodel, view);
            }
            // Stamped on every tap, including dropped ones, so each tap restarts the wait. For
            // example, with a duration of 500 ms and taps at 0, 300 and 700 ms, where the tap at 0
            // is accepted, the tap at 300 is dropped and the tap at 700 is also dropped, because
            // only 400 ms have passed since 300.
            seekerviewholder.animationStart = SystemClock.elapsedRealtime();
            return;
        }
    }
}
