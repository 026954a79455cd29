/*
 * Binds the card detail screen's layout to sixty-four typed child fields plus its root. inflate
 * creates the tree and passes it to bind, which looks each child up by ID in one fixed order and
 * either builds the binding or throws naming the first ID it could not find. The constructor
 * stores its sixty-five arguments without checks, so only instances that come from bind are known
 * to have every field non-null. Callers then read the public fields directly to fill and wire the
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

/**
 * A plain holder: it has no mutable state and no instance methods, only final view fields and
 * static factories, so keeping an instance alive keeps the whole inflated view tree reachable as
 * well.
 */
public final class ActivityCardDetailBinding {
    /**
     * The top-level inflated view itself; bind never looks it up by ID, it only casts the view it
     * was given.
     */
    public final RelativeLayout root;
    /**
     * Six Buttons; in bind they are checks 1 to 6, before any other type is looked up.
     */
    public final Button buttonSuperChat;
    public final Button buttonTutorialCloseCard;
    public final Button buttonTutorialLikeCard;
    public final Button buttonTutorialRejectCard;
    public final Button buttonVerifyIdentify;
    public final Button buttonVerifyIdentifyNotNow;
    /**
     * Seven ImageButtons, checks 7 to 13 in bind; like every field here they are public and final,
     * so they are set once and can never point at another view.
     */
    public final ImageButton imageButtonChat;
    public final ImageButton imageButtonCloseCardDetail;
    public final ImageButton imageButtonLike;
    public final ImageButton imageButtonReportAboutMe;
    public final ImageButton imageButtonSkip;
    public final ImageButton imageButtonSuperLike;
    public final ImageButton imageButtonUndo;
    /**
     * Six Instagram image slots, numbered 1 to 6, against seven slots in each of the photo series
     * below; code walking them by index must stop at 6.
     */
    public final ImageView imageViewInstagram1;
    public final ImageView imageViewInstagram2;
    public final ImageView imageViewInstagram3;
    public final ImageView imageViewInstagram4;
    public final ImageView imageViewInstagram5;
    public final ImageView imageViewInstagram6;
    /**
     * The seven photo ImageViews are separate fields, not an array, so any code that handles photo
     * slots in turn must name each of the seven.
     */
    public final ImageView imageViewPhotoCardDetail1;
    public final ImageView imageViewPhotoCardDetail2;
    public final ImageView imageViewPhotoCardDetail3;
    public final ImageView imageViewPhotoCardDetail4;
    public final ImageView imageViewPhotoCardDetail5;
    public final ImageView imageViewPhotoCardDetail6;
    public final ImageView imageViewPhotoCardDetail7;
    /**
     * Seven blocked-preview ImageViews, checks 27 to 33; bind fails if any one is absent, even
     * when all photo views are present.
     */
    public final ImageView imageViewPhotoPreviewBlocked1;
    public final ImageView imageViewPhotoPreviewBlocked2;
    public final ImageView imageViewPhotoPreviewBlocked3;
    public final ImageView imageViewPhotoPreviewBlocked4;
    public final ImageView imageViewPhotoPreviewBlocked5;
    public final ImageView imageViewPhotoPreviewBlocked6;
    public final ImageView imageViewPhotoPreviewBlocked7;
    /**
     * A single ImageView, bound at check 34, after all twenty-one numbered ImageViews.
     */
    public final ImageView imageViewTutorialRejectCard;
    /**
     * Two RelativeLayouts held apart from root; they are found by ID at checks 35 and 36, so they
     * are views inside the tree that bind was given.
     */
    public final RelativeLayout layoutBottom;
    public final RelativeLayout layoutOverlay;
    /**
     * Seven FrameLayouts, checks 37 to 43, one per photo number from 1 to 7, with no field for an
     * eighth.
     */
    public final FrameLayout layoutPhoto1;
    public final FrameLayout layoutPhoto2;
    public final FrameLayout layoutPhoto3;
    public final FrameLayout layoutPhoto4;
    public final FrameLayout layoutPhoto5;
    public final FrameLayout layoutPhoto6;
    public final FrameLayout layoutPhoto7;
    /**
     * Five LinearLayouts bound at checks 44 to 48.
     */
    public final LinearLayout linearLayoutBlockUser;
    public final LinearLayout linearLayoutReport;
    public final LinearLayout linearLayoutSuperChatMessageReceived;
    public final LinearLayout linearLayoutUnlockProfile;
    public final LinearLayout linearLayoutUserReaction;
    /**
     * Seven ProgressBars, checks 49 to 55, again one field per number with nothing in this class
     * linking bar n to photo n.
     */
    public final ProgressBar progressBarLoadingPhoto1;
    public final ProgressBar progressBarLoadingPhoto2;
    public final ProgressBar progressBarLoadingPhoto3;
    public final ProgressBar progressBarLoadingPhoto4;
    public final ProgressBar progressBarLoadingPhoto5;
    public final ProgressBar progressBarLoadingPhoto6;
    public final ProgressBar progressBarLoadingPhoto7;
    /**
     * Bound by ID at checks 56 and 57; relativeLayoutCardDetail is a separate field from root even
     * though both are RelativeLayouts.
     */
    public final RelativeLayout relativeLayoutCardDetail;
    public final RelativeLayout relativeLayoutTutorialCardDetailHighlight;
    /**
     * Seven TextViews, the last block of checks, 58 to 64; textViewTitleTutorialCard at 64 is the
     * final lookup.
     */
    public final TextView textViewContentTutorialCard;
    public final TextView textViewIgnoreMessage;
    public final TextView textViewPriceUnlockLikeReceived;
    public final TextView textViewReplyMessage;
    public final TextView textViewSuperChatMessage;
    public final TextView textViewSuperChatMessageFrom;
    public final TextView textViewTitleTutorialCard;

