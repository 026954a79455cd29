/*
 * Runs one of thirteen actions chosen by the integer kind given at construction. The two stored
 * operands are cast to whatever that action expects only when run() executes, so a kind paired
 * with operands of other types fails there with ClassCastException. Kinds 1 to 4 hold their own
 * logic: restarting a once-per-second screen-indexing timer, forwarding a queried event and button
 * text to EventPredictor.Tracker.processEvent, replacing one chat message by ID and refreshing the
 * adapter, and building a full-screen photo guide dialog. The remaining kinds hand both operands
 * to a single static method. The two-string constructor fixes kind 2.
 */
package com.applovin.exoplayer2.b;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.installreferrer.api.ReferrerDetails;
import com.briroza.kenalan.Fragments.ChatDetailFragment;
import com.briroza.kenalan.Models.ChatModel;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.my.target.e9_2;
import com.my.target.i4_2;
import com.yandex.mobile.ads.impl.ef0;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import app.callbacks.MultiActionClickListener2;
import kotlin.jvm.internal.Intrinsics;
import app.enums.Sex;
import indexing.ScreenIndexer;
import prediction.EventPredictor;
import safety.CrashShield;
import app.ui2.ActivityDialogHelper;
import app.ui2.CommonUtilsKt;
import views.ViewFinder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public final class i0_2 implements Runnable {
    /**
     * Selects the branch in run(); 0 to 11 have their own cases, and any other value, negative
     * included, falls to the default branch.
     */
    public final int c;
    /**
     * First operand; its type is fixed only by the branch c picks, and nothing is checked until
     * run() casts it.
     */
    public final Object d;
    /**
     * Second operand, cast in run() just like d.
     */
    public final Object e;

    public i0_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void run() {
        int kind = this.c;
        // Position counter used only by kind 3, where it tracks the list slot of the message being
        // compared.
        int index = 0;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 0:
                g_2.a_2.g((g_2.a_2) first, (String) second);
                return;
            case 1: {
                ScreenIndexer indexer = (ScreenIndexer) first;
                TimerTask task = (TimerTask) second;
                String tag = ScreenIndexer.TAG;
                // When CrashShield reports ScreenIndexer as crashing, the whole step is skipped;
                // otherwise any Throwable that escapes, including a failed null check on the
                // captured values, is handed to CrashShield.handleThrowable instead of
                // propagating.
                if (!CrashShield.isObjectCrashing(ScreenIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        Intrinsics.checkNotNullParameter(task, "$indexingTask");
                        try {
                            // Cancelling the previous timer before making a new one keeps a single
                            // timer per indexer running the indexing task.
                            Timer oldTimer = indexer.indexingTimer;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            // Clearing the stored digest makes the first tick after a restart
                            // upload even an unchanged view tree, since kind 2 of j0_2 sends
                            // whenever the new digest differs from previousDigest.
                            indexer.previousDigest = null;
                            Timer timer = new Timer();
                            // The task runs at once (delay 0) and then every 1000 ms at a fixed
                            // rate, so a late run is followed by quicker catch-up runs.
                            timer.scheduleAtFixedRate(task, 0L, 1000L);
                            indexer.indexingTimer = timer;
                        } catch (Exception ex) {
                            // Exceptions from scheduling, such as the IllegalStateException a
                            // Timer throws for a task already scheduled or cancelled, are only
                            // logged, and indexingTimer is then not replaced.
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", ex);
                        }
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(ScreenIndexer.class, throwable);
                    }
                }
                return;
            }
            case 2: {
                // The operands are stored crosswise: e holds the queried event and d holds the
                // button text, as the two-string constructor sets them.
                String queriedEvent = (String) second;
                String buttonText = (String) first;
                Intrinsics.checkNotNullParameter(queriedEvent, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet events = EventPredictor.processedEvents;
                // The event is passed with an empty float array as its third argument.
                EventPredictor.Tracker.processEvent(queriedEvent, buttonText, new float[0]);
                return;
            }
            case 3: {
                ChatDetailFragment fragment = (ChatDetailFragment) first;
                ChatModel modelChatSeen = (ChatModel) second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(modelChatSeen, "$modelChatSeen");
                // Linear scan where index equals the position of the element just read; for
                // example, a match on the third message gives index 2. A list with no matching ID
                // ends the loop with nothing changed. IDs compare through Intrinsics.areEqual, so
                // two null IDs count as equal.
                Iterator<ChatModel> iterator = fragment.chatMessages.iterator();
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    if (!Intrinsics.areEqual(iterator.next().getID(), modelChatSeen.getID())) {
                        index = nextIndex;
                        continue;
                    }
                    // set replaces the element in place without changing the list's size.
                    fragment.chatMessages.set(index, modelChatSeen);
                    RecyclerView.Adapter adapter = fragment.adapterChat;
                    if (adapter == null) {
                        // An unset adapter raises Kotlin's UninitializedPropertyAccessException
                        // naming _adapterChat; the throw null after it is never reached, since
                        // that call always throws.
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterChat");
                        throw null;
                    }
                    // The changed row is notified first, and then the whole data set is reported
                    // changed, which rebinds every visible row.
                    adapter.notifyItemChanged(index);
                    RecyclerView.Adapter adapterChat = fragment.adapterChat;
                    if (adapterChat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterChat");
                        throw null;
                    }
                    adapterChat.notifyDataSetChanged();
                    // Leaving after the first match means later messages sharing the same ID keep
                    // their old content.
                    break;
                }
                return;
            }
            case 4: {
                ActivityDialogHelper helper = (ActivityDialogHelper) first;
                Sex genderType = (Sex) second;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(genderType, "$enumGenderType");
                // Inflated with no parent and attachToRoot false, so no container supplies layout
                // params here.
                View view = LayoutInflater.from(helper.context).inflate(R.layout.dialog_guide_registrationphoto, null, false);
                // missingId holds the ID currently being checked, so when a lookup returns null
                // the code drops to the exception below naming that view. For example, if
                // imageViewGoodExamplePhoto is absent, the message names it and no dialog is
                // built.
                int missingId = R.id.buttonExamplePhoto;
                View exampleButton = (Button) ViewFinder.findChildViewById(R.id.buttonExamplePhoto, view);
                if (exampleButton != null) {
                    missingId = R.id.imageViewBadExamplePhoto;
                    ImageView badExampleImage = (ImageView) ViewFinder.findChildViewById(R.id.imageViewBadExamplePhoto, view);
                    if (badExampleImage != null) {
                        missingId = R.id.imageViewGoodExamplePhoto;
                        ImageView goodExampleImage = (ImageView) ViewFinder.findChildViewById(R.id.imageViewGoodExamplePhoto, view);
                        if (goodExampleImage != null) {
                            missingId = R.id.layoutProfileQuestion;
                            // This layout and the greeting and reason texts are only checked for
                            // presence; none of them is used afterwards.
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.layoutProfileQuestion, view) != null) {
                                // The inflated root must be a RelativeLayout, otherwise this cast
                                // throws ClassCastException.
                                RelativeLayout root = (RelativeLayout) view;
                                missingId = R.id.textViewGuideGreetings;
                                if ((TextView) ViewFinder.findChildViewById(R.id.textViewGuideGreetings, view) != null) {
                                    missingId = R.id.textViewGuideReason1;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.textViewGuideReason1, view) != null) {
                                        missingId = R.id.textViewGuideReason2;
                                        if ((TextView) ViewFinder.findChildViewById(R.id.textViewGuideReason2, view) != null) {
                                            missingId = R.id.textViewGuideReason3;
                                            if ((TextView) ViewFinder.findChildViewById(R.id.textViewGuideReason3, view) != null) {
                                                missingId = R.id.textViewGuideReason4;
                                                if ((TextView) ViewFinder.findChildViewById(R.id.textViewGuideReason4, view) != null) {
                                                    // The dialog is built on helper.activity, while
                                                    // inflation used helper.context.
                                                    Dialog dialog = new Dialog(helper.activity,
                                                            R.style.Theme_Dialog_GuidePhotoRegistration);
                                                    Intrinsics.checkNotNullExpressionValue(root, "bindingDialogGuideRegistrationPhoto.root");
                                                    CommonUtilsKt.setupFullScreenDialog(dialog, root);
                                                    // The params are read after setupFullScreenDialog; a
                                                    // null result makes the check below throw.
                                                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                                    Intrinsics.checkNotNullExpressionValue(layoutParams,
                                                            "bindingDialogGuideRegist\u2026trationPhoto.layoutParams");
                                                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the
                                                    // root is stretched to fill the dialog in both
                                                    // directions.
                                                    layoutParams.width = -1;
                                                    layoutParams.height = -1;
                                                    root.setLayoutParams(layoutParams);
                                                    // Only Sex.Female selects the female pair of images;
                                                    // every other value, including any further Sex
                                                    // constant, shows the male pair.
                                                    if (genderType == Sex.Female) {
                                                        goodExampleImage.setImageResource(R.drawable.image_registration_photoguide_female1);
                                                        badExampleImage.setImageResource(R.drawable.image_registration_photoguide_female2);
                                                    } else {
                                                        goodExampleImage.setImageResource(R.drawable.image_registration_photoguide_male1);
                                                        badExampleImage.setImageResource(R.drawable.image_registration_photoguide_male2);
                                                    }
                                                    exampleButton.setOnClickListener(new MultiActionClickListener2(dialog, 2));
                                                    dialog.show();
                                                    // The window is styled after show(); getWindow() may
                                                    // return null, in which case the background stays as
                                                    // the theme gives it.
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        window.setBackgroundDrawableResource(R.color.THEME_OPACITY_PRIMARY);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the required views above was not found; the resource
                // name of missingId becomes part of the NullPointerException message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // This branch and every later one cast both operands and hand them to a single static
            // method; a kind paired with operands of other types fails here with
            // ClassCastException.
            case 5:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) first,
                        (Exception) second);
                return;
            case 6:
                e9_2.b((e9_2) first, (Context) second);
                return;
            case 7:
                i4_2.a((i4_2) first, (Context) second);
                return;
            case 8:
                com.my.tracker.obfuscated.j0_2.a((com.my.tracker.obfuscated.j0_2) first, (List) second);
                return;
            case 9:
                com.my.tracker.obfuscated.q.c((com.my.tracker.obfuscated.q) first, (ReferrerDetails) second);
                return;
            case 10:
                ef0.b((ef0) first, (ViewPager2) second);
                return;
            case 11:
                h20.k((Set) first, (VideoAd) second);
                return;
            // Any kind outside 0 to 11 lands here.
            default:
                com.yandex.mobile.ads.nativeads.t_2.e((com.yandex.mobile.ads.nativeads.t_2) first, (List) second);
                return;
        }
    }

    /**
     * Kind 2 stores queriedEvent in e and buttonText in d, the crosswise order run() reads back.
     */
    public i0_2(String queriedEvent, String buttonText) {
        this.c = 2;
        this.e = queriedEvent;
        this.d = buttonText;
    }
}
