/*
 * Runs one of three deferred actions selected by kind. Kind 0 sets up the chat detail screen for a
 * conversation: it attaches a new chat adapter and a reversed vertical layout to the message list,
 * loads the recipient's photo, fills in the capitalised full name, selects the chat on the socket
 * when the conversation has a usable ID, and posts a block-state update to the UI thread. Other
 * kinds forward the four payload objects to static helpers. The payloads are stored untyped and
 * cast by position in each branch, so callers must pass them in the order that branch expects.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChatAdapter;
import app.binding.ChatDetailBinding;
import com.bumptech.glide.request.RequestOptions;
import app.runnables.TaskRunnable;
import app.text.StringBuilderHelper;
import app.ui2.CommonUtilsKt;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Fragments.ChatDetailFragment;
import com.briroza.kenalan.Models.ChatModel;
import com.briroza.kenalan.Models.ConversationModel;
import com.briroza.kenalan.Models.GalleryModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.util.List;
import java.util.Locale;

public final class ChatDetailRunnable implements Runnable {
    /**
     * Selects the branch of run: 0 sets up the chat detail screen, 1 forwards to the media event
     * dispatcher, and every other value goes to the default helper call.
     */
    public final int kind;
    /**
     * The four payload slots are untyped; each branch of run casts them to the types it needs, so
     * a wrong order fails with a ClassCastException at run time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind is the last argument here but is stored first; the payloads keep their argument order.
     */
    public ChatDetailRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Copies the fields into locals in reverse naming order: obj4 always holds first and obj
        // always holds fourth.
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                // Branch 0 expects the fragment, the main activity, the conversation and the chat
                // model, in that order.
                ChatDetailFragment chatDetailFragment = (ChatDetailFragment) obj4;
                MainActivity activityMain = (MainActivity) obj3;
                ConversationModel modelConversation = (ConversationModel) obj2;
                ChatModel modelChat = (ChatModel) obj;
                int defaultId = ChatDetailFragment.DEFAULT_ID;
                // Fails fast if the fragment, activity or chat model is null; the conversation is
                // not checked here and is first dereferenced when its recipient is read.
                Intrinsics.checkNotNullParameter(chatDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityMain, "$activityMain");
                Intrinsics.checkNotNullParameter(modelChat, "$modelChat");
                Context applicationContext = activityMain.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "activityMain.applicationContext");
                // The adapter is built over the fragment's own chatMessages list and the
                // activity's current seeker, and is stored on the fragment before any view work,
                // so the scroll step below can read it back.
                ChatAdapter chatAdapter = new ChatAdapter(activityMain, applicationContext, chatDetailFragment.chatMessages, activityMain.getSeekerModel());
                chatDetailFragment.adapterChat = chatAdapter;
                RecyclerView recyclerView = null;
                ChatDetailBinding chatDetailBinding = chatDetailFragment.binding;
                // Each view step re-reads the binding and silently skips when either the binding
                // or the target view is null.
                if (!(chatDetailBinding == null || (recyclerView = chatDetailBinding.recyclerViewChat) == null)) {
                    recyclerView.setAdapter(chatAdapter);
                }
                ChatDetailBinding chatDetailBinding2 = chatDetailFragment.binding;
                RecyclerView recyclerView2 = chatDetailBinding2 != null ? chatDetailBinding2.recyclerViewChat : null;
                if (recyclerView2 != null) {
                    Context applicationContext2 = activityMain.getApplicationContext();
                    // Orientation 1 is vertical and the third argument reverses the layout, so
                    // items are laid out starting from the bottom.
                    recyclerView2.setLayoutManager(new LinearLayoutManager(applicationContext2, 1, true));
                }
                ChatDetailBinding chatDetailBinding3 = chatDetailFragment.binding;
                if (chatDetailBinding3 != null) {
                    RecyclerView recyclerView3 = chatDetailBinding3.recyclerViewChat;
                    if (recyclerView3 != null) {
                        ChatAdapter adapterChat = chatDetailFragment.adapterChat;
                        if (adapterChat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_adapterChat");
                            throw null;
                        }
                        // Scrolls to the position equal to the adapter's item count; the adapter
                        // is read back from the fragment field, and an unset field throws the
                        // uninitialised-property exception.
                        recyclerView3.scrollToPosition(adapterChat.getItemCount());
                    }
                }
                // The recipient seeker must be non-null, or checkNotNull throws. Its gallery flag
                // chooses between the first gallery photo and a fixed default image.
                SeekerModel modelSeekerTo = modelConversation.getModelSeekerTo();
                Intrinsics.checkNotNull(modelSeekerTo);
                boolean hasGallery = modelSeekerTo.hasGalleries();
                // The same image request options are passed to the loader in both photo branches.
                RequestOptions imageOptions = activityMain.getCameraPermissionLauncher();
                if (hasGallery) {
                    ChatDetailBinding chatDetailBinding4 = chatDetailFragment.binding;
                    ImageView imageView = chatDetailBinding4 != null ? chatDetailBinding4.imageViewPhoto : null;
                    if (imageView != null) {
                        SeekerModel modelSeekerTo2 = modelConversation.getModelSeekerTo();
                        Intrinsics.checkNotNull(modelSeekerTo2);
                        List<GalleryModel> list = modelSeekerTo2.getListModelGallery();
                        // Only the first gallery entry is used; a null list fails the
                        // checkNotNull, and an empty list would throw from get(0), so this path
                        // assumes hasGalleries implies at least one entry.
                        GalleryModel first = list != null ? list.get(0) : null;
                        Intrinsics.checkNotNull(first);
                        String uRLOrDefault = first.getURLOrDefault();
                        SeekerModel modelSeekerTo3 = modelConversation.getModelSeekerTo();
                        Intrinsics.checkNotNull(modelSeekerTo3);
                        List<GalleryModel> list2 = modelSeekerTo3.getListModelGallery();
                        GalleryModel first2 = list2 != null ? list2.get(0) : null;
                        Intrinsics.checkNotNull(first2);
                        // The URL comes from getURLOrDefault, and the last argument passes that
                        // photo's verification state to the thumbnail loader.
                        CommonUtilsKt.loadThumbnailImage(imageView, uRLOrDefault, imageOptions, first2.isVerificationPhotoState());
                    }
                } else {
                    ChatDetailBinding chatDetailBinding4 = chatDetailFragment.binding;
                    ImageView imageView2 = chatDetailBinding4 != null ? chatDetailBinding4.imageViewPhoto : null;
                    if (imageView2 != null) {
                        new String();
                        // Without galleries the default photo is loaded with the verification flag
                        // off.
                        CommonUtilsKt.loadThumbnailImage(imageView2, "seeker.api.example/Photo/photo_user_default.jpg", imageOptions, false);
                    }
                }
                ChatDetailBinding chatDetailBinding5 = chatDetailFragment.binding;
                TextView textView = chatDetailBinding5 != null ? chatDetailBinding5.textViewName : null;
                if (textView != null) {
                    Object[] objArr = new Object[2];
                    SeekerModel modelSeekerTo4 = modelConversation.getModelSeekerTo();
                    Intrinsics.checkNotNull(modelSeekerTo4);
                    String firstName = modelSeekerTo4.getFirstName();
                    Intrinsics.checkNotNull(firstName);
                    // Capitalises the first character only when it is lowercase, using titlecase
                    // in the root locale so the result does not depend on the device locale; for
                    // example "abc" becomes "Abc", "Abc" stays as it is, and an empty name is
                    // passed through unchanged.
                    if (firstName.length() > 0) {
                        StringBuilder sb = new StringBuilder();
                        char charAt = firstName.charAt(0);
                        String firstLetter;
                        if (Character.isLowerCase(charAt)) {
                            Locale locale = Locale.ROOT;
                            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                            firstLetter = kotlin.text.CharsKt.titlecase(charAt, locale);
                        } else {
                            firstLetter = String.valueOf(charAt);
                        }
                        // capitalized first letter followed by the rest of the name
                        firstName = StringBuilderHelper.appendSubstring(sb, firstLetter, firstName, 1, "this as java.lang.String).substring(startIndex)");
                    }
                    objArr[0] = firstName;
                    SeekerModel modelSeekerTo5 = modelConversation.getModelSeekerTo();
                    Intrinsics.checkNotNull(modelSeekerTo5);
                    String lastName = modelSeekerTo5.getLastName();
                    Intrinsics.checkNotNull(lastName);
                    // The last name goes through the same capitalisation as the first; both names
                    // are null-checked and throw if missing.
                    if (lastName.length() > 0) {
                        StringBuilder sb2 = new StringBuilder();
                        char charAt2 = lastName.charAt(0);
                        String firstLetter2;
                        if (Character.isLowerCase(charAt2)) {
                            Locale locale2 = Locale.ROOT;
                            Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
                            firstLetter2 = kotlin.text.CharsKt.titlecase(charAt2, locale2);
                        } else {
                            firstLetter2 = String.valueOf(charAt2);
                        }
                        lastName = StringBuilderHelper.appendSubstring(sb2, firstLetter2, lastName, 1, "this as java.lang.String).substring(startIndex)");
                    }
                    objArr[1] = lastName;
                    // The two names fill the placeholders of the full-name string resource in
                    // order, first name then last name.
                    textView.setText(activityMain.getString(R.string.LABEL_CARD_FULLNAME, objArr));
                }
                // This reads the fragment's own conversation, not the one passed in. The combined
                // test reduces to "ID is non-null and not 0", so a conversation with no ID or with
                // ID 0 is never selected on the chat socket.
                Integer id = chatDetailFragment._modelConversation.getID();
                if ((id == null || id.intValue() != 0) && chatDetailFragment._modelConversation.getID() != null) {
                    activityMain.getChatSocket().selectChatByConversationID(modelChat);
                }
                // The fragment's activity field must already be set; otherwise the
                // uninitialised-property exception is thrown before anything is posted.
                Activity activityMainOfFragment = chatDetailFragment._activityMain;
                if (activityMainOfFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
                Boolean blockBySeekerIDFrom = modelConversation.getBlockBySeekerIDFrom();
                // Posts the block-state follow-up, kind 5 carrying the conversation's blocked-by
                // flag and the fragment, onto the UI thread rather than running it inline.
                activityMainOfFragment.runOnUiThread(new TaskRunnable(5, blockBySeekerIDFrom, chatDetailFragment));
                return;
            }
            // Kind 1 casts the payloads to a media event dispatcher, a listener, a period id and
            // load data, and hands them to the dispatcher's static helper.
            case 1:
                MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher) obj4,
                        (MediaSourceEventListener) obj3, (MediaSource.MediaPeriodId) obj2, (MediaLoadData) obj);
                return;
            // Every other kind casts the payloads to a list, a string, a helper object and a
            // context and forwards them to a static helper in the tracker library.
            default:
                com.my.tracker.obfuscated.m0_2.h((List) obj4, (String) obj3, (com.my.tracker.obfuscated.m0_2.b_2) obj2,
                        (Context) obj);
                return;
        }
    }
}
