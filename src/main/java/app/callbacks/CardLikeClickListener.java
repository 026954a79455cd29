/*
 * Dispatches a view click by the integer kind. Kind 0 sends a superlike action back from the card
 * detail activity with result code 100 and finishes it. Kind 1 passes the target and the view to a
 * static helper. Any other kind runs the deferred task's stored action.
 */
package app.callbacks;

import android.view.View;

import com.briroza.kenalan.Activities.CardDetailActivity;
import com.my.target.r3_2;

import app.ui2.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import widgets.DeferredTask;

public final class CardLikeClickListener implements View.OnClickListener {
  public final Object target;
  public final int kind;
  public CardLikeClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public void onClick(View view) {
    switch (this.kind) {
      case 0: {
        View view2 = view;
        CardDetailActivity activity3 = (CardDetailActivity) this.target;
        CardDetailActivity this$0 = activity3;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(view2, "it");
        CommonUtilsKt.toggleClickable(view2);
        this$0.intent.putExtra("CardAction", "STRING_INTENT_VALUE_CARDACTIONSUPERLIKE");
        // Unlike the like path, no seeker model or detail type is added, so only the CardAction
        // extra tells this result apart.
        this$0.setResult(100, this$0.intent);
        CommonUtilsKt.toggleClickable(view2);
        this$0.finish();
        return;
      }
      case 1: {
        View it = view;
        r3_2.a((r3_2) this.target, it);
        return;
      }
      default: {
        DeferredTask this$02 = (DeferredTask) this.target;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        this$02.action.invoke();
        return;
      }
    }
  }
}
