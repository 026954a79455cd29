/*
 * Binds the profile fragment layout, rooted at a ScrollView, to typed references for its account,
 * settings, subscription, quota, boost, verification and warning views. bind resolves seventy
 * views by id in one fixed order, stops at the first missing one and throws with that id's
 * resource name. Only when all seventy succeed does it call the constructor. The constructor
 * stores each view under its layout name, then fills a second set of fields that are alternate
 * names for the same objects, and finally looks up one optional view with no null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.R;

public final class ProfileBinding {
    /**
     * rootView and root below are the same ScrollView. bind casts the inflated root to ScrollView,
     * so the layout's top element must be one.
     */
    public final ScrollView rootView;
    /**
     * From here through viewLinkSocialMedia, each field matches one constructor parameter and one
     * lookup in bind. All three lists run alphabetically by widget type and then by name, and the
     * order of lookups decides which id an error names when several views are missing.
     */
    public final Button buttonProfileWarning;
    public final Button buttonRefferal;
    public final Button buttonSeekerPreviewProfile;
    public final ImageButton imageButtonSeekerEditProfile;
    public final ImageView imageViewAccount;
    public final ImageView imageViewBoostIcon;
    public final ImageView imageViewLikeRemaining;
    public final ImageView imageViewPhotoVerification;
    public final ImageView imageViewSeekerFreeCoin;
    public final ImageView imageViewSeekerProfile;
    public final ImageView imageViewSeekerProfileBlocked;
    public final ImageView imageViewSettings;
    public final ImageView imageViewSuperLikeAction;
    public final ImageView imageViewSuperLikeEmpty;
    public final ImageView imageViewUndoAction;
    public final LinearLayout layoutAdvertisements;
    public final LinearLayout linearLayoutAccount;
    public final LinearLayout linearLayoutAccountSettings;
    public final LinearLayout linearLayoutBoostAction;
    public final LinearLayout linearLayoutChangeEmail;
    public final LinearLayout linearLayoutChangeLanguage;
    public final LinearLayout linearLayoutChangePhoneNumber;
    public final LinearLayout linearLayoutDeleteAccount;
    public final LinearLayout linearLayoutLegalAgreement;
    public final LinearLayout linearLayoutLikeAction;
    public final LinearLayout linearLayoutLinkSocialMedia;
    public final LinearLayout linearLayoutSettings;
    public final LinearLayout linearLayoutSignOut;
    public final LinearLayout linearLayoutSubscriptionTop;
    public final LinearLayout linearLayoutSubscriptionVIP;
    public final LinearLayout linearLayoutSuperlikeAction;
    public final LinearLayout linearLayoutUndoAction;
    public final LinearLayout linearLayoutVIPBenefit;
    public final LinearLayout linearLayoutWarning;
    /**
     * These are two separate bars. Only progressBarSubscriptionTop gains aliases, so progress set
     * through progressSubscription never touches progressBarProfile.
     */
    public final ProgressBar progressBarProfile;
    public final ProgressBar progressBarSubscriptionTop;
    public final RecyclerView recylerViewVIPBenefit;
    public final RelativeLayout relativeLayoutProfileComplete;
    public final RelativeLayout relativeLayoutVIP;
    public final RelativeLayout relativeLayoutVerify;
    /**
     * Both fields are the platform android.widget.Switch, so a layout that places a different
     * switch class at these ids fails the casts in bind.
     */
    public final Switch switchAdvertisements;
    public final Switch switchHideAge;
    public final TextView textViewAdminWarning;
    public final TextView textViewBoostActive;
    public final TextView textViewBoostRemaining;
    public final TextView textViewBoostTimer;
    public final TextView textViewEmailUser;
    public final TextView textViewLanguange;
    public final TextView textViewLikeRemaining;
    public final TextView textViewPhoneNumber;
    public final TextView textViewProgressProfile;
    public final TextView textViewSeekerName;
    public final TextView textViewSubscriptionTopNote;
    public final TextView textViewSubscriptionTopRemaining;
    public final TextView textViewSuperLikeRemaining;
    public final TextView textViewTableAccount;
    public final TextView textViewTableSettings;
    public final TextView textViewUndoRemaining;
    public final TextView textViewVerificationSeeker;
    public final TextView textViewVerifiySubtitle;
    public final TextView textViewVerifyTitle;
    public final TextView textViewVersion;
    public final TextView textViewWarningHeader;
    public final TextView textViewWarningMessage;
    /**
     * The six plain View fields accept any widget type, because bind casts these ids only to View.
     * Code that needs a specific widget's methods must cast them itself.
     */
    public final View viewAdvertisements;
    public final View viewChangeEmail;
    public final View viewDeactiveAccount;
    public final View viewIndicatorAccount;
    public final View viewIndicatorSettings;
    public final View viewLinkSocialMedia;
    /**
     * From root onward the fields are alternate names that the constructor copies from the views
     * above, and several views end up with two or more names. Only boostLoadingView comes from a
     * lookup of its own.
     */
    public final ScrollView root;
    public final Button buttonWarning;
    public final ImageView imageIdVerification;
    public final ImageView imagePhotoBadge;
    public final ImageView imageNoBadge;
    public final ImageView imageProfilePhoto;
    /**
     * progressSubscription and viewSubscriptionProgress both hold progressBarSubscriptionTop. The
     * second is typed only as View, so it offers visibility and layout changes but no progress
     * setters without a cast.
     */
    public final ProgressBar progressSubscription;
    public final View viewSubscriptionProgress;
    public final Switch switchPrimary;
    public final Switch switchSecondary;
    public final TextView textAccountLabel;
    public final TextView textBadgeCount;
    public final TextView textDailyQuota;
    public final TextView textDaysLeft;
    public final TextView textIdVerificationSubtitle;
    public final TextView textIdVerificationTitle;
    public final TextView textLanguage;
    public final TextView textMembership;
    public final TextView textName;
    public final TextView textQuotaRemaining;
    public final TextView textRejectContent;
    public final TextView textVerificationStatus;
    public final TextView textVersion;
    public final TextView textWarningContent;
    public final TextView textWarningTitle;
    /**
     * The view* aliases through viewWarning hold layouts but are typed as View. They support
     * showing and hiding whole sections, and layout-specific calls need a cast back.
     */
    public final View viewNonVipBanner;
    public final View viewNonVipExtra;
    public final View viewQuotaAction;
    public final View viewSubscribePrompt;
    public final View viewSubscriptionInfo;
    public final View viewVerifyPrompt;
    public final View viewWarning;
    /**
     * boostButton, boostRemainingText and boostLabel alias boost views that bind requires.
     * boostLoadingView is the only field whose view bind never requires.
     */
    public final View boostButton;
    public final TextView boostRemainingText;
    public final TextView boostLabel;
    public final View boostLoadingView;

    /**
     * Expects the seventy views in the same order bind passes them, plus a non-null rootView,
     * because its last step searches rootView. Building a binding by hand with two same-typed
     * arguments swapped still compiles but leaves those views under the wrong names.
     */
    public ProfileBinding(ScrollView rootView, Button buttonProfileWarning, Button buttonRefferal, Button buttonSeekerPreviewProfile, ImageButton imageButtonSeekerEditProfile, ImageView imageViewAccount, ImageView imageViewBoostIcon, ImageView imageViewLikeRemaining, ImageView imageViewPhotoVerification, ImageView imageViewSeekerFreeCoin, ImageView imageViewSeekerProfile, ImageView imageViewSeekerProfileBlocked, ImageView imageViewSettings, ImageView imageViewSuperLikeAction, ImageView imageViewSuperLikeEmpty, ImageView imageViewUndoAction, LinearLayout layoutAdvertisements, LinearLayout linearLayoutAccount, LinearLayout linearLayoutAccountSettings, LinearLayout linearLayoutBoostAction, LinearLayout linearLayoutChangeEmail, LinearLayout linearLayoutChangeLanguage, LinearLayout linearLayoutChangePhoneNumber, LinearLayout linearLayoutDeleteAccount, LinearLayout linearLayoutLegalAgreement, LinearLayout linearLayoutLikeAction, LinearLayout linearLayoutLinkSocialMedia, LinearLayout linearLayoutSettings, LinearLayout linearLayoutSignOut, LinearLayout linearLayoutSubscriptionTop, LinearLayout linearLayoutSubscriptionVIP, LinearLayout linearLayoutSuperlikeAction, LinearLayout linearLayoutUndoAction, LinearLayout linearLayoutVIPBenefit, LinearLayout linearLayoutWarning, ProgressBar progressBarProfile, ProgressBar progressBarSubscriptionTop, RecyclerView recylerViewVIPBenefit, RelativeLayout relativeLayoutProfileComplete, RelativeLayout relativeLayoutVIP, RelativeLayout relativeLayoutVerify, Switch switchAdvertisements, Switch switchHideAge, TextView textViewAdminWarning, TextView textViewBoostActive, TextView textViewBoostRemaining, TextView textViewBoostTimer, TextView textViewEmailUser, TextView textViewLanguange, TextView textViewLikeRemaining, TextView textViewPhoneNumber, TextView textViewProgressProfile, TextView textViewSeekerName, TextView textViewSubscriptionTopNote, TextView textViewSubscriptionTopRemaining, TextView textViewSuperLikeRemaining, TextView textViewTableAccount, TextView textViewTableSettings, TextView textViewUndoRemaining, TextView textViewVerificationSeeker, TextView textViewVerifiySubtitle, TextView textViewVerifyTitle, TextView textViewVersion, TextView textViewWarningHeader, TextView textViewWarningMessage, View viewAdvertisements, View viewChangeEmail, View viewDeactiveAccount, View viewIndicatorAccount, View viewIndicatorSettings, View viewLinkSocialMedia) {
        // The assignments from here to viewLinkSocialMedia copy each parameter into the field of
        // the same name without null checks. Only bind guarantees they are non-null.
        this.rootView = rootView;
        this.buttonProfileWarning = buttonProfileWarning;
        this.buttonRefferal = buttonRefferal;
        this.buttonSeekerPreviewProfile = buttonSeekerPreviewProfile;
        this.imageButtonSeekerEditProfile = imageButtonSeekerEditProfile;
        this.imageViewAccount = imageViewAccount;
        this.imageViewBoostIcon = imageViewBoostIcon;
        this.imageViewLikeRemaining = imageViewLikeRemaining;
        this.imageViewPhotoVerification = imageViewPhotoVerification;
        this.imageViewSeekerFreeCoin = imageViewSeekerFreeCoin;
        this.imageViewSeekerProfile = imageViewSeekerProfile;
        this.imageViewSeekerProfileBlocked = imageViewSeekerProfileBlocked;
        this.imageViewSettings = imageViewSettings;
        this.imageViewSuperLikeAction = imageViewSuperLikeAction;
        this.imageViewSuperLikeEmpty = imageViewSuperLikeEmpty;
        this.imageViewUndoAction = imageViewUndoAction;
        this.layoutAdvertisements = layoutAdvertisements;
        this.linearLayoutAccount = linearLayoutAccount;
        this.linearLayoutAccountSettings = linearLayoutAccountSettings;
        this.linearLayoutBoostAction = linearLayoutBoostAction;
        this.linearLayoutChangeEmail = linearLayoutChangeEmail;
        this.linearLayoutChangeLanguage = linearLayoutChangeLanguage;
        this.linearLayoutChangePhoneNumber = linearLayoutChangePhoneNumber;
        this.linearLayoutDeleteAccount = linearLayoutDeleteAccount;
        this.linearLayoutLegalAgreement = linearLayoutLegalAgreement;
        this.linearLayoutLikeAction = linearLayoutLikeAction;
        this.linearLayoutLinkSocialMedia = linearLayoutLinkSocialMedia;
        this.linearLayoutSettings = linearLayoutSettings;
        this.linearLayoutSignOut = linearLayoutSignOut;
        this.linearLayoutSubscriptionTop = linearLayoutSubscriptionTop;
        this.linearLayoutSubscriptionVIP = linearLayoutSubscriptionVIP;
        this.linearLayoutSuperlikeAction = linearLayoutSuperlikeAction;
        this.linearLayoutUndoAction = linearLayoutUndoAction;
        this.linearLayoutVIPBenefit = linearLayoutVIPBenefit;
        this.linearLayoutWarning = linearLayoutWarning;
        this.progressBarProfile = progressBarProfile;
        this.progressBarSubscriptionTop = progressBarSubscriptionTop;
        this.recylerViewVIPBenefit = recylerViewVIPBenefit;
        this.relativeLayoutProfileComplete = relativeLayoutProfileComplete;
        this.relativeLayoutVIP = relativeLayoutVIP;
        this.relativeLayoutVerify = relativeLayoutVerify;
        this.switchAdvertisements = switchAdvertisements;
        this.switchHideAge = switchHideAge;
        this.textViewAdminWarning = textViewAdminWarning;
        this.textViewBoostActive = textViewBoostActive;
        this.textViewBoostRemaining = textViewBoostRemaining;
        this.textViewBoostTimer = textViewBoostTimer;
        this.textViewEmailUser = textViewEmailUser;
        this.textViewLanguange = textViewLanguange;
        this.textViewLikeRemaining = textViewLikeRemaining;
        this.textViewPhoneNumber = textViewPhoneNumber;
        this.textViewProgressProfile = textViewProgressProfile;
        this.textViewSeekerName = textViewSeekerName;
        this.textViewSubscriptionTopNote = textViewSubscriptionTopNote;
        this.textViewSubscriptionTopRemaining = textViewSubscriptionTopRemaining;
        this.textViewSuperLikeRemaining = textViewSuperLikeRemaining;
        this.textViewTableAccount = textViewTableAccount;
        this.textViewTableSettings = textViewTableSettings;
        this.textViewUndoRemaining = textViewUndoRemaining;
        this.textViewVerificationSeeker = textViewVerificationSeeker;
        this.textViewVerifiySubtitle = textViewVerifiySubtitle;
        this.textViewVerifyTitle = textViewVerifyTitle;
        this.textViewVersion = textViewVersion;
        this.textViewWarningHeader = textViewWarningHeader;
        this.textViewWarningMessage = textViewWarningMessage;
        this.viewAdvertisements = viewAdvertisements;
        this.viewChangeEmail = viewChangeEmail;
        this.viewDeactiveAccount = viewDeactiveAccount;
        this.viewIndicatorAccount = viewIndicatorAccount;
        this.viewIndicatorSettings = viewIndicatorSettings;
        this.viewLinkSocialMedia = viewLinkSocialMedia;
        // The alias assignments start here. Each copies a reference, so root == rootView holds,
        // and every alias compares equal with == to the field it was taken from.
        this.root = rootView;
        this.buttonWarning = buttonProfileWarning;
        // imageIdVerification and imagePhotoBadge both hold imageViewPhotoVerification, so an
        // image or visibility set through one is visible through the other. imageNoBadge below
        // holds imageViewSuperLikeEmpty.
        this.imageIdVerification = imageViewPhotoVerification;
        this.imagePhotoBadge = imageViewPhotoVerification;
        this.imageNoBadge = imageViewSuperLikeEmpty;
        this.imageProfilePhoto = imageViewSeekerProfile;
        this.progressSubscription = progressBarSubscriptionTop;
        this.viewSubscriptionProgress = progressBarSubscriptionTop;
        // switchPrimary is switchHideAge and switchSecondary is switchAdvertisements. A Switch
        // keeps only one checked-change listener, so a listener set through either name replaces
        // the one set through the other.
        this.switchPrimary = switchHideAge;
        this.switchSecondary = switchAdvertisements;
        this.textAccountLabel = textViewTableAccount;
        // textBadgeCount holds textViewUndoRemaining, textDailyQuota holds textViewLikeRemaining,
        // and textQuotaRemaining further down holds textViewSuperLikeRemaining. When tracing which
        // text a caller changes, follow these pairs rather than the alias names.
        this.textBadgeCount = textViewUndoRemaining;
        this.textDailyQuota = textViewLikeRemaining;
        // textDaysLeft and textMembership come from the subscription-top pair: the remaining text
        // and the note text respectively.
        this.textDaysLeft = textViewSubscriptionTopRemaining;
        this.textIdVerificationSubtitle = textViewVerifiySubtitle;
        this.textIdVerificationTitle = textViewVerifyTitle;
        this.textLanguage = textViewLanguange;
        this.textMembership = textViewSubscriptionTopNote;
        this.textName = textViewSeekerName;
        this.textQuotaRemaining = textViewSuperLikeRemaining;
        // textRejectContent holds textViewAdminWarning, while textWarningContent and
        // textWarningTitle hold textViewWarningMessage and textViewWarningHeader. The admin text
        // and the warning texts are separate views.
        this.textRejectContent = textViewAdminWarning;
        this.textVerificationStatus = textViewVerificationSeeker;
        this.textVersion = textViewVersion;
        this.textWarningContent = textViewWarningMessage;
        this.textWarningTitle = textViewWarningHeader;
        // viewNonVipBanner is the relativeLayoutVIP container and viewNonVipExtra is
        // linearLayoutVIPBenefit. Hiding the banner through this alias hides the same
        // RelativeLayout that relativeLayoutVIP refers to.
        this.viewNonVipBanner = relativeLayoutVIP;
        this.viewNonVipExtra = linearLayoutVIPBenefit;
        // viewQuotaAction is only the like-action row. The superlike and undo rows keep their
        // original names and have no alias.
        this.viewQuotaAction = linearLayoutLikeAction;
        this.viewSubscribePrompt = linearLayoutSubscriptionVIP;
        this.viewSubscriptionInfo = linearLayoutSubscriptionTop;
        this.viewVerifyPrompt = relativeLayoutVerify;
        this.viewWarning = linearLayoutWarning;
        // boostButton is the boost action row, boostRemainingText the remaining-count text and
        // boostLabel the active text. textViewBoostTimer and imageViewBoostIcon have no alias.
        this.boostButton = linearLayoutBoostAction;
        this.boostRemainingText = textViewBoostRemaining;
        this.boostLabel = textViewBoostActive;
        // This lookup has no null check, so the field is null when the layout has no view with
        // this id. Unlike every other field, its absence does not make bind throw, and callers
        // must test it before use. The search runs at construction, so it reflects the tree as it
        // stood then.
        this.boostLoadingView = rootView.findViewById(R.id.boostLoadingView);
    }

    /**
     * Passes no parent, so the ScrollView root gets no container layout params and stays detached.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_profile. The returned binding's rootView is the inflated ScrollView,
     * whether or not it was attached.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup writes its id into the shared id variable before testing the result, so the
     * labelled break carries the failing id out to the message. With seventy checks in a row, a
     * layout that lacks both buttonRefferal and textViewVersion reports only buttonRefferal, which
     * is checked first. Once that view exists, the next run exposes textViewVersion.
     */
    public static ProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonProfileWarning;
            Button buttonProfileWarning = (Button) rootView.findViewById(id);
            if (buttonProfileWarning == null) {
                break missingId;
            }

            id = R.id.buttonRefferal;
            Button buttonRefferal = (Button) rootView.findViewById(id);
            if (buttonRefferal == null) {
                break missingId;
            }

            id = R.id.buttonSeekerPreviewProfile;
            Button buttonSeekerPreviewProfile = (Button) rootView.findViewById(id);
            if (buttonSeekerPreviewProfile == null) {
                break missingId;
            }

            // The cast runs before the null check, so a plain Button at this id fails with
            // ClassCastException rather than the missing-view message.
            id = R.id.imageButtonSeekerEditProfile;
            ImageButton imageButtonSeekerEditProfile = (ImageButton) rootView.findViewById(id);
            if (imageButtonSeekerEditProfile == null) {
                break missingId;
            }

            // The eleven ImageView lookups run in name order. Of these,
            // imageViewPhotoVerification, imageViewSeekerProfile and imageViewSuperLikeEmpty later
            // gain alias fields in the constructor.
            id = R.id.imageViewAccount;
            ImageView imageViewAccount = (ImageView) rootView.findViewById(id);
            if (imageViewAccount == null) {
                break missingId;
            }

            id = R.id.imageViewBoostIcon;
            ImageView imageViewBoostIcon = (ImageView) rootView.findViewById(id);
            if (imageViewBoostIcon == null) {
                break missingId;
            }

            id = R.id.imageViewLikeRemaining;
            ImageView imageViewLikeRemaining = (ImageView) rootView.findViewById(id);
            if (imageViewLikeRemaining == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoVerification;
            ImageView imageViewPhotoVerification = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoVerification == null) {
                break missingId;
            }

            id = R.id.imageViewSeekerFreeCoin;
            ImageView imageViewSeekerFreeCoin = (ImageView) rootView.findViewById(id);
            if (imageViewSeekerFreeCoin == null) {
                break missingId;
            }

            id = R.id.imageViewSeekerProfile;
            ImageView imageViewSeekerProfile = (ImageView) rootView.findViewById(id);
            if (imageViewSeekerProfile == null) {
                break missingId;
            }

            id = R.id.imageViewSeekerProfileBlocked;
            ImageView imageViewSeekerProfileBlocked = (ImageView) rootView.findViewById(id);
            if (imageViewSeekerProfileBlocked == null) {
                break missingId;
            }

            id = R.id.imageViewSettings;
            ImageView imageViewSettings = (ImageView) rootView.findViewById(id);
            if (imageViewSettings == null) {
                break missingId;
            }

            id = R.id.imageViewSuperLikeAction;
            ImageView imageViewSuperLikeAction = (ImageView) rootView.findViewById(id);
            if (imageViewSuperLikeAction == null) {
                break missingId;
            }

            id = R.id.imageViewSuperLikeEmpty;
            ImageView imageViewSuperLikeEmpty = (ImageView) rootView.findViewById(id);
            if (imageViewSuperLikeEmpty == null) {
                break missingId;
            }

            id = R.id.imageViewUndoAction;
            ImageView imageViewUndoAction = (ImageView) rootView.findViewById(id);
            if (imageViewUndoAction == null) {
                break missingId;
            }

            // layoutAdvertisements is the only LinearLayout whose id does not start with
            // linearLayout, and it is still checked first in this group because it sorts first by
            // name.
            id = R.id.layoutAdvertisements;
            LinearLayout layoutAdvertisements = (LinearLayout) rootView.findViewById(id);
            if (layoutAdvertisements == null) {
                break missingId;
            }

            // Of the account and settings views looked up in this method, only
            // textViewTableAccount gets an alias (textAccountLabel). The rest are reached only by
            // their layout names.
            id = R.id.linearLayoutAccount;
            LinearLayout linearLayoutAccount = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutAccount == null) {
                break missingId;
            }

            id = R.id.linearLayoutAccountSettings;
            LinearLayout linearLayoutAccountSettings = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutAccountSettings == null) {
                break missingId;
            }

            // linearLayoutBoostAction later becomes boostButton, and it is required. A missing
            // boost row makes bind fail even though boostLoadingView is optional.
            id = R.id.linearLayoutBoostAction;
            LinearLayout linearLayoutBoostAction = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutBoostAction == null) {
                break missingId;
            }

            id = R.id.linearLayoutChangeEmail;
            LinearLayout linearLayoutChangeEmail = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutChangeEmail == null) {
                break missingId;
            }

            id = R.id.linearLayoutChangeLanguage;
            LinearLayout linearLayoutChangeLanguage = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutChangeLanguage == null) {
                break missingId;
            }

            id = R.id.linearLayoutChangePhoneNumber;
            LinearLayout linearLayoutChangePhoneNumber = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutChangePhoneNumber == null) {
                break missingId;
            }

            id = R.id.linearLayoutDeleteAccount;
            LinearLayout linearLayoutDeleteAccount = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutDeleteAccount == null) {
                break missingId;
            }

            id = R.id.linearLayoutLegalAgreement;
            LinearLayout linearLayoutLegalAgreement = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutLegalAgreement == null) {
                break missingId;
            }

            id = R.id.linearLayoutLikeAction;
            LinearLayout linearLayoutLikeAction = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutLikeAction == null) {
                break missingId;
            }

            id = R.id.linearLayoutLinkSocialMedia;
            LinearLayout linearLayoutLinkSocialMedia = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutLinkSocialMedia == null) {
                break missingId;
            }

            id = R.id.linearLayoutSettings;
            LinearLayout linearLayoutSettings = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSettings == null) {
                break missingId;
            }

            id = R.id.linearLayoutSignOut;
            LinearLayout linearLayoutSignOut = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSignOut == null) {
                break missingId;
            }

            // Both subscription layouts are required here and are later aliased as
            // viewSubscriptionInfo and viewSubscribePrompt.
            id = R.id.linearLayoutSubscriptionTop;
            LinearLayout linearLayoutSubscriptionTop = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSubscriptionTop == null) {
                break missingId;
            }

            id = R.id.linearLayoutSubscriptionVIP;
            LinearLayout linearLayoutSubscriptionVIP = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSubscriptionVIP == null) {
                break missingId;
            }

            id = R.id.linearLayoutSuperlikeAction;
            LinearLayout linearLayoutSuperlikeAction = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSuperlikeAction == null) {
                break missingId;
            }

            id = R.id.linearLayoutUndoAction;
            LinearLayout linearLayoutUndoAction = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutUndoAction == null) {
                break missingId;
            }

            id = R.id.linearLayoutVIPBenefit;
            LinearLayout linearLayoutVIPBenefit = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutVIPBenefit == null) {
                break missingId;
            }

            id = R.id.linearLayoutWarning;
            LinearLayout linearLayoutWarning = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutWarning == null) {
                break missingId;
            }

            id = R.id.progressBarProfile;
            ProgressBar progressBarProfile = (ProgressBar) rootView.findViewById(id);
            if (progressBarProfile == null) {
                break missingId;
            }

            id = R.id.progressBarSubscriptionTop;
            ProgressBar progressBarSubscriptionTop = (ProgressBar) rootView.findViewById(id);
            if (progressBarSubscriptionTop == null) {
                break missingId;
            }

            // The binding sets neither an adapter nor a layout manager on this RecyclerView;
            // whoever uses it supplies what it needs.
            id = R.id.recylerViewVIPBenefit;
            RecyclerView recylerViewVIPBenefit = (RecyclerView) rootView.findViewById(id);
            if (recylerViewVIPBenefit == null) {
                break missingId;
            }

            id = R.id.relativeLayoutProfileComplete;
            RelativeLayout relativeLayoutProfileComplete = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayoutProfileComplete == null) {
                break missingId;
            }

            id = R.id.relativeLayoutVIP;
            RelativeLayout relativeLayoutVIP = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayoutVIP == null) {
                break missingId;
            }

            // relativeLayoutVerify is later exposed as viewVerifyPrompt, and the verify title and
            // subtitle TextViews get aliases of their own, so all three verify views have two
            // names.
            id = R.id.relativeLayoutVerify;
            RelativeLayout relativeLayoutVerify = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayoutVerify == null) {
                break missingId;
            }

            // The switches are looked up advertisements first, in name order. In the aliases the
            // order flips, and switchHideAge becomes switchPrimary.
            id = R.id.switchAdvertisements;
            Switch switchAdvertisements = (Switch) rootView.findViewById(id);
            if (switchAdvertisements == null) {
                break missingId;
            }

            id = R.id.switchHideAge;
            Switch switchHideAge = (Switch) rootView.findViewById(id);
            if (switchHideAge == null) {
                break missingId;
            }

            // The twenty-two TextView lookups cover every text field. Because they run in name
            // order, textViewAdminWarning is the first text id that can be reported missing.
            id = R.id.textViewAdminWarning;
            TextView textViewAdminWarning = (TextView) rootView.findViewById(id);
            if (textViewAdminWarning == null) {
                break missingId;
            }

            id = R.id.textViewBoostActive;
            TextView textViewBoostActive = (TextView) rootView.findViewById(id);
            if (textViewBoostActive == null) {
                break missingId;
            }

            id = R.id.textViewBoostRemaining;
            TextView textViewBoostRemaining = (TextView) rootView.findViewById(id);
            if (textViewBoostRemaining == null) {
                break missingId;
            }

            // textViewBoostTimer is required here even though no alias refers to it, so removing
            // it from the layout makes bind throw.
            id = R.id.textViewBoostTimer;
            TextView textViewBoostTimer = (TextView) rootView.findViewById(id);
            if (textViewBoostTimer == null) {
                break missingId;
            }

            id = R.id.textViewEmailUser;
            TextView textViewEmailUser = (TextView) rootView.findViewById(id);
            if (textViewEmailUser == null) {
                break missingId;
            }

            id = R.id.textViewLanguange;
            TextView textViewLanguange = (TextView) rootView.findViewById(id);
            if (textViewLanguange == null) {
                break missingId;
            }

            id = R.id.textViewLikeRemaining;
            TextView textViewLikeRemaining = (TextView) rootView.findViewById(id);
            if (textViewLikeRemaining == null) {
                break missingId;
            }

            id = R.id.textViewPhoneNumber;
            TextView textViewPhoneNumber = (TextView) rootView.findViewById(id);
            if (textViewPhoneNumber == null) {
                break missingId;
            }

            id = R.id.textViewProgressProfile;
            TextView textViewProgressProfile = (TextView) rootView.findViewById(id);
            if (textViewProgressProfile == null) {
                break missingId;
            }

            // textViewSeekerName becomes textName, while textViewEmailUser and
            // textViewPhoneNumber, found earlier, have no alias.
            id = R.id.textViewSeekerName;
            TextView textViewSeekerName = (TextView) rootView.findViewById(id);
            if (textViewSeekerName == null) {
                break missingId;
            }

            id = R.id.textViewSubscriptionTopNote;
            TextView textViewSubscriptionTopNote = (TextView) rootView.findViewById(id);
            if (textViewSubscriptionTopNote == null) {
                break missingId;
            }

            id = R.id.textViewSubscriptionTopRemaining;
            TextView textViewSubscriptionTopRemaining = (TextView) rootView.findViewById(id);
            if (textViewSubscriptionTopRemaining == null) {
                break missingId;
            }

            id = R.id.textViewSuperLikeRemaining;
            TextView textViewSuperLikeRemaining = (TextView) rootView.findViewById(id);
            if (textViewSuperLikeRemaining == null) {
                break missingId;
            }

            id = R.id.textViewTableAccount;
            TextView textViewTableAccount = (TextView) rootView.findViewById(id);
            if (textViewTableAccount == null) {
                break missingId;
            }

            id = R.id.textViewTableSettings;
            TextView textViewTableSettings = (TextView) rootView.findViewById(id);
            if (textViewTableSettings == null) {
                break missingId;
            }

            // textViewUndoRemaining is aliased as textBadgeCount rather than under an undo name,
            // so search for both names when tracing uses of this view.
            id = R.id.textViewUndoRemaining;
            TextView textViewUndoRemaining = (TextView) rootView.findViewById(id);
            if (textViewUndoRemaining == null) {
                break missingId;
            }

            id = R.id.textViewVerificationSeeker;
            TextView textViewVerificationSeeker = (TextView) rootView.findViewById(id);
            if (textViewVerificationSeeker == null) {
                break missingId;
            }

            id = R.id.textViewVerifiySubtitle;
            TextView textViewVerifiySubtitle = (TextView) rootView.findViewById(id);
            if (textViewVerifiySubtitle == null) {
                break missingId;
            }

            id = R.id.textViewVerifyTitle;
            TextView textViewVerifyTitle = (TextView) rootView.findViewById(id);
            if (textViewVerifyTitle == null) {
                break missingId;
            }

            id = R.id.textViewVersion;
            TextView textViewVersion = (TextView) rootView.findViewById(id);
            if (textViewVersion == null) {
                break missingId;
            }

            // The warning header and message are required together with linearLayoutWarning and
            // buttonProfileWarning, and each of the four gets a warning-related alias in the
            // constructor.
            id = R.id.textViewWarningHeader;
            TextView textViewWarningHeader = (TextView) rootView.findViewById(id);
            if (textViewWarningHeader == null) {
                break missingId;
            }

            id = R.id.textViewWarningMessage;
            TextView textViewWarningMessage = (TextView) rootView.findViewById(id);
            if (textViewWarningMessage == null) {
                break missingId;
            }

            // These are the final checks. A layout missing only viewLinkSocialMedia still runs all
            // sixty-nine earlier lookups before it fails.
            id = R.id.viewAdvertisements;
            View viewAdvertisements = (View) rootView.findViewById(id);
            if (viewAdvertisements == null) {
                break missingId;
            }

            id = R.id.viewChangeEmail;
            View viewChangeEmail = (View) rootView.findViewById(id);
            if (viewChangeEmail == null) {
                break missingId;
            }

            id = R.id.viewDeactiveAccount;
            View viewDeactiveAccount = (View) rootView.findViewById(id);
            if (viewDeactiveAccount == null) {
                break missingId;
            }

            id = R.id.viewIndicatorAccount;
            View viewIndicatorAccount = (View) rootView.findViewById(id);
            if (viewIndicatorAccount == null) {
                break missingId;
            }

            id = R.id.viewIndicatorSettings;
            View viewIndicatorSettings = (View) rootView.findViewById(id);
            if (viewIndicatorSettings == null) {
                break missingId;
            }

            id = R.id.viewLinkSocialMedia;
            View viewLinkSocialMedia = (View) rootView.findViewById(id);
            if (viewLinkSocialMedia == null) {
                break missingId;
            }

            // This line is reached only when all seventy lookups found a view. The cast to
            // ScrollView comes last, so a layout with the right children under a different root
            // type fails here with ClassCastException.
            return new ProfileBinding((ScrollView) rootView, buttonProfileWarning, buttonRefferal, buttonSeekerPreviewProfile, imageButtonSeekerEditProfile, imageViewAccount, imageViewBoostIcon, imageViewLikeRemaining, imageViewPhotoVerification, imageViewSeekerFreeCoin, imageViewSeekerProfile, imageViewSeekerProfileBlocked, imageViewSettings, imageViewSuperLikeAction, imageViewSuperLikeEmpty, imageViewUndoAction, layoutAdvertisements, linearLayoutAccount, linearLayoutAccountSettings, linearLayoutBoostAction, linearLayoutChangeEmail, linearLayoutChangeLanguage, linearLayoutChangePhoneNumber, linearLayoutDeleteAccount, linearLayoutLegalAgreement, linearLayoutLikeAction, linearLayoutLinkSocialMedia, linearLayoutSettings, linearLayoutSignOut, linearLayoutSubscriptionTop, linearLayoutSubscriptionVIP, linearLayoutSuperlikeAction, linearLayoutUndoAction, linearLayoutVIPBenefit, linearLayoutWarning, progressBarProfile, progressBarSubscriptionTop, recylerViewVIPBenefit, relativeLayoutProfileComplete, relativeLayoutVIP, relativeLayoutVerify, switchAdvertisements, switchHideAge, textViewAdminWarning, textViewBoostActive, textViewBoostRemaining, textViewBoostTimer, textViewEmailUser, textViewLanguange, textViewLikeRemaining, textViewPhoneNumber, textViewProgressProfile, textViewSeekerName, textViewSubscriptionTopNote, textViewSubscriptionTopRemaining, textViewSuperLikeRemaining, textViewTableAccount, textViewTableSettings, textViewUndoRemaining, textViewVerificationSeeker, textViewVerifiySubtitle, textViewVerifyTitle, textViewVersion, textViewWarningHeader, textViewWarningMessage, viewAdvertisements, viewChangeEmail, viewDeactiveAccount, viewIndicatorAccount, viewIndicatorSettings, viewLinkSocialMedia);
        }
        // The message names whichever id broke out of the block. For example, a missing
        // switchHideAge gives a message ending in id/switchHideAge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
