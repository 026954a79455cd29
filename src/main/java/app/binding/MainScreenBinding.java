/*
 * Binds the activity_card_detail layout into one object by id lookup. bind passes the results of
 * findViewById for 128 ids to a positional constructor, then fills a second set of public
 * non-final fields with further lookups. No lookup is checked, so a missing id leaves a null field
 * instead of throwing as the other bindings in this package do. Several ids are looked up more
 * than once, which makes some field pairs refer to one view object. getRoot returns the view found
 * under the mainLayout id, not the inflated view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The class has two kinds of fields. The final ones are set once by the constructor from its
 * arguments, and the non-final ones are written only by bind after construction. A binding made
 * with the constructor directly leaves every non-final field null, so code that reads those fields
 * must get its binding from bind or inflate.
 */
public final class MainScreenBinding {

    /**
     * This is the root that getRoot returns. bind fills it by looking up R.id.mainLayout, which
     * yields the inflated root only when that root carries this id, since findViewById checks the
     * view itself before its children.
     */
    public final RelativeLayout mainLayout;
    /**
     * buttonSecond, buttonThird and buttonFourth are the very objects later stored in
     * buttonTutorialCloseCard, buttonTutorialLikeCard and buttonTutorialRejectCard. A listener,
     * text or visibility change made through either name therefore acts on one view. buttonFirst,
     * buttonFifth and buttonSixth come from ids of their own names.
     */
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final Button buttonThird;
    public final Button buttonFourth;
    public final Button buttonFifth;
    public final Button buttonSixth;

    /**
     * Seven image buttons looked up by ids of the same names, in declared order, with no alias
     * among them.
     */
    public final ImageButton imageButtonFirst;
    public final ImageButton imageButtonSecond;
    public final ImageButton imageButtonThird;
    public final ImageButton imageButtonFourth;
    public final ImageButton imageButtonFifth;
    public final ImageButton imageButtonSixth;
    public final ImageButton imageButtonSeventh;

    /**
     * Twenty-two text views. textEighteenth holds the view found under textViewTitleTutorialCard
     * and is the same object as that field, while every other one comes from the id of its own
     * name.
     */
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;
    public final TextView textNinth;
    public final TextView textTenth;
    public final TextView textEleventh;
    public final TextView textTwelfth;
    public final TextView textThirteenth;
    public final TextView textFourteenth;
    public final TextView textFifteenth;
    public final TextView textSixteenth;
    public final TextView textSeventeenth;
    public final TextView textEighteenth;
    public final TextView textNineteenth;
    public final TextView textTwentieth;
    public final TextView textTwentyFirst;
    public final TextView textTwentySecond;

    /**
     * Sixteen labels. labelFifth is the view found under textViewContentTutorialCard and is also
     * stored in that field, while the rest use ids of their own names.
     */
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final TextView labelSeventh;
    public final TextView labelEighth;
    public final TextView labelNinth;
    public final TextView labelTenth;
    public final TextView labelEleventh;
    public final TextView labelTwelfth;
    public final TextView labelThirteenth;
    public final TextView labelFourteenth;
    public final TextView labelFifteenth;
    public final TextView labelSixteenth;

    /**
     * Thirty-one image views taken from ids of their own names. The exception is warningIcon,
     * which bind fills from imageViewTutorialRejectCard, so it equals that field.
     */
    public final ImageView avatar;
    public final ImageView logo;
    public final ImageView banner;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final ImageView coverImage;
    public final ImageView preview;
    public final ImageView arrowIcon;
    public final ImageView closeIcon;
    public final ImageView searchIcon;
    public final ImageView menuIcon;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ImageView nextIcon;
    public final ImageView previousIcon;
    public final ImageView volumeIcon;
    public final ImageView shuffleIcon;
    public final ImageView repeatIcon;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final ImageView addIcon;
    public final ImageView homeIcon;
    public final ImageView profileIcon;
    public final ImageView settingsIcon;
    public final ImageView notificationIcon;
    public final ImageView reminderIcon;
    public final ImageView warningIcon;
    public final ImageView infoIcon;
    public final ImageView errorIcon;

    /**
     * Two layouts found by their own ids. Like every lookup here, neither is checked for null.
     */
    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;

    /**
     * Nineteen rows bound from ids rowFirst to rowNineteenth, in order. Each lookup is cast to
     * LinearLayout through type inference, so a view of another class under one of these ids
     * throws ClassCastException inside bind.
     */
    public final LinearLayout rowFirst;
    public final LinearLayout rowSecond;
    public final LinearLayout rowThird;
    public final LinearLayout rowFourth;
    public final LinearLayout rowFifth;
    public final LinearLayout rowSixth;
    public final LinearLayout rowSeventh;
    public final LinearLayout rowEighth;
    public final LinearLayout rowNinth;
    public final LinearLayout rowTenth;
    public final LinearLayout rowEleventh;
    public final LinearLayout rowTwelfth;
    public final LinearLayout rowThirteenth;
    public final LinearLayout rowFourteenth;
    public final LinearLayout rowFifteenth;
    public final LinearLayout rowSixteenth;
    public final LinearLayout rowSeventeenth;
    public final LinearLayout rowEighteenth;
    public final LinearLayout rowNineteenth;

