/*
 * Runnable whose type, set at construction, picks one of four deferred actions using the two
 * stored objects. It can show a reaction message as a toast, open a card's detail from a card
 * fragment, forward a string to an audio event dispatcher, or hand a provider to a holder. first
 * and second must have the classes that the chosen case casts them to.
 */
package app.callbacks;

import android.widget.Toast;

import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.CardDetailModel;
import com.briroza.kenalan.Models.ReactionModel;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import app.ui.CardFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiTaskRunnable3 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable3(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ReactionModel modelReaction = (ReactionModel) first;
                MainActivity this$0 = (MainActivity) second;
                Intrinsics.checkNotNullParameter(modelReaction, "$modelReaction");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String message = modelReaction.getMessage();

                // Together the two checks return only when the message is null or empty. A
                // whitespace-only message such as "  " is not empty, so it skips the block and is
                // still shown.
                if (message == null || message.length() == 0) {
                    String messageAgain = modelReaction.getMessage();
                    if (messageAgain == null || StringsKt.isBlank(messageAgain)) {
                        return;
                    }
                }
                // Toast duration 0 is LENGTH_SHORT.
                Toast.makeText(this$0, modelReaction.getMessage(), 0).show();
                return;

            case 1:
                CardFragment fragment = (CardFragment) first;
                CardDetailModel modelCardDetail = (CardDetailModel) second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(modelCardDetail, "$modelCardDetail");
                MainActivity activity = fragment._activityMain;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                // A missing _activityMain throws before the detail is shown.
                activity.showCardDetail(modelCardDetail);
                return;

            case 2:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) first,
                        (String) second);
                return;
            default:
                // Reached by any type other than 0, 1 or 2. Under the holder's lock, while field b
                // is null the provider itself is queued in a; once b is set, the provider's get()
                // result is added to b instead.
                z7.r_2 holder = (z7.r_2) first;
                x8.b_2 provider = (x8.b_2) second;
                synchronized (holder) {
                    if (holder.b == null) {
                        holder.a.add(provider);
                    } else {
                        holder.b.add(provider.get());
                    }
                }
                return;
        }
    }

}
