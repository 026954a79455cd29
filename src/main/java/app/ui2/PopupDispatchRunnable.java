/*
 * Dispatches one of three tasks by kind. Kind 0 shows a full-screen notification popup whose
 * header, body, image and button text come from a NotificationPopupModel, with a close button and
 * a confirm button that receives the success callback and the model. Kind 1 forwards to
 * ServiceBase.showCompletionDialog, and any other kind wraps a runnable and a listener in an h0_2
 * task and passes it to execute on the dispatcher's c member. Each branch casts the untyped
 * fields, so kind must match the stored objects.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.connection.ServiceBase;
import com.appodeal.ads.utils.h0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.briroza.kenalan.Models.NotificationPopupModel;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run(): 0 for the popup, 1 for the completion dialog, and any other
     * value for the task hand-off.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PopupDispatchRunnable(int kind, Object first, Object second, Object third) {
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
                // Here the helper, the popup model and the success callback are all checked for
                // null, so a null model fails before inflation.
                ActivityDialogHelper helper = (ActivityDialogHelper) first;
                NotificationPopupModel modelNotificationPopup = (NotificationPopupModel) second;
                kotlin.jvm.functions.Function2 success = (kotlin.jvm.functions.Function2) third;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(modelNotificationPopup, "$modelNotificationPopup");
                Intrinsics.checkNotNullParameter(success, "$success");
                LayoutInflater layoutInflater = LayoutInflater.from(helper.activity);
                View inflate = layoutInflater.inflate(R.layout.dialog_notification_popup, (ViewGroup) null, false);
                // Id of the view being bound; reported if it is missing.
                int missingId = R.id.buttonActionDialogNotification;
                // missingId is set before each lookup, so if one returns null, control skips to
                // the throw with that view's id.
                Button button = (Button) views.ViewFinder.findChildViewById(R.id.buttonActionDialogNotification, inflate);
                if (button != null) {
                    missingId = R.id.imageButtonClosePreSwipe;
                    ImageButton imageButton = (ImageButton) views.ViewFinder.findChildViewById(R.id.imageButtonClosePreSwipe, inflate);
                    if (imageButton != null) {
                        missingId = R.id.imageViewDialogNotification;
                        ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(R.id.imageViewDialogNotification, inflate);
                        if (imageView != null) {
                            // The inflated root is cast directly and needs no id check.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            missingId = R.id.textViewDialogNotificationDescription;
                            TextView textView = (TextView) views.ViewFinder.findChildViewById(R.id.textViewDialogNotificationDescription, inflate);
                            if (textView != null) {
                                missingId = R.id.textViewDialogNotificationHeader;
                                TextView textView2 = (TextView) views.ViewFinder.findChildViewById(R.id.textViewDialogNotificationHeader, inflate);
                                if (textView2 != null) {
                                    // This popup uses the GuidePhotoRegistration dialog theme
                                    // instead of the plain Theme_Dialog.
                                    Dialog dialog = new Dialog(helper.context, R.style.Theme_Dialog_GuidePhotoRegistration);
                                    RelativeLayout root = relativeLayout;
                                    Intrinsics.checkNotNullExpressionValue(root, "bindingDialogNotificationPopup.root");
                                    CommonUtilsKt.setupFullScreenDialog(dialog, root);
                                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                    Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogNotificatio…icationPopup.layoutParams");
                                    // -1 is MATCH_PARENT, so the root fills the dialog.
                                    layoutParams.width = -1;
                                    layoutParams.height = -1;
                                    root.setLayoutParams(layoutParams);
                                    // The header and body come straight from the model, with no
                                    // fallback text.
                                    textView2.setText(modelNotificationPopup.getContentHeader());
                                    textView.setText(modelNotificationPopup.getContentBody());
                                    String imageURL = modelNotificationPopup.getImageURL();
                                    // With a null URL, no image load starts and the image view
                                    // keeps the layout's drawable.
                                    if (imageURL != null) {
                                        // The URL first goes through replaceApiPlaceholder, and
                                        // the resulting string is used for both the main request
                                        // and the thumbnail.
                                        String imageURL2 = CommonUtilsKt.replaceApiPlaceholder(imageURL);
                                        com.bumptech.glide.request.RequestOptions optionsRequest = helper.seekerState;
                                        // Throws NullPointerException if the helper's request
                                        // options are null, before any Glide request is built.
                                        Intrinsics.checkNotNullParameter(optionsRequest, "optionsRequest");
                                        RequestBuilder<Drawable> request = Glide.with(imageView).load(imageURL2);
                                        Context context = imageView.getContext();
                                        // The thumbnail is a second request for the same URL,
                                        // center-cropped and limited to 144 by 144 pixels, which
                                        // Glide can show while the full image loads. The helper's
                                        // options are applied to the main request before it goes
                                        // into imageView.
                                        request.thumbnail(Glide.with(context).load(imageURL2).centerCrop().apply(new RequestOptions().override(144, 144))).apply(optionsRequest).into(imageView);
                                    }
                                    // The button text also comes from the model.
                                    button.setText(modelNotificationPopup.getContentButton());
                                    // The close button gets only the dialog; the confirm button
                                    // below also receives the success callback and the model.
                                    CommonUtilsKt.setOnClickWithCallback(imageButton, new DismissDialogAction(dialog));
                                    CommonUtilsKt.setOnClickWithCallback(button, new DialogConfirmClick(success, dialog, modelNotificationPopup));
                                    // The key listener is built from the dialog alone.
                                    dialog.setOnKeyListener(new BackDismissKeyListener(dialog));
                                    dialog.show();
                                    Window window = dialog.getWindow();
                                    // Unlike the other dialogs, there is no early return here;
                                    // both paths reach the same return.
                                    if (window != null) {
                                        window.setBackgroundDrawableResource(R.color.THEME_OPACITY_SEPTENARY);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; getResourceName reports the id held in
                // missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                // Kind 1 shows no dialog from this class; it passes the service, the response and
                // the callback to ServiceBase.showCompletionDialog.
                ServiceBase.showCompletionDialog((ServiceBase) first, (ResponseModel) second, (kotlin.jvm.functions.Function0) third);
                return;
            default:
                a8.g_2 dispatcher = (a8.g_2) first;
                Runnable runnable = (Runnable) second;
                a8.h_2.b_2 listener = (a8.h_2.b_2) third;
                // The runnable and the listener are combined into one h0_2 task, which is handed
                // to execute on the dispatcher's c member.
                h0_2 task = new h0_2(4, runnable, listener);
                dispatcher.c.execute(task);
                return;
        }
    }
}
