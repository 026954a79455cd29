/*
 * Runs one of two deferred actions selected by kind. Kind 0 reorders a chat list fragment's
 * conversations so that the selected one is first, then refreshes the list adapter; it does
 * nothing when the captured flag is false. Every other kind casts the four payloads and passes
 * them to a static helper. The payloads are untyped, so their order must match the branch that
 * reads them.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.impl.ca0;
import com.yandex.mobile.ads.impl.l60;
import com.yandex.mobile.ads.impl.na0;

import java.util.List;

public final class ChatListUpdateRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ChatListUpdateRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                kotlin.jvm.internal.Ref.BooleanRef booleanBlock = (kotlin.jvm.internal.Ref.BooleanRef) obj4;
                ChatListFragment chatListFragment = (ChatListFragment) obj3;
                kotlin.jvm.internal.Ref.IntRef intIndexBlock = (kotlin.jvm.internal.Ref.IntRef) obj2;
                kotlin.jvm.internal.Ref.ObjectRef modelConversationSelected = (kotlin.jvm.internal.Ref.ObjectRef) obj;
                Intrinsics.checkNotNullParameter(booleanBlock, "$booleanBlock");
                Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
                Intrinsics.checkNotNullParameter(intIndexBlock, "$intIndexBlock");
                Intrinsics.checkNotNullParameter(modelConversationSelected, "$modelConversationSelected");
                // The removal uses the old position held in intIndexBlock, and the element then
                // placed at index 0 is the one held in modelConversationSelected. For example,
                // with five conversations and index 4, the last one is removed and the selected
                // item becomes first, so the list length stays five.
                if (booleanBlock.element) {
                    chatListFragment.conversations.remove(intIndexBlock.element);
                    ((List) chatListFragment.conversations).add(0, modelConversationSelected.element);
                    RecyclerView.Adapter adapterChatList = chatListFragment._adapterChatList;
                    if (adapterChatList != null) {
                        // The full refresh covers both the removal and the insertion; if the
                        // adapter was never assigned, the uninitialised-property exception is
                        // thrown.
                        adapterChatList.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterChatList");
                        throw null;
                    }
                }
                return;
            }
            // Any other kind casts the payloads to their expected types and forwards them
            // unchanged to the static helper.
            default:
                na0.a_2.d((na0.a_2) obj4, (na0) obj3, (l60) obj2, (ca0) obj);
                return;
        }
    }
}
