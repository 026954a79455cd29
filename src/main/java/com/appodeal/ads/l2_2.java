/*
 * Runs one of two UI-thread updates on a fragment's view, chosen by kind and cast from target.
 * Both branches read the binding at run time and stop when it is null, so a post that arrives when
 * there is no view changes nothing. Kind 2 installs an adapter the fragment already holds, and
 * kind 4 only moves the scroll position.
 */
package com.appodeal.ads;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityBinding;
import app.binding.FragmentChatListBinding;
import app.ui.ChatListFragment;
import com.briroza.kenalan.Fragments.ActivityFragment;

/**
 * Runnable that the app posts to the UI thread; kind picks the action. Kind 2: the likes received
 * were loaded, so their adapter goes on the activity page's bottom list, three columns like the
 * matches above it. Kind 4: the conversation list changed at its top, so the chat list is
 * scrolled back to the first row.
 */
public final class l2_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                ActivityFragment fragment = (ActivityFragment) target;
                ActivityBinding binding = fragment.binding;
                if (binding == null) return;
                binding.recyclerViewAccordionBottom.setAdapter(fragment.seekerAdapter);
                // A span count of 3 puts three seekers on each row, with the main activity as the
                // grid's context.
                binding.recyclerViewAccordionBottom.setLayoutManager(new GridLayoutManager(fragment._activityMain, 3));
                // 0 is View.VISIBLE, set only after the adapter and the layout manager are both in
                // place.
                binding.recyclerViewAccordionBottom.setVisibility(0);
                return;
            }
            case 4: {
                FragmentChatListBinding binding = ((ChatListFragment) target).binding;
                RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
                if (recyclerView != null) recyclerView.scrollToPosition(0);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
