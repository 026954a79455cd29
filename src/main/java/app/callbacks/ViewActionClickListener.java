/*
 * Handles view clicks for several screens, with the type field choosing the action and the single
 * stored target supplying the object it acts on. Type 0 runs the card detail close action, type 1
 * asks the card screen for the last location, and type 2 opens a refund web page. Type 3 backs out
 * of a photo upload step, and any other value forwards to another class.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.ProfileUpdateActivity;

import app.ui.ProfileUpdatePhotoFragment;
import app.ui.CardFragment;
import app.ui.PurchaseSheet;

import kotlin.jvm.internal.Intrinsics;

// The type field selects which click action is performed.
public final class ViewActionClickListener implements android.view.View.OnClickListener {
    public final int type;

    public final Object target;

    public ViewActionClickListener(Object target, int aid) {
        this.type = aid;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CardDetailActivity this$0 = (CardDetailActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                new com.briroza.kenalan.Activities.CardDetailCloseAction(this$0).invoke(view);
            } break;

            case 1: {
                CardFragment this$02 = (CardFragment) target;
                int state = CardFragment.STATE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // requestLastLocation needs the fragment's main activity; an unset _activityMain
                // throws UninitializedPropertyAccessException instead.
                MainActivity mainActivity = this$02._activityMain;
                if (mainActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                this$02.requestLastLocation(mainActivity);
            } break;

            case 2: {
                PurchaseSheet this$03 = (PurchaseSheet) target;
                int state = PurchaseSheet.STATE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The sheet's stored viewIntent is reused, so each click overwrites its data with
                // the refund page address before the intent is started.
                Intent refundIntent = this$03.viewIntent;
                refundIntent.setData(Uri.parse("https://www.company.example/refund"));
                this$03.startActivity(refundIntent);
            } break;

            case 3: {
                ProfileUpdatePhotoFragment this$04 = (ProfileUpdatePhotoFragment) target;
                int defaultIndex = ProfileUpdatePhotoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ProfileUpdateActivity aActivityProfileUpdate = this$04._activityProfileUpdate;
                if (aActivityProfileUpdate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityProfileUpdate");
                    throw null;
                }
                // When isUploadPhotoRequest is set, the activity closes. Otherwise
                // uploadPhotoCount drops by one (for example, 3 becomes 2) and refreshActivityUi
                // redraws the screen.
                if (aActivityProfileUpdate.isUploadPhotoRequest) {
                    aActivityProfileUpdate.finish();
                } else {
                    aActivityProfileUpdate.uploadPhotoCount--;
                    aActivityProfileUpdate.refreshActivityUi();
                }
            } break;

            // Every type value not matched above, including any value above 3, ends up here and
            // needs a com.my.target.s_2 target.
            default: {
                com.my.target.s_2 this$05 = (com.my.target.s_2) target;
                com.my.target.s_2.a(this$05, view);
            } break;

        }
    }
}
