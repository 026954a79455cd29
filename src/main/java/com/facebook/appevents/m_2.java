/*
 * Only kind 1 is handled. The argument's data is parsed as a ConversationModel with the main
 * activity's Gson. The first conversation with the same ID is removed together with the seeker at
 * the same index, then the list is redrawn and the badge recounted.
 */
package com.facebook.appevents;

import com.briroza.kenalan.Fragments.ActivityFragment;
import com.briroza.kenalan.Models.ConversationModel;
import com.briroza.kenalan.Models.ResponseModel;

/**
 * Runnable posted to the UI thread; kind picks the action. Kind 1: a chat was started from a
 * match, so that conversation leaves the match list (and its seeker the list beside it).
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public m_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind != 1) throw new IllegalArgumentException("kind " + kind);
        ActivityFragment fragment = (ActivityFragment) target;
        ResponseModel response = (ResponseModel) argument;
        // Null or blank data leaves everything as it was, the badge included.
        if (response.getData() == null || response.getData().trim().isEmpty()) return;
        ConversationModel started = fragment._activityMain.getGson().fromJson(response.getData(), ConversationModel.class);
        for (int index = 0; index < fragment.conversations.size(); index++) {
            // Entries with a null ID are skipped, and Integer.equals compares values. A parsed
            // conversation with a null ID matches nothing.
            if (fragment.conversations.get(index).getID() != null && fragment.conversations.get(index).getID().equals(started.getID())) {
                fragment.conversations.remove(index);
                // The two lists are kept in step by index; when the seeker list is shorter, only
                // the conversation is removed.
                if (index < fragment.conversationSeekers.size()) fragment.conversationSeekers.remove(index);
                break;
            }
        }
        fragment.conversationAdapter.notifyDataSetChanged();
        fragment._activityMain.setActivityBadge(fragment.countUnseenMatches());
    }
}