    /**
     * Two RecyclerViews that bind only finds. It sets no adapter or layout manager, so the caller
     * must set both before any items appear.
     */
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;

    /**
     * Four sections found by ids of their own names.
     */
    public final RelativeLayout sectionFirst;
    public final RelativeLayout sectionSecond;
    public final RelativeLayout sectionThird;
    public final RelativeLayout sectionFourth;

    /**
     * Seven progress bars, each from the id of its own name. bind leaves their visibility and
     * progress as the layout inflated them.
     */
    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    public final ProgressBar progressThird;
    public final ProgressBar progressFourth;
    public final ProgressBar progressFifth;
    public final ProgressBar progressSixth;
    public final ProgressBar progressSeventh;

    /**
     * Typed as plain View, so a view of any class under these ids binds without a cast failure.
     * Callers then reach only View methods unless they cast.
     */
    public final View dividerFirst;
    public final View dividerSecond;

    /**
     * Seven FrameLayouts from ids overlayFirst to overlaySeventh, with no aliases.
     */
    public final FrameLayout overlayFirst;
    public final FrameLayout overlaySecond;
    public final FrameLayout overlayThird;
    public final FrameLayout overlayFourth;
    public final FrameLayout overlayFifth;
    public final FrameLayout overlaySixth;
    public final FrameLayout overlaySeventh;

    /**
     * tagsLayout is a FlexboxLayout from the flexbox library, so that library must be on the
     * classpath for this class to load. frameLayout comes from the id of the same name.
     */
    public final FlexboxLayout tagsLayout;
    public final FrameLayout frameLayout;

