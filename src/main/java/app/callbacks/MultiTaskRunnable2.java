/*
 * Runs one of several deferred actions chosen by the type field, with first and second holding the
 * two objects that action needs. Type 0 opens the main screen page that matches a notification
 * channel id. Type 1 pushes a seeker's coin balance to the wallet, type 2 rebuilds the match grid
 * from a server response, type 3 filters the chat list and type 4 sets up the profile question
 * list. Types 5, 6 and all other values forward to static methods of other classes. Each case
 * casts first and second to its own types, so the type passed must match the objects given.
 */
package app.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SeekerAdapter;
import app.binding.ActivityFragmentBinding;
import app.binding.ActivityBinding;
import app.binding.MainActivityBinding;
import app.binding.FragmentProfileQuestion1Binding;
import app.tasks.DispatchRunnable;
import app.ui.AccountUpgradeSheet;
import app.ui.CardFragment;
import app.ui.ChatListFragment;
import app.ui.ProfileQuestionFragment;

import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.ProfileQuestionActivity;
import com.briroza.kenalan.Fragments.ActivityFragment;
import com.briroza.kenalan.Fragments.ActivityFragmentMatchBySeekerIdTypeToken;
import com.briroza.kenalan.Fragments.CardDetailOpener;
import com.briroza.kenalan.Models.ConversationModel;
import com.briroza.kenalan.Models.ConversationNotificationModel;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import com.briroza.kenalan.Widgets.MainViewPager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.my.target.d5_2;
import com.yandex.mobile.ads.common.AdImpressionData;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.enums.MessageType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// The type field selects which action run() performs.
public final class MultiTaskRunnable2 implements Runnable {
    public final int type;
    /**
     * Its meaning depends on type: for type 0 it is the channel id String, for type 2 the
     * ActivityFragment, and for type 6 the click area.
     */
    public final Object first;
    public final Object second;

    public MultiTaskRunnable2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a type 6 runnable. The arguments are stored in swapped order, clickArea as first and
     * this$0 as second, which is the order case 6 reads them in.
     */
    public MultiTaskRunnable2(d5_2.d_2 this$0, String clickArea) {
        this(6, clickArea, this$0);
    }

