/*
 * Packs fourteen deferred actions into one Runnable type, chosen by an integer id fixed at
 * construction. run() switches on taskId and casts the stored target to the type that branch
 * expects, so a mismatched id and target fails with ClassCastException. Branch 0 sends the app
 * indexing session request and updates IndexingManager's shared static flags. Branch 1 walks an
 * activity's view tree to start suggested-event tracking. The remaining branches change UI state
 * on activities, fragments, dialogs and layouts, or hand the target to a static method. Any id
 * other than 0 to 12 runs the default branch.
 */
package app.indexing;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.GraphRequest;
import com.facebook.internal.g0_2;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.SignInActivity;
import com.briroza.kenalan.Activities.SignUpActivity;
import com.briroza.kenalan.Activities.UserSocialMediaSettingsActivity;
import com.briroza.kenalan.Fragments.ActivityFragment;
import com.my.target.d0_2;
import com.my.tracker.obfuscated.m_2;

import sdk.ApiResponse;
import sdk.HttpMethod;
import sdk.SdkContext;

import app.adapter.RelationshipTypeAdapter;

import app.ui.ProfileFragment;
import app.ui.CardFragment;
import app.ui.SignInFragment;
import app.ui.SignUpRelationshipFragment;
import app.ui.PurchaseSheet;

import appevents.AppEventUtils;

import safety.CrashShield;

import filter.ViewFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui2.CommonUtilsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import divcore.ViewReleaser;
import divviews.ReleasableLayout;

import tracking.SuggestedEventHandler;
import tracking.ViewObserver;
import tracking.ViewTreeUtils;

import viewgroup.ViewGroupChildren;

import app.binding.ActivityUserSocialMediaSettingsBinding;
import app.binding.SignUp7Binding;
import app.binding.FragmentCardBinding;

