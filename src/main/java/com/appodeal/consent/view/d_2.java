/*
 * For kind 1 the click writes the undo action into the activity's own intent field, returns that
 * intent with result code 100 and then finishes. The result is set before finish, since a result
 * set afterwards would not reach the caller; other kinds ignore the click.
 */
package com.appodeal.consent.view;

import android.view.View;

import com.briroza.kenalan.Activities.CardDetailActivity;

/**
 * A click dispatcher; kind picks the action. Kind 1 takes the card detail back to the cards with
 * the undo action, as the like and super like buttons return theirs.
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CardDetailActivity activity = (CardDetailActivity) target;
            activity.intent.putExtra("CardAction", "STRING_INTENT_VALUE_CARDACTIONUNDO");
            activity.setResult(100, activity.intent);
            activity.finish();
        }
    }
}