    /**
     * Stores each argument in the field of the same name and does nothing else: no null checks and
     * no lookups. All 128 parameters are positional and many share a type, so swapping two
     * TextViews or two ImageViews compiles yet binds the wrong views. bind's argument list must
     * keep exactly this order, which differs from the field declaration order. For example,
     * tagsLayout and frameLayout come right after the six buttons here but are declared last.
     */
    public MainScreenBinding(
            RelativeLayout mainLayout,
            Button buttonFirst,
            Button buttonSecond,
            Button buttonThird,
            Button buttonFourth,
            Button buttonFifth,
            Button buttonSixth,
            FlexboxLayout tagsLayout,
            FrameLayout frameLayout,
            ImageButton imageButtonFirst,
            ImageButton imageButtonSecond,
            ImageButton imageButtonThird,
            ImageButton imageButtonFourth,
            ImageButton imageButtonFifth,
            ImageButton imageButtonSixth,
            ImageButton imageButtonSeventh,
            ImageView avatar,
            ImageView logo,
            ImageView banner,
            ImageView thumbnail,
            ImageView badge,
            ImageView coverImage,
            ImageView preview,
            ImageView arrowIcon,
            ImageView closeIcon,
            ImageView searchIcon,
            ImageView menuIcon,
            ImageView shareIcon,
            ImageView favoriteIcon,
            ImageView playIcon,
            ImageView pauseIcon,
            ImageView nextIcon,
            ImageView previousIcon,
            ImageView volumeIcon,
            ImageView shuffleIcon,
            ImageView repeatIcon,
            ImageView deleteIcon,
            ImageView editIcon,
            ImageView addIcon,
            ImageView homeIcon,
            ImageView profileIcon,
            ImageView settingsIcon,
            ImageView notificationIcon,
            ImageView reminderIcon,
            ImageView warningIcon,
            ImageView infoIcon,
            ImageView errorIcon,
            RelativeLayout contentLayout,
            RelativeLayout footerLayout,
            FrameLayout overlayFirst,
            FrameLayout overlaySecond,
            FrameLayout overlayThird,
            FrameLayout overlayFourth,
            FrameLayout overlayFifth,
            FrameLayout overlaySixth,
            FrameLayout overlaySeventh,
            LinearLayout rowFirst,
            LinearLayout rowSecond,
            LinearLayout rowThird,
            LinearLayout rowFourth,
            LinearLayout rowFifth,
            LinearLayout rowSixth,
            LinearLayout rowSeventh,
            LinearLayout rowEighth,
            LinearLayout rowNinth,
            LinearLayout rowTenth,
            LinearLayout rowEleventh,
            LinearLayout rowTwelfth,
            LinearLayout rowThirteenth,
            LinearLayout rowFourteenth,
            LinearLayout rowFifteenth,
            LinearLayout rowSixteenth,
            LinearLayout rowSeventeenth,
            LinearLayout rowEighteenth,
            LinearLayout rowNineteenth,
            ProgressBar progressFirst,
            ProgressBar progressSecond,
            ProgressBar progressThird,
            ProgressBar progressFourth,
            ProgressBar progressFifth,
            ProgressBar progressSixth,
            ProgressBar progressSeventh,
            RecyclerView listFirst,
            RecyclerView listSecond,
            RelativeLayout sectionFirst,
            RelativeLayout sectionSecond,
            RelativeLayout sectionThird,
            RelativeLayout sectionFourth,
            TextView labelFirst,
            TextView labelSecond,
            TextView labelThird,
            TextView labelFourth,
            TextView labelFifth,
            TextView labelSixth,
            TextView labelSeventh,
            TextView labelEighth,
            TextView labelNinth,
            TextView labelTenth,
            TextView labelEleventh,
            TextView labelTwelfth,
            TextView labelThirteenth,
            TextView labelFourteenth,
            TextView labelFifteenth,
            TextView labelSixteenth,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            TextView textSixth,
            TextView textSeventh,
            TextView textEighth,
            TextView textNinth,
            TextView textTenth,
            TextView textEleventh,
            TextView textTwelfth,
            TextView textThirteenth,
            TextView textFourteenth,
            TextView textFifteenth,
            TextView textSixteenth,
            TextView textSeventeenth,
            TextView textEighteenth,
            TextView textNineteenth,
            TextView textTwentieth,
            TextView textTwentyFirst,
            TextView textTwentySecond,
            View dividerFirst,
            View dividerSecond
    ) {
        this.mainLayout = mainLayout;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;
        this.buttonSixth = buttonSixth;
        this.tagsLayout = tagsLayout;
        this.frameLayout = frameLayout;
        this.imageButtonFirst = imageButtonFirst;
        this.imageButtonSecond = imageButtonSecond;
        this.imageButtonThird = imageButtonThird;
        this.imageButtonFourth = imageButtonFourth;
        this.imageButtonFifth = imageButtonFifth;
        this.imageButtonSixth = imageButtonSixth;
        this.imageButtonSeventh = imageButtonSeventh;
        this.avatar = avatar;
        this.logo = logo;
        this.banner = banner;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.coverImage = coverImage;
        this.preview = preview;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.nextIcon = nextIcon;
        this.previousIcon = previousIcon;
        this.volumeIcon = volumeIcon;
        this.shuffleIcon = shuffleIcon;
        this.repeatIcon = repeatIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.addIcon = addIcon;
        this.homeIcon = homeIcon;
        this.profileIcon = profileIcon;
        this.settingsIcon = settingsIcon;
        this.notificationIcon = notificationIcon;
        this.reminderIcon = reminderIcon;
        this.warningIcon = warningIcon;
        this.infoIcon = infoIcon;
        this.errorIcon = errorIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.overlayFirst = overlayFirst;
        this.overlaySecond = overlaySecond;
        this.overlayThird = overlayThird;
        this.overlayFourth = overlayFourth;
        this.overlayFifth = overlayFifth;
        this.overlaySixth = overlaySixth;
        this.overlaySeventh = overlaySeventh;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.rowEleventh = rowEleventh;
        this.rowTwelfth = rowTwelfth;
        this.rowThirteenth = rowThirteenth;
        this.rowFourteenth = rowFourteenth;
        this.rowFifteenth = rowFifteenth;
        this.rowSixteenth = rowSixteenth;
        this.rowSeventeenth = rowSeventeenth;
        this.rowEighteenth = rowEighteenth;
        this.rowNineteenth = rowNineteenth;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.progressThird = progressThird;
        this.progressFourth = progressFourth;
        this.progressFifth = progressFifth;
        this.progressSixth = progressSixth;
        this.progressSeventh = progressSeventh;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.sectionFourth = sectionFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.labelEleventh = labelEleventh;
        this.labelTwelfth = labelTwelfth;
        this.labelThirteenth = labelThirteenth;
        this.labelFourteenth = labelFourteenth;
        this.labelFifteenth = labelFifteenth;
        this.labelSixteenth = labelSixteenth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.textTwentieth = textTwentieth;
        this.textTwentyFirst = textTwentyFirst;
        this.textTwentySecond = textTwentySecond;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }

