/*
 * Serves as a view holder when inflate builds it from a speaking language item with a checkbox,
 * and as an event listener or completion callback when built by the other two constructors. Every
 * listener callback leads to enqueue, which wraps the arguments in a QueuedEvent tied to the
 * stored EventSource and adds it to the stored queue. finishWithName and putResult write into
 * ProfileData, then count down a shared CompletionLatch and run its onComplete once the count
 * reaches zero. Each method casts the Object fields, so calling one that does not match the
 * constructor used throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.briroza.kenalan.R;

import java.util.Map;
import java.util.Queue;

import events.EventListener;
import eventqueue.QueuedEvent;
import eventsource.EventSource;
import results.ProfileData;
import results.ResultHolder;
import sync.CompletionLatch;
import views.ViewFinder;

// The three fields hold different objects depending on which constructor was used.
public final class SpeakingLanguageHolder implements EventListener {
    public final Object rootView;
    public final Object checkboxSpeaking;
    public final Object container;

    public SpeakingLanguageHolder(LinearLayout rootView, CheckBox checkboxSpeaking,
                                     LinearLayout root) {
        this.rootView = rootView;
        this.checkboxSpeaking = checkboxSpeaking;
        this.container = root;
    }

    /**
     * The root is cast to LinearLayout and stored as both rootView and container, so getRoot and
     * getLayout return the same view.
     */
    public static SpeakingLanguageHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_speaking_language, parent, false);

        CheckBox checkboxSpeaking = (CheckBox) ViewFinder.findChildViewById(R.id.checkboxSpeaking, root);
        if (checkboxSpeaking == null) {
            String missingId = root.getResources().getResourceName(R.id.checkboxSpeaking);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout rootLL = (LinearLayout) root;
        return new SpeakingLanguageHolder(rootLL, checkboxSpeaking, rootLL);
    }

    /**
     * rootView gets source.name, which getName later returns with a String cast.
     */
    public SpeakingLanguageHolder(EventSource source, Queue queue) {
        this.container = source;
        this.rootView = source.name;
        this.checkboxSpeaking = queue;
    }

    public SpeakingLanguageHolder(CompletionLatch latch, ResultHolder results, ProfileData data) {
        this.rootView = latch;
        this.container = results;
        this.checkboxSpeaking = data;
    }

    /**
     * The event takes the EventSource stored in container and the given args. args may be null, as
     * the cancel, error and start callbacks pass. The event is added to the queue given to the
     * constructor.
     */
    public final void enqueue(Object[] args) {
        QueuedEvent event = new QueuedEvent();
        System.currentTimeMillis();
        event.source = (EventSource) this.container;
        event.args = args;
        Thread.currentThread().getName();
        ((Queue) this.checkboxSpeaking).add(event);
    }

    /**
     * name is written before the countdown, so by the time onComplete runs, the ProfileData
     * already holds it.
     */
    public final void finishWithName(String name) {
        ((ProfileData) this.checkboxSpeaking).name = name;
        CompletionLatch latch = (CompletionLatch) this.rootView;
        // The decrement and check happen under the latch's lock, so two callers cannot both see
        // the same count. Once the count is at or below zero, each later call also runs
        // onComplete, since the count keeps dropping.
        synchronized (latch) {
            if (--latch.count <= 0) {
                Object onComplete = latch.onComplete;
                if ((Runnable) onComplete != null) {
                    ((Runnable) onComplete).run();
                }
            }
        }
    }

    /**
     * The string value goes into the ProfileData params and the result object goes into the
     * holder's map under the same key; a null holder skips only the map write. For example, with
     * count 2, the first of two putResult calls leaves count 1, and the second reaches 0 and runs
     * onComplete.
     */
    public final void putResult(String key, String value, Object result) {
        ((ProfileData) this.checkboxSpeaking).params.put(key, value);
        ResultHolder holder = (ResultHolder) this.container;
        if (holder != null) {
            ((Map) holder.values).put(key, result);
        }

        CompletionLatch latch = (CompletionLatch) this.rootView;
        synchronized (latch) {
            if (--latch.count <= 0) {
                Object onComplete = latch.onComplete;
                if ((Runnable) onComplete != null) {
                    ((Runnable) onComplete).run();
                }
            }
        }
    }

    /**
     * Every callback below forwards to enqueue. onCancel, onError and onStart pass null args,
     * onFinish keeps only its message, onLeft, onRight and onUpdate keep only their value, and
     * onBoth and onPair pass both arguments.
     */
    @Override
    public final void onAll(Object... args) {
        this.enqueue(args);
    }

    @Override
    public final void onBoth(Object first, Object second) {
        this.enqueue(new Object[]{first, second});
    }

    @Override
    public final void onCancel(String message) {
        this.enqueue((Object[]) null);
    }

    @Override
    public final void onError(String message) {
        this.enqueue((Object[]) null);
    }

    @Override
    public final void onFinish(String message) {
        this.enqueue(new Object[]{message});
    }

    @Override
    public final void onLeft(Object value, String message) {
        this.enqueue(new Object[]{value});
    }

    @Override
    public final void onPair(String first, String second) {
        this.enqueue(new Object[]{first, second});
    }

    @Override
    public final void onRight(Object value, String message) {
        this.enqueue(new Object[]{value});
    }

    @Override
    public final void onStart(String message) {
        this.enqueue((Object[]) null);
    }

    @Override
    public final void onUpdate(Object value, String message) {
        this.enqueue(new Object[]{value});
    }

    @Override
    public final void onValue(Object value) {
        this.enqueue(new Object[]{value});
    }

    /**
     * Works only for a holder built from an EventSource and a queue. Otherwise rootView holds a
     * CompletionLatch or a LinearLayout, and the cast throws.
     */
    @Override
    public final String getName() {
        return (String) this.rootView;
    }

    // The views of a holder built by inflate, as the profile's language list reads them
    public final LinearLayout getRoot() { return (LinearLayout) this.rootView; }
    public final CheckBox getCheckBox() { return (CheckBox) this.checkboxSpeaking; }
    public final LinearLayout getLayout() { return (LinearLayout) this.container; }
}
