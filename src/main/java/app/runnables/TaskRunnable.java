/*
 * Each instance holds one kind number and two untyped arguments, and run casts the arguments to
 * the types that kind expects. Kinds 0 to 11 each have their own branch, and any other value runs
 * the default branch, which sends cached Sentry envelopes. The branches cover font callbacks,
 * re-queuing or sending app events, card and chat screen visibility, profile boost labels, player
 * and ad event helpers, result delivery and span finishing. A kind paired with arguments of the
 * wrong types fails with a ClassCastException, except in branches that catch Throwable.
 */
package app.runnables;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Fragments.ChatDetailFragment;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import app.common.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.ISpan;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;

import app.ui.ProfileFragment;
import app.ui.CardFragment;
import app.ui.MainNavigationAction;
import app.ui.LocationStartAction;
import app.ui.MainScreenRefreshAction;
import app.ui.MainScreenShowAction;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui2.CommonUtilsKt;

import app.binding.FragmentCardBinding;
import app.binding.ChatDetailBinding;
import app.binding.ProfileBinding;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;
import safety.CrashShield;
import app.dispatch.Dispatcher;
import app.events.EventRetry;
import androidx.core.content.res.ResourcesCompat;
import app.handler.ResultHandler;
import app.listener.ResultListener;
import app.payload.ResultPayload;
import app.processing.EventProcessing;
import app.processing.EventSender;
import app.results.ResultItem;

