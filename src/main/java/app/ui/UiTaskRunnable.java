/*
 * Runnable that carries out one of five UI tasks chosen by actionType, using three Object slots
 * (target, payload, extra) that are cast per case. Case 0 starts an activity for a result with
 * launch options. Case 1 applies one page of seeker cards parsed from a server table response: it
 * creates the card adapter for the first page and appends to it for later pages. Case 2 builds and
 * shows a full-screen dialog for a rejected profile approval, and the last two cases forward their
 * slots to other static methods. Callers must pair each actionType with slots of the matching
 * types, or the cast fails.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Fragments.ActivityFragment;
import com.google.gson.reflect.TypeToken;
import com.briroza.kenalan.Models.Bases.TableModel;
import com.briroza.kenalan.Models.GalleryModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import com.my.target.w8_2;
import com.my.target.y8_2;
import com.yandex.mobile.ads.impl.o80;
import com.yandex.mobile.ads.impl.pe0;

import java.util.Collection;
import java.util.List;

import app.adapter.SeekerCardAdapter;
import app.base.BaseActivity;
import app.binding.FragmentCardBinding;
import app.ui2.ActivityDialogHelper;
import app.ui2.CommonUtilsKt;
import app.ui2.DismissAndInvoke;
import app.ui2.DismissDialogPlain;
import kotlin.jvm.internal.Intrinsics;

public final class UiTaskRunnable implements Runnable {
    public final int actionType;
    public final Object extra;
    public final Object payload;
    public final Object target;

    /**
     * The slots are stored untyped, and each case below casts them, so their required types depend
     * on actionType.
     */
    public UiTaskRunnable(int actionType, Object target, Object payload, Object extra) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0:
                ActivityFragment activityFragment = (ActivityFragment) this.target;
                Intent intent = (Intent) this.payload;
                // Here the target is the fragment, the payload is the intent, and the extra holds
                // the launch options turned into a bundle below.
                ActivityOptions optionsActivity = (ActivityOptions) this.extra;
                Intrinsics.checkNotNullParameter(activityFragment, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(optionsActivity, "$optionsActivity");
                // The fragment's main activity launches the intent, so the result is delivered to
                // that activity with request code 100, not to the fragment. If the activity is
                // unset, this throws instead.
                ComponentActivity componentActivity = activityFragment._activityMain;
                if (componentActivity != null) {
                    componentActivity.startActivityForResult(intent, 100, optionsActivity.toBundle());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
            case 1:
                CardFragment cardFragment = (CardFragment) this.target;
                TableModel modelTableResponse = (TableModel) this.payload;
                MainActivity activityMain = (MainActivity) this.extra;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                Intrinsics.checkNotNullParameter(modelTableResponse, "$modelTableResponse");
                Intrinsics.checkNotNullParameter(activityMain, "$activityMain");
                // A null or empty seeker list marks this response as the first page. If any card
                // already exists, the response is appended.
                Collection<SeekerModel> dataset = (Collection) cardFragment.getSeekers();
                if (dataset == null || dataset.isEmpty()) {
                    // First page: build a new card adapter
                    String result = modelTableResponse.getResult();
                    // A null or empty result, or one rejected as blank, falls through to the
                    // empty state below.
                    if (result != null && !kotlin.text.StringsKt.isBlank(result)) {
                        String resultText = modelTableResponse.getResult();
                        if (resultText != null && resultText.length() != 0) {
                            // Gson parses the result JSON into a list of SeekerModel, using a
                            // TypeToken so the element type survives erasure. The Kotlin check
                            // throws if Gson yields null.
                            Object parsed = activityMain.getGson()
                                    .fromJson(modelTableResponse.getResult(),
                                    new TypeToken<List<SeekerModel>>() {}
                                    .getType());
                            Intrinsics.checkNotNullExpressionValue(parsed, "activityMain._GSON.fromJ\u2026<SeekerModel>>() {}.type)");
                            List listSeeker = (List) parsed;
                            // Gallery data taken from the parsed seekers is saved before the
                            // emptiness check, so it is stored even for an empty page.
                            activityMain.getFunctionPreferences().saveListGalleryModel(cardFragment.getRecentGalleries(listSeeker));
                            Collection seekerCollection = (Collection) listSeeker;
                            if (seekerCollection.isEmpty()) {
                                cardFragment.displayTip(activityMain);
                                cardFragment.showEmptyState();
                                return;
                            }
                            // The collage photo list stored in preferences is copied onto the
                            // activity's own seeker model before the cards are set up.
                            activityMain.getSeekerModel().setCollagePhotoList(activityMain.getFunctionPreferences().getCollagePhotoList());
                            // The seekers are stored as a mutable list, and the next-page path
                            // appends to the list returned by getSeekers.
                            cardFragment.setSeekers(kotlin.collections.CollectionsKt.toMutableList(seekerCollection));
                            // This is posted to the UI thread once the seeker list has been set.
                            activityMain.runOnUiThread(new com.amazon.device.ads.f0_2(cardFragment, 7));
                            BaseActivity mainActivity = cardFragment._activityMain;
                            if (mainActivity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                throw null;
                            }
                            // CardDecoration falls back to an empty string when unset, and the
                            // adapter receives that string as it is.
                            String photoCast = mainActivity.getFunctionPreferences().preferences.getString("CardDecoration", "");
                            Intrinsics.checkNotNull(photoCast);
                            MainActivity mainActivity2 = cardFragment._activityMain;
                            if (mainActivity2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                throw null;
                            }
                            List<SeekerModel> list = cardFragment.getSeekers();
                            AdvertisingCardHandler listener = new AdvertisingCardHandler(cardFragment);
                            // The adapter is built from the current seeker list, the decoration
                            // string and an AdvertisingCardHandler bound to this fragment. It is
                            // stored on the fragment, where the next-page path later expects to
                            // find it.
                            cardFragment.cardAdapter = new SeekerCardAdapter(mainActivity2, list, photoCast, listener);
                            Activity mainActivity3 = cardFragment._activityMain;
                            if (mainActivity3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                throw null;
                            }
                            // This is posted only after cardAdapter has been assigned.
                            mainActivity3.runOnUiThread(new com.appodeal.ads.utils.u_2(cardFragment, 2));
                            // displayTip runs on every exit path of this case, whether or not
                            // cards were found.
                            cardFragment.displayTip(activityMain);
                            return;
                        }
                    }
                    // Reached when the result is missing or blank. The tip is still shown, before
                    // the empty state.
                    cardFragment.displayTip(activityMain);
                    cardFragment.showEmptyState();
                    return;
                }
                // Next page: append to the existing cards
                String result2 = modelTableResponse.getResult();
                // Later pages use the same result checks and parsing as the first page, and any
                // failure ends in the tip and the empty state.
                if (result2 != null && !kotlin.text.StringsKt.isBlank(result2)) {
                    String resultText2 = modelTableResponse.getResult();
                    if (resultText2 != null && resultText2.length() != 0) {
                        Object parsed2 = activityMain.getGson()
                                .fromJson(modelTableResponse.getResult(),
                                new TypeToken<List<SeekerModel>>() {}
                                .getType());
                        Intrinsics.checkNotNullExpressionValue(parsed2, "activityMain._GSON.fromJ\u2026<SeekerModel>>() {}.type)");
                        List listSeeker2 = (List) parsed2;
                        activityMain.getFunctionPreferences().saveListGalleryModel(cardFragment.getRecentGalleries(listSeeker2));
                        Collection seekerCollection2 = (Collection) listSeeker2;
                        // An empty follow-up page takes the same tip-and-empty-state route as an
                        // empty first page, while the earlier cards stay in the list.
                        if (seekerCollection2.isEmpty()) {
                            cardFragment.displayTip(activityMain);
                            cardFragment.showEmptyState();
                            return;
                        }
                        activityMain.getSeekerModel().setCollagePhotoList(activityMain.getFunctionPreferences().getCollagePhotoList());
                        // The old size is read before addAll so that it becomes the first inserted
                        // position. With 10 cards and 5 new ones, notifyItemRangeInserted(10, 5)
                        // covers positions 10 to 14, whereas reading the size afterwards would
                        // give 15 and point past the new items.
                        int size = cardFragment.getSeekers().size();
                        cardFragment.getSeekers().addAll(kotlin.collections.CollectionsKt.toMutableList(seekerCollection2));
                        RecyclerView.Adapter cardAdapter = cardFragment.cardAdapter;
                        // Appending requires the adapter built by an earlier first page. Without
                        // one this throws, after the new seekers have already been added to the
                        // list.
                        if (cardAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_adapterCardStack");
                            throw null;
                        }
                        cardAdapter.notifyItemRangeInserted(size, seekerCollection2.size());
                        activityMain.runOnUiThread(new com.amazon.device.ads.f0_2(cardFragment, 7));
                        // New cards mean the empty state no longer applies, so its layout, image,
                        // icon and text are each hidden.
                        FragmentCardBinding binding = cardFragment.getBinding();
                        // The binding may be null. Each empty-state view is hidden only if it
                        // exists.
                        View view = binding != null ? binding.emptyStateLayout : null;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                        FragmentCardBinding binding2 = cardFragment.getBinding();
                        ImageView imageView = binding2 != null ? binding2.emptyStateImage : null;
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        }
                        FragmentCardBinding binding3 = cardFragment.getBinding();
                        ImageView imageView2 = binding3 != null ? binding3.emptyStateIcon : null;
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.GONE);
                        }
                        FragmentCardBinding binding4 = cardFragment.getBinding();
                        View textView = binding4 != null ? binding4.emptyStateText : null;
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                        cardFragment.displayTip(activityMain);
                        return;
                    }
                }
                cardFragment.displayTip(activityMain);
                cardFragment.showEmptyState();
                return;
            case 2:
                // Here the target is the dialog helper, the payload is the seeker whose approval
                // note and galleries fill the dialog, and the extra is the callback run by the
                // done button.
                ActivityDialogHelper dialogHelper = (ActivityDialogHelper) this.target;
                SeekerModel modelSeeker = (SeekerModel) this.payload;
                kotlin.jvm.functions.Function0 complete = (kotlin.jvm.functions.Function0) this.extra;
                Intrinsics.checkNotNullParameter(dialogHelper, "this$0");
                Intrinsics.checkNotNullParameter(modelSeeker, "$modelSeeker");
                Intrinsics.checkNotNullParameter(complete, "$complete");
                // The layout is inflated with the helper's context, while its strings come from
                // the helper's activity.
                Context context = dialogHelper.context;
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_alert_profilecomplete, null, false);
                int viewId = R.id.buttonProfileCompleteDone;
                // Each required child is looked up in turn, and viewId keeps the last ID tried.
                // The exception after this block therefore names exactly the view that was
                // missing.
                Button doneButton = (Button) views.ViewFinder.findChildViewById(viewId, dialogView);
                if (doneButton != null) {
                    viewId = R.id.buttonProfileCompleteLater;
                    Button laterButton = (Button) views.ViewFinder.findChildViewById(viewId, dialogView);
                    if (laterButton != null) {
                        viewId = R.id.imageViewApprovalReject;
                        ImageView approvalRejectImage = (ImageView) views.ViewFinder.findChildViewById(viewId, dialogView);
                        if (approvalRejectImage != null) {
                            viewId = R.id.imageViewPhotoCompleteProfile;
                            ImageView photoImage = (ImageView) views.ViewFinder.findChildViewById(viewId, dialogView);
                            if (photoImage != null) {
                                viewId = R.id.textViewDescriptionAlertProfileComplete;
                                TextView descriptionText = (TextView) views.ViewFinder.findChildViewById(viewId, dialogView);
                                if (descriptionText != null) {
                                    viewId = R.id.textViewGreetingsAlertProfileComplete;
                                    TextView greetingsText = (TextView) views.ViewFinder.findChildViewById(viewId, dialogView);
                                    if (greetingsText != null) {
                                        viewId = R.id.textViewTitleAlertProfileComplete;
                                        TextView titleText = (TextView) views.ViewFinder.findChildViewById(viewId, dialogView);
                                        if (titleText != null) {
                                            // The dialog root is cast to RelativeLayout, so the
                                            // layout's root element must be one.
                                            RelativeLayout relativeLayout = (RelativeLayout) dialogView;
                                            Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "bindingDialogAlertProfileComplete.root");
                                            CommonUtilsKt.setupFullScreenDialog(dialog, relativeLayout);
                                            // The root was inflated without a parent, so it
                                            // carries no layout params of its own. The check
                                            // throws unless setupFullScreenDialog has given it
                                            // some.
                                            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                                            Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogAlertProfil\u2026fileComplete.layoutParams");
                                            // The dialog root fills the window in both directions
                                            // after the full-screen setup.
                                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                            relativeLayout.setLayoutParams(layoutParams);
                                            Context activityContext = dialogHelper.activity;
                                            // The greeting, title and done-button texts are fixed
                                            // approval-reject strings, and only the description
                                            // and photo vary with the seeker.
                                            greetingsText.setText(activityContext.getString(R.string.LABEL_APPROVALREJECT_GREETINGS));
                                            titleText.setText(activityContext.getString(R.string.LABEL_APPROVALREJECT_TITLE));
                                            // Clearing the description first means the layout's
                                            // own text never shows through.
                                            descriptionText.setText("");
                                            doneButton.setText(activityContext.getString(R.string.BUTTON_WARNING_PROFILE));
                                            // Clipping to the outline makes the image follow the
                                            // view's outline shape, and the image is made visible
                                            // here.
                                            approvalRejectImage.setClipToOutline(true);
                                            approvalRejectImage.setVisibility(View.VISIBLE);
                                            String approvalNote = modelSeeker.getApprovalNote();
                                            // The description stays empty unless the approval note
                                            // is non-empty and also is not blank.
                                            if (!(approvalNote == null || approvalNote.length() == 0)) {
                                                String approvalNote2 = modelSeeker.getApprovalNote();
                                                if (!(approvalNote2 == null || kotlin.text.StringsKt.isBlank(approvalNote2))) {
                                                    descriptionText.setText(modelSeeker.getApprovalNote());
                                                }
                                            }
                                            // The first gallery entry supplies the photo and its
                                            // verification flag. hasGalleries must therefore imply
                                            // a non-empty list, or get(0) throws.
                                            if (modelSeeker.hasGalleries()) {
                                                List<GalleryModel> galleries = modelSeeker.getListModelGallery();
                                                Intrinsics.checkNotNull(galleries);
                                                String photoUrl = galleries.get(0).getURLOrDefault();
                                                List<GalleryModel> galleries2 = modelSeeker.getListModelGallery();
                                                Intrinsics.checkNotNull(galleries2);
                                                CommonUtilsKt.loadThumbnailImage(photoImage, photoUrl, dialogHelper.seekerState, galleries2.get(0).isVerificationPhotoState());
                                            } else {
                                                new String();
                                                // Without galleries, a fixed default photo path is
                                                // loaded with the verification flag off.
                                                CommonUtilsKt.loadThumbnailImage(photoImage,
                                                        "seeker.api.datingapp.example/Photo/photo_user_default.jpg", dialogHelper.seekerState,
                                                        false);
                                            }
                                            // The done button uses DismissAndInvoke with the
                                            // dialog and complete. The later button uses
                                            // DismissDialogPlain, which receives only the dialog
                                            // and so cannot run complete.
                                            CommonUtilsKt.setOnClickWithCallback(doneButton, new DismissAndInvoke(dialog, complete));
                                            CommonUtilsKt.setOnClickWithCallback(laterButton, new DismissDialogPlain(dialog));
                                            dialog.show();
                                            // The window background is applied after show, and a
                                            // dialog without a window skips it.
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // THEME_OPACITY_SEPTENARY colours the window behind
                                                // the full-screen root.
                                                window.setBackgroundDrawableResource(R.color.THEME_OPACITY_SEPTENARY);
                                                return;
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the kept viewId
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(viewId)));
            case 3:
                // The last two cases only cast their slots and forward them.
                y8_2.a((y8_2) this.target, (w8_2) this.payload, (Context) this.extra);
                return;
            default:
                pe0.c((Context) this.target, (o80) this.payload, (pe0.a_2) this.extra);
                return;
        }
    }
}
