/*
 * Carries up to four untyped values and an integer selector so that one Runnable type can hold
 * several different deferred jobs. run() switches on kind. Kind 0 refreshes the whole profile
 * screen from a ProfileFragment, a MainActivity, a UserModel and a SeekerModel. Kind 1 passes its
 * values to ApiService.callServiceHandshake, and every other kind hands them to
 * MediaSourceEventListener.EventDispatcher.f. The Object slots are cast to the types the chosen
 * branch expects only when run() executes, so the creator must fill them in that branch's order.
 * Kind 0 reads and writes the fragment's binding, _activityMain and countDownTimer, and it needs
 * _activityMain to be set before it runs.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.binding.ProfileBinding;
import app.connection.ApiService;
import com.bumptech.glide.request.RequestOptions;
import app.listeners.ResponseListener;
import app.ui.UiTaskRunnable;
import app.text.TextBuilders;
import app.ui2.ActivityDialogHelper;
import app.ui2.CommonUtilsKt;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.GalleryModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.Models.UserModel;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ProfileUpdateTask implements Runnable {
    /**
     * Chooses the branch of run(): 0 is the profile refresh, 1 is the handshake call, and any
     * other value is the event-dispatcher call.
     */
    public final int kind;
    /**
     * Payload slots whose meaning depends on kind. For kind 0 they are the fragment, activity,
     * user model and seeker model, in that order. For kind 1 they are the ApiService, two strings
     * and the listener, and the listener is passed first to the call. A non-null value of the
     * wrong type surfaces only as a ClassCastException inside run().
     */
    public final Object first, second, third, fourth;

    /**
     * Stores the values without checking them. Nothing is cast or null-checked until run()
     * executes.
     */
    public ProfileUpdateTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Title-cases the first character and keeps the rest of the text unchanged.
    private static String capitalizeFirst(String value) {
        // Null is handed back unchanged and an empty string skips the rewrite, so neither case
        // throws.
        if (value == null) {
            return null;
        }
        if (value.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char firstChar = value.charAt(0);
            String head;
            // Only a lowercase first character is converted. An uppercase letter, digit or symbol
            // is kept as is, so "anna" becomes "Anna" while "Anna" and "1st" come back unchanged.
            if (Character.isLowerCase(firstChar)) {
                // Locale.ROOT keeps the result independent of the device language. For example,
                // 'i' always becomes "I", whatever the phone's locale rules are.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // titlecase returns a String, not a char, because title case of a few characters
                // can differ from upper case or span more than one character.
                head = CharsKt.titlecase(firstChar, locale);
            } else {
                head = String.valueOf(firstChar);
            }
            // The new head joined with the text from index 1 replaces value. A one-character input
            // such as "a" has an empty tail and yields "A".
            value = TextBuilders.appendSubstring(builder, head, value, 1, "this as java.lang.String).substring(startIndex)");
        }
        return value;
    }

    @Override
    public final void run() {
        // Each case ends in return or a throw, so control never falls through from one kind into
        // the next.
        switch (kind) {
            case 0: {
                // The casts rely on the slot order chosen by the creator. A swapped pair throws
                // ClassCastException before any view is touched.
                ProfileFragment fragment = (ProfileFragment) first;
                MainActivity mainActivity = (MainActivity) second;
                UserModel userModel = (UserModel) third;
                SeekerModel seekerModel = (SeekerModel) fourth;
                int i = ProfileFragment.DEFAULT_REQUEST_CODE;
                // A null in any captured slot throws here, before the binding is read, so a bad
                // task changes nothing on screen.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(mainActivity, "$activityMain");
                Intrinsics.checkNotNullParameter(userModel, "$modelUser");
                Intrinsics.checkNotNullParameter(seekerModel, "$modelSeeker");
                // fragment.binding is re-read and null-guarded before every view access throughout
                // this case. If the binding is null, each remaining update is skipped quietly
                // instead of crashing.
                ProfileBinding binding = fragment.binding;
                TextView textView = null;
                TextView textView2 = binding != null ? binding.textVersion : null;
                if (textView2 != null) {
                    // The version label takes a fixed version text as the format argument of the
                    // APPLICATION_VERSION resource.
                    textView2.setText(mainActivity.getResources().getString(R.string.APPLICATION_VERSION, "3.02.36"));
                }
                String accountLabel = userModel.getAccountLabel();
                // A label of only spaces passes this first test and is shown. The blank check
                // below runs only when the label is null or empty, so it can never turn the flag
                // back to true. In practice any non-empty label is displayed, and otherwise the
                // view keeps its previous text.
                boolean hasAccountLabel = !(accountLabel == null || accountLabel.length() == 0);
                if (!hasAccountLabel) {
                    String accountLabel2 = userModel.getAccountLabel();
                    hasAccountLabel = !(accountLabel2 == null || StringsKt.isBlank(accountLabel2));
                }
                if (hasAccountLabel) {
                    ProfileBinding binding2 = fragment.binding;
                    TextView textView3 = binding2 != null ? binding2.textAccountLabel : null;
                    if (textView3 != null) {
                        textView3.setText(userModel.getAccountLabel());
                    }
                }
                // Everything below depends on _activityMain. If it is null, the method throws at
                // the end of this if. By then the version and account label have already been
                // written.
                Activity activityMain = fragment._activityMain;
                if (activityMain != null) {
                    ProfileBinding binding3 = fragment.binding;
                    Switch switchR = binding3 != null ? binding3.switchPrimary : null;
                    if (switchR != null) {
                        // The switch shows the inverse of the stored flag, so showAge false turns
                        // it on. A null flag makes checkNotNull throw, and that stops every update
                        // after this point.
                        Boolean primaryOff = seekerModel.getShowAge();
                        Intrinsics.checkNotNull(primaryOff);
                        switchR.setChecked(!primaryOff.booleanValue());
                    }
                    ProfileBinding binding4 = fragment.binding;
                    Switch switchR2 = binding4 != null ? binding4.switchSecondary : null;
                    if (switchR2 != null) {
                        // Same inverse rule as the switch above: advertisementsDisabled false
                        // leaves the secondary switch checked. A null value here also aborts the
                        // rest of the refresh.
                        Boolean secondaryOff = seekerModel.getAdvertisementsDisabled();
                        Intrinsics.checkNotNull(secondaryOff);
                        switchR2.setChecked(!secondaryOff.booleanValue());
                    }
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE. Both branches set both
                    // non-VIP views, so neither keeps a stale state from an earlier refresh when
                    // VIP status changes.
                    if (seekerModel.isVip()) {
                        ProfileBinding binding5 = fragment.binding;
                        View v1 = binding5 != null ? binding5.viewNonVipBanner : null;
                        if (v1 != null) {
                            v1.setVisibility(8);
                        }
                        ProfileBinding binding6 = fragment.binding;
                        View v2 = binding6 != null ? binding6.viewNonVipExtra : null;
                        if (v2 != null) {
                            v2.setVisibility(8);
                        }
                    } else {
                        ProfileBinding binding7 = fragment.binding;
                        View v3 = binding7 != null ? binding7.viewNonVipBanner : null;
                        if (v3 != null) {
                            v3.setVisibility(0);
                        }
                        ProfileBinding binding8 = fragment.binding;
                        View v4 = binding8 != null ? binding8.viewNonVipExtra : null;
                        if (v4 != null) {
                            v4.setVisibility(0);
                        }
                    }
                    // Verification ladder. When the photo is verified, the status text, color and
                    // left icon are set first, and the ID state then refines that. When the photo
                    // is not verified, the in-process case is checked, and the remaining case
                    // shows the unauthentic label. If the photo is verified but none of the four
                    // ID conditions hold, only the photo-verified label and icon are applied.
                    if (seekerModel.isPhotoVerified()) {
                        ProfileBinding binding9 = fragment.binding;
                        TextView textView4 = binding9 != null ? binding9.textVerificationStatus : null;
                        if (textView4 != null) {
                            textView4.setText(fragment.requireActivity().getString(R.string.LABEL_VERIFICATIONPHOTO_VERIFIED));
                        }
                        ProfileBinding binding10 = fragment.binding;
                        // The assignment inside the condition reuses textView4 for the same status
                        // view after re-fetching the binding. A binding that became null since the
                        // previous step is caught here.
                        if (!(binding10 == null || (textView4 = binding10.textVerificationStatus) == null)) {
                            textView4.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.THEME_GENERAL_PRIMARY));
                        }
                        ProfileBinding binding11 = fragment.binding;
                        if (!(binding11 == null || (textView4 = binding11.textVerificationStatus) == null)) {
                            Resources resources = fragment.requireActivity().getResources();
                            // This puts the photo-verified icon on the left side of the status
                            // text. The VIP branch further down replaces it, because that call
                            // sets all four sides at once.
                            textView4.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.icon_verification_photoverified, null), null, null, null);
                        }
                        // A verified ID adds the ID badge to the right of the name and hides the
                        // verify prompt.
                        if (seekerModel.isIdVerified()) {
                            ProfileBinding binding12 = fragment.binding;
                            if (binding12 != null && (textView4 = binding12.textName) != null) {
                                Resources resources2 = fragment.requireActivity().getResources();
                                // setCompoundDrawablesWithIntrinsicBounds replaces all four
                                // drawables of the name view. Any icon previously placed on
                                // another side of the name is cleared.
                                textView4.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.res.ResourcesCompat.getDrawable(resources2, R.drawable.icon_verification_idverified, null), null);
                            }
                            ProfileBinding binding13 = fragment.binding;
                            View v5 = binding13 != null ? binding13.viewVerifyPrompt : null;
                            if (v5 != null) {
                                v5.setVisibility(8);
                            }
                            // For a verified ID plus VIP, the status gets the VIP label and a
                            // right-side VIP icon. Because the icon call passes null for the left
                            // side, the photo-verified icon set earlier disappears.
                            if (seekerModel.isVip()) {
                                ProfileBinding binding14 = fragment.binding;
                                TextView textView5 = binding14 != null ? binding14.textVerificationStatus : null;
                                if (textView5 != null) {
                                    textView5.setText(fragment.requireActivity().getString(R.string.LABEL_VERIFICATIONIDVERIFIED_VIP));
                                }
                                ProfileBinding binding15 = fragment.binding;
                                if (!(binding15 == null || (textView4 = binding15.textVerificationStatus) == null)) {
                                    textView4.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.THEME_GENERAL_PRIMARY));
                                }
                                ProfileBinding binding16 = fragment.binding;
                                if (binding16 != null && (textView4 = binding16.textVerificationStatus) != null) {
                                    Resources resources3 = fragment.requireActivity().getResources();
                                    textView4.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.res.ResourcesCompat.getDrawable(resources3, R.drawable.icon_vip_small, null), null);
                                }
                            } else {
                                // A verified ID without VIP changes only the label and color. The
                                // left photo-verified icon from above stays in place.
                                ProfileBinding binding17 = fragment.binding;
                                TextView textView6 = binding17 != null ? binding17.textVerificationStatus : null;
                                if (textView6 != null) {
                                    textView6.setText(fragment.requireActivity().getString(R.string.LABEL_VERIFICATIONIDVERIFIED_NOTVIP));
                                }
                                ProfileBinding binding18 = fragment.binding;
                                if (!(binding18 == null || (textView4 = binding18.textVerificationStatus) == null)) {
                                    textView4.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.THEME_GENERAL_PRIMARY));
                                }
                            }
                        } else if (seekerModel.isIdVerificationOnProcess()) {
                            // ID check pending: the status reuses the photo in-process label and
                            // the verify prompt is hidden. The photo-verified icon set earlier
                            // remains.
                            ProfileBinding binding19 = fragment.binding;
                            TextView textView7 = binding19 != null ? binding19.textVerificationStatus : null;
                            if (textView7 != null) {
                                textView7.setText(fragment.requireActivity().getString(R.string.LABEL_VERIFICATIONPHOTO_ONPROCESS));
                            }
                            ProfileBinding binding20 = fragment.binding;
                            if (!(binding20 == null || (textView4 = binding20.textVerificationStatus) == null)) {
                                textView4.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.THEME_GENERAL_PRIMARY));
                            }
                            ProfileBinding binding21 = fragment.binding;
                            View v6 = binding21 != null ? binding21.viewVerifyPrompt : null;
                            if (v6 != null) {
                                v6.setVisibility(8);
                            }
                        } else if (seekerModel.isIdVerificationRequired()) {
                            // ID required and ID not submitted fill the same title, subtitle and
                            // image and show the verify prompt. The result on screen is identical
                            // for the two states.
                            ProfileBinding binding22 = fragment.binding;
                            TextView textView8 = binding22 != null ? binding22.textIdVerificationTitle : null;
                            if (textView8 != null) {
                                textView8.setText(fragment.requireActivity().getString(R.string.LABEL_VERIFICATIONID_NOTVERIFIED));
                            }
                            ProfileBinding binding23 = fragment.binding;
                            TextView textView9 = binding23 != null ? binding23.textIdVerificationSubtitle : null;
                            if (textView9 != null) {
                                textView9.setText(fragment.requireActivity().getText(R.string.LABEL_VERIFICATIONID_NOTVERIFIED_SUBTITLE));
                            }
                            ProfileBinding binding24 = fragment.binding;
                            ImageView imageView;
                            if (!(binding24 == null || (imageView = binding24.imageIdVerification) == null)) {
                                imageView.setImageResource(R.drawable.icon_verification_idverified);
                            }
                            ProfileBinding binding25 = fragment.binding;
                            View v7 = binding25 != null ? binding25.viewVerifyPrompt : null;
                            if (v7 != null) {
                                v7.setVisibility(0);
                            }
                        } else if (seekerModel.isIdNotSubmitted()) {
                            // Same content as the ID-required branch, reached only when neither a
                            // verified nor a pending ID applies.
                            ProfileBinding binding26 = fragment.binding;
                            TextView textView10 = binding26 != null ? binding26.textIdVerificationTitle : null;
                            if (textView10 != null) {
                                textView10.setText(fragment.requireActivity().getString(R.string.LABEL_VERIFICATIONID_NOTVERIFIED));
                            }
                            ProfileBinding binding27 = fragment.binding;
                            TextView textView11 = binding27 != null ? binding27.textIdVerificationSubtitle : null;
                            if (textView11 != null) {
                                textView11.setText(fragment.requireActivity().getText(R.string.LABEL_VERIFICATIONID_NOTVERIFIED_SUBTITLE));
                            }
                            ProfileBinding binding28 = fragment.binding;
                            ImageView imageView;
                            if (!(binding28 == null || (imageView = binding28.imageIdVerification) == null)) {
                                imageView.setImageResource(R.drawable.icon_verification_idverified);
                            }
                            ProfileBinding binding29 = fragment.binding;
                            View v8 = binding29 != null ? binding29.viewVerifyPrompt : null;
                            if (v8 != null) {
                                v8.setVisibility(0);
                            }
                        }
                    } else if (seekerModel.isPhotoVerificationOnProcess()) {
                        // Photo verification in process: in-process label, primary color, and a
                        // hidden verify prompt. The icons on the status text are not touched in
                        // this branch.
                        ProfileBinding binding30 = fragment.binding;
                        TextView textView12 = binding30 != null ? binding30.textVerificationStatus : null;
                        if (textView12 != null) {
                            textView12.setText(fragment.requireActivity().getString(R.string.LABEL_VERIFICATIONPHOTO_ONPROCESS));
                        }
                        ProfileBinding binding31 = fragment.binding;
                        TextView textView4;
                        if (!(binding31 == null || (textView4 = binding31.textVerificationStatus) == null)) {
                            textView4.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.THEME_GENERAL_PRIMARY));
                        }
                        ProfileBinding binding32 = fragment.binding;
                        View v9 = binding32 != null ? binding32.viewVerifyPrompt : null;
                        if (v9 != null) {
                            v9.setVisibility(8);
                        }
                    } else {
                        // No verified or pending photo: the unauthentic label is shown, its icons
                        // are cleared, and the verify prompt becomes visible.
                        ProfileBinding binding33 = fragment.binding;
                        TextView textView13 = binding33 != null ? binding33.textVerificationStatus : null;
                        if (textView13 != null) {
                            // _activityMain is read again here rather than reusing the value
                            // checked at the top of this block. The throwing branch fires only if
                            // the field is null at this moment.
                            Context context2 = fragment._activityMain;
                            if (context2 != null) {
                                textView13.setText(context2.getString(R.string.LABEL_UNAUTHENTIC));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                throw null;
                            }
                        }
                        ProfileBinding binding34 = fragment.binding;
                        TextView textView4;
                        if (!(binding34 == null || (textView4 = binding34.textVerificationStatus) == null)) {
                            // Passing null for all four sides removes any verification or VIP icon
                            // left on the status text by an earlier refresh.
                            textView4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                        ProfileBinding binding35 = fragment.binding;
                        View v10 = binding35 != null ? binding35.viewVerifyPrompt : null;
                        if (v10 != null) {
                            v10.setVisibility(0);
                        }
                    }
                    // The VIP subscription panel needs both getSubscriptionStart and
                    // getSubscriptionEnd to be non-null. checkNotNull throws for either one, which
                    // stops the refresh before the panel is shown.
                    if (seekerModel.isVip()) {
                        ProfileBinding binding36 = fragment.binding;
                        View v11 = binding36 != null ? binding36.viewSubscribePrompt : null;
                        if (v11 != null) {
                            v11.setVisibility(8);
                        }
                        // Three whole-day counts follow, and TimeUnit.convert truncates toward
                        // zero. Suppose the start was 10 days and 3 hours ago and the end is 30
                        // days after the start. Then elapsed is 10, total is 30 - 1 = 29, and
                        // remaining is 19 (19 days 21 hours truncated).
                        long time = System.currentTimeMillis();
                        Date startDate = seekerModel.getSubscriptionStart();
                        Intrinsics.checkNotNull(startDate);
                        TimeUnit timeUnit = TimeUnit.DAYS;
                        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                        long convert = timeUnit.convert(time - startDate.getTime(), timeUnit2);
                        Date endDate = seekerModel.getSubscriptionEnd();
                        Intrinsics.checkNotNull(endDate);
                        long time2 = endDate.getTime();
                        Date startDate2 = seekerModel.getSubscriptionStart();
                        Intrinsics.checkNotNull(startDate2);
                        // One day is subtracted from the span, so the progress bar maximum is one
                        // less than the whole-day length of the subscription.
                        long convert2 = timeUnit.convert(time2 - startDate2.getTime(), timeUnit2) - 1;
                        Date endDate2 = seekerModel.getSubscriptionEnd();
                        Intrinsics.checkNotNull(endDate2);
                        // After the end date has passed, the difference is negative. Truncation
                        // then gives 0 for less than a day over and a negative count after that,
                        // and that number is shown as the days left.
                        long convert3 = timeUnit.convert(endDate2.getTime() - new Date().getTime(), timeUnit2);
                        ProfileBinding binding37 = fragment.binding;
                        View v12 = binding37 != null ? binding37.viewSubscriptionInfo : null;
                        if (v12 != null) {
                            v12.setVisibility(0);
                        }
                        ProfileBinding binding38 = fragment.binding;
                        View v13 = binding38 != null ? binding38.viewSubscriptionProgress : null;
                        if (v13 != null) {
                            v13.setVisibility(0);
                        }
                        ProfileBinding binding39 = fragment.binding;
                        View v14 = binding39 != null ? binding39.textMembership : null;
                        if (v14 != null) {
                            v14.setVisibility(0);
                        }
                        ProfileBinding binding40 = fragment.binding;
                        TextView textView14 = binding40 != null ? binding40.textDaysLeft : null;
                        if (textView14 != null) {
                            // The days-left label is formatted with the remaining-day count, and
                            // the membership label with the reduced total span.
                            textView14.setText(mainActivity.getString(R.string.LABEL_SUBSCRIPTION_DAYSLEFT, String.valueOf(convert3)));
                        }
                        ProfileBinding binding41 = fragment.binding;
                        TextView textView15 = binding41 != null ? binding41.textMembership : null;
                        if (textView15 != null) {
                            textView15.setText(mainActivity.getString(R.string.LABEL_SUBSCRIPTION_RECURINGMEMBERSHIP, String.valueOf(convert2)));
                        }
                        ProfileBinding binding42 = fragment.binding;
                        ProgressBar progressBar = binding42 != null ? binding42.progressSubscription : null;
                        if (progressBar != null) {
                            // The long day counts are narrowed to int for the ProgressBar.
                            // Realistic subscription lengths stay far below the int range.
                            progressBar.setMax((int) convert2);
                        }
                        ProfileBinding binding43 = fragment.binding;
                        ProgressBar progressBar2 = binding43 != null ? binding43.progressSubscription : null;
                        if (progressBar2 != null) {
                            progressBar2.setProgress((int) convert);
                        }
                        ProfileBinding binding44 = fragment.binding;
                        // ProgressBar clamps progress to its maximum. Once elapsed days reach or
                        // pass the total (for example elapsed 35 with max 29), getProgress equals
                        // max and the progress row is hidden.
                        boolean progressFull = binding44 != null && (progressBar = binding44.progressSubscription) != null && progressBar.getProgress() == ((int) convert2);
                        if (progressFull) {
                            ProfileBinding binding45 = fragment.binding;
                            View v15 = binding45 != null ? binding45.viewSubscriptionProgress : null;
                            if (v15 != null) {
                                v15.setVisibility(8);
                            }
                        }
                    } else {
                        // A non-VIP user gets the subscribe prompt. The subscription info and
                        // progress views are not changed in this branch.
                        ProfileBinding binding46 = fragment.binding;
                        View v16 = binding46 != null ? binding46.viewSubscribePrompt : null;
                        if (v16 != null) {
                            v16.setVisibility(0);
                        }
                    }
                    // A pending notice takes precedence over the ID-required prompt, so at most
                    // one of these two dialogs is requested per refresh.
                    if (seekerModel.hasPendingNotice()) {
                        ActivityDialogHelper functionDialog = mainActivity.getFunctionDialog();
                        // The dialog helper's own activity runs the job on its UI thread. The job
                        // is a kind-1 UiTaskRunnable carrying the seeker model and an action bound
                        // to the main activity that runs as its callback.
                        functionDialog.activity.runOnUiThread(new UiTaskRunnable(1, functionDialog, seekerModel, new MainActivityFlagAction(mainActivity)));
                    } else if (seekerModel.isIdVerificationRequired()) {
                        ActivityDialogHelper functionDialog2 = mainActivity.getFunctionDialog();
                        // Same dialog path as above, but with an action that hides the main
                        // activity's progress indicator.
                        functionDialog2.activity.runOnUiThread(new UiTaskRunnable(1, functionDialog2, seekerModel, new MainHideProgressAction(mainActivity)));
                    }
                    boolean hasGallery = seekerModel.hasGalleries();
                    // The RequestOptions returned by getCameraPermissionLauncher are used for both
                    // the gallery photo and the default photo.
                    RequestOptions imageOptions = mainActivity.getCameraPermissionLauncher();
                    if (hasGallery) {
                        ProfileBinding binding47 = fragment.binding;
                        ImageView imageView4 = binding47 != null ? binding47.imageProfilePhoto : null;
                        if (imageView4 != null) {
                            imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        List<GalleryModel> galleries = seekerModel.getGalleries();
                        // Only the first gallery entry drives the profile photo and its badge.
                        // checkNotNull throws if the gallery list is null.
                        GalleryModel firstGallery = galleries != null ? galleries.get(0) : null;
                        Intrinsics.checkNotNull(firstGallery);
                        // areEqual is null-safe, so a null or false verification state hides the
                        // badge and only an explicit TRUE shows it.
                        if (Intrinsics.areEqual((Object) firstGallery.getVerificationPhotoState(), (Object) Boolean.TRUE)) {
                            ProfileBinding binding48 = fragment.binding;
                            ImageView imageView5 = binding48 != null ? binding48.imagePhotoBadge : null;
                            if (imageView5 != null) {
                                imageView5.setVisibility(0);
                            }
                        } else {
                            ProfileBinding binding49 = fragment.binding;
                            ImageView imageView6 = binding49 != null ? binding49.imagePhotoBadge : null;
                            if (imageView6 != null) {
                                imageView6.setVisibility(8);
                            }
                        }
                        ProfileBinding binding50 = fragment.binding;
                        ImageView imageView3;
                        if (!(binding50 == null || (imageView3 = binding50.imageProfilePhoto) == null)) {
                            List<GalleryModel> galleries2 = seekerModel.getGalleries();
                            GalleryModel firstGallery2 = galleries2 != null ? galleries2.get(0) : null;
                            Intrinsics.checkNotNull(firstGallery2);
                            String photoUrl = firstGallery2.getURLOrDefault();
                            List<GalleryModel> galleries3 = seekerModel.getGalleries();
                            Intrinsics.checkNotNull(galleries3);
                            // The first gallery's warning flag goes to the thumbnail loader
                            // together with its URL, or the default URL from getURLOrDefault.
                            CommonUtilsKt.loadThumbnailImage(imageView3, photoUrl, imageOptions, galleries3.get(0).hasWarning());
                        }
                    } else {
                        ProfileBinding binding51 = fragment.binding;
                        ImageView imageView2;
                        if (!(binding51 == null || (imageView2 = binding51.imageProfilePhoto) == null)) {
                            new String();
                            // Without galleries, a fixed default photo path is loaded with the
                            // warning flag set to false.
                            CommonUtilsKt.loadThumbnailImage(imageView2, "seeker.api.example/Photo/photo_user_default.jpg", imageOptions, false);
                        }
                    }
                    // Warning ladder, in priority order: rejected without about, then photo plus
                    // profile warning, then photo warning only, then profile warning only. The
                    // first match wins, and when none match the warning view is hidden.
                    if (seekerModel.isRejectedWithoutAbout()) {
                        ProfileBinding binding52 = fragment.binding;
                        View v17 = binding52 != null ? binding52.viewWarning : null;
                        if (v17 != null) {
                            v17.setVisibility(0);
                        }
                        ProfileBinding binding53 = fragment.binding;
                        TextView textView16 = binding53 != null ? binding53.textWarningTitle : null;
                        if (textView16 != null) {
                            textView16.setText(mainActivity.getString(R.string.TITLE_APPROVALREJECT_WITHOUTABOUT));
                        }
                        ProfileBinding binding54 = fragment.binding;
                        // This branch writes its text into textRejectContent. The other warning
                        // branches use textWarningContent.
                        TextView textView17 = binding54 != null ? binding54.textRejectContent : null;
                        if (textView17 != null) {
                            textView17.setText(mainActivity.getString(R.string.CONTENT_APPROVALREJECT_WITHOUTABOUT));
                        }
                        ProfileBinding binding55 = fragment.binding;
                        TextView button = binding55 != null ? binding55.buttonWarning : null;
                        if (button != null) {
                            button.setText(mainActivity.getString(R.string.BUTTON_WARNING_PROFILE));
                        }
                    } else if (seekerModel.hasPhotoWarning() && seekerModel.hasProfileWarning()) {
                        ProfileBinding binding56 = fragment.binding;
                        View v18 = binding56 != null ? binding56.viewWarning : null;
                        if (v18 != null) {
                            v18.setVisibility(0);
                        }
                        ProfileBinding binding57 = fragment.binding;
                        TextView textView18 = binding57 != null ? binding57.textWarningTitle : null;
                        if (textView18 != null) {
                            textView18.setText(mainActivity.getString(R.string.TITLE_WARNING_PROFILEPHOTO));
                        }
                        ProfileBinding binding58 = fragment.binding;
                        TextView textView19 = binding58 != null ? binding58.textWarningContent : null;
                        if (textView19 != null) {
                            textView19.setText(mainActivity.getString(R.string.CONTENT_WARNING_PROFILEPHOTO));
                        }
                        ProfileBinding binding59 = fragment.binding;
                        TextView button2 = binding59 != null ? binding59.buttonWarning : null;
                        if (button2 != null) {
                            button2.setText(mainActivity.getString(R.string.BUTTON_WARNING_PROFILE));
                        }
                    } else if (seekerModel.hasPhotoWarning()) {
                        ProfileBinding binding60 = fragment.binding;
                        View v19 = binding60 != null ? binding60.viewWarning : null;
                        if (v19 != null) {
                            v19.setVisibility(0);
                        }
                        ProfileBinding binding61 = fragment.binding;
                        TextView textView20 = binding61 != null ? binding61.textWarningTitle : null;
                        if (textView20 != null) {
                            textView20.setText(mainActivity.getString(R.string.TITLE_WARNING_PHOTO));
                        }
                        // The loop stops at the first gallery entry with a warning and shows that
                        // entry's note. If no entry has a warning, the content text keeps whatever
                        // it held before.
                        List<GalleryModel> galleries4 = seekerModel.getGalleries();
                        Intrinsics.checkNotNull(galleries4);
                        Iterator<GalleryModel> it = galleries4.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            GalleryModel next = it.next();
                            if (next.hasWarning()) {
                                ProfileBinding binding62 = fragment.binding;
                                TextView textView21 = binding62 != null ? binding62.textWarningContent : null;
                                if (textView21 != null) {
                                    MainActivity mainActivity2 = fragment._activityMain;
                                    if (mainActivity2 != null) {
                                        // The gallery entry builds its note from the activity
                                        // context held in the fragment's _activityMain field. A
                                        // null field throws instead.
                                        textView21.setText(next.getScanPhotoNoteOrWarning(mainActivity2));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                                        throw null;
                                    }
                                }
                                break;
                            }
                        }
                        ProfileBinding binding63 = fragment.binding;
                        TextView button3 = binding63 != null ? binding63.buttonWarning : null;
                        if (button3 != null) {
                            button3.setText(mainActivity.getString(R.string.BUTTON_WARNING_PHOTO));
                        }
                    } else if (seekerModel.hasProfileWarning()) {
                        ProfileBinding binding64 = fragment.binding;
                        View v20 = binding64 != null ? binding64.viewWarning : null;
                        if (v20 != null) {
                            v20.setVisibility(0);
                        }
                        ProfileBinding binding65 = fragment.binding;
                        TextView textView22 = binding65 != null ? binding65.textWarningTitle : null;
                        if (textView22 != null) {
                            textView22.setText(mainActivity.getString(R.string.TITLE_WARNING_PROFILE));
                        }
                        ProfileBinding binding66 = fragment.binding;
                        TextView textView23 = binding66 != null ? binding66.textWarningContent : null;
                        if (textView23 != null) {
                            textView23.setText(seekerModel.getProfileWarning());
                        }
                        ProfileBinding binding67 = fragment.binding;
                        TextView button4 = binding67 != null ? binding67.buttonWarning : null;
                        if (button4 != null) {
                            button4.setText(mainActivity.getString(R.string.BUTTON_WARNING_PROFILE));
                        }
                    } else {
                        ProfileBinding binding68 = fragment.binding;
                        View v21 = binding68 != null ? binding68.viewWarning : null;
                        if (v21 != null) {
                            v21.setVisibility(8);
                        }
                    }
                    String lastName = seekerModel.getLastName();
                    boolean hasLastName = false;
                    // The name must be non-null, non-empty and non-blank to count. A last name of
                    // only spaces therefore falls back to the first-name-only format.
                    if (!(lastName == null || lastName.length() == 0)) {
                        String lastName2 = seekerModel.getLastName();
                        hasLastName = !(lastName2 == null || StringsKt.isBlank(lastName2));
                    }
                    if (hasLastName) {
                        ProfileBinding binding69 = fragment.binding;
                        TextView textView24 = binding69 != null ? binding69.textName : null;
                        if (textView24 != null) {
                            // Both name parts go through capitalizeFirst, so "anna" and "smith"
                            // fill the full-name resource as "Anna" and "Smith".
                            textView24.setText(mainActivity.getString(R.string.LABEL_CARD_FULLNAME, capitalizeFirst(seekerModel.getFirstName()), capitalizeFirst(seekerModel.getLastName())));
                        }
                    } else {
                        ProfileBinding binding70 = fragment.binding;
                        TextView textView25 = binding70 != null ? binding70.textName : null;
                        if (textView25 != null) {
                            textView25.setText(mainActivity.getString(R.string.LABEL_CARD_FIRSTNAMEONLY, capitalizeFirst(seekerModel.getFirstName())));
                        }
                    }
                    Integer dailyQuota = seekerModel.getLikeLimit();
                    // -1 marks an unlimited like quota and is shown as the locale's infinity
                    // symbol. Any other value is printed as is.
                    if (dailyQuota == null || dailyQuota.intValue() != -1) {
                        ProfileBinding binding71 = fragment.binding;
                        TextView textView26 = binding71 != null ? binding71.textDailyQuota : null;
                        if (textView26 != null) {
                            textView26.setText(String.valueOf(seekerModel.getLikeLimit()));
                        }
                    } else {
                        ProfileBinding binding72 = fragment.binding;
                        TextView textView27 = binding72 != null ? binding72.textDailyQuota : null;
                        if (textView27 != null) {
                            textView27.setText(DecimalFormatSymbols.getInstance().getInfinity());
                        }
                    }
                    Integer quotaLimit = seekerModel.getQuotaLimit();
                    // For a limited quota the remaining count is limit minus used: limit 10 and
                    // used 3 show 7. checkNotNull throws if either value is null.
                    if (quotaLimit == null || quotaLimit.intValue() != -1) {
                        Integer quotaLimit2 = seekerModel.getQuotaLimit();
                        Intrinsics.checkNotNull(quotaLimit2);
                        int intValue = quotaLimit2.intValue();
                        Integer quotaUsed = seekerModel.getQuotaUsed();
                        Intrinsics.checkNotNull(quotaUsed);
                        int intValue2 = intValue - quotaUsed.intValue();
                        ProfileBinding binding73 = fragment.binding;
                        View v22 = binding73 != null ? binding73.viewQuotaAction : null;
                        if (v22 != null) {
                            // viewQuotaAction is enabled only when the remaining count is exactly
                            // 0. For example, limit 5 and used 5 enable it, while used 2 disables
                            // it. The undo-count block below sets this enabled state again
                            // afterwards.
                            v22.setEnabled(intValue2 == 0);
                        }
                        ProfileBinding binding74 = fragment.binding;
                        TextView textView28 = binding74 != null ? binding74.textQuotaRemaining : null;
                        if (textView28 != null) {
                            textView28.setText(String.valueOf(intValue2));
                        }
                    } else {
                        ProfileBinding binding75 = fragment.binding;
                        TextView textView29 = binding75 != null ? binding75.textQuotaRemaining : null;
                        if (textView29 != null) {
                            textView29.setText(DecimalFormatSymbols.getInstance().getInfinity());
                        }
                    }
                    Integer badgeCount = seekerModel.getUndoCount();
                    // Both branches of this undo-count block set viewQuotaAction's enabled state.
                    // Because this block runs after the quota block, its value is the one that
                    // remains.
                    if (badgeCount == null || badgeCount.intValue() != -1) {
                        ProfileBinding binding76 = fragment.binding;
                        View v23 = binding76 != null ? binding76.viewQuotaAction : null;
                        if (v23 != null) {
                            v23.setEnabled(true);
                        }
                        Integer badgeCount2;
                        // A null or zero undo count hides the number and shows imageNoBadge. Any
                        // other value, -1 excepted, shows the number instead.
                        if (seekerModel.getUndoCount() == null || ((badgeCount2 = seekerModel.getUndoCount()) != null && badgeCount2.intValue() == 0)) {
                            ProfileBinding binding77 = fragment.binding;
                            View v24 = binding77 != null ? binding77.textBadgeCount : null;
                            if (v24 != null) {
                                v24.setVisibility(8);
                            }
                            ProfileBinding binding78 = fragment.binding;
                            ImageView imageView7 = binding78 != null ? binding78.imageNoBadge : null;
                            if (imageView7 != null) {
                                imageView7.setVisibility(0);
                            }
                        } else {
                            ProfileBinding binding79 = fragment.binding;
                            View v25 = binding79 != null ? binding79.textBadgeCount : null;
                            if (v25 != null) {
                                v25.setVisibility(0);
                            }
                            ProfileBinding binding80 = fragment.binding;
                            ImageView imageView8 = binding80 != null ? binding80.imageNoBadge : null;
                            if (imageView8 != null) {
                                imageView8.setVisibility(8);
                            }
                            ProfileBinding binding81 = fragment.binding;
                            TextView textView30 = binding81 != null ? binding81.textBadgeCount : null;
                            if (textView30 != null) {
                                textView30.setText(String.valueOf(seekerModel.getUndoCount()));
                            }
                        }
                    } else {
                        ProfileBinding binding82 = fragment.binding;
                        TextView textView31 = binding82 != null ? binding82.textBadgeCount : null;
                        if (textView31 != null) {
                            textView31.setText(DecimalFormatSymbols.getInstance().getInfinity());
                        }
                        ProfileBinding binding83 = fragment.binding;
                        View v26 = binding83 != null ? binding83.viewQuotaAction : null;
                        if (v26 != null) {
                            v26.setEnabled(false);
                        }
                    }
                    // An active countdown starts the fragment's timer with the seeker data.
                    if (seekerModel.isCountdownActive()) {
                        fragment.startCountdown(mainActivity, seekerModel);
                    } else {
                        // runOnUiThread runs the action at once when already on the UI thread and
                        // queues it otherwise. Whether it runs before the timer below is cancelled
                        // therefore depends on the calling thread.
                        mainActivity.runOnUiThread(new com.applovin.exoplayer2.d.i0_2(3, fragment, seekerModel));
                        // Any running timer is cancelled so it cannot keep updating the screen
                        // after the countdown ended.
                        CountDownTimer countDownTimer = fragment.countDownTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                    // The language label shows "ID" only when getSupportedLocale returns exactly
                    // "id-ID", and "EN" for any other result.
                    if (Intrinsics.areEqual((Object) CommonUtilsKt.getSupportedLocale(new String()), (Object) "id-ID")) {
                        ProfileBinding binding84 = fragment.binding;
                        TextView textView32 = binding84 != null ? binding84.textLanguage : null;
                        if (textView32 != null) {
                            textView32.setText("ID");
                        }
                    } else {
                        ProfileBinding binding85 = fragment.binding;
                        if (!(binding85 == null || (textView = binding85.textLanguage) == null)) {
                            textView.setText("EN");
                            // Both paths in this branch simply end run(). The return only ends
                            // this case, since no work follows the language label.
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // Reached when _activityMain was null at the check above. The helper throws,
                    // and the throw after it only satisfies the compiler's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                    throw null;
                }
            }
            case 1: {
                // The slots are passed in a different order than they are stored: the listener
                // from the fourth slot goes first, then the service, then the two strings.
                ApiService.callServiceHandshake((ResponseListener) fourth, (ApiService) first, (String) second, (String) third);
                return;
            }
            default:
                // Every kind other than 0 and 1 lands here. The slots are cast in their stored
                // order and passed straight through.
                MediaSourceEventListener.EventDispatcher.f((MediaSourceEventListener.EventDispatcher) first, (MediaSourceEventListener) second, (LoadEventInfo) third, (MediaLoadData) fourth);
                return;
        }
    }
}
