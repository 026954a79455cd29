/*
 * A Runnable that holds an action selector and two untyped arguments, and performs one deferred
 * action when run. run() casts the arguments to the types that selector expects. Kind 0 and the
 * default case pass the arguments to static helpers. Kind 1 posts a task to the main activity's UI
 * thread. Kind 2 rebuilds a chat list fragment's conversations, and possibly its adapter, from a
 * response. Kind 3 finishes a scheduled job, and kind 4 forces a high-priority upload and then
 * releases a latch. Arguments whose runtime types do not match the chosen kind make the casts
 * throw ClassCastException.
 */
package com.applovin.exoplayer2.d;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.l2_2;
import app.adapter.ConversationAdapter;
import app.base.BaseActivity;
import app.binding.FragmentChatListBinding;
import app.ui.CardFragment;
import app.ui.ChatListFragment;
import app.ui.ConversationSelectHandler;
import com.briroza.kenalan.Activities.MainActivity;
import com.google.gson.reflect.TypeToken;
import com.briroza.kenalan.Models.ConversationModel;
import com.briroza.kenalan.Models.ResponseModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.yandex.mobile.ads.impl.r70;

import kotlin.jvm.internal.Intrinsics;
import logging.LogTags;
import model.CrashReport;
import reports.ForcedSendTask;
import runtime.DefaultEventTransport;
import runtime.DeliveryContext;
import runtime.EventRuntime;
import kotlin.text.StringsKt;
import transport.EventPriority;
import transport.EventTransport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class d0_2 implements Runnable {

    // Selects which deferred action run() performs.
    public final int c;
    /**
     * First argument, cast according to c: for example a CardFragment for kind 1, a ResponseModel
     * for kind 2 or a ForcedSendTask for kind 4.
     */
    public final Object d;
    /**
     * Second argument, cast alongside d: for kind 2 it is the ChatListFragment being refreshed,
     * and for kind 4 it is the CountDownLatch released after the upload attempt.
     */
    public final Object e;

    public d0_2(int kind, Object arg1, Object arg2)
    {
        this.c = kind;
        this.d = arg1;
        this.e = arg2;
    }

    @Override
    public final void run()
    {
        int kind = this.c;
        Object arg1 = this.d;
        Object arg2 = this.e;

        // Any value other than 0 to 4 falls to the default branch rather than being ignored.
        switch(kind)
        {
            case 0:
                g_2.a_2.f((g_2.a_2)arg1, (g_2)arg2);
                break;

            case 1:
                CardFragment cardFragment = (CardFragment)arg1;
                MainActivity activityMain = (MainActivity)arg2;
                int marker = CardFragment.STATE;

                // Both checks throw NullPointerException before any UI work if either captured
                // reference is null.
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityMain, "$activityMain");

                // runOnUiThread executes the task at once when already on the main thread and
                // queues it otherwise, so this branch may itself run on any thread.
                activityMain.runOnUiThread(new com.applovin.exoplayer2.ui.m_2(cardFragment, 3));

                break;

            case 2:
                ResponseModel modelResponse = (ResponseModel)arg1;
                ChatListFragment fragmentChatList = (ChatListFragment)arg2;

                Intrinsics.checkNotNullParameter(modelResponse, "$modelResponse");
                Intrinsics.checkNotNullParameter(fragmentChatList, "this$0");
                // Parsing happens only for non-null, non-empty, non-blank data. For example, a
                // data string of three spaces skips Gson and yields an empty list.
                if(modelResponse.getData() != null && !modelResponse.getData().isEmpty() && !StringsKt.isBlank(modelResponse.getData()))
                {
                    BaseActivity activity2 = fragmentChatList._activityMain;
                    if (activity2 == null) {
                        // This call throws when the fragment's activity field was never set. The
                        // following throw null is unreachable but satisfies flow analysis; the
                        // same pattern repeats below.
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }

                    // The anonymous TypeToken subclass keeps the generic List<ConversationModel>
                    // type, so Gson builds ConversationModel elements rather than untyped maps.
                    Object fromJson = activity2.getGson().fromJson(modelResponse.getData(), new TypeToken<List<ConversationModel>>() {}.getType());
                    Intrinsics.checkNotNullExpressionValue(fromJson, "_activityMain._GSON.from\u2026rsationModel>>() {}.type)");
                    fragmentChatList.conversations = (List<ConversationModel>)fromJson;
                }
                else
                {
                    // An empty list rather than null keeps the swap loop, the adapter and the
                    // unseen count working when the response carries no data.
                    fragmentChatList.conversations = new ArrayList<ConversationModel>();
                }

                MainActivity activity3 = fragmentChatList._activityMain;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                // This task is handed to the UI thread before the participant swap and adapter
                // rebuild below. If this code is already on the UI thread, it runs before those
                // steps.
                activity3.runOnUiThread(new l2_2(fragmentChatList, 4));
                // Every conversation is turned so that the activity's seeker is on its From side.
                for (ConversationModel model : fragmentChatList.conversations) {
                    BaseActivity seekerActivity = fragmentChatList._activityMain;
                    if (seekerActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    model.swapParticipantsIfNotSeeker(seekerActivity.getSeekerModel());
                }
                FragmentChatListBinding chatListBinding = fragmentChatList.binding;
                Editable s = null;
                // The search text is read only through a non-null binding and a non-null field;
                // otherwise input stays null.
                CharSequence input = (chatListBinding != null && chatListBinding.searchInput != null) ? chatListBinding.searchInput.getText() : null;
                // s receives the same text again only when input is non-empty, so s stays null for
                // an empty field.
                if (input != null && input.length() != 0) {
                    FragmentChatListBinding binding = fragmentChatList.binding;
                    if (binding != null) {
                        EditText searchInput = binding.searchInput;
                        if (searchInput != null) {
                            s = searchInput.getText();
                        }
                    }
                }
                // The full list is shown when the search field is empty or blank.
                if (input == null || input.length() == 0 || s == null || StringsKt.isBlank(s)) {
                    MainActivity mainActivity2 = fragmentChatList._activityMain;
                    if (mainActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    Context applicationContext = mainActivity2.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "_activityMain.applicationContext");
                    // A new adapter is created here, replacing any earlier one. A non-blank search
                    // leaves the existing adapter untouched even though conversations was replaced
                    // above.
                    ConversationSelectHandler handler3 = new ConversationSelectHandler(fragmentChatList);
                    fragmentChatList._adapterChatList = new ConversationAdapter(mainActivity2, applicationContext, handler3, fragmentChatList.conversations);
                    FragmentChatListBinding binding2 = fragmentChatList.binding;
                    RecyclerView recyclerview;
                    if (binding2 != null) {
                        recyclerview = binding2.recyclerView;
                    } else {
                        recyclerview = null;
                    }
                    // The adapter and layout manager are attached only while the binding still
                    // holds a RecyclerView.
                    if (recyclerview != null) {
                        recyclerview.setAdapter(fragmentChatList._adapterChatList);
                    }
                    FragmentChatListBinding binding3 = fragmentChatList.binding;
                    if (binding3 != null) {
                        recyclerview = binding3.recyclerView;
                    } else {
                        recyclerview = null;
                    }
                    if (recyclerview != null) {
                        Context applicationContext1 = fragmentChatList._activityMain;
                        if (applicationContext1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                            throw null;
                        }
                        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are
                        // not laid out in reverse.
                        recyclerview.setLayoutManager(new LinearLayoutManager(applicationContext1.getApplicationContext(), 1, false));
                    }
                }

                // A resumed fragment updates its seen status itself. Otherwise only the activity's
                // unseen count is set from countUnseen().
                if (fragmentChatList.isResumed())
                {
                    fragmentChatList.updateSeenStatus();
                }
                else
                {
                    MainActivity activityMain2 = fragmentChatList._activityMain;
                    if (activityMain2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    activityMain2.setUnseenCount(fragmentChatList.countUnseen());
                }

                break;

            case 3:
                JobInfoSchedulerService service = (JobInfoSchedulerService)arg1;
                JobParameters param = (JobParameters)arg2;
                int i = JobInfoSchedulerService.c;
                // Passing false tells JobScheduler that this job does not need to be rescheduled.
                service.jobFinished(param, false);

                break;

            case 4:
                ForcedSendTask inst = (ForcedSendTask)arg1;
                CountDownLatch countDownLatch = (CountDownLatch)arg2;

                try {
                    // Only the DefaultEventTransport path uploads. Its delivery context is copied
                    // with HIGHEST priority and passed to the runtime uploader with 1 as the
                    // second argument.
                    EventTransport<CrashReport> transport = inst.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    if (transport instanceof DefaultEventTransport) {
                        DefaultEventTransport defaultTransport = (DefaultEventTransport) transport;
                        DeliveryContext deliveryContext = defaultTransport.transportContext.withPriority(priority);
                        EventRuntime.getInstance().uploader.upload(deliveryContext, 1);
                    } else {
                        String str = "ForcedSender";
                        String tag = LogTags.getTag(str);
                        // Priority 5 is Log.WARN, so the warning is written only when the tag is
                        // loggable at that level.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                }
                // The count reaches this line after both transport branches and after a caught
                // SQLException. Any other exception from the try block skips it and leaves a
                // waiting thread blocked.
                countDownLatch.countDown();

                break;

            default:

                // Any kind other than 0 to 4 reaches this call.
                r70.a((r70)arg1, (String)arg2);
        }
    }

}
