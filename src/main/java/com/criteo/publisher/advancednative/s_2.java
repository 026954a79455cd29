/*
 * Each kind casts target to a different class, so the target must fit its kind or run throws
 * ClassCastException; any other kind throws IllegalArgumentException. Kind 4 collects the sign-in
 * types of the linked accounts into a set, enables each button from that set, then dismisses the
 * dialog. Kind 7 builds a ChatAdapter, attaches it when the view exists, and reports the
 * conversation as seen through the chat socket.
 */
package com.criteo.publisher.advancednative;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChatAdapter;
import app.binding.ActivityUserSocialMediaSettingsBinding;
import app.enums.ContactType;
import app.ui2.CommonUtilsKt;
import com.briroza.kenalan.Activities.UserSocialMediaSettingsActivity;
import com.briroza.kenalan.Models.UserSocialMediaModel;
import app.binding.ActivityBinding;
import app.binding.ChatDetailBinding;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Fragments.ActivityFragment;
import com.briroza.kenalan.Fragments.ChatDetailFragment;
import com.briroza.kenalan.Models.ChatModel;

/**
 * Runnable posted to the UI thread; kind picks the action. Kind 4 updates the social media settings
 * when linked accounts came back: the button of each linked sign-in type is disabled, the others
 * enabled, and the loading dialog closes. Kind 5 shows the activity tab's guard. Kind 7 shows a
 * conversation's loaded chats and tells the hub they are seen.
 */
public final class s_2 implements Runnable {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                UserSocialMediaSettingsActivity activity = (UserSocialMediaSettingsActivity) target;
                java.util.Set<ContactType> linked = new java.util.HashSet<>();
                for (UserSocialMediaModel model : activity.getListUserSocialMedia()) linked.add(model.signUpTypeValue());
                ActivityUserSocialMediaSettingsBinding binding = activity.getBinding();
                // Facebook, Twitter and LinkedIn are enabled whether they are linked or not; only
                // the Google and Line buttons below depend on the set.
                activity.setButtonEnabledState(binding.buttonLoginFacebook, true);
                activity.setButtonEnabledState(binding.buttonLoginTwitter, true);
                activity.setButtonEnabledState(binding.buttonLoginLinkedIn, true);
                // Because it is a set, one linked account of a type is enough to disable that
                // type's button, and duplicates change nothing.
                activity.setButtonEnabledState(binding.buttonLoginGoogle, !linked.contains(ContactType.Google));
                activity.setButtonEnabledState(binding.buttonLoginLine, !linked.contains(ContactType.Line));
                CommonUtilsKt.dismissDialogOnUiThread(activity.getDialogService(), activity);
                return;
            }
            case 5: {
                ActivityBinding binding = ((ActivityFragment) target).binding;
                // A null binding skips the change without error.
                if (binding != null) binding.relativeLayoutGuard.setVisibility(View.VISIBLE);
                return;
            }
            case 7: {
                ChatDetailFragment fragment = (ChatDetailFragment) target;
                MainActivity activity = fragment._activityMain;
                ChatAdapter adapter = new ChatAdapter(activity, activity.getApplicationContext(), fragment.chatMessages, activity.getSeekerModel());
                // Stored before the view check, so the fragment holds the adapter even when there
                // is no RecyclerView to show it.
                fragment.adapterChat = adapter;
                ChatDetailBinding binding = fragment.binding;
                RecyclerView recyclerView = binding != null ? binding.recyclerViewChat : null;
                if (recyclerView != null) recyclerView.setAdapter(adapter);
                // The seen update is sent even without a view. The ChatModel is a fresh one filled
                // from the fragment's current conversation.
                ChatModel modelChat = new ChatModel();
                modelChat.initFromConversation(fragment._modelConversation);
                activity.getChatSocket().updateChatBySeen(modelChat);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