    @Override
    public final void run() {
        // Several cases share these. viewPager and recyclerView stay null when a binding is
        // missing, and blank starts at 1, so the channel id counts as blank until it is shown
        // otherwise.
        MainViewPager viewPager = null;
        int blank = 1;
        RecyclerView recyclerView = null;

        switch (type) {
            case 0: {
                String channelId = (String) first;
                MainActivity this$0 = (MainActivity) second;
                int state = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a non-null id with at least one non-whitespace character clears blank. For
                // example, null, an empty string or three spaces all leave blank at 1, and the
                // whole case then does nothing.
                if (channelId != null && !StringsKt.isBlank(channelId)) {
                    blank = 0;
                }
                if ((blank == 0) && (channelId == null || channelId.length() != 0)) {

                    // Channel ids are compared with string resources in this order, and the first
                    // equal one wins. Each matching branch switches the view pager page when the
                    // binding and the pager exist, and still runs its other steps when they do
                    // not.
                    if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_CHATRECEIVE_ID))) {
                        MainActivityBinding binding = this$0.binding;
                        if (binding != null) {
                            viewPager = binding.viewPager;
                        }
                        if (viewPager != null) {
                            viewPager.setCurrentItem(3);
                        }

                        ChatListFragment chatListFragment = this$0.getChatListFragment();
                        // The chat list refresh is handed to runOnUiThread so that it runs on the
                        // main thread.
                        this$0.runOnUiThread(new com.applovin.exoplayer2.b.j0_2(4, this$0, chatListFragment));
                    }
                    else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_LIKERECEIVE_ID))) {
                        MainActivityBinding binding = this$0.binding;
                        if (binding != null) {
                            viewPager = binding.viewPager;
                        }
                        if (viewPager != null) {
                            viewPager.setCurrentItem(2);
                        }
                        // set_activityMain comes first so that the fragment's _activityMain is set
                        // before loadLikesReceived runs; reading an unset _activityMain throws, as
                        // case 2 shows.
                        this$0.getActivityFragment().set_activityMain(this$0);
                        this$0.getActivityFragment().loadLikesReceived();
                    }
                    else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_MATCH_ID))) {
                        MainActivityBinding binding = this$0.binding;
                        if (binding != null) {
                            viewPager = binding.viewPager;
                        }
                        if (viewPager != null) {
                            viewPager.setCurrentItem(2);
                        }
                        this$0.getActivityFragment().set_activityMain(this$0);
                        this$0.getActivityFragment().showMatches(this$0);
                    }
                    else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_VERIFYIDENTITYAPPROVE_NAME))) {
                        MainActivityBinding binding = this$0.binding;
                        if (binding != null) {
                            viewPager = binding.viewPager;
                        }
                        if (viewPager != null) {
                            viewPager.setCurrentItem(5);
                        }
                    }
                    else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_VERIFYIDENTITYREJECT_NAME))) {
                        MainActivityBinding binding = this$0.binding;
                        if (binding != null) {
                            viewPager = binding.viewPager;
                        }
                        if (viewPager != null) {
                            viewPager.setCurrentItem(5);
                        }
                        this$0.openVerifyPhoto(false);
                    }
                    else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_BANNED_PROFILE)) || Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_BANNED_CHAT))) {
                        // The outer test lets both banned channels in. The inner test then picks
                        // page 0 with a card fragment refresh for a banned profile, or page 3 with
                        // a chat list refresh for a banned chat.
                        if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_BANNED_PROFILE))) {
                            MainActivityBinding binding = this$0.binding;
                            if (binding != null) {
                                viewPager = binding.viewPager;
                            }
                            if (viewPager != null) {
                                viewPager.setCurrentItem(0);
                            }

                            CardFragment cardFragment = this$0.getCardFragment();
                            // The card fragment refresh goes through DispatchRunnable type 1 on
                            // the main thread, like the chat list refresh above.
                            this$0.runOnUiThread(new DispatchRunnable(1, this$0, cardFragment));
                        } else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_BANNED_CHAT))) {
                            MainActivityBinding binding = this$0.binding;
                            if (binding != null) {
                                viewPager = binding.viewPager;
                            }
                            if (viewPager != null) {
                                viewPager.setCurrentItem(3);
                            }

                            ChatListFragment chatListFragment = this$0.getChatListFragment();
                            this$0.runOnUiThread(new com.applovin.exoplayer2.b.j0_2(4, this$0, chatListFragment));
                        }
                    }
                    else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_APPROVAL_REJECT))) {
                        MainActivityBinding binding = this$0.binding;
                        if (binding != null) {
                            viewPager = binding.viewPager;
                        }
                        if (viewPager != null) {
                            viewPager.setCurrentItem(5);
                        }
                    }
                    else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_PHOTO_REJECT))) {
                        // Photo rejection opens the verification flow with true and leaves the
                        // current page unchanged.
                        this$0.openVerifyPhoto(true);
                    }
                    else if (Intrinsics.areEqual(channelId, this$0.getString(R.string.NOTIFICATION_CHANNEL_WARN_PHOTO))) {
                        MainActivityBinding binding = this$0.binding;
                        if (binding != null) {
                            viewPager = binding.viewPager;
                        }
                        if (viewPager != null) {
                            viewPager.setCurrentItem(5);
                        }
                        this$0.showPhotoWarning(false);
                    }
                    else {
                        // Any other non-blank channel id falls back to loading notification
                        // popups, with openedFromNotification set to true before the load begins.
                        this$0.openedFromNotification = true;
                        this$0.loadNotificationPopups(new NotificationPopupHandler(this$0));
                    }
                }
            } break;

            case 1: {
                SeekerModel modelSeeker = (SeekerModel) first;
                AccountUpgradeSheet sheet = (AccountUpgradeSheet) second;
                Intrinsics.checkNotNullParameter(modelSeeker, "$modelSeeker");
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // A null balance skips the wallet update. Otherwise intValue drops any fraction,
                // so a balance Number of 12.7 passes 12.
                Number num = modelSeeker.getCoinBalance();
                if (num != null) {
                    int coinBalance = num.intValue();
                    sheet.getActivityMain().updateCoinWallet(coinBalance);
                }
            } break;

            case 2: {
                ActivityFragment fragment = (ActivityFragment) first;
                ResponseModel modelResponse = (ResponseModel) second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(modelResponse, "$modelResponse");
                ActivityBinding binding = fragment.binding;
                // The list is hidden while it is rebuilt and shown again further down, once its
                // new adapter and layout manager are in place.
                View view = binding != null ? binding.recyclerViewAccordionTop : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                String data = modelResponse.getData();
                String dataChecked;
                // The response is used only when its data is non-null, non-empty and not just
                // whitespace, and its state is not MessageType.Fail. For example, data made of two
                // spaces goes to the else branch and produces empty lists.
                if (!(data == null || data.length() == 0) && !((dataChecked = modelResponse.getData()) == null || StringsKt.isBlank(dataChecked)) && modelResponse.getState() != MessageType.Fail) {
                    BaseActivity aActivityMain = fragment._activityMain;
                    if (aActivityMain == null) {
                        // Reading _activityMain before the fragment has it set throws
                        // UninitializedPropertyAccessException, here and at every later read in
                        // this case.
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    // Gson parses the data as a JSON list of ConversationNotificationModel using
                    // the type token's generic type; the not-null check throws if parsing yields
                    // null.
                    Object parsed = aActivityMain.getGson().fromJson(modelResponse.getData(), new ActivityFragmentMatchBySeekerIdTypeToken().getType());
                    Intrinsics.checkNotNullExpressionValue(parsed, "_activityMain._GSON.from\u2026icationModel>>() {}.type)");

                    List<ConversationNotificationModel> listModelConversationNotificationMatch = (List<ConversationNotificationModel>) parsed;
                    // New lists replace the old ones instead of the old ones being cleared, so
                    // anything still holding the previous lists keeps their contents.
                    fragment.conversations = new ArrayList<>();
                    for (ConversationNotificationModel modelConversationNotificationMatch : listModelConversationNotificationMatch) {
                            ConversationModel modelConversation = new ConversationModel();
                            modelConversation.copyFromNotification(modelConversationNotificationMatch);
                            BaseActivity aActivityMain1 = fragment._activityMain;
                            if (aActivityMain1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                    throw null;
                            }
                            modelConversation.swapParticipantsIfNotSeeker(aActivityMain1.getSeekerModel());
                            fragment.conversations.add(modelConversation);
                    }

                    // conversationSeekers is built in the same order as conversations, so index i
                    // of each list belongs to the same conversation, and both lists go to
                    // SeekerAdapter together. checkNotNull throws if any conversation has no
                    // seekerTo.
                    fragment.conversationSeekers = new ArrayList<>();
                    for (ConversationModel conversation : fragment.conversations) {
                            List<SeekerModel> seekers = fragment.conversationSeekers;
                            SeekerModel seekerTo = conversation.getModelSeekerTo();
                            Intrinsics.checkNotNull(seekerTo);
                            seekers.add(seekerTo);
                    }

                    // Both branches end with refreshEmptyState after the lists are set, so the
                    // empty state reflects the new contents.
                    fragment.refreshEmptyState();
                }
                else {
                    fragment.conversations = new ArrayList<>();
                    fragment.conversationSeekers = new ArrayList<>();
                    fragment.refreshEmptyState();
                }

                MainActivity aActivityMain2 = fragment._activityMain;
                if (aActivityMain2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                List<SeekerModel> listSeeker = fragment.conversationSeekers;
                List<ConversationModel> listConversation = fragment.conversations;
                CardDetailOpener cardDetailOpener = new CardDetailOpener(fragment);
                // A new adapter is built on each run because the lists were replaced above. It
                // gets both lists and a CardDetailOpener bound to this fragment.
                SeekerAdapter seekerAdapter = new SeekerAdapter(aActivityMain2, listSeeker, listConversation, cardDetailOpener);
                fragment.conversationAdapter = seekerAdapter;
                ActivityBinding binding2 = fragment.binding;
                RecyclerView recyclerView2 = binding2 != null ? binding2.recyclerViewAccordionTop : null;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(seekerAdapter);
                }

                ActivityBinding binding3 = fragment.binding;
                RecyclerView recyclerView3 = binding3 != null ? binding3.recyclerViewAccordionTop : null;
                if (recyclerView3 != null) {
                    MainActivity aActivityMain3 = fragment._activityMain;
                    if (aActivityMain3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                            throw null;
                    }
                    // The grid shows three items per row.
                    recyclerView3.setLayoutManager(new GridLayoutManager(aActivityMain3, 3));
                }
                ActivityBinding binding4 = fragment.binding;
                View view2 = binding4 != null ? binding4.recyclerViewAccordionTop : null;
                if (view2 != null) {
                    view2.setVisibility(0);
                }

                MainActivity aActivityMain4 = fragment._activityMain;
                if (aActivityMain4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                // The badge is computed by countUnseenMatches after the lists are replaced. The
                // progress bar is hidden whether or not the response was used.
                aActivityMain4.setActivityBadge(fragment.countUnseenMatches());
                ActivityBinding binding5 = fragment.binding;
                ProgressBar progressBar = binding5 != null ? binding5.progressBarAccordionTop : null;
                ActivityFragment.Companion.hideProgressBar(fragment, progressBar);
            } break;

            case 3: {
                ChatListFragment chatListFragment = (ChatListFragment) first;
                Editable editable = (Editable) second;
                Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
                // String.valueOf turns a null Editable into the text "null" instead of throwing;
                // otherwise the current field text becomes the filter.
                chatListFragment.filterConversations(String.valueOf(editable));
            } break;

            case 4: {
                ProfileQuestionFragment fragment = (ProfileQuestionFragment) first;
                ProfileQuestionActivity activity = (ProfileQuestionActivity) second;
                int initialState = ProfileQuestionFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                FragmentProfileQuestion1Binding binding = fragment.binding;
                // Setup runs only when both the binding and its recycler view exist, and the later
                // null checks repeat that guard for each step.
                if ((binding != null ? (RecyclerView) binding.recyclerView : null) != null) {
                    RecyclerView listView = null;
                    if (binding != null) {
                        listView = (RecyclerView) binding.recyclerView;
                    }
                    if (listView != null) {
                        listView.setAdapter(fragment.adapter);
                    }
                    FragmentProfileQuestion1Binding binding3 = fragment.binding;
                    if (binding3 != null) {
                            // The list declares a fixed size and keeps up to 100 item views cached
                            // off screen. It then uses a vertical, non-reversed linear layout,
                            // since orientation 1 is VERTICAL.
                            RecyclerView fixedSizeView = (RecyclerView) binding3.recyclerView;
                            if (fixedSizeView != null) {
                                fixedSizeView.setHasFixedSize(true);
                            }
                    }
                    FragmentProfileQuestion1Binding binding4 = fragment.binding;
                    if (binding4 != null) {
                            RecyclerView cachedView = (RecyclerView) binding4.recyclerView;
                            if (cachedView != null) {
                                cachedView.setItemViewCacheSize(100);
                            }
                    }
                    FragmentProfileQuestion1Binding binding5 = fragment.binding;
                    if (binding5 != null) {
                        recyclerView = (RecyclerView) binding5.recyclerView;
                    }
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    }
                }
            } break;

            case 5: {
                DrmSessionEventListener.EventDispatcher this$02 = (DrmSessionEventListener.EventDispatcher) first;
                DrmSessionEventListener eventListener = (DrmSessionEventListener) second;
                DrmSessionEventListener.EventDispatcher.d(this$02, eventListener);
            } break;

            case 6: {
                String clickArea = (String) first;
                d5_2.d_2.a((d5_2.d_2) second, clickArea);
            } break;

            // Every type value not matched above, including any value above 6, ends up here. first
            // and second must then be a com.yandex.mobile.ads.rewarded.a_2 and an
            // AdImpressionData, or the casts throw.
            default: {
                com.yandex.mobile.ads.rewarded.a_2 this$03 = (com.yandex.mobile.ads.rewarded.a_2) first;
                AdImpressionData impressionData = (AdImpressionData) second;
                com.yandex.mobile.ads.rewarded.a_2.c(this$03, impressionData);
            } break;

        }
    }
}
