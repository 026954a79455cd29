/*
 * Handles clicks for four screens, chosen by the type given at construction, with the target cast
 * to match. Type 0 runs the card-detail slide-in between two toggleClickable calls on the clicked
 * view. Type 1 sends the message typed in a chat detail fragment, and type 2 opens the
 * subscription page from the purchase sheet. Any other type forwards the view to a static helper
 * on the target. In the chat case, the hub connection state decides between sending and showing a
 * session-failure dialog.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Fragments.ChatDetailFragment;
import com.briroza.kenalan.Models.ChatModel;
import com.briroza.kenalan.Models.ResponseModel;
import com.microsoft.signalr.HubConnectionState;

import app.binding.ChatDetailBinding;
import app.enums.ChatTargetType;
import app.ui.ChatDetailHideAction;
import app.ui.InsertChatAction;
import app.ui.PurchaseSheet;
import app.ui2.CommonUtilsKt;
import api.request.LikeRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own cases; every other value reaches the default branch.
     */
    public final int type;
    public final Object target;

    public ViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CardDetailActivity this$0 = (CardDetailActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // toggleClickable runs on both sides of slideContentIn. When both calls
                // complete, the view ends in the clickable state it started with.
                CommonUtilsKt.toggleClickable(view);
                CardDetailActivity.slideContentIn(this$0);
                CommonUtilsKt.toggleClickable(view);
                break;
            case 1:
                ChatDetailFragment f = (ChatDetailFragment) target;
                int requestCode = ChatDetailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(f, "this$0");

                MainActivity activityMain = f._activityMain;
                if (activityMain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                // The connection state is read fresh on each click. Any state other than CONNECTED
                // skips sending and goes on to the failure dialog below.
                HubConnectionState connectionState = activityMain.getChatSocket().get_connectionHub().getConnectionState();
                if (connectionState == HubConnectionState.CONNECTED) {
                    String result;
                    EditText messageInput;
                    Editable editable;
                    ChatDetailBinding binding = f.binding;
                    if (binding != null && (messageInput = binding.messageInput) != null) {
                        editable = messageInput.getText();
                    } else {
                        editable = null;
                    }
                    // String.valueOf turns the Editable into its text. When the result equals "",
                    // nothing is sent and the input is left as it is.
                    result = String.valueOf(editable);
                    if (!Intrinsics.areEqual(result, "")) {
                        // The model is marked sent and filled from the fragment's current
                        // conversation, then given the typed text.
                        ChatModel modelChat = new ChatModel();
                        modelChat.markSent();
                        modelChat.initFromConversation(f.get_modelConversation());
                        modelChat.setText(result);

                        // Conversations in the Match state go straight through the chat socket.
                        // Any other state is serialized with the service's Gson instance and
                        // posted to the chat service, wrapped in an ActivityResponseCallback that
                        // carries an InsertChatAction.
                        if (f.get_modelConversation().getConversationState() == ChatTargetType.Match) {
                            MainActivity activityNext = f._activityMain;
                            if (activityNext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                throw null;
                            }
                            activityNext.getChatSocket().initiateChat(modelChat);
                        } else {
                            MainActivity activityMainTmp = f._activityMain;
                            if (activityMainTmp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                throw null;
                            }
                            InsertChatAction insertChatAction = new InsertChatAction(f, modelChat);

                            LikeRequest serviceChatSeeker = activityMainTmp.chatService;
                            if (serviceChatSeeker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_serviceChatSeeker");
                                throw null;
                            }
                            ActivityResponseCallback insertChatCallback = new ActivityResponseCallback(activityMainTmp, insertChatAction);
                            String serialized = serviceChatSeeker.get_GSON().toJson(modelChat);
                            Intrinsics.checkNotNullExpressionValue(serialized, "_GSON.toJson(modelChat)");
                            serviceChatSeeker.callService(insertChatCallback, serialized, "https://chat.api.datingapp.example:2053/Chat/CheckingSpam");
                        }

                        // Cleared on both send paths, right after the message is handed off.
                        ChatDetailBinding binding2 = f.binding;
                        if (binding2 != null) {
                            TextView clearedInput = binding2.messageInput;
                            if (clearedInput != null) {
                                clearedInput.setText("");
                            }
                        }
                    }
                    // This break keeps a connected click from reaching the failure dialog below.
                    break;
                }

                // Reached only when the hub is not CONNECTED. A session-failure response is built
                // and shown, with ChatDetailHideAction passed as the dialog's action.
                ResponseModel modelResponse = new ResponseModel(0);
                MainActivity activityMain2 = f._activityMain;
                if (activityMain2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                modelResponse.setWebServiceSessionFailure(activityMain2);
                MainActivity activity = f._activityMain;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                activity.showResponseDialog(modelResponse, new ChatDetailHideAction(f));
                break;
            case 2:
                PurchaseSheet this$02 = (PurchaseSheet) target;
                int requestCode2 = PurchaseSheet.defaultValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The sheet's single viewIntent is reused: each click sets the same subscription
                // URI as its data and starts it.
                Intent intent = this$02.viewIntent;
                Uri data = Uri.parse("https://www.datingapp.example/subscription/");
                intent.setData(data);
                this$02.startActivity(intent);
                break;
            default:
                // Uses return instead of break; because this is the last branch, both end onClick
                // the same way.
                com.my.target.s0_2.a((com.my.target.s0_2) target, view);
                return;
        }
    }
}
