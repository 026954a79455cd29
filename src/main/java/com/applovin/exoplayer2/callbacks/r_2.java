/*
 * One adapter satisfies many unrelated callback interfaces. It holds a single target in c, and
 * each method casts c to the type it needs before delegating to it. The methods share nothing
 * else, so an instance works only through the interface that matches the object it was built with;
 * any other method throws ClassCastException at its cast. The largest method routes activity
 * result codes back into a MainActivity to refresh the seeker and coin wallet, drive card swipes,
 * open the chat page or apply profile benefits. The rest relay analytics-connector registration,
 * task results, and ad and player events.
 */
package com.applovin.exoplayer2.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.viewpager.widget.ViewPager;

import c8.e_2;

import com.applovin.exoplayer2.i.k_2;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.ConversationModel;
import com.briroza.kenalan.Models.LikeModel;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.my.target.a6_2;
import com.my.target.l2_2;
import com.my.target.l_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.y6_2;

import d8.d_2;

import app.callbacks.ResultUnitAction;
import app.callbacks.NoOpUnitAction;
import app.callbacks.LikeResponseHandler;

import app.base.ChatSeekerActivity;

import app.ui.ChatListFragment;
import app.ui.ConversationResponseHandler;
import app.ui.MainPurchaseAction;

import app.ui2.CommonUtilsKt;

import api.request.LikeRequest;

import app.binding.MainActivityBinding;