// Runs one of several deferred actions; kind selects the action, first and second are its arguments.
public final class TaskRunnable implements Runnable {
    /**
     * Fields are set once in the constructor and read only by run.
     */
    public final int kind; public final Object first,second;
    public TaskRunnable(int k, Object a, Object b){kind=k; first=a; second=b;}
    @Override public void run() {
switch(kind){
// Delivers the retrieved typeface to the font callback.
case 0:((ResourcesCompat.FontCallback) first).onFontRetrieved((Typeface) second);return;
case 1:((StringBuilderUtils.DefaultCallback) first).onComplete();return;
case 2: {
    Integer code = (Integer) first;
    List events = (List) second;
    // A code listed in dropCodes is never re-queued, even if it is also in retryCodes; codes in
    // neither list are ignored.
    if (!ArraysKt.contains(EventRetry.dropCodes, code) && ArraysKt.contains(EventRetry.retryCodes, code)) {
        // put the events back in front of the queue, giving up after five retries
        if (EventRetry.retryCount >= 5) {
            // Once retryCount reaches 5, the whole pending queue is cleared and the counter reset,
            // so these events are not re-added.
            EventRetry.pendingEvents().clear();
            EventRetry.retryCount = 0;
        } else {
            // Inserting at index 0 keeps the failed batch ahead of events queued since.
            EventRetry.pendingEvents().addAll(0, events);
            EventRetry.retryCount++;
        }
    }
    return;
}
case 3: {
    String applicationId = (String) first;
    com.facebook.appevents.d_2 event = (com.facebook.appevents.d_2) second;
    // Each level is skipped when CrashShield has already marked that class as crashing, and a
    // throw at either level is reported against its own class rather than propagated.
    if (!CrashShield.isObjectCrashing(EventProcessing.class)) {
        try {
            List events = CollectionsKt.listOf(event);
            if (!CrashShield.isObjectCrashing(EventSender.class)) {
                try {
                    EventSender.INSTANCE.sendEvents(EventSender.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                } catch (Throwable t) {
                    CrashShield.handleThrowable(EventSender.class, t);
                }
            }
        } catch (Throwable t) {
            CrashShield.handleThrowable(EventProcessing.class, t);
        }
    }
    return;
}
case 4: {
    CardFragment fragment = (CardFragment) first;
    MainActivity activity = (MainActivity) second;
    try {
        // Hides the loading circle only when the current card is the last one, for example
        // position 2 of 3 seekers.
        if (!fragment.getSeekers().isEmpty() && fragment.getCurrentPosition() + 1 == fragment.getSeekers().size()) {
            FragmentCardBinding binding = fragment.getBinding();
            View actionView = binding != null ? binding.layoutCircleLoading : null;
            if (actionView != null) {
                actionView.setVisibility(View.GONE);
            }
        }
        activity.requestLocationPermission(new MainNavigationAction(fragment), new LocationStartAction(activity, fragment), new MainScreenRefreshAction(fragment));
    } catch (Exception ex) {
        // A result of 0 means granted, so the failure dialog appears only when fine location is
        // not granted; other exceptions with the permission granted are swallowed.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ResponseModel model = new ResponseModel(0);
            model.setLocationPermissionFailure(activity);
            activity.showResponseDialog(model, new MainScreenShowAction(activity, fragment));
        }
    }
    return;
}
case 5: {
    Boolean loading = (Boolean) first;
    ChatDetailFragment fragment = (ChatDetailFragment) second;
    // A null Boolean takes the else branch, the same as false.
    if (loading != null && loading) {
        // Each view is re-read from fragment.binding and null-checked, so a null binding skips
        // that change without failing.
        ChatDetailBinding b1 = fragment.binding;
        View loadingIndicator = b1 != null ? b1.loadingIndicator : null;
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
        ChatDetailBinding b2 = fragment.binding;
        View loadingOverlay = b2 != null ? b2.loadingOverlay : null;
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(View.VISIBLE);
        }
        ChatDetailBinding b3 = fragment.binding;
        View chatInput = b3 != null ? b3.chatInput : null;
        if (chatInput != null) {
            chatInput.setVisibility(View.GONE);
        }
    } else {
        ChatDetailBinding b1 = fragment.binding;
        View loadingIndicator = b1 != null ? b1.loadingIndicator : null;
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
        ChatDetailBinding b2 = fragment.binding;
        View loadingOverlay = b2 != null ? b2.loadingOverlay : null;
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(View.GONE);
        }
        ChatDetailBinding b3 = fragment.binding;
        View chatContent = b3 != null ? b3.chatContent : null;
        if (chatContent != null) {
            chatContent.setVisibility(View.VISIBLE);
        }
        ChatDetailBinding b4 = fragment.binding;
        View chatInput = b4 != null ? b4.chatInput : null;
        if (chatInput != null) {
            chatInput.setVisibility(View.VISIBLE);
        }
    }
    return;
}
case 6: {
    ProfileFragment fragment = (ProfileFragment) first;
    Long remaining = (Long) second;
    // These three view changes happen even when remaining is null.
    ProfileBinding b1 = fragment.binding;
    View boostButton = b1 != null ? b1.boostButton : null;
    if (boostButton != null) {
        boostButton.setVisibility(View.GONE);
    }
    ProfileBinding b2 = fragment.binding;
    View remainingView = b2 != null ? b2.boostRemainingText : null;
    if (remainingView != null) {
        remainingView.setVisibility(View.VISIBLE);
    }
    ProfileBinding b3 = fragment.binding;
    TextView boostLabel = b3 != null ? b3.boostLabel : null;
    if (boostLabel != null) {
        Context activityMain = fragment._activityMain;
        // A null _activityMain throws Kotlin's uninitialized-property exception; the throw null
        // after it is never reached.
        if (activityMain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
            throw null;
        }
        boostLabel.setText(activityMain.getString(R.string.LABEL_BOOST_USED));
    }
    if (remaining != null) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long days = unit.toDays(remaining);
        long hours = unit.toHours(remaining);
        // This only holds when days is 0 or negative; negative remaining time ends up in
        // formatDuration.
        if (days <= 1L && days != 1L) {
            // When days is 0, remaining is under 24 hours, so this check passes. For 30 minutes,
            // hours is 0 and formatDuration is used. For 5 hours, the hours label shows 5.
            if (hours < 24L) {
                if (hours < 1L) {
                    ProfileBinding b4 = fragment.binding;
                    TextView remainingText = b4 != null ? b4.boostRemainingText : null;
                    if (remainingText != null) {
                        remainingText.setText(CommonUtilsKt.formatDuration(remaining.longValue()));
                    }
                } else {
                    ProfileBinding b4 = fragment.binding;
                    TextView remainingText = b4 != null ? b4.boostRemainingText : null;
                    if (remainingText != null) {
                        remainingText.setText(fragment.getResources()
                                .getString(R.string.LABEL_BOOSTREMAINING_HOURS, String.valueOf(hours)));
                    }
                }
            }
        } else if (hours > 24L) {
            long shownDays = days + 1L;
            ProfileBinding b4 = fragment.binding;
            TextView remainingText = b4 != null ? b4.boostRemainingText : null;
            if (remainingText != null) {
                Context activityMain = fragment._activityMain;
                if (activityMain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                remainingText.setText(activityMain.getString(R.string.LABEL_BOOSTREMAINING_DAYS, String.valueOf(shownDays)));
            }
        }
    }
    return;
}
// Kinds 7 to 9 forward both arguments unchanged to the named static helpers.
case 7:com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) first,( Exception) second);return;
case 8:com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) first,(DecoderCounters)second);return;
case 9:com.yandex.mobile.ads.exo.drm.e_2.a_2.d((com.yandex.mobile.ads.exo.drm.e_2.a_2) first,(com.yandex.mobile.ads.exo.drm.e_2) second);return;
case 10: {
    Dispatcher.Delivery delivery = (Dispatcher.Delivery) first;
    ResultPayload payload = (ResultPayload) second;
    try {
        // A listener that is not a ResultHandler throws a ClassCastException on the cast below,
        // which the catch also swallows.
        ResultListener listener = delivery.listener;
        List<ResultItem> results = payload.results;
        ((ResultHandler) listener).onResults(results);
    } catch (Throwable ignored) {
        // listener failures are ignored
    }
    return;
}
case 11: {
    // Only second is used here; finish is skipped when the span is null or already finished.
    ISpan span = (ISpan) second;
    if (span != null && !span.isFinished()) {
        span.finish();
    }
    return;
}
default: {
    SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget sender = (SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget) first;
    SentryAndroidOptions options = (SentryAndroidOptions) second;
    try {
        // A send failure is logged at ERROR level through the options' logger and not rethrown.
        sender.send();
    } catch (Throwable t) {
        options.getLogger().log(SentryLevel.ERROR, "Failed trying to send cached events.", t);
    }
    return;
}
}
    }
}
