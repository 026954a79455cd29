/*
 * Runs one of two tasks, chosen by kind. Kind 0 shows a full-screen dialog with a photo thumbnail
 * and a done button tied to a completion callback; any other kind passes the three stored objects
 * to na0.a_2.c. The three Object fields have no fixed type, so each branch casts them. A caller
 * must pair kind with objects of the types that branch casts to, or run() throws
 * ClassCastException.
 */
package app.ui2;

import views.ViewFinder;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.Models.GalleryModel;
import com.briroza.kenalan.R;
import com.yandex.mobile.ads.impl.ca0;
import com.yandex.mobile.ads.impl.na0;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryDialogRunnable implements Runnable {

    /**
     * Chooses the branch in run(): 0 builds the dialog, and every other value takes the default
     * forwarding.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public GalleryDialogRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // In this branch, first is the helper, second the gallery entry and third the
                // completion callback. Only the helper and callback are null-checked, because a
                // null gallery entry is handled when the image is loaded.
                ActivityDialogHelper helper = (ActivityDialogHelper) first;
                GalleryModel galleryModel = (GalleryModel) second;
                kotlin.jvm.functions.Function0<kotlin.Unit> complete = (kotlin.jvm.functions.Function0<kotlin.Unit>) third;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(complete, "$complete");
                LayoutInflater layoutInflater = LayoutInflater.from(helper.activity);
                View inflate = layoutInflater.inflate(R.layout.dialog_feature_wholovesyou, (ViewGroup) null, false);
                // Id of the view being bound; reported if it is missing.
                int missingId = R.id.buttonDoneWhoLoveYou;
                // As in the other dialogs, missingId is updated before each lookup, so the first
                // null result falls through to the throw carrying that view's id.
                Button button = (Button) ViewFinder.findChildViewById(R.id.buttonDoneWhoLoveYou, inflate);
                if (button != null) {
                    missingId = R.id.imageViewFeatureWhoLoveYou;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imageViewFeatureWhoLoveYou, inflate);
                    if (imageView != null) {
                        // The root is the inflated view itself, cast without a lookup; a different
                        // root type throws ClassCastException.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        missingId = R.id.textViewDescriptionFeatureWhoLoveYou;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textViewDescriptionFeatureWhoLoveYou, inflate);
                        if (textView != null) {
                            missingId = R.id.textViewGreetingsFeatureWhoLovesYou;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textViewGreetingsFeatureWhoLovesYou, inflate);
                            if (textView2 != null) {
                                missingId = R.id.textViewTitleFeatureWhoLoveYou;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textViewTitleFeatureWhoLoveYou, inflate);
                                // The three text views are looked up only so that a missing one
                                // fails fast; their text comes from the layout unchanged.
                                if (textView3 != null) {
                                    Dialog dialog = new Dialog(helper.context, R.style.Theme_Dialog);
                                    RelativeLayout root = relativeLayout;
                                    Intrinsics.checkNotNullExpressionValue(root, "bindingDialogFeatureWhoLovesYou.root");
                                    CommonUtilsKt.setupFullScreenDialog(dialog, root);
                                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                    Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogFeatureWhoL…eWhoLovesYou.layoutParams");
                                    // -1 is MATCH_PARENT for both width and height, set after
                                    // setupFullScreenDialog has given the root its params.
                                    layoutParams.width = -1;
                                    layoutParams.height = -1;
                                    root.setLayoutParams(layoutParams);
                                    // The helper's seekerState request options are used for the
                                    // thumbnail load in both cases below.
                                    com.bumptech.glide.request.RequestOptions imageOptions = helper.seekerState;
                                    // With a null entry, a fixed default photo path is loaded and
                                    // the last flag is false. Otherwise the entry's
                                    // getURLOrDefault() value and its verification state are
                                    // passed.
                                    if (galleryModel == null) {
                                        new String();
                                        CommonUtilsKt.loadThumbnailImage(imageView, "seeker.api.app.example/Photo/photo_user_default.jpg", imageOptions, false);
                                    } else {
                                        CommonUtilsKt.loadThumbnailImage(imageView, galleryModel.getURLOrDefault(), imageOptions, galleryModel.isVerificationPhotoState());
                                    }
                                    // The done button's listener receives the dialog and the
                                    // completion callback.
                                    CommonUtilsKt.setOnClickWithCallback(button, new DismissAndInvokeAlt(dialog, complete));
                                    dialog.show();
                                    // The window is tinted only after show(); a null window skips
                                    // the tint.
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawableResource(R.color.THEME_OPACITY_PRIMARY);
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only from a failed lookup; the message holds the resource name of
                // missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // The default branch shows no dialog; it forwards the three casts and returns.
                na0.a_2.c((na0.a_2) first, (na0) second, (ca0) third);
                return;
        }
    }
}
