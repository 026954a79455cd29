/*
 * Runs one of four deferred actions, chosen by a selector set at construction, with three untyped
 * arguments that each branch casts to the types it needs. Selector 0 passes a reaction result back
 * to a card detail screen. It posts a dialog action to the UI thread and shows the reaction
 * message. Selector 1 builds and shows a full-screen daily advertising dialog. Selector 2 and any
 * other value forward the arguments to ad result and in-stream ad error handlers. Any selector
 * above 2 takes the last branch, so callers must pair each selector with matching argument types
 * or the casts throw ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.UiTaskRunnable;
import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Models.AdvertisingDailyModel;
import com.briroza.kenalan.Models.ReactionModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import com.my.target.AdRequest2;
import com.my.target.AdResultHandler;
import com.yandex.mobile.ads.impl.InstreamAdErrorNotifier;
import com.yandex.mobile.ads.instream.player.ad.error.InstreamAdPlayerError;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import app.ui2.ActivityDialogHelper;
import app.ui2.CommonUtilsKt;
import app.ui2.DialogDismissClick;
import app.ui2.DialogStringClick;
import views.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class DispatchRunnable3 implements Runnable {
   public final int selector;
   public final Object second;
   public final Object third;
   public final Object first;

   public DispatchRunnable3(int selector, Object first, Object second, Object third) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      int selector = this.selector;

      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(selector) {
         case 0: {
            // The activity, seeker and reaction arrive as the first, second and third arguments.
            // Each checkNotNullParameter below throws if its argument is null, before any UI work
            // starts.
            CardDetailActivity activity = (CardDetailActivity)first;
            SeekerModel modelSeekerTo = (SeekerModel)second;
            ReactionModel modelReaction = (ReactionModel)third;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(modelSeekerTo, "$modelSeekerTo");
            Intrinsics.checkNotNullParameter(modelReaction, "$modelReaction");
            ActivityDialogHelper dialogHelper = activity.getFunctionDialog();
            CardDetailSuperchatAction action = new CardDetailSuperchatAction(activity);
            // Selector 2 of UiTaskRunnable receives the helper, the seeker and the superchat
            // action. It is run on the activity's UI thread rather than on the thread running this
            // branch.
            UiTaskRunnable uiAction = new UiTaskRunnable(2, dialogHelper, modelSeekerTo, action);
            dialogHelper.activity.runOnUiThread(uiAction);
            // Duration 0 is Toast.LENGTH_SHORT. The toast is queued right after the UI action is
            // posted, so it does not wait for that action to finish.
            Toast.makeText(activity, modelReaction.getMessage(), 0).show();
            return;
         }
         case 1: {
            // The dialog helper supplies the context, the activity and the image-loading state.
            // The complete callback is handed to the action button.
            ActivityDialogHelper dialogHelper = (ActivityDialogHelper)first;
            AdvertisingDailyModel modelAdvertisingDaily = (AdvertisingDailyModel)second;
            Function1 complete = (Function1)third;
            Intrinsics.checkNotNullParameter(dialogHelper, "this$0");
            Intrinsics.checkNotNullParameter(modelAdvertisingDaily, "$modelAdvertisingDaily");
            Intrinsics.checkNotNullParameter(complete, "$complete");
            View view = LayoutInflater.from(dialogHelper.context).inflate(R.layout.dialog_daily_information, (ViewGroup)null, false);
            // Holds the id of the view being looked up, reported if it is missing
            int missingId = R.id.buttonAdvertisingDaily;
            TextView buttonAdvertisingDaily = (Button)ViewFinder.findChildViewById(R.id.buttonAdvertisingDaily, view);
            // Each lookup that succeeds moves missingId to the next id before that view is looked
            // up. When any lookup returns null, control falls out of the nesting with missingId
            // naming the first absent view.
            if(buttonAdvertisingDaily != null) {
               missingId = R.id.buttonCloseAdvertisingDaily;
               ImageButton buttonCloseAdvertisingDaily = (ImageButton)ViewFinder.findChildViewById(R.id.buttonCloseAdvertisingDaily, view);
               if(buttonCloseAdvertisingDaily != null) {
                  missingId = R.id.imageViewAdvertisingDaily;
                  ImageView imageViewAdvertisingDaily = (ImageView)ViewFinder.findChildViewById(R.id.imageViewAdvertisingDaily, view);
                  if(imageViewAdvertisingDaily != null) {
                     // The inflated view is cast to RelativeLayout only after three lookups
                     // succeed, so the layout's root must be a RelativeLayout.
                     RelativeLayout root = (RelativeLayout)view;
                     missingId = R.id.textViewContentAdvertisingDaily;
                     TextView textViewContent = (TextView)ViewFinder.findChildViewById(R.id.textViewContentAdvertisingDaily, view);
                     if(textViewContent != null) {
                        missingId = R.id.textViewTitleAdvertisingDaily;
                        TextView textViewTitle = (TextView)ViewFinder.findChildViewById(R.id.textViewTitleAdvertisingDaily, view);
                        if(textViewTitle != null) {
                           Dialog dialog = new Dialog(dialogHelper.activity, R.style.Theme_Dialog);
                           Intrinsics.checkNotNullExpressionValue(root, "bindingDialogDailyInformation.root");
                           CommonUtilsKt.setupFullScreenDialog(dialog, root);
                           // Inflated without a parent, root has no layout params of its own; they
                           // are read only after setupFullScreenDialog, and the check throws if still
                           // null.
                           ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                           Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogDailyInform\u2026dInformation.layoutParams");
                           // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the content fills the
                           // dialog in both directions.
                           layoutParams.width = -1;
                           layoutParams.height = -1;
                           root.setLayoutParams(layoutParams);
                           String url = modelAdvertisingDaily.getURL();
                           // A null URL throws here before any image load starts. The URL then has
                           // its API placeholder replaced before loading.
                           Intrinsics.checkNotNull(url);
                           CommonUtilsKt.loadImageWithOptions(imageViewAdvertisingDaily, CommonUtilsKt.replaceApiPlaceholder(url), dialogHelper.seekerState, false);
                           textViewTitle.setText(modelAdvertisingDaily.getTitle());
                           textViewContent.setText(modelAdvertisingDaily.getContent());
                           buttonAdvertisingDaily.setText(modelAdvertisingDaily.getButtonTitle());
                           // The close button gets a DialogDismissClick bound to this dialog. The
                           // action button gets a DialogStringClick with the dialog, the complete
                           // callback and the model.
                           CommonUtilsKt.setOnClickWithCallback(buttonCloseAdvertisingDaily, new DialogDismissClick(dialog));
                           CommonUtilsKt.setOnClickWithCallback(buttonAdvertisingDaily, new DialogStringClick(dialog, complete, modelAdvertisingDaily));
                           dialog.show();
                           // The window is read after show(). The null check skips the background
                           // when the dialog has no window.
                           Window window = dialog.getWindow();
                           if(window != null) {
                              window.setBackgroundDrawableResource(R.color.THEME_GENERAL_SEPTENARY);
                           }

                           return;
                        }
                     }
                  }
               }
            }

            // This line is reached only when a lookup fails. For example, if the image view is
            // absent, missingId holds R.id.imageViewAdvertisingDaily, and the message ends with
            // that resource's full name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 2:
            AdResultHandler.handleResult((AdResultHandler)first, (AdRequest2)second, (String)third);
            return;
         default:
            // Any selector other than 0, 1 or 2 reaches this branch.
            InstreamAdErrorNotifier.notifyError((Set)first, (VideoAd)second, (InstreamAdPlayerError)third);
            return;
      }
   }
}
