/*
 * Holds one deferred action chosen by an int type, with target and argument cast to whatever that
 * branch needs. Type 0 sends an audio error back to its EventDispatcher. Types 1 to 3 rebuild
 * parts of the ActivityFragment list, the chat list and the profile screen from data already at
 * hand. Types 4 to 9 and every other value forward to static methods in other packages. The caller
 * must pair each type with matching target and argument classes, or run throws ClassCastException.
 */
package com.applovin.exoplayer2.playback;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SeekerAdapter2;
import app.adapter.SuperChatAdapter;
import app.base.BaseActivity;
import app.binding.ActivityBinding;
import app.binding.FragmentChatListBinding;
import com.bumptech.glide.request.RequestOptions;
import app.ui.CardDetailOpenAction;
import app.ui.ChatListFragment;
import app.ui.IgnoreArgsAction;
import app.ui.LikeAndSeekerHandler;
import app.ui.ProfileFragment;
import app.ui.ProfileUpdateTask;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Fragments.ActivityFragment;
import com.google.gson.reflect.TypeToken;
import com.briroza.kenalan.Fragments.MainUiRunAction;
import com.briroza.kenalan.Models.Bases.TableModel;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.Models.UserModel;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.sc1;
import com.yandex.mobile.ads.impl.vk0;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import app.util.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 9 takes the default branch.
     */
    public final int type;

    /**
     * Object that receives the action: a dispatcher, fragment, set or helper, depending on type.
     * For type 2 it is the item list rather than the fragment.
     */
    public final Object target;

    public final Object argument;

    public MultiTaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Scratch variable reused by cases 1 and 2. It starts null, so a missing binding leaves it
        // null and the visibility change is skipped.
        View view = null;
        switch (this.type) {
            case 0:
                AudioEventListener.EventDispatcher.handleAudioError((AudioEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            case 1: {
                ActivityFragment activityFragment = (ActivityFragment) this.target;
                ResponseModel responseModel = (ResponseModel) this.argument;
                Intrinsics.checkNotNullParameter(activityFragment, "this$0");
                Intrinsics.checkNotNullParameter(responseModel, "$modelResponse");
                // Reading _activityMain before it is assigned raises Kotlin's
                // uninitialized-property exception, here and at each identical check below.
                BaseActivity baseActivity = activityFragment._activityMain;
                if (baseActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                // Two-stage parse: the response becomes a TableModel, then its result is parsed
                // again into a List of SeekerModel through a TypeToken, which keeps the element
                // type that a plain class literal would lose.
                TableModel tableModel = (TableModel) JsonUtils.fromJson(responseModel, baseActivity.getGson(), TableModel.class, "_activityMain._GSON.from…, TableModel::class.java)");
                BaseActivity baseActivity2 = activityFragment._activityMain;
                if (baseActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                Object seekers = baseActivity2.getGson().fromJson(tableModel.getResult(), new TypeToken<List<SeekerModel>>() {}.getType());
                Intrinsics.checkNotNullExpressionValue(seekers, "_activityMain._GSON.from…<SeekerModel>>() {}.type)");
                // A null parse result fails the check above, so seekerList is never set to null
                // here; an empty list is stored as is.
                activityFragment.seekerList = (List) seekers;
                // Empty list: show emptyState (0 is View.VISIBLE) and hide likesContainer (8 is
                // View.GONE). No adapter is built in this branch.
                if (((Collection) activityFragment.seekerList).isEmpty()) {
                    ActivityBinding activityBinding = activityFragment.binding;
                    View emptyState;
                    if (activityBinding != null) {
                        emptyState = activityBinding.emptyState;
                    } else {
                        emptyState = null;
                    }
                    if (emptyState != null) {
                        emptyState.setVisibility(0);
                    }
                    ActivityBinding activityBinding2 = activityFragment.binding;
                    if (activityBinding2 != null) {
                        view = activityBinding2.likesContainer;
                    }
                    if (view != null) {
                        view.setVisibility(8);
                    }
                } else {
                    ActivityBinding activityBinding3 = activityFragment.binding;
                    View emptyState;
                    if (activityBinding3 != null) {
                        emptyState = activityBinding3.emptyState;
                    } else {
                        emptyState = null;
                    }
                    if (emptyState != null) {
                        emptyState.setVisibility(8);
                    }
                    ActivityBinding activityBinding4 = activityFragment.binding;
                    View accordionHeader;
                    // True only when the binding and accordionHeader exist and the header's height
                    // equals heightOffset; a missing binding counts as no match.
                    boolean headerMatches = activityBinding4 != null && (accordionHeader = activityBinding4.accordionHeader) != null && accordionHeader.getHeight() == activityFragment.heightOffset;
                    // likesContainer is shown only when the header does not match and the
                    // activity's seeker model has neither galleries nor a service seeker; every
                    // other combination hides it. Example: header height 120 with heightOffset 120
                    // hides it whatever the model says.
                    if (!headerMatches) {
                        BaseActivity baseActivity3 = activityFragment._activityMain;
                        if (baseActivity3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                            throw null;
                        }
                        if (!baseActivity3.getSeekerModel().hasGalleries()) {
                            BaseActivity baseActivity4 = activityFragment._activityMain;
                            if (baseActivity4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                throw null;
                            }
                            if (!baseActivity4.getSeekerModel().hasServiceSeeker()) {
                                ActivityBinding activityBinding5 = activityFragment.binding;
                                View likesContainer;
                                if (activityBinding5 != null) {
                                    likesContainer = activityBinding5.likesContainer;
                                } else {
                                    likesContainer = null;
                                }
                                if (likesContainer != null) {
                                    likesContainer.setVisibility(0);
                                }
                            } else {
                                ActivityBinding activityBinding6 = activityFragment.binding;
                                View likesContainer;
                                if (activityBinding6 != null) {
                                    likesContainer = activityBinding6.likesContainer;
                                } else {
                                    likesContainer = null;
                                }
                                if (likesContainer != null) {
                                    likesContainer.setVisibility(8);
                                }
                            }
                        } else {
                            ActivityBinding activityBinding7 = activityFragment.binding;
                            View likesContainer;
                            if (activityBinding7 != null) {
                                likesContainer = activityBinding7.likesContainer;
                            } else {
                                likesContainer = null;
                            }
                            if (likesContainer != null) {
                                likesContainer.setVisibility(8);
                            }
                        }
                    } else {
                        ActivityBinding activityBinding8 = activityFragment.binding;
                        View likesContainer;
                        if (activityBinding8 != null) {
                            likesContainer = activityBinding8.likesContainer;
                        } else {
                            likesContainer = null;
                        }
                        if (likesContainer != null) {
                            likesContainer.setVisibility(8);
                        }
                    }
                    // MainUiRunAction is created here but invoked only after seekerAdapter is
                    // assigned, so it runs with the new adapter.
                    MainUiRunAction mainUiRunAction = new MainUiRunAction(activityFragment);
                    MainActivity mainActivity = activityFragment._activityMain;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    List<SeekerModel> list2 = activityFragment.seekerList;
                    SeekerModel seekerModel = mainActivity.getSeekerModel();
                    CardDetailOpenAction cardDetailOpenAction = new CardDetailOpenAction(activityFragment);
                    IgnoreArgsAction ignoreArgsAction = IgnoreArgsAction.INSTANCE;
                    // The adapter gets the freshly parsed seekerList and the activity's own seeker
                    // model, plus a CardDetailOpenAction bound to this fragment and the shared
                    // IgnoreArgsAction.
                    activityFragment.seekerAdapter = new SeekerAdapter2(mainActivity, list2, seekerModel, cardDetailOpenAction, ignoreArgsAction);
                    mainUiRunAction.invoke();
                }
                return;
            }
            case 2: {
                // Roles are swapped here: target is the item list and argument is the fragment.
                // Only the fragment is null-checked; the list's null case is handled below.
                List list = (List) this.target;
                ChatListFragment chatListFragment = (ChatListFragment) this.argument;
                int defaultCount = ChatListFragment.defaultCount;
                Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
                Collection collection = (Collection) list;
                // A null or empty list hides superChatTitleLayout. A non-empty list shows it, then installs
                // the adapter and layout manager.
                if (collection == null || collection.isEmpty()) {
                    FragmentChatListBinding chatListBinding = chatListFragment.binding;
                    if (chatListBinding != null) {
                        view = chatListBinding.superChatTitleLayout;
                    }
                    if (view != null) {
                        view.setVisibility(8);
                    }
                } else {
                    FragmentChatListBinding chatListBinding2 = chatListFragment.binding;
                    View superChatTitleLayout;
                    if (chatListBinding2 != null) {
                        superChatTitleLayout = chatListBinding2.superChatTitleLayout;
                    } else {
                        superChatTitleLayout = null;
                    }
                    if (superChatTitleLayout != null) {
                        superChatTitleLayout.setVisibility(0);
                    }
                    // A null mainActivity throws here, before any adapter is set. superChatTitleLayout has
                    // already been made visible by then.
                    BaseActivity mainActivity = chatListFragment._activityMain;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    LikeAndSeekerHandler likeAndSeekerHandler = new LikeAndSeekerHandler(chatListFragment);
                    // The image request options come from the activity and go into the adapter
                    // along with the list and a LikeAndSeekerHandler for this fragment.
                    RequestOptions imageOptions = mainActivity.getCameraPermissionLauncher();
                    SuperChatAdapter superChatAdapter = new SuperChatAdapter(list, imageOptions, likeAndSeekerHandler);
                    FragmentChatListBinding chatListBinding3 = chatListFragment.binding;
                    RecyclerView recyclerView;
                    if (chatListBinding3 != null) {
                        recyclerView = chatListBinding3.recyclerView;
                    } else {
                        recyclerView = null;
                    }
                    if (recyclerView != null) {
                        // The adapter is set before the layout manager. Each step is skipped on
                        // its own if the binding is null when it runs.
                        recyclerView.setAdapter(superChatAdapter);
                    }
                    FragmentChatListBinding chatListBinding4 = chatListFragment.binding;
                    RecyclerView recyclerView2;
                    if (chatListBinding4 != null) {
                        recyclerView2 = chatListBinding4.recyclerView;
                    } else {
                        recyclerView2 = null;
                    }
                    if (recyclerView2 != null) {
                        Context context = chatListFragment._activityMain;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                            throw null;
                        }
                        Context applicationContext = context.getApplicationContext();
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not
                        // reversed, so items form a single horizontal row; the application context
                        // is used rather than the activity.
                        recyclerView2.setLayoutManager(new LinearLayoutManager(applicationContext, 0, false));
                    }
                }
                return;
            }
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                MainActivity mainActivity2 = (MainActivity) this.argument;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(mainActivity2, "$activityMain");
                // The seeker model comes from the activity passed in, but the user model comes
                // from the fragment's own _activityMain. A null _activityMain throws after this
                // read and before anything is posted.
                SeekerModel seekerModel2 = mainActivity2.getSeekerModel();
                BaseActivity baseActivity6 = profileFragment._activityMain;
                if (baseActivity6 != null) {
                    UserModel userModel = baseActivity6.getUserModel();
                    // runOnUiThread runs the task at once when already on the UI thread and queues
                    // it otherwise, so it may finish before or after the lines below.
                    mainActivity2.runOnUiThread(new ProfileUpdateTask(profileFragment, mainActivity2, userModel, seekerModel2, 0));
                    // Reads the stored flag on every run, defaulting to false when it was never
                    // saved, and reopens the profile section only when it is set.
                    if (mainActivity2.getFunctionPreferences().preferences.getBoolean("BooleanProfileSectionPressed", false)) {
                        mainActivity2.showProfileSection(true);
                    }
                    profileFragment.showUpdatedProgress(mainActivity2.getSeekerModel());
                    return;
                }
                // Reached only when _activityMain is null; this call always throws, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                throw null;
            case 4:
                // Types 4 to 9 and the default each cast target and argument to the helper's
                // parameter types and forward them unchanged. Type 7 is the only one whose target
                // is a Set.
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument);
                return;
            case 5:
                com.my.tracker.obfuscated.q0_2.a((com.my.tracker.obfuscated.q0_2) this.target, (List) this.argument);
                return;
            case 6:
                com.yandex.mobile.ads.banner.d_2.d((com.yandex.mobile.ads.banner.d_2) this.target, (AdImpressionData) this.argument);
                return;
            case 7:
                h20.q((Set) this.target, (VideoAd) this.argument);
                return;
            case 8:
                sc1.a_2.c((sc1.a_2) this.target, (Exception) this.argument);
                return;
            case 9:
                vk0.a((vk0) this.target, (vk0.b_2) this.argument);
                return;
            default:
                // Any type outside 0 to 9, including negative values, lands here.
                com.yandex.mobile.ads.nativeads.t_2.c((com.yandex.mobile.ads.nativeads.t_2) this.target, (NativeAd) this.argument);
                return;
        }
    }
}
