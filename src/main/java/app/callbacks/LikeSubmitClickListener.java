/*
 * Click listener with two actions. Kind 0, on MainActivity, disables the clicked view, opens the
 * coin plan dialog and posts a deferred action for that view 1500 ms later. Any other kind, on
 * SuperChatSheet, builds a LikeModel from the typed message and the seeker's gallery folder,
 * passes it to the sheet's listener and dismisses the sheet.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.binding.SuperChatBinding;
import app.enums.LikeType;
import app.enums.PlanType;
import app.ui.SuperChatSheet;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.LikeModel;
import com.briroza.kenalan.Models.SeekerModel;

public final class LikeSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LikeSubmitClickListener(Object o1, int i) {
        kind = i;
        target = o1;
    }

    @Override
    public final void onClick(View view) {
        boolean isBlank;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    int i = MainActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A disabled view receives no further clicks, so a second tap cannot open
                    // another dialog. The view is then handed to the delayed runnable posted on
                    // the main looper below.
                    view.setEnabled(false);
                    activity.showPlanDialog(true, false, false, PlanType.Coin.value);
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(view, 1), 1500L);
                    return;
                }
            default:
                {
                    SuperChatSheet sheet = (SuperChatSheet) target;
                    int i = SuperChatSheet.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    SuperChatBinding binding = sheet.binding;
                    EditText editText3;
                    CharSequence editable;
                    if(binding != null && (editText3 = binding.messageInput) != null) editable = editText3.getText();
                    else editable = null;
                    // Missing or zero-length input returns before a model is built, so nothing is
                    // sent and the sheet stays open.
                    if (editable == null || editable.length() == 0) {
                        SuperChatBinding binding2 = sheet.binding;
                        EditText editText2;
                        Editable editable2;
                        if(binding2 != null && (editText2 = binding2.messageInput) != null) editable2 = editText2.getText();
                        else editable2 = null;
                        if (editable2 != null && !kotlin.text.StringsKt.isBlank(editable2)) {
                            isBlank = false;
                        } else {
                            isBlank = true;
                        }
                        // An empty message is not sent
                        if(isBlank) return;
                    }
                    LikeModel model = new LikeModel();
                    SuperChatBinding binding3 = sheet.binding;
                    EditText editText;
                    Editable editable3;
                    if(binding3 != null && (editText = binding3.messageInput) != null) editable3 = editText.getText();
                    else editable3 = null;
                    // The input is read again here, and String.valueOf turns the Editable into
                    // plain text for the model.
                    model.setMessage(String.valueOf(editable3));
                    SeekerModel seeker = sheet.seeker;
                    String folder = null;
                    // A missing seeker leaves the model's gallery folder null.
                    if(seeker != null) folder = seeker.getGalleryFolder();
                    model.setSeekerGalleryFolderTo(folder);
                    // When the sheet shows its send button, the like is typed Like; otherwise it
                    // is typed LikeWithMessage.
                    if (sheet.showSendButton) {
                        model.setType(LikeType.Like);
                    } else {
                        model.setType(LikeType.LikeWithMessage);
                    }
                    // The listener is called before dismiss, so it receives the model while the
                    // sheet is still attached.
                    sheet.listener.onLike(model);
                    sheet.dismiss();
                    return;
                }
        }
    }
}