    /**
     * Stores each argument as given, null included, and builds nothing itself; the parameter order
     * is the contract with the call at the end of bind, which passes the same sixty-five views by
     * position.
     */
    public ActivityCardDetailBinding(RelativeLayout root, Button buttonSuperChat, Button buttonTutorialCloseCard, Button buttonTutorialLikeCard, Button buttonTutorialRejectCard, Button buttonVerifyIdentify, Button buttonVerifyIdentifyNotNow, ImageButton imageButtonChat, ImageButton imageButtonCloseCardDetail, ImageButton imageButtonLike, ImageButton imageButtonReportAboutMe, ImageButton imageButtonSkip, ImageButton imageButtonSuperLike, ImageButton imageButtonUndo, ImageView imageViewInstagram1, ImageView imageViewInstagram2, ImageView imageViewInstagram3, ImageView imageViewInstagram4, ImageView imageViewInstagram5, ImageView imageViewInstagram6, ImageView imageViewPhotoCardDetail1, ImageView imageViewPhotoCardDetail2, ImageView imageViewPhotoCardDetail3, ImageView imageViewPhotoCardDetail4, ImageView imageViewPhotoCardDetail5, ImageView imageViewPhotoCardDetail6, ImageView imageViewPhotoCardDetail7, ImageView imageViewPhotoPreviewBlocked1, ImageView imageViewPhotoPreviewBlocked2, ImageView imageViewPhotoPreviewBlocked3, ImageView imageViewPhotoPreviewBlocked4, ImageView imageViewPhotoPreviewBlocked5, ImageView imageViewPhotoPreviewBlocked6, ImageView imageViewPhotoPreviewBlocked7, ImageView imageViewTutorialRejectCard, RelativeLayout layoutBottom, RelativeLayout layoutOverlay, FrameLayout layoutPhoto1, FrameLayout layoutPhoto2, FrameLayout layoutPhoto3, FrameLayout layoutPhoto4, FrameLayout layoutPhoto5, FrameLayout layoutPhoto6, FrameLayout layoutPhoto7, LinearLayout linearLayoutBlockUser, LinearLayout linearLayoutReport, LinearLayout linearLayoutSuperChatMessageReceived, LinearLayout linearLayoutUnlockProfile, LinearLayout linearLayoutUserReaction, ProgressBar progressBarLoadingPhoto1, ProgressBar progressBarLoadingPhoto2, ProgressBar progressBarLoadingPhoto3, ProgressBar progressBarLoadingPhoto4, ProgressBar progressBarLoadingPhoto5, ProgressBar progressBarLoadingPhoto6, ProgressBar progressBarLoadingPhoto7, RelativeLayout relativeLayoutCardDetail, RelativeLayout relativeLayoutTutorialCardDetailHighlight, TextView textViewContentTutorialCard, TextView textViewIgnoreMessage, TextView textViewPriceUnlockLikeReceived, TextView textViewReplyMessage, TextView textViewSuperChatMessage, TextView textViewSuperChatMessageFrom, TextView textViewTitleTutorialCard) {
        // Assignments follow the parameter list one to one; when adding a view, the field, this
        // parameter, its assignment, the lookup in bind and the argument in the final call must
        // all be added in matching places.
        this.root = root;
        this.buttonSuperChat = buttonSuperChat;
        this.buttonTutorialCloseCard = buttonTutorialCloseCard;
        this.buttonTutorialLikeCard = buttonTutorialLikeCard;
        this.buttonTutorialRejectCard = buttonTutorialRejectCard;
        this.buttonVerifyIdentify = buttonVerifyIdentify;
        this.buttonVerifyIdentifyNotNow = buttonVerifyIdentifyNotNow;
        this.imageButtonChat = imageButtonChat;
        this.imageButtonCloseCardDetail = imageButtonCloseCardDetail;
        this.imageButtonLike = imageButtonLike;
        this.imageButtonReportAboutMe = imageButtonReportAboutMe;
        this.imageButtonSkip = imageButtonSkip;
        this.imageButtonSuperLike = imageButtonSuperLike;
        this.imageButtonUndo = imageButtonUndo;
        // From here through imageViewTutorialRejectCard the constructor takes twenty-one
        // ImageViews in a row, so two swapped arguments would still compile and bind the wrong
        // view to a field.
        this.imageViewInstagram1 = imageViewInstagram1;
        this.imageViewInstagram2 = imageViewInstagram2;
        this.imageViewInstagram3 = imageViewInstagram3;
        this.imageViewInstagram4 = imageViewInstagram4;
        this.imageViewInstagram5 = imageViewInstagram5;
        this.imageViewInstagram6 = imageViewInstagram6;
        this.imageViewPhotoCardDetail1 = imageViewPhotoCardDetail1;
        this.imageViewPhotoCardDetail2 = imageViewPhotoCardDetail2;
        this.imageViewPhotoCardDetail3 = imageViewPhotoCardDetail3;
        this.imageViewPhotoCardDetail4 = imageViewPhotoCardDetail4;
        this.imageViewPhotoCardDetail5 = imageViewPhotoCardDetail5;
        this.imageViewPhotoCardDetail6 = imageViewPhotoCardDetail6;
        this.imageViewPhotoCardDetail7 = imageViewPhotoCardDetail7;
        this.imageViewPhotoPreviewBlocked1 = imageViewPhotoPreviewBlocked1;
        this.imageViewPhotoPreviewBlocked2 = imageViewPhotoPreviewBlocked2;
        this.imageViewPhotoPreviewBlocked3 = imageViewPhotoPreviewBlocked3;
        this.imageViewPhotoPreviewBlocked4 = imageViewPhotoPreviewBlocked4;
        this.imageViewPhotoPreviewBlocked5 = imageViewPhotoPreviewBlocked5;
        this.imageViewPhotoPreviewBlocked6 = imageViewPhotoPreviewBlocked6;
        this.imageViewPhotoPreviewBlocked7 = imageViewPhotoPreviewBlocked7;
        this.imageViewTutorialRejectCard = imageViewTutorialRejectCard;
        this.layoutBottom = layoutBottom;
        this.layoutOverlay = layoutOverlay;
        this.layoutPhoto1 = layoutPhoto1;
        this.layoutPhoto2 = layoutPhoto2;
        this.layoutPhoto3 = layoutPhoto3;
        this.layoutPhoto4 = layoutPhoto4;
        this.layoutPhoto5 = layoutPhoto5;
        this.layoutPhoto6 = layoutPhoto6;
        this.layoutPhoto7 = layoutPhoto7;
        this.linearLayoutBlockUser = linearLayoutBlockUser;
        this.linearLayoutReport = linearLayoutReport;
        this.linearLayoutSuperChatMessageReceived = linearLayoutSuperChatMessageReceived;
        this.linearLayoutUnlockProfile = linearLayoutUnlockProfile;
        this.linearLayoutUserReaction = linearLayoutUserReaction;
        this.progressBarLoadingPhoto1 = progressBarLoadingPhoto1;
        this.progressBarLoadingPhoto2 = progressBarLoadingPhoto2;
        this.progressBarLoadingPhoto3 = progressBarLoadingPhoto3;
        this.progressBarLoadingPhoto4 = progressBarLoadingPhoto4;
        this.progressBarLoadingPhoto5 = progressBarLoadingPhoto5;
        this.progressBarLoadingPhoto6 = progressBarLoadingPhoto6;
        this.progressBarLoadingPhoto7 = progressBarLoadingPhoto7;
        this.relativeLayoutCardDetail = relativeLayoutCardDetail;
        this.relativeLayoutTutorialCardDetailHighlight = relativeLayoutTutorialCardDetailHighlight;
        this.textViewContentTutorialCard = textViewContentTutorialCard;
        this.textViewIgnoreMessage = textViewIgnoreMessage;
        this.textViewPriceUnlockLikeReceived = textViewPriceUnlockLikeReceived;
        this.textViewReplyMessage = textViewReplyMessage;
        this.textViewSuperChatMessage = textViewSuperChatMessage;
        this.textViewSuperChatMessageFrom = textViewSuperChatMessageFrom;
        // Last assignment; no validation or derived state follows, so the object is complete once
        // this returns.
        this.textViewTitleTutorialCard = textViewTitleTutorialCard;
    }

