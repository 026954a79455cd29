/*
 * A Runnable that carries its arguments as untyped fields. Kind 2 needs a list of ChatModel first
 * and the ChatDetailFragment second; any other kind throws.
 */
package app.indexing;

import java.util.List;

import com.briroza.kenalan.Fragments.ChatDetailFragment;
import com.briroza.kenalan.Models.ChatModel;

/**
 * Runnable posted to the UI thread; kind picks the action. Kind 2: the other seeker opened the
 * chat, so each shown chat with the id of a chat now read takes its new state.
 */
public final class UpdateSeenRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UpdateSeenRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        // Unchecked casts: arguments of the wrong type fail here with ClassCastException.
        List<ChatModel> seen = (List<ChatModel>) first;
        ChatDetailFragment fragment = (ChatDetailFragment) second;
        List<ChatModel> shown = fragment.chatMessages;
        for (ChatModel chat : seen) {
            for (int index = 0; index < shown.size(); index++) {
                Integer id = shown.get(index).getID();
                // A shown chat with a null id never matches; the inner loop keeps going, so every
                // shown entry with the same id is replaced.
                if (id != null && id.equals(chat.getID())) shown.set(index, chat);
            }
        }
        // Skipped when the fragment has no adapter yet; the list itself is still updated.
        if (fragment.adapterChat != null) fragment.adapterChat.notifyDataSetChanged();
    }
}
