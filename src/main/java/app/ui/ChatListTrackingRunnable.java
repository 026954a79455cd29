/*
 * Runs one of two deferred actions chosen by kind. For kind 0 it moves a selected conversation to
 * the top of a chat list fragment's conversations and refreshes its adapter, but only when a
 * captured flag is set; for any other kind it hands four cast values to a static tracker helper.
 * The four Object fields carry the captured values, and each branch casts them by position.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ChatListTrackingRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ChatListTrackingRunnable(Object first, Object second, Object third, Object fourth, int kind) {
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
                // The flag, index and selected conversation arrive in Kotlin Ref holders, so the
                // values read here are whatever the creating code last stored in them. Removal
                // comes before insertion, so the index refers to the old order: with [A,B,C,D] and
                // index 2, C is removed and the selected item goes to the front, giving
                // [selected,A,B,D].
                if (booleanBlock.element) {
                    chatListFragment.conversations.remove(intIndexBlock.element);
                    ((List) chatListFragment.conversations).add(0, modelConversationSelected.element);
                    RecyclerView.Adapter adapterChatList = chatListFragment._adapterChatList;
                    if (adapterChatList != null) {
                        // notifyDataSetChanged redraws the whole list, since positions shifted; an
                        // adapter that was never set throws the uninitialised-property exception
                        // instead.
                        adapterChatList.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterChatList");
                        throw null;
                    }
                }
                return;
            }
            // Any kind other than 0 forwards a context and three helper objects to a static
            // tracker method.
            default:
                com.my.tracker.obfuscated.w_2.b((Context) obj4, (com.my.tracker.obfuscated.w0_2) obj3,
                        (com.my.tracker.obfuscated.m_2) obj2, (com.my.tracker.obfuscated.s0_2) obj);
                return;
        }
    }
}