    // The named views of the card detail screen (activity_card_detail) that CardDetailActivity reads
    public Button buttonSuperChat;
    /**
     * Unlike the fields above, these are written after the constructor returns, one statement at a
     * time in bind, so they are null until bind finishes. Because they are not final, reassigning
     * one later does not change the alias field that was given the same view.
     */
    public Button buttonTutorialCloseCard;
    public Button buttonTutorialLikeCard;
    public Button buttonTutorialRejectCard;
    public Button buttonVerifyIdentify;
    public Button buttonVerifyIdentifyNotNow;
    public ImageButton imageButtonChat;
    public ImageButton imageButtonCloseCardDetail;
    public ImageButton imageButtonLike;
    public ImageButton imageButtonReportAboutMe;
    public ImageButton imageButtonSkip;
    public ImageButton imageButtonSuperLike;
    public ImageButton imageButtonUndo;
    /**
     * Six Instagram image views, numbered 1 to 6, each from the id with the same suffix.
     */
    public ImageView imageViewInstagram1;
    public ImageView imageViewInstagram2;
    public ImageView imageViewInstagram3;
    public ImageView imageViewInstagram4;
    public ImageView imageViewInstagram5;
    public ImageView imageViewInstagram6;
    /**
     * The photo views, blocked previews, photo frames and loading bars below each run from 1 to 7
     * with matching suffixes. Index N in every group is found under the id ending in N, so the
     * four groups line up slot by slot.
     */
    public ImageView imageViewPhotoCardDetail1;
    public ImageView imageViewPhotoCardDetail2;
    public ImageView imageViewPhotoCardDetail3;
    public ImageView imageViewPhotoCardDetail4;
    public ImageView imageViewPhotoCardDetail5;
    public ImageView imageViewPhotoCardDetail6;
    public ImageView imageViewPhotoCardDetail7;
    public ImageView imageViewPhotoPreviewBlocked1;
    public ImageView imageViewPhotoPreviewBlocked2;
    public ImageView imageViewPhotoPreviewBlocked3;
    public ImageView imageViewPhotoPreviewBlocked4;
    public ImageView imageViewPhotoPreviewBlocked5;
    public ImageView imageViewPhotoPreviewBlocked6;
    public ImageView imageViewPhotoPreviewBlocked7;
    /**
     * The same object as warningIcon, because bind looks up imageViewTutorialRejectCard once for
     * the constructor and once more for this field.
     */
    public ImageView imageViewTutorialRejectCard;
    public RelativeLayout layoutBottom;
    public RelativeLayout layoutOverlay;
    public FrameLayout layoutPhoto1;
    public FrameLayout layoutPhoto2;
    public FrameLayout layoutPhoto3;
    public FrameLayout layoutPhoto4;
    public FrameLayout layoutPhoto5;
    public FrameLayout layoutPhoto6;
    public FrameLayout layoutPhoto7;
    /**
     * linearLayoutUnlockProfile and linearLayoutUserReaction are also stored as loadingLayout and
     * actionLayout, so each of these two views has two names.
     */
    public LinearLayout linearLayoutBlockUser;
    public LinearLayout linearLayoutReport;
    public LinearLayout linearLayoutSuperChatMessageReceived;
    public LinearLayout linearLayoutUnlockProfile;
    public LinearLayout linearLayoutUserReaction;
    public ProgressBar progressBarLoadingPhoto1;
    public ProgressBar progressBarLoadingPhoto2;
    public ProgressBar progressBarLoadingPhoto3;
    public ProgressBar progressBarLoadingPhoto4;
    public ProgressBar progressBarLoadingPhoto5;
    public ProgressBar progressBarLoadingPhoto6;
    public ProgressBar progressBarLoadingPhoto7;
    /**
     * Found by its own id, like relativeLayoutTutorialCardDetailHighlight below it.
     */
    public RelativeLayout relativeLayoutCardDetail;
    public RelativeLayout relativeLayoutTutorialCardDetailHighlight;
    /**
     * Same view as labelFifth.
     */
    public TextView textViewContentTutorialCard;
    public TextView textViewIgnoreMessage;
    public TextView textViewPriceUnlockLikeReceived;
    public TextView textViewReplyMessage;
    public TextView textViewSuperChatMessage;
    public TextView textViewSuperChatMessageFrom;
    /**
     * Same view as textEighteenth.
     */
    public TextView textViewTitleTutorialCard;
    /**
     * Image fields for blood type, shio and zodiac on the My and Their sides. Each pairs with the
     * text view of the same topic further down, and bind fills each from the id of its own name.
     */
    public ImageView imageViewMyBloodType;
    public ImageView imageViewMyShio;
    public ImageView imageViewMyZodiac;
    public ImageView imageViewTheirBloodType;
    public ImageView imageViewTheirShio;
    public ImageView imageViewTheirZodiac;
    public LinearLayout layoutEducation;
    public LinearLayout layoutInterest;
    public LinearLayout layoutInterestLegend;
    public LinearLayout layoutReligion;
    /**
     * Like the other RecyclerViews here, bind only finds it and attaches no adapter.
     */
    public RecyclerView recyclerViewInterest;
    /**
     * Typed View, but bind sets it to the tutorialLikeCardImage object rather than looking up an
     * id of its own. It is therefore null whenever that image is missing, and it holds an
     * ImageView at run time.
     */
    public View tutorialDivider;
    public ImageView imageViewTutorialCloseCard;
    public ImageView tutorialLikeCardImage;
    public TextView fullNameText;
    public TextView locationText;
    /**
     * loadingLayout and actionLayout are filled from linearLayoutUnlockProfile and
     * linearLayoutUserReaction, not from ids of their own names. The other four layouts here use
     * their own ids.
     */
    public LinearLayout loadingLayout;
    public LinearLayout matchedLayout;
    public LinearLayout actionLayout;
    public LinearLayout chatLayout;
    public LinearLayout noteLayout;
    public LinearLayout unavailableLayout;
    public TextView textViewEducation;
    public TextView textViewInterestLegend;
    public TextView textViewInterestLegendSomeone;
    public TextView textViewMyBloodType;
    public TextView textViewMyShio;
    public TextView textViewMyZodiac;
    public TextView textViewReligion;
    public TextView textViewSomeone;
    public TextView textViewTheirBloodType;
    public TextView textViewTheirShio;
    public TextView textViewTheirZodiac;