/**
 * Runs one of several deferred tasks on the given target, selected by the task id.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Picks the branch in run(): 0 to 12 select a case, and every other value, negatives included,
     * runs the default branch.
     */
    public final int taskId;
    /**
     * Receiver of the chosen action; its runtime type must match the branch's cast, and many
     * branches check it with Intrinsics, which throws when it is null.
     */
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order; nothing is checked
     * here, so a wrong pairing surfaces only when run() casts.
     */
    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Starts null and is reused by case 4 to hold the card stack view, so a null binding there
        // leaves nothing to make visible.
        View getViewToRemoveCondition = null;
        // Case 0 turns this into the indexing flag: it starts true and is cleared unless the reply
        // has is_app_indexing_enabled set to true.
        boolean moveActivitiesToBackground = true;
        switch (this.taskId) {
            case 0:
                // Asks the server whether app indexing is enabled for this session
                String str = (String) this.target;
                // While CrashShield has IndexingManager marked, no request is sent and no state
                // changes.
                if (CrashShield.isObjectCrashing(IndexingManager.class)) {
                    return;
                }
                try {
                    Bundle bundle = new Bundle();
                    com.facebook.internal.a_2 cachedIdentifiers = com.facebook.internal.a_2.f;
                    // A null result here, or a null a() value, puts an empty string in the second
                    // slot of the array below.
                    com.facebook.internal.a_2 getLocaleOfDevice = com.facebook.internal.a_2.a_3.a(SdkContext.getApplicationContext());
                    // extinfo is positional, so the order of the puts defines its meaning: model,
                    // the a_2 value, a fixed "0", the device flag as "1" or "0", then
                    // language_country; for example model "X" with an empty second slot, no flag
                    // and locale en_US gives ["X","","0","0","en_US"].
                    JSONArray jSONArray = new JSONArray();
                    String str2 = Build.MODEL;
                    // A null model becomes an empty string, so the first slot always holds a
                    // string.
                    if (str2 == null) {
                        str2 = "";
                    }
                    jSONArray.put(str2);
                    jSONArray.put(getLocaleOfDevice != null && getLocaleOfDevice.a() != null ? getLocaleOfDevice.a() : "");
                    jSONArray.put("0");
                    jSONArray.put(AppEventUtils.isDeviceFlagged() ? "1" : "0");
                    g0_2 utility = g0_2.a;
                    Locale getLocaleOfApplication = null;
                    // Reading the application resources may throw; any exception is swallowed and
                    // the default locale is used in its place.
                    try {
                        getLocaleOfApplication = SdkContext.getApplicationContext().getResources().getConfiguration().locale;
                    } catch (Exception unused) {
                    }
                    if (getLocaleOfApplication == null) {
                        Locale getDefault = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(getDefault, "getDefault()");
                        getLocaleOfApplication = getDefault;
                    }
                    // Country can be empty, so a language-only locale such as "en" yields "en_".
                    jSONArray.put(getLocaleOfApplication.getLanguage() + "_" + ((Object) getLocaleOfApplication.getCountry()));
                    String jSONArray2 = jSONArray.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONArray2, "extInfoArray.toString()");
                    bundle.putString("device_session_id", IndexingManager.getDeviceSessionId());
                    bundle.putString("extinfo", jSONArray2);
                    String graphBase = GraphRequest.j;
                    // The path is the target string followed by /app_indexing_session, e.g. "123"
                    // gives "123/app_indexing_session"; Locale.US keeps the formatting independent
                    // of the device locale.
                    String format = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{str}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                    ApiResponse response = new GraphRequest(null, format, bundle, HttpMethod.POST, null, 32).c();
                    JSONObject result = response.jsonObject;
                    AtomicBoolean atomicBoolean = IndexingManager.indexingEnabled;
                    // A response without a JSON body is treated the same as a disabled flag.
                    if (result == null || !result.optBoolean("is_app_indexing_enabled", false)) {
                        moveActivitiesToBackground = false;
                    }
                    atomicBoolean.set(moveActivitiesToBackground);
                    // When disabled, activeSession is cleared; when enabled, the shared callback
                    // is started only if one is set, so a null callback leaves the flag on with
                    // nothing started.
                    if (!IndexingManager.indexingEnabled.get()) {
                        IndexingManager.activeSession = null;
                    } else {
                        PurchaseConsumeCallback purchaseConsumeCallback = IndexingManager.callback;
                        if (purchaseConsumeCallback != null) {
                            purchaseConsumeCallback.start();
                        }
                    }
                    // Only reset after the request completes. If anything above throws,
                    // checkPending keeps its value and the error goes to CrashShield.
                    IndexingManager.checkPending = false;
                    return;
                } catch (Throwable th) {
                    // Errors are recorded under IndexingManager's class, the same key checked at
                    // the top of this branch.
                    CrashShield.handleThrowable(IndexingManager.class, th);
                    return;
                }
            case 1:
                ViewObserver viewObserver = (ViewObserver) this.target;
                HashMap hashMap = ViewObserver.observers;
                // Same CrashShield gate as branch 0, but keyed on ViewObserver.
                if (CrashShield.isObjectCrashing(ViewObserver.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(viewObserver, "this$0");
                    try {
                        int level = AppEventUtils.level;
                        // The activity is read from its reference twice; if it is gone or has no
                        // root view, the walk is skipped.
                        View rootView = AppEventUtils.getRootView((Activity) viewObserver.activityReference.get());
                        Activity activity = (Activity) viewObserver.activityReference.get();
                        if (rootView != null && activity != null) {
                            // Every collected view that ViewFilter does not exclude is checked,
                            // and only text of 1 to 300 characters starts tracking, so an empty
                            // label or a 301-character block is passed over.
                            Iterator it = ((ArrayList) ViewTreeUtils.collectViews(rootView)).iterator();
                            while (it.hasNext()) {
                                View view = (View) it.next();
                                if (!ViewFilter.isExcluded(view)) {
                                    String text = ViewTreeUtils.getText(view);
                                    if (text.length() > 0) {
                                        if (text.length() <= 300) {
                                            HashSet handledViews = SuggestedEventHandler.processedViews;
                                            String localClassName = activity.getLocalClassName();
                                            Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                            // The view, the root view and the activity's local
                                            // class name are passed together for each qualifying
                                            // view.
                                            SuggestedEventHandler.Companion.startTracking(view, rootView, localClassName);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception unused2) {
                    }
                    return;
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(ViewObserver.class, th2);
                    return;
                }
            case 2:
                UserSocialMediaSettingsActivity activity2 = (UserSocialMediaSettingsActivity) this.target;
                int socialDefault = UserSocialMediaSettingsActivity.STATE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The binding is re-read and checked before each button; a null binding throws
                // UninitializedPropertyAccessException rather than skipping, so this task needs
                // the binding already set.
                ActivityUserSocialMediaSettingsBinding binding = activity2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityUserSocialMediaSettings");
                    throw null;
                }
                Button button = binding.buttonLoginFacebook;
                Intrinsics.checkNotNullExpressionValue(button, "_bindingActivityUserSoci\u2026tings.buttonLoginFacebook");
                // Each of the five login buttons is set to enabled state true before the dialog
                // service is shown on the UI thread.
                activity2.setButtonEnabledState(button, true);
                ActivityUserSocialMediaSettingsBinding binding2 = activity2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityUserSocialMediaSettings");
                    throw null;
                }
                Button button2 = binding2.buttonLoginGoogle;
                Intrinsics.checkNotNullExpressionValue(button2, "_bindingActivityUserSoci\u2026ettings.buttonLoginGoogle");
                activity2.setButtonEnabledState(button2, true);
                ActivityUserSocialMediaSettingsBinding binding3 = activity2.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityUserSocialMediaSettings");
                    throw null;
                }
                Button button3 = binding3.buttonLoginTwitter;
                Intrinsics.checkNotNullExpressionValue(button3, "_bindingActivityUserSoci\u2026ttings.buttonLoginTwitter");
                activity2.setButtonEnabledState(button3, true);
                ActivityUserSocialMediaSettingsBinding binding4 = activity2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityUserSocialMediaSettings");
                    throw null;
                }
                Button button4 = binding4.buttonLoginLinkedIn;
                Intrinsics.checkNotNullExpressionValue(button4, "_bindingActivityUserSoci\u2026tings.buttonLoginLinkedIn");
                activity2.setButtonEnabledState(button4, true);
                ActivityUserSocialMediaSettingsBinding binding5 = activity2.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityUserSocialMediaSettings");
                    throw null;
                }
                Button button5 = binding5.buttonLoginLine;
                Intrinsics.checkNotNullExpressionValue(button5, "_bindingActivityUserSoci\u2026aSettings.buttonLoginLine");
                activity2.setButtonEnabledState(button5, true);
                CommonUtilsKt.showDialogOnUiThread(activity2.getDialogService(), activity2);
                return;
            case 3:
                ProgressBar progressBar = (ProgressBar) this.target;
                int stateCode = ActivityFragment.errorCode;
                // A null target is tolerated: both calls are skipped; visibility 0 is
                // View.VISIBLE.
                if (progressBar != null) {
                    progressBar.setIndeterminate(true);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(0);
                }
                return;
            case 4:
                CardFragment cardFragment = (CardFragment) this.target;
                int cardDefault = CardFragment.STATE;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                // Both pulse animators must already exist or checkNotNull throws; end() is called
                // only on a started animator, jumping it to its final values.
                ValueAnimator valueAnimator = cardFragment.pulseAnimator;
                Intrinsics.checkNotNull(valueAnimator);
                if (valueAnimator.isStarted()) {
                    ValueAnimator valueAnimator2 = cardFragment.pulseAnimator;
                    Intrinsics.checkNotNull(valueAnimator2);
                    valueAnimator2.end();
                }
                ValueAnimator valueAnimator3 = cardFragment.secondPulseAnimator;
                Intrinsics.checkNotNull(valueAnimator3);
                if (valueAnimator3.isStarted()) {
                    ValueAnimator valueAnimator4 = cardFragment.secondPulseAnimator;
                    Intrinsics.checkNotNull(valueAnimator4);
                    valueAnimator4.end();
                }
                FragmentCardBinding cardBinding = cardFragment.getBinding();
                View pulseView = cardBinding != null ? cardBinding.layoutCircleLoading : null;
                if (pulseView != null) {
                    // 8 is View.GONE: the loading circle is hidden, then the card stack is shown
                    // with 0 (VISIBLE); a null binding skips either step.
                    pulseView.setVisibility(8);
                }
                FragmentCardBinding cardBinding2 = cardFragment.getBinding();
                if (cardBinding2 != null) {
                    getViewToRemoveCondition = cardBinding2.cardStackView;
                }
                if (getViewToRemoveCondition != null) {
                    getViewToRemoveCondition.setVisibility(0);
                }
                return;
            case 5:
                PurchaseSheet abstractSheet = (PurchaseSheet) this.target;
                Intrinsics.checkNotNullParameter(abstractSheet, "this$0");
                // Rebinds the package options on the purchase sheet; the target must not be null.
                abstractSheet.bindPackageOptions();
                return;
            case 6:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // _activityMain must already be set, otherwise this throws before refreshView
                // runs.
                MainActivity mainActivity = profileFragment._activityMain;
                if (mainActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                mainActivity.refreshView();
                return;
            case 7:
                SignInFragment signInFragment = (SignInFragment) this.target;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                SignInActivity signInActivity = (SignInActivity) signInFragment.get_activitySignIn();
                if (signInActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                    throw null;
                }
                // A missing timer is not an error; only the sign-in activity reference has to be
                // present.
                CountDownTimer countDownTimer = signInActivity.getCountDownTimer();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                return;
            case 8:
                SignUpRelationshipFragment signUpRelationshipFragment = (SignUpRelationshipFragment) this.target;
                Intrinsics.checkNotNullParameter(signUpRelationshipFragment, "this$0");
                // The binding is read twice, and a null binding or RecyclerView skips both steps;
                // when the view exists, the adapter must be set and, for the second step, the
                // sign-up activity too.
                SignUp7Binding signUp7Binding = signUpRelationshipFragment.binding;
                RecyclerView recyclerView = signUp7Binding != null ? (RecyclerView) signUp7Binding.recyclerView : null;
                if (recyclerView != null) {
                    RelationshipTypeAdapter relationshipTypeAdapter = signUpRelationshipFragment.adapterRelationshipType;
                    if (relationshipTypeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterRelationshipType");
                        throw null;
                    }
                    recyclerView.setAdapter(relationshipTypeAdapter);
                }
                SignUp7Binding signUp7Binding2 = signUpRelationshipFragment.binding;
                RecyclerView recyclerView2 = signUp7Binding2 != null ? (RecyclerView) signUp7Binding2.recyclerView : null;
                if (recyclerView2 != null) {
                    SignUpActivity signUpActivity = signUpRelationshipFragment.activitySignUp;
                    if (signUpActivity != null) {
                        // Orientation 1 is vertical, and false keeps the list in normal,
                        // unreversed order.
                        recyclerView2.setLayoutManager(new LinearLayoutManager(signUpActivity, 1, false));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignUp");
                        throw null;
                    }
                }
                return;
            case 9:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_hideDialogService");
                if (dialog.isShowing()) {
                    dialog.hide();
                } else {
                    dialog.hide();
                }
                // dismiss() follows hide(), so the dialog is removed and not only hidden.
                dialog.dismiss();
                return;
            case 10:
                // The target must be a d0_2 and is passed unchanged to d0_2.a.
                d0_2.a((d0_2) this.target);
                return;
            case 11:
                // The target must be an m_2 and is passed unchanged to m_2.v.
                m_2.v((m_2) this.target);
                return;
            case 12:
                ReleasableLayout layout = (ReleasableLayout) this.target;
                int layoutState = layout.stateValue;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                // Each child is released with the layout's release visitor before removeAllViews;
                // reversing the order would leave no children to visit.
                Iterator<View> it2 = ViewGroupChildren.children(layout).iterator();
                while (it2.hasNext()) {
                    ViewReleaser.release(layout.getReleaseViewVisitor$div_release(), it2.next());
                }
                layout.removeAllViews();
                return;
            default:
                // Every id outside 0 to 12 lands here, so the target must be the banner d_2 type
                // or the cast throws.
                com.yandex.mobile.ads.banner.d_2.e((com.yandex.mobile.ads.banner.d_2) this.target);
                return;
        }
    }
}
