/*
 * One click listener class serves two screens, and onClick casts target to the type that kind
 * needs. Kind 1 writes the shown flag before hiding the highlight, and kind 3 reaches the chat
 * list through the fragment's main activity; any other kind ignores the click.
 */
package com.appodeal.ads;

import android.view.View;

import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Fragments.ChatDetailFragment;

/**
 * A click dispatcher; kind picks the action. Kind 1 ends the card detail tutorial: the highlight
 * closes and the tutorial is kept as shown, so it does not come back. Kind 3 closes the chat detail.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CardDetailActivity activity = (CardDetailActivity) target;
            // apply() saves the flag in the background, so the highlight hides at once without
            // waiting for storage.
            activity.getFunctionPreferences().preferences.edit().putBoolean("BooleanCardDetail", true).apply();
            activity._bindingActivityCardDetail.relativeLayoutTutorialCardDetailHighlight.setVisibility(View.GONE);
        } else if (kind == 3) {
            // Kind 3 closes the chat detail and returns to the chat list.
            ((ChatDetailFragment) target)._activityMain.hideChatDetail();
        }
    }
}