    /**
     * Returns mainLayout, not the view given to bind, so it is null when no view in the tree has
     * that id.
     */
    public RelativeLayout getRoot() {
        return mainLayout;
    }

    /**
     * Inflates with no parent and no attach, so the layout_ attributes of the XML root are ignored
     * and the view is not added anywhere. Unlike the other bindings here, there is no overload
     * taking a parent, and bind never throws on a missing view.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_card_detail, null, false));
    }

    // The tutorial's step names (textEighteenth, labelFifth, warningIcon, tutorialLikeCardImage and tutorialDivider,
    // buttonFourth, buttonThird, buttonSecond) and the unlocked like's (actionLayout, loadingLayout) name the views
    // they stand for, so each pair shares one view.
    public static MainScreenBinding bind(View root) {
        // Each findViewById call takes its type from the constructor parameter in its position, so
        // the cast happens here. A view of another class under an id throws ClassCastException,
        // while an absent id passes null through silently. The three tutorial button ids,
        // imageViewTutorialRejectCard, textViewContentTutorialCard and textViewTitleTutorialCard
        // are looked up again below and return the same objects.
        MainScreenBinding binding = new MainScreenBinding(
                root.findViewById(R.id.mainLayout),
                root.findViewById(R.id.buttonFirst),
                root.findViewById(R.id.buttonTutorialCloseCard),
                root.findViewById(R.id.buttonTutorialLikeCard),
                root.findViewById(R.id.buttonTutorialRejectCard),
                root.findViewById(R.id.buttonFifth),
                root.findViewById(R.id.buttonSixth),
                root.findViewById(R.id.tagsLayout),
                root.findViewById(R.id.frameLayout),
                root.findViewById(R.id.imageButtonFirst),
                root.findViewById(R.id.imageButtonSecond),
                root.findViewById(R.id.imageButtonThird),
                root.findViewById(R.id.imageButtonFourth),
                root.findViewById(R.id.imageButtonFifth),
                root.findViewById(R.id.imageButtonSixth),
                root.findViewById(R.id.imageButtonSeventh),
                root.findViewById(R.id.avatar),
                root.findViewById(R.id.logo),
                root.findViewById(R.id.banner),
                root.findViewById(R.id.thumbnail),
                root.findViewById(R.id.badge),
                root.findViewById(R.id.coverImage),
                root.findViewById(R.id.preview),
                root.findViewById(R.id.arrowIcon),
                root.findViewById(R.id.closeIcon),
                root.findViewById(R.id.searchIcon),
                root.findViewById(R.id.menuIcon),
                root.findViewById(R.id.shareIcon),
                root.findViewById(R.id.favoriteIcon),
                root.findViewById(R.id.playIcon),
                root.findViewById(R.id.pauseIcon),
                root.findViewById(R.id.nextIcon),
                root.findViewById(R.id.previousIcon),
                root.findViewById(R.id.volumeIcon),
                root.findViewById(R.id.shuffleIcon),
                root.findViewById(R.id.repeatIcon),
                root.findViewById(R.id.deleteIcon),
                root.findViewById(R.id.editIcon),
                root.findViewById(R.id.addIcon),
                root.findViewById(R.id.homeIcon),
                root.findViewById(R.id.profileIcon),
                root.findViewById(R.id.settingsIcon),
                root.findViewById(R.id.notificationIcon),
                root.findViewById(R.id.reminderIcon),
                root.findViewById(R.id.imageViewTutorialRejectCard),
                root.findViewById(R.id.infoIcon),
                root.findViewById(R.id.errorIcon),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.footerLayout),
                root.findViewById(R.id.overlayFirst),
                root.findViewById(R.id.overlaySecond),
                root.findViewById(R.id.overlayThird),
                root.findViewById(R.id.overlayFourth),
                root.findViewById(R.id.overlayFifth),
                root.findViewById(R.id.overlaySixth),
                root.findViewById(R.id.overlaySeventh),
                root.findViewById(R.id.rowFirst),
                root.findViewById(R.id.rowSecond),
                root.findViewById(R.id.rowThird),
                root.findViewById(R.id.rowFourth),
                root.findViewById(R.id.rowFifth),
                root.findViewById(R.id.rowSixth),
                root.findViewById(R.id.rowSeventh),
                root.findViewById(R.id.rowEighth),
                root.findViewById(R.id.rowNinth),
                root.findViewById(R.id.rowTenth),
                root.findViewById(R.id.rowEleventh),
                root.findViewById(R.id.rowTwelfth),
                root.findViewById(R.id.rowThirteenth),
                root.findViewById(R.id.rowFourteenth),
                root.findViewById(R.id.rowFifteenth),
                root.findViewById(R.id.rowSixteenth),
                root.findViewById(R.id.rowSeventeenth),
                root.findViewById(R.id.rowEighteenth),
                root.findViewById(R.id.rowNineteenth),
                root.findViewById(R.id.progressFirst),
                root.findViewById(R.id.progressSecond),
                root.findViewById(R.id.progressThird),
                root.findViewById(R.id.progressFourth),
                root.findViewById(R.id.progressFifth),
                root.findViewById(R.id.progressSixth),
                root.findViewById(R.id.progressSeventh),
                root.findViewById(R.id.listFirst),
                root.findViewById(R.id.listSecond),
                root.findViewById(R.id.sectionFirst),
                root.findViewById(R.id.sectionSecond),
                root.findViewById(R.id.sectionThird),
                root.findViewById(R.id.sectionFourth),
                root.findViewById(R.id.labelFirst),
                root.findViewById(R.id.labelSecond),
                root.findViewById(R.id.labelThird),
                root.findViewById(R.id.labelFourth),
                root.findViewById(R.id.textViewContentTutorialCard),
                root.findViewById(R.id.labelSixth),
                root.findViewById(R.id.labelSeventh),
                root.findViewById(R.id.labelEighth),
                root.findViewById(R.id.labelNinth),
                root.findViewById(R.id.labelTenth),
                root.findViewById(R.id.labelEleventh),
                root.findViewById(R.id.labelTwelfth),
                root.findViewById(R.id.labelThirteenth),
                root.findViewById(R.id.labelFourteenth),
                root.findViewById(R.id.labelFifteenth),
                root.findViewById(R.id.labelSixteenth),
                root.findViewById(R.id.textFirst),
                root.findViewById(R.id.textSecond),
                root.findViewById(R.id.textThird),
                root.findViewById(R.id.textFourth),
                root.findViewById(R.id.textFifth),
                root.findViewById(R.id.textSixth),
                root.findViewById(R.id.textSeventh),
                root.findViewById(R.id.textEighth),
                root.findViewById(R.id.textNinth),
                root.findViewById(R.id.textTenth),
                root.findViewById(R.id.textEleventh),
                root.findViewById(R.id.textTwelfth),
                root.findViewById(R.id.textThirteenth),
                root.findViewById(R.id.textFourteenth),
                root.findViewById(R.id.textFifteenth),
                root.findViewById(R.id.textSixteenth),
                root.findViewById(R.id.textSeventeenth),
                root.findViewById(R.id.textViewTitleTutorialCard),
                root.findViewById(R.id.textNineteenth),
                root.findViewById(R.id.textTwentieth),
                root.findViewById(R.id.textTwentyFirst),
                root.findViewById(R.id.textTwentySecond),
                root.findViewById(R.id.dividerFirst),
                root.findViewById(R.id.dividerSecond));
        // From here each non-final field gets its own lookup with no check between steps. A
        // repeated id returns the object already found for the constructor, which is what makes
        // the alias pairs.
        binding.buttonSuperChat = root.findViewById(R.id.buttonSuperChat);
        binding.buttonTutorialCloseCard = root.findViewById(R.id.buttonTutorialCloseCard);
        binding.buttonTutorialLikeCard = root.findViewById(R.id.buttonTutorialLikeCard);
        binding.buttonTutorialRejectCard = root.findViewById(R.id.buttonTutorialRejectCard);
        binding.buttonVerifyIdentify = root.findViewById(R.id.buttonVerifyIdentify);
        binding.buttonVerifyIdentifyNotNow = root.findViewById(R.id.buttonVerifyIdentifyNotNow);
        binding.imageButtonChat = root.findViewById(R.id.imageButtonChat);
        binding.imageButtonCloseCardDetail = root.findViewById(R.id.imageButtonCloseCardDetail);
        binding.imageButtonLike = root.findViewById(R.id.imageButtonLike);
        binding.imageButtonReportAboutMe = root.findViewById(R.id.imageButtonReportAboutMe);
        binding.imageButtonSkip = root.findViewById(R.id.imageButtonSkip);
        binding.imageButtonSuperLike = root.findViewById(R.id.imageButtonSuperLike);
        binding.imageButtonUndo = root.findViewById(R.id.imageButtonUndo);
        binding.imageViewInstagram1 = root.findViewById(R.id.imageViewInstagram1);
        binding.imageViewInstagram2 = root.findViewById(R.id.imageViewInstagram2);
        binding.imageViewInstagram3 = root.findViewById(R.id.imageViewInstagram3);
        binding.imageViewInstagram4 = root.findViewById(R.id.imageViewInstagram4);
        binding.imageViewInstagram5 = root.findViewById(R.id.imageViewInstagram5);
        binding.imageViewInstagram6 = root.findViewById(R.id.imageViewInstagram6);
        binding.imageViewPhotoCardDetail1 = root.findViewById(R.id.imageViewPhotoCardDetail1);
        binding.imageViewPhotoCardDetail2 = root.findViewById(R.id.imageViewPhotoCardDetail2);
        binding.imageViewPhotoCardDetail3 = root.findViewById(R.id.imageViewPhotoCardDetail3);
        binding.imageViewPhotoCardDetail4 = root.findViewById(R.id.imageViewPhotoCardDetail4);
        binding.imageViewPhotoCardDetail5 = root.findViewById(R.id.imageViewPhotoCardDetail5);
        binding.imageViewPhotoCardDetail6 = root.findViewById(R.id.imageViewPhotoCardDetail6);
        binding.imageViewPhotoCardDetail7 = root.findViewById(R.id.imageViewPhotoCardDetail7);
        binding.imageViewPhotoPreviewBlocked1 = root.findViewById(R.id.imageViewPhotoPreviewBlocked1);
        binding.imageViewPhotoPreviewBlocked2 = root.findViewById(R.id.imageViewPhotoPreviewBlocked2);
        binding.imageViewPhotoPreviewBlocked3 = root.findViewById(R.id.imageViewPhotoPreviewBlocked3);
        binding.imageViewPhotoPreviewBlocked4 = root.findViewById(R.id.imageViewPhotoPreviewBlocked4);
        binding.imageViewPhotoPreviewBlocked5 = root.findViewById(R.id.imageViewPhotoPreviewBlocked5);
        binding.imageViewPhotoPreviewBlocked6 = root.findViewById(R.id.imageViewPhotoPreviewBlocked6);
        binding.imageViewPhotoPreviewBlocked7 = root.findViewById(R.id.imageViewPhotoPreviewBlocked7);
        // Second lookup of this id, giving the object already stored in warningIcon.
        binding.imageViewTutorialRejectCard = root.findViewById(R.id.imageViewTutorialRejectCard);
        binding.layoutBottom = root.findViewById(R.id.layoutBottom);
        binding.layoutOverlay = root.findViewById(R.id.layoutOverlay);
        binding.layoutPhoto1 = root.findViewById(R.id.layoutPhoto1);
        binding.layoutPhoto2 = root.findViewById(R.id.layoutPhoto2);
        binding.layoutPhoto3 = root.findViewById(R.id.layoutPhoto3);
        binding.layoutPhoto4 = root.findViewById(R.id.layoutPhoto4);
        binding.layoutPhoto5 = root.findViewById(R.id.layoutPhoto5);
        binding.layoutPhoto6 = root.findViewById(R.id.layoutPhoto6);
        binding.layoutPhoto7 = root.findViewById(R.id.layoutPhoto7);
        binding.linearLayoutBlockUser = root.findViewById(R.id.linearLayoutBlockUser);
        binding.linearLayoutReport = root.findViewById(R.id.linearLayoutReport);
        binding.linearLayoutSuperChatMessageReceived = root.findViewById(R.id.linearLayoutSuperChatMessageReceived);
        binding.linearLayoutUnlockProfile = root.findViewById(R.id.linearLayoutUnlockProfile);
        binding.linearLayoutUserReaction = root.findViewById(R.id.linearLayoutUserReaction);
        binding.progressBarLoadingPhoto1 = root.findViewById(R.id.progressBarLoadingPhoto1);
        binding.progressBarLoadingPhoto2 = root.findViewById(R.id.progressBarLoadingPhoto2);
        binding.progressBarLoadingPhoto3 = root.findViewById(R.id.progressBarLoadingPhoto3);
        binding.progressBarLoadingPhoto4 = root.findViewById(R.id.progressBarLoadingPhoto4);
        binding.progressBarLoadingPhoto5 = root.findViewById(R.id.progressBarLoadingPhoto5);
        binding.progressBarLoadingPhoto6 = root.findViewById(R.id.progressBarLoadingPhoto6);
        binding.progressBarLoadingPhoto7 = root.findViewById(R.id.progressBarLoadingPhoto7);
        binding.relativeLayoutCardDetail = root.findViewById(R.id.relativeLayoutCardDetail);
        binding.relativeLayoutTutorialCardDetailHighlight = root.findViewById(R.id.relativeLayoutTutorialCardDetailHighlight);
        // Second lookup, giving the object already stored in labelFifth.
        binding.textViewContentTutorialCard = root.findViewById(R.id.textViewContentTutorialCard);
        binding.textViewIgnoreMessage = root.findViewById(R.id.textViewIgnoreMessage);
        binding.textViewPriceUnlockLikeReceived = root.findViewById(R.id.textViewPriceUnlockLikeReceived);
        binding.textViewReplyMessage = root.findViewById(R.id.textViewReplyMessage);
        binding.textViewSuperChatMessage = root.findViewById(R.id.textViewSuperChatMessage);
        binding.textViewSuperChatMessageFrom = root.findViewById(R.id.textViewSuperChatMessageFrom);
        // Second lookup, giving the object already stored in textEighteenth.
        binding.textViewTitleTutorialCard = root.findViewById(R.id.textViewTitleTutorialCard);
        binding.imageViewMyBloodType = root.findViewById(R.id.imageViewMyBloodType);
        binding.imageViewMyShio = root.findViewById(R.id.imageViewMyShio);
        binding.imageViewMyZodiac = root.findViewById(R.id.imageViewMyZodiac);
        binding.imageViewTheirBloodType = root.findViewById(R.id.imageViewTheirBloodType);
        binding.imageViewTheirShio = root.findViewById(R.id.imageViewTheirShio);
        binding.imageViewTheirZodiac = root.findViewById(R.id.imageViewTheirZodiac);
        binding.layoutEducation = root.findViewById(R.id.layoutEducation);
        binding.layoutInterest = root.findViewById(R.id.layoutInterest);
        binding.layoutInterestLegend = root.findViewById(R.id.layoutInterestLegend);
        binding.layoutReligion = root.findViewById(R.id.layoutReligion);
        binding.recyclerViewInterest = root.findViewById(R.id.recyclerViewInterest);
        binding.imageViewTutorialCloseCard = root.findViewById(R.id.imageViewTutorialCloseCard);
        binding.tutorialLikeCardImage = root.findViewById(R.id.tutorialLikeCardImage);
        // Must stay after the line above, since it copies tutorialLikeCardImage. Moving it earlier
        // would copy null.
        binding.tutorialDivider = binding.tutorialLikeCardImage;
        binding.fullNameText = root.findViewById(R.id.fullNameText);
        binding.locationText = root.findViewById(R.id.locationText);
        // Looks up linearLayoutUnlockProfile again, the id already read for
        // linearLayoutUnlockProfile, so both fields hold one view.
        binding.loadingLayout = root.findViewById(R.id.linearLayoutUnlockProfile);
        binding.matchedLayout = root.findViewById(R.id.matchedLayout);
        // Looks up linearLayoutUserReaction again, so actionLayout and linearLayoutUserReaction
        // hold one view.
        binding.actionLayout = root.findViewById(R.id.linearLayoutUserReaction);
        binding.chatLayout = root.findViewById(R.id.chatLayout);
        binding.noteLayout = root.findViewById(R.id.noteLayout);
        binding.unavailableLayout = root.findViewById(R.id.unavailableLayout);
        binding.textViewEducation = root.findViewById(R.id.textViewEducation);
        binding.textViewInterestLegend = root.findViewById(R.id.textViewInterestLegend);
        binding.textViewInterestLegendSomeone = root.findViewById(R.id.textViewInterestLegendSomeone);
        binding.textViewMyBloodType = root.findViewById(R.id.textViewMyBloodType);
        binding.textViewMyShio = root.findViewById(R.id.textViewMyShio);
        binding.textViewMyZodiac = root.findViewById(R.id.textViewMyZodiac);
        binding.textViewReligion = root.findViewById(R.id.textViewReligion);
        binding.textViewSomeone = root.findViewById(R.id.textViewSomeone);
        binding.textViewTheirBloodType = root.findViewById(R.id.textViewTheirBloodType);
        binding.textViewTheirShio = root.findViewById(R.id.textViewTheirShio);
        binding.textViewTheirZodiac = root.findViewById(R.id.textViewTheirZodiac);
        // Returned without any check, so each field is null where the layout lacks its id, and
        // callers test before use.
        return binding;
    }
}