import app.enums.PlanType;
import app.enums.CardSource;
import app.enums.LikeType;
import app.enums.BenefitType;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, Continuation, y6_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, OnUserEarnedRewardListener, androidx.activity.result.ActivityResultCallback, e6.b_2.a_2, x8.a_2.a_3, l_2.b_2 {
    /**
     * This is the only delegate for every callback, and its runtime type decides which interface
     * methods can run without a ClassCastException.
     */
    public final Object c;

    public r_2(Object target) {
        this.c = target;
    }

    @Override
    public final Object c() {
        // Returns whatever m() yields on the d6.c_2 target, unchanged.
        return ((d6.c_2) this.c).m();
    }

    /**
     * Runs once the analytics connector provider is available. It subscribes a receiver under the
     * "clx" origin and falls back to "crash" if that returns null. On success it wires one
     * subscriber and one debounce timing into both the receiver and the handle held in c.
     */
    @Override // x8.a_2.a_3
    public final void e(x8.b_2 provider) {
        b8.a_2 analyticsConnectorHandle = (b8.a_2) this.c;
        analyticsConnectorHandle.getClass();
        e_2 logger = e_2.c;
        logger.g("AnalyticsConnector now available.");
        q7.a_2 analyticsConnector = (q7.a_2) provider.get();
        y7.v_2 firebaseEventSocket = new y7.v_2(analyticsConnector);
        b8.b_2 analyticsConnectorReceiver = new b8.b_2();
        // A null result means the origin could not be registered, so the code tries the next
        // origin.
        q7.b_2 subscribed = analyticsConnector.a("clx", analyticsConnectorReceiver);
        if (subscribed == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Second attempt under the "crash" origin. A non-null result here only adds a warning
            // log and then continues as a normal registration.
            q7.b_2 crashSubscribed = analyticsConnector.a("crash", analyticsConnectorReceiver);
            subscribed = crashSubscribed;
            if (crashSubscribed != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (subscribed != null) {
            logger.g("Registered Firebase Analytics listener.");
            d_2 subscriber = new d_2();
            d8.c_2 debounceTiming = new d8.c_2(firebaseEventSocket, TimeUnit.MILLISECONDS);
            // Locks the handle so that draining its list into the subscriber and switching both
            // fields happen as one step. Other code that synchronizes on the same handle cannot
            // see a half-updated state.
            synchronized (analyticsConnectorHandle) {
                // Replays every e8.a_2 already collected in the handle into the new subscriber
                // before the handle points at it, so earlier entries are not lost.
                Iterator<e8.a_2> it = ((ArrayList<e8.a_2>) analyticsConnectorHandle.c).iterator();
                while (it.hasNext()) {
                    subscriber.b(it.next());
                }
                // The receiver and the handle get the same subscriber and timing object, so events
                // from either path reach the same place.
                analyticsConnectorReceiver.b = subscriber;
                analyticsConnectorReceiver.a = debounceTiming;
                analyticsConnectorHandle.b = subscriber;
                analyticsConnectorHandle.a = debounceTiming;
            }
            return;
        }
        // Reached only when both origins returned null.
        logger.j("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final void invoke(Object obj) {
        // Forwards the argument, with the b_2.a_2 held in c, to a_2.I.
        a_2.I((b_2.a_2) this.c, (b_2) obj);
    }

    /**
     * Dispatches on the result code of an activity launched from MainActivity. Codes are checked
     * in a fixed order and the method returns after the first match. Any code not listed falls
     * through to a final seeker refresh and wallet update.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // VIP is used below both as a result-code base and as the plan offered when a benefit
        // needs an upgrade.
        PlanType planType = PlanType.VIP;
        MainActivity this$0 = (MainActivity) this.c;
        ActivityResult it = (ActivityResult) obj;
        int requestState = MainActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int resultCode = it.getResultCode();
        // Plan results arrive as the plan's value plus 112, so a plan with value 3 would arrive as
        // 115. If two plans shared a value, only the first matching branch in this order would
        // run.
        if (resultCode == PlanType.SuperLike.value + 112) {
            this$0.refreshSeeker();
            this$0.getCardFragment().refresh(this$0);
            return;
        }
        if (resultCode == 9696) {
            this$0.executeAction(new MainPurchaseAction(this$0, this$0.getProfileFragment()));
            return;
        }
        if (resultCode == PlanType.Boost.value + 112) {
            this$0.refreshSeeker();
            // The coin balance is read from the seeker model after refreshSeeker() is called. The
            // wallet is updated only when the balance is non-null; otherwise the shown value stays
            // as it was.
            Number coins = this$0.getSeekerModel().getCoinBalance();
            if (coins != null) {
                this$0.updateCoinWallet(coins.intValue());
            }
            this$0.getCardFragment().refresh(this$0);
            return;
        }
        if (resultCode == planType.value + 112) {
            this$0.refreshSeeker();
            Number coins = this$0.getSeekerModel().getCoinBalance();
            if (coins != null) {
                this$0.updateCoinWallet(coins.intValue());
            }
            this$0.getCardFragment().refresh(this$0);
            return;
        }
        if (resultCode == PlanType.Like.value + 112) {
            this$0.refreshSeeker();
            this$0.getCardFragment().refresh(this$0);
            return;
        }
        if (resultCode == PlanType.Undo.value + 112) {
            this$0.refreshSeeker();
            this$0.getCardFragment().refresh(this$0);
            return;
        }
        // Coin results refresh only the seeker and wallet; the card deck is not reloaded in this
        // branch.
        if (resultCode == PlanType.Coin.value + 112) {
            this$0.refreshSeeker();
            Number coins = this$0.getSeekerModel().getCoinBalance();
            if (coins != null) {
                this$0.updateCoinWallet(coins.intValue());
                return;
            }
            return;
        }
        if (resultCode == 109) {
            this$0.refreshSeeker();
            Number coins = this$0.getSeekerModel().getCoinBalance();
            if (coins != null) {
                this$0.updateCoinWallet(coins.intValue());
                return;
            }
            return;
        }
        // Card actions from a detail screen, selected by the CardAction extra. A missing intent, a
        // missing extra or an unknown action name does nothing.
        if (resultCode == 100) {
            Intent intent2 = it.getData();
            if (intent2 != null) {
                String stringExtra = intent2.getStringExtra("CardAction");
                if (stringExtra != null) {
                    switch (stringExtra) {
                        case "STRING_INTENT_VALUE_CARDACTIONLIKE":
                            // Only for CardSource.Activity is the like sent directly through
                            // _serviceLike, using the seeker parsed from JSON. Any other source,
                            // including a missing CardDetailType (read as 0), delegates to
                            // swipeRight() on the card fragment.
                            if (intent2.getIntExtra("CardDetailType", 0) == CardSource.Activity.value) {
                                // SeekerToModel is read here as a JSON string through Gson, while
                                // the chat branch reads the same key as a Parcelable. The sender
                                // must therefore use the matching form for each action.
                                Object parsed = this$0.getGson().fromJson(intent2.getStringExtra("SeekerToModel"), SeekerModel.class);
                                Intrinsics.checkNotNullExpressionValue(parsed, "_GSON.fromJson(it.data!!\u2026 SeekerModel::class.java)");
                                SeekerModel seekerModel = (SeekerModel) parsed;
                                String galleryFolder = seekerModel.getGalleryFolder();
                                // A null, blank or empty gallery folder leaves nothing to like, so
                                // a failure dialog is shown and no request is sent.
                                boolean missingFolder = galleryFolder == null || kotlin.text.StringsKt.isBlank(galleryFolder)
                                        || (galleryFolder = seekerModel.getGalleryFolder()) == null || galleryFolder.length() == 0;
                                if (missingFolder) {
                                    ResponseModel responseModel = new ResponseModel(0);
                                    responseModel.setCardRetrievedFailure(this$0);
                                    this$0.showResponseDialog(responseModel, ResultUnitAction.INSTANCE);
                                    return;
                                }
                                LikeModel likeModel = new LikeModel();
                                likeModel.setType(LikeType.Like);
                                likeModel.setSeekerGalleryFolderTo(seekerModel.getGalleryFolder());
                                // The dialog is shown before insertLike() so it is already up
                                // while the request runs; LikeResponseHandler gets the activity
                                // and model to handle the reply.
                                CommonUtilsKt.showDialogSafely(this$0.getDialogService(), this$0);
                                LikeRequest likeRequest = this$0._serviceLike;
                                // _serviceLike is a late-initialized property, and reaching this
                                // point before it is set throws
                                // UninitializedPropertyAccessException.
                                if (likeRequest == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_serviceLike");
                                    throw null;
                                }
                                likeRequest.insertLike(new LikeResponseHandler(this$0, likeModel), likeModel);
                                return;
                            }
                            this$0.getCardFragment().swipeRight();
                            return;
                        case "STRING_INTENT_VALUE_INITIATECHAT":
                            // All three parcelables must be present. If any is null, a failure
                            // dialog is shown and no navigation happens.
                            SeekerModel modelSeekerFrom = (SeekerModel) intent2.getParcelableExtra("SeekerFromModel");
                            SeekerModel modelSeekerTo = (SeekerModel) intent2.getParcelableExtra("SeekerToModel");
                            ConversationModel conversationModel = (ConversationModel) intent2.getParcelableExtra("ConversationModel");
                            if (modelSeekerFrom == null || modelSeekerTo == null || conversationModel == null) {
                                ResponseModel responseModel2 = new ResponseModel(0);
                                responseModel2.setCardRetrievedFailure(this$0);
                                this$0.showResponseDialog(responseModel2, NoOpUnitAction.INSTANCE);
                                return;
                            }
                            conversationModel.setModelSeekerFrom(modelSeekerFrom);
                            conversationModel.setModelSeekerTo(modelSeekerTo);
                            // The conversation, with both seekers attached, is saved to
                            // preferences before the pager moves.
                            this$0.getFunctionPreferences().saveConversationModel(conversationModel);
                            // pageIndex is set one past the number of page fragments. With four
                            // fragments it becomes 5, while the pager below is moved to item 4.
                            this$0.pageIndex = this$0.getPageFragments().size() + 1;
                            MainActivityBinding mainActivityBinding = this$0.binding;
                            View view = mainActivityBinding != null ? mainActivityBinding.indicator : null;
                            // checkNotNull throws if the binding or its indicator is null, so this
                            // branch requires a bound layout.
                            Intrinsics.checkNotNull(view);
                            this$0.moveIndicator(view.getX());
                            MainActivityBinding mainActivityBinding2 = this$0.binding;
                            View view2 = mainActivityBinding2 != null ? mainActivityBinding2.overlayView : null;
                            if (view2 != null) {
                                // 8 is View.GONE, which hides the overlay.
                                view2.setVisibility(8);
                            }
                            MainActivityBinding mainActivityBinding3 = this$0.binding;
                            ViewPager viewPager;
                            if (mainActivityBinding3 != null && (viewPager = mainActivityBinding3.viewPager) != null) {
                                viewPager.setCurrentItem(4);
                                return;
                            }
                            return;
                        case "STRING_INTENT_VALUE_CARDACTIONSKIP":
                            this$0.getCardFragment().swipeLeft();
                            return;
                        case "STRING_INTENT_VALUE_CARDACTIONUNDO":
                            this$0.getCardFragment().swipeDown();
                            return;
                        case "STRING_INTENT_VALUE_SUPERCHAT":
                            // The flag is set before the swipe, so it is already true when
                            // swipeRight() runs.
                            this$0.superChatPending = true;
                            this$0.getCardFragment().swipeRight();
                            return;
                        case "STRING_INTENT_VALUE_CARDACTIONSUPERLIKE":
                            this$0.getCardFragment().swipeUp();
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            return;
        }
        // This code reloads the whole deck instead of refreshing the seeker.
        if (resultCode == 222) {
            this$0.reloadCards();
            return;
        }
        // Two codes share the skip path and swipe the current card left.
        if (resultCode == 110 || resultCode == 9898) {
            this$0.getCardFragment().swipeLeft();
            return;
        }
        if (resultCode == 9797) {
            this$0.refreshSeeker();
            Number coins = this$0.getSeekerModel().getCoinBalance();
            if (coins != null) {
                this$0.updateCoinWallet(coins.intValue());
                return;
            }
            return;
        }
        if (resultCode == 9595) {
            // Reloads conversations through the chat socket of the fragment's _activityMain. If
            // that late-initialized property is unset, UninitializedPropertyAccessException is
            // thrown.
            ChatListFragment chatListFragment = this$0.getChatListFragment();
            ChatSeekerActivity chatSeekerActivity = chatListFragment._activityMain;
            if (chatSeekerActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                throw null;
            }
            chatSeekerActivity.getChatSocket().selectConversation(new ConversationResponseHandler(chatListFragment));
            return;
        }
        // Profile benefit results. The ProfileReactionBenefit extra, or 0 when it is absent,
        // selects the action, and an unmatched value does nothing.
        if (resultCode == 9393) {
            if (it.getData() != null) {
                Intent intent3 = it.getData();
                int intExtra = intent3 != null ? intent3.getIntExtra("ProfileReactionBenefit", 0) : 0;
                if (intExtra == BenefitType.Like.value) {
                    if (!this$0.getSeekerModel().isVip()) {
                        Integer likesRemaining = this$0.getSeekerModel().getLikesRemaining();
                        if ((likesRemaining == null || likesRemaining.intValue() != 0) || this$0.getSeekerModel().getLikesRemaining() != null) {
                            this$0.applyProfileBenefit();
                            return;
                        } else {
                            this$0.showPlanDialog(false, false, false, planType.value);
                            return;
                        }
                    }
                    // VIP users apply the like benefit without any count check.
                    this$0.applyProfileBenefit();
                    return;
                }
                if (intExtra == BenefitType.SuperLike.value) {
                    this$0.applyProfileBenefit();
                    return;
                }
                if (intExtra == BenefitType.Undo.value) {
                    // Undo needs VIP: other users get the plan dialog for the VIP plan instead.
                    if (!this$0.getSeekerModel().isVip()) {
                        this$0.showPlanDialog(false, false, false, planType.value);
                        return;
                    } else {
                        this$0.applyProfileBenefit();
                        return;
                    }
                }
                if (intExtra == BenefitType.Boost.value) {
                    this$0.activateBoost();
                    return;
                } else {
                    if (intExtra == BenefitType.Diamonds.value) {
                        Intent intent4 = it.getData();
                        // Only stores the free-diamonds string, or null if the intent is gone;
                        // nothing else happens.
                        this$0.freeDiamonds = intent4 != null ? intent4.getStringExtra("ProfileReactionBenefitFreeDiamonds") : null;
                        return;
                    }
                    return;
                }
            }
            return;
        }
        // Fallback for any code not matched above: the seeker is refreshed and the wallet gets the
        // current balance if it is non-null.
        this$0.refreshSeeker();
        Number coins = this$0.getSeekerModel().getCoinBalance();
        if (coins != null) {
            this$0.updateCoinWallet(coins.intValue());
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Hands the earned reward and the rewarded callback held in c to UnifiedAdmobRewarded.a.
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) this.c, rewardItem);
    }

    /**
     * Passes the released buffer, cast to k_2, to the decoder in c. A buffer of another subtype
     * fails at the cast.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 outputBuffer) {
        ((com.applovin.exoplayer2.i.d_2) this.c).a((k_2) outputBuffer);
    }

    /**
     * Copies a task's outcome into the TaskCompletionSource in c. Success sets the result, and
     * failure with an exception sets that exception.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.c;
        ExecutorService executorService = f8.w0_2.a;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
            return null;
        }
        // A task that is not successful and has no exception leaves the source untouched, so
        // anything waiting on it stays pending.
        if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        return null;
    }

    /**
     * Delegates the time conversion to a() on the p_2 held in c.
     */
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.c).a(timeUs);
    }

    /**
     * Forwards the ad, cast to a6_2, and the string to NativeBannerAd.a together with the banner
     * in c.
     */
    @Override
    public final void a(com.my.target.o ad, String str) {
        NativeBannerAd.a((NativeBannerAd) this.c, (a6_2) ad, str);
    }

    /**
     * Forwards to l2_2.a with the l2_2 held in c.
     */
    @Override
    public final void a() {
        l2_2.a((l2_2) this.c);
    }
}