    /**
     * Inflates with no parent, so the layout root gets no layout params from a parent and nothing
     * is attached.
     */
    public static ActivityCardDetailBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the attach branch below is never taken
        // through this overload.
        return inflate(inflater, null, false);
    }

    public static ActivityCardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is handed to inflate with attach false, which lets it produce layout params for
        // the root without adding it; the add happens separately below.
        View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
        // attachToParent true requires a non-null parent. The view is added before bind runs, so
        // if bind then throws, the view has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so every binding they return has passed all sixty-four
        // checks.
        return bind(root);
    }

    /**
     * Accepts any view, not only one inflated by the overloads above; all sixty-four checks run
     * against whatever tree it is given, in the same order every time.
     */
    public static ActivityCardDetailBinding bind(View rootView) {
        // Declared outside the labeled block so the code after it can still read the last ID
        // tried.
        int id;
        // Labeled block: a break skips straight to the throw after it, and the only normal way out
        // is the return with the finished binding.
        missingId: {
            // Every step first assigns id, then looks up, then breaks on null; keeping that order
            // is what makes the error name the right view.
            id = R.id.buttonSuperChat;
            // findViewById searches this view and its descendants; if a view with the ID exists
            // but is not a Button, the cast throws ClassCastException rather than the missing-view
            // exception.
            Button buttonSuperChat = (Button) rootView.findViewById(id);
            // A null result, not an exception from findViewById, is what signals absence;
            // findViewById returns null when no view in the tree has the ID.
            if (buttonSuperChat == null) {
                break missingId;
            }

            // Checks 2 to 4 cover the three tutorial buttons; each waits for the one before it, so
            // the first absent one stops the rest from being tried.
            id = R.id.buttonTutorialCloseCard;
            Button buttonTutorialCloseCard = (Button) rootView.findViewById(id);
            if (buttonTutorialCloseCard == null) {
                break missingId;
            }

            id = R.id.buttonTutorialLikeCard;
            Button buttonTutorialLikeCard = (Button) rootView.findViewById(id);
            if (buttonTutorialLikeCard == null) {
                break missingId;
            }

            id = R.id.buttonTutorialRejectCard;
            Button buttonTutorialRejectCard = (Button) rootView.findViewById(id);
            if (buttonTutorialRejectCard == null) {
                break missingId;
            }

            // Checks 5 and 6 need Button too; Button extends TextView, yet a plain TextView with
            // this ID would fail the cast.
            id = R.id.buttonVerifyIdentify;
            Button buttonVerifyIdentify = (Button) rootView.findViewById(id);
            if (buttonVerifyIdentify == null) {
                break missingId;
            }

            id = R.id.buttonVerifyIdentifyNotNow;
            Button buttonVerifyIdentifyNotNow = (Button) rootView.findViewById(id);
            if (buttonVerifyIdentifyNotNow == null) {
                break missingId;
            }

            // From here to check 13 each lookup is cast to ImageButton; a plain ImageView carrying
            // one of these IDs would fail the cast.
            id = R.id.imageButtonChat;
            ImageButton imageButtonChat = (ImageButton) rootView.findViewById(id);
            if (imageButtonChat == null) {
                break missingId;
            }

            id = R.id.imageButtonCloseCardDetail;
            ImageButton imageButtonCloseCardDetail = (ImageButton) rootView.findViewById(id);
            if (imageButtonCloseCardDetail == null) {
                break missingId;
            }

            id = R.id.imageButtonLike;
            ImageButton imageButtonLike = (ImageButton) rootView.findViewById(id);
            if (imageButtonLike == null) {
                break missingId;
            }

            id = R.id.imageButtonReportAboutMe;
            ImageButton imageButtonReportAboutMe = (ImageButton) rootView.findViewById(id);
            if (imageButtonReportAboutMe == null) {
                break missingId;
            }

            id = R.id.imageButtonSkip;
            ImageButton imageButtonSkip = (ImageButton) rootView.findViewById(id);
            if (imageButtonSkip == null) {
                break missingId;
            }

            id = R.id.imageButtonSuperLike;
            ImageButton imageButtonSuperLike = (ImageButton) rootView.findViewById(id);
            if (imageButtonSuperLike == null) {
                break missingId;
            }

            // Check 13, the last ImageButton; passing it means all seven image buttons exist.
            id = R.id.imageButtonUndo;
            ImageButton imageButtonUndo = (ImageButton) rootView.findViewById(id);
            if (imageButtonUndo == null) {
                break missingId;
            }

            // Instagram checks 14 to 19 run in number order, so with slots 2 and 5 both absent the
            // error names imageViewInstagram2.
            id = R.id.imageViewInstagram1;
            ImageView imageViewInstagram1 = (ImageView) rootView.findViewById(id);
            if (imageViewInstagram1 == null) {
                break missingId;
            }

            id = R.id.imageViewInstagram2;
            ImageView imageViewInstagram2 = (ImageView) rootView.findViewById(id);
            if (imageViewInstagram2 == null) {
                break missingId;
            }

            id = R.id.imageViewInstagram3;
            ImageView imageViewInstagram3 = (ImageView) rootView.findViewById(id);
            if (imageViewInstagram3 == null) {
                break missingId;
            }

            id = R.id.imageViewInstagram4;
            ImageView imageViewInstagram4 = (ImageView) rootView.findViewById(id);
            if (imageViewInstagram4 == null) {
                break missingId;
            }

            id = R.id.imageViewInstagram5;
            ImageView imageViewInstagram5 = (ImageView) rootView.findViewById(id);
            if (imageViewInstagram5 == null) {
                break missingId;
            }

            id = R.id.imageViewInstagram6;
            ImageView imageViewInstagram6 = (ImageView) rootView.findViewById(id);
            if (imageViewInstagram6 == null) {
                break missingId;
            }

            // Photo checks 20 to 26. Example: a layout with only six photo views passes checks 1
            // to 25 and breaks at imageViewPhotoCardDetail7, check 26.
            id = R.id.imageViewPhotoCardDetail1;
            ImageView imageViewPhotoCardDetail1 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoCardDetail1 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoCardDetail2;
            ImageView imageViewPhotoCardDetail2 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoCardDetail2 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoCardDetail3;
            ImageView imageViewPhotoCardDetail3 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoCardDetail3 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoCardDetail4;
            ImageView imageViewPhotoCardDetail4 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoCardDetail4 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoCardDetail5;
            ImageView imageViewPhotoCardDetail5 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoCardDetail5 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoCardDetail6;
            ImageView imageViewPhotoCardDetail6 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoCardDetail6 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoCardDetail7;
            ImageView imageViewPhotoCardDetail7 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoCardDetail7 == null) {
                break missingId;
            }

            // Blocked-preview checks 27 to 33; if several are absent, only the lowest number is
            // reported.
            id = R.id.imageViewPhotoPreviewBlocked1;
            ImageView imageViewPhotoPreviewBlocked1 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoPreviewBlocked1 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoPreviewBlocked2;
            ImageView imageViewPhotoPreviewBlocked2 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoPreviewBlocked2 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoPreviewBlocked3;
            ImageView imageViewPhotoPreviewBlocked3 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoPreviewBlocked3 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoPreviewBlocked4;
            ImageView imageViewPhotoPreviewBlocked4 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoPreviewBlocked4 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoPreviewBlocked5;
            ImageView imageViewPhotoPreviewBlocked5 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoPreviewBlocked5 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoPreviewBlocked6;
            ImageView imageViewPhotoPreviewBlocked6 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoPreviewBlocked6 == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoPreviewBlocked7;
            ImageView imageViewPhotoPreviewBlocked7 = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoPreviewBlocked7 == null) {
                break missingId;
            }

            id = R.id.imageViewTutorialRejectCard;
            ImageView imageViewTutorialRejectCard = (ImageView) rootView.findViewById(id);
            if (imageViewTutorialRejectCard == null) {
                break missingId;
            }

            // Checks 35 and 36 cast to RelativeLayout, the same class the root is cast to at the
            // end.
            id = R.id.layoutBottom;
            RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutOverlay;
            RelativeLayout layoutOverlay = (RelativeLayout) rootView.findViewById(id);
            if (layoutOverlay == null) {
                break missingId;
            }

            // Frame checks 37 to 43. Example: a missing layoutPhoto3 and a missing
            // progressBarLoadingPhoto3 give one message naming layoutPhoto3, since check 39 breaks
            // before check 51 is reached.
            id = R.id.layoutPhoto1;
            FrameLayout layoutPhoto1 = (FrameLayout) rootView.findViewById(id);
            if (layoutPhoto1 == null) {
                break missingId;
            }

            id = R.id.layoutPhoto2;
            FrameLayout layoutPhoto2 = (FrameLayout) rootView.findViewById(id);
            if (layoutPhoto2 == null) {
                break missingId;
            }

            id = R.id.layoutPhoto3;
            FrameLayout layoutPhoto3 = (FrameLayout) rootView.findViewById(id);
            if (layoutPhoto3 == null) {
                break missingId;
            }

            id = R.id.layoutPhoto4;
            FrameLayout layoutPhoto4 = (FrameLayout) rootView.findViewById(id);
            if (layoutPhoto4 == null) {
                break missingId;
            }

            id = R.id.layoutPhoto5;
            FrameLayout layoutPhoto5 = (FrameLayout) rootView.findViewById(id);
            if (layoutPhoto5 == null) {
                break missingId;
            }

            id = R.id.layoutPhoto6;
            FrameLayout layoutPhoto6 = (FrameLayout) rootView.findViewById(id);
            if (layoutPhoto6 == null) {
                break missingId;
            }

            id = R.id.layoutPhoto7;
            FrameLayout layoutPhoto7 = (FrameLayout) rootView.findViewById(id);
            if (layoutPhoto7 == null) {
                break missingId;
            }

            // Check 44 begins the LinearLayout run; findViewById returns the first match it meets,
            // so if the layout reused one of these IDs, only one of those views would be bound.
            id = R.id.linearLayoutBlockUser;
            LinearLayout linearLayoutBlockUser = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutBlockUser == null) {
                break missingId;
            }

            id = R.id.linearLayoutReport;
            LinearLayout linearLayoutReport = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutReport == null) {
                break missingId;
            }

            // Check 46 sits between two other LinearLayout checks; reordering these lines changes
            // which name is reported when several are absent, but not whether bind succeeds.
            id = R.id.linearLayoutSuperChatMessageReceived;
            LinearLayout linearLayoutSuperChatMessageReceived = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSuperChatMessageReceived == null) {
                break missingId;
            }

            id = R.id.linearLayoutUnlockProfile;
            LinearLayout linearLayoutUnlockProfile = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutUnlockProfile == null) {
                break missingId;
            }

            id = R.id.linearLayoutUserReaction;
            LinearLayout linearLayoutUserReaction = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutUserReaction == null) {
                break missingId;
            }

            // Progress checks 49 to 55, all ProgressBar casts, in number order.
            id = R.id.progressBarLoadingPhoto1;
            ProgressBar progressBarLoadingPhoto1 = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoadingPhoto1 == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingPhoto2;
            ProgressBar progressBarLoadingPhoto2 = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoadingPhoto2 == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingPhoto3;
            ProgressBar progressBarLoadingPhoto3 = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoadingPhoto3 == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingPhoto4;
            ProgressBar progressBarLoadingPhoto4 = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoadingPhoto4 == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingPhoto5;
            ProgressBar progressBarLoadingPhoto5 = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoadingPhoto5 == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingPhoto6;
            ProgressBar progressBarLoadingPhoto6 = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoadingPhoto6 == null) {
                break missingId;
            }

            // Check 55, the last progress bar; a layout with only six bars stops here with
            // progressBarLoadingPhoto7 in the message.
            id = R.id.progressBarLoadingPhoto7;
            ProgressBar progressBarLoadingPhoto7 = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoadingPhoto7 == null) {
                break missingId;
            }

            // Check 56 may return rootView itself if the root carries this ID, since findViewById
            // also tests the view it is called on.
            id = R.id.relativeLayoutCardDetail;
            RelativeLayout relativeLayoutCardDetail = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayoutCardDetail == null) {
                break missingId;
            }

            id = R.id.relativeLayoutTutorialCardDetailHighlight;
            RelativeLayout relativeLayoutTutorialCardDetailHighlight = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayoutTutorialCardDetailHighlight == null) {
                break missingId;
            }

            // Text checks 58 to 64, the final run of the sequence.
            id = R.id.textViewContentTutorialCard;
            TextView textViewContentTutorialCard = (TextView) rootView.findViewById(id);
            if (textViewContentTutorialCard == null) {
                break missingId;
            }

            id = R.id.textViewIgnoreMessage;
            TextView textViewIgnoreMessage = (TextView) rootView.findViewById(id);
            if (textViewIgnoreMessage == null) {
                break missingId;
            }

            // Check 60; like all text checks it only needs a TextView, so any subclass of TextView
            // under this ID also passes the cast.
            id = R.id.textViewPriceUnlockLikeReceived;
            TextView textViewPriceUnlockLikeReceived = (TextView) rootView.findViewById(id);
            if (textViewPriceUnlockLikeReceived == null) {
                break missingId;
            }

            id = R.id.textViewReplyMessage;
            TextView textViewReplyMessage = (TextView) rootView.findViewById(id);
            if (textViewReplyMessage == null) {
                break missingId;
            }

            id = R.id.textViewSuperChatMessage;
            TextView textViewSuperChatMessage = (TextView) rootView.findViewById(id);
            if (textViewSuperChatMessage == null) {
                break missingId;
            }

            id = R.id.textViewSuperChatMessageFrom;
            TextView textViewSuperChatMessageFrom = (TextView) rootView.findViewById(id);
            if (textViewSuperChatMessageFrom == null) {
                break missingId;
            }

            // Check 64; getting past it means every one of the sixty-four children was found.
            id = R.id.textViewTitleTutorialCard;
            TextView textViewTitleTutorialCard = (TextView) rootView.findViewById(id);
            if (textViewTitleTutorialCard == null) {
                break missingId;
            }

            // Arguments go in constructor order. The root is cast only here, so a root that is not
            // a RelativeLayout passes all sixty-four lookups and then fails with
            // ClassCastException.
            return new ActivityCardDetailBinding((RelativeLayout) rootView, buttonSuperChat, buttonTutorialCloseCard, buttonTutorialLikeCard, buttonTutorialRejectCard, buttonVerifyIdentify, buttonVerifyIdentifyNotNow, imageButtonChat, imageButtonCloseCardDetail, imageButtonLike, imageButtonReportAboutMe, imageButtonSkip, imageButtonSuperLike, imageButtonUndo, imageViewInstagram1, imageViewInstagram2, imageViewInstagram3, imageViewInstagram4, imageViewInstagram5, imageViewInstagram6, imageViewPhotoCardDetail1, imageViewPhotoCardDetail2, imageViewPhotoCardDetail3, imageViewPhotoCardDetail4, imageViewPhotoCardDetail5, imageViewPhotoCardDetail6, imageViewPhotoCardDetail7, imageViewPhotoPreviewBlocked1, imageViewPhotoPreviewBlocked2, imageViewPhotoPreviewBlocked3, imageViewPhotoPreviewBlocked4, imageViewPhotoPreviewBlocked5, imageViewPhotoPreviewBlocked6, imageViewPhotoPreviewBlocked7, imageViewTutorialRejectCard, layoutBottom, layoutOverlay, layoutPhoto1, layoutPhoto2, layoutPhoto3, layoutPhoto4, layoutPhoto5, layoutPhoto6, layoutPhoto7, linearLayoutBlockUser, linearLayoutReport, linearLayoutSuperChatMessageReceived, linearLayoutUnlockProfile, linearLayoutUserReaction, progressBarLoadingPhoto1, progressBarLoadingPhoto2, progressBarLoadingPhoto3, progressBarLoadingPhoto4, progressBarLoadingPhoto5, progressBarLoadingPhoto6, progressBarLoadingPhoto7, relativeLayoutCardDetail, relativeLayoutTutorialCardDetailHighlight, textViewContentTutorialCard, textViewIgnoreMessage, textViewPriceUnlockLikeReceived, textViewReplyMessage, textViewSuperChatMessage, textViewSuperChatMessageFrom, textViewTitleTutorialCard);
        }
        // Reached only by a break, so id holds the failing ID; getResourceName gives the full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, and no binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
