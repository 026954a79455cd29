/*
 * Runs one of eleven deferred actions, picked by an integer fixed at construction, on two objects
 * captured alongside it. The actions cover work on several screens and helpers. They include
 * consuming purchase history under a crash guard and filling a card detail screen from a seeker
 * model. Others animate a card overlay, update coins, show a reaction toast or boost dialog,
 * refresh chat seen state, reset a question pager, complete a consume callback from a Callable,
 * and delegate to static helpers. The instance holds no mutable state, so run only reads the three
 * final fields. Callers must pass objects whose runtime types match the casts of the chosen
 * branch, or run throws ClassCastException.
 */
package app.runnables2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FadeOutAnimatorListener;
import app.adapter.HoldTouchListener;
import app.adapter.SeekerCardAdapter;
import app.base.BaseActivity;
import app.binding.MainScreenBinding;
import app.binding.PagerBinding;
import app.binding.ListItemBinding;
import app.callbacks.CardDetailPostRunnable;
import app.ui2.ActivityDialogHelper;
import app.ui2.BoostInfoDialog;
import app.ui2.CommonUtilsKt;
import app.connection.ServiceBase;
import app.enums.CardSource;
import futures.PurchaseConsumeCallback;
import app.util.JsonUtils;
import app.ui.AccountUpgradeSheet;
import app.ui.CardFragment;
import app.ui.ChatListFragment;
import app.ui.MainPurchaseAction;
import app.ui.ProfileQuestionFragment;
import app.ui.ProfileFragment;

import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.ProfileQuestionActivity;
import com.briroza.kenalan.Fragments.ProfileAnswerFragment;
import com.briroza.kenalan.Models.ConversationNotificationModel;
import com.briroza.kenalan.Models.GalleryModel;
import com.briroza.kenalan.Models.ReactionModel;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import com.my.target.y4_2;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.video.playback.model.VideoAd;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

// Shared runnable; caseIndex selects which action runs with the two captured objects.
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch that run executes. Values 0 through 9 each have their own case, and any
     * other value, including negatives, goes to the default branch.
     */
    public final int caseIndex;
    /**
     * Holds the first object given to the constructor. run reads it into the local obj2, which
     * most cases cast to the object whose members they call, such as PurchaseHistoryHelper in case
     * 0.
     */
    public final Object _this2;
    /**
     * Holds the second object given to the constructor. run reads it into the local obj, which
     * most cases treat as the extra captured value, such as the Runnable in case 0 or the
     * SeekerModel in case 1.
     */
    public final Object _this;

    /**
     * Stores the arguments without any check. A wrong type or a null shows up only when run casts
     * it or passes it to checkNotNullParameter, not at construction time.
     */
    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this._this2 = obj;
        this._this = obj2;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        // The locals are swapped against the field names. obj comes from _this (the second
        // constructor object) and obj2 from _this2 (the first). Keep this in mind when adding a
        // case or changing the argument order at a call site.
        Object obj = this._this;
        Object obj2 = this._this2;
        // Used as the 'true' value inside the inline emptiness tests of cases 1 and 4, where an
        // expression yields 0 for 'has content' and this value for 'null or empty'.
        int one = 1;
        // Stays null in every case except 6, where it gets the answer binding's secondView. The
        // null check there means a missing binding simply skips the hide step.
        View progressView = null;
        switch (i) {
            case 0: {
                PurchaseHistoryHelper purchaseHistoryHelper = (PurchaseHistoryHelper) obj2;
                Runnable runnable = (Runnable) obj;
                // The body runs only when this check on PurchaseHistoryHelper.class returns false.
                // Any Throwable from the body is handed to CrashShield.handleThrowable and is not thrown out of
                // run().
                if (!safety.CrashShield.isObjectCrashing(PurchaseHistoryHelper.class)) {
                    try {
                        // checkNotNullParameter throws when its argument is null. In this case
                        // that throw happens inside the try, so handleThrowable receives it
                        // instead of the caller.
                        Intrinsics.checkNotNullParameter(purchaseHistoryHelper, "this$0");
                        Intrinsics.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                        // consumeHistory gets a new ArrayList built from purchases. Later changes
                        // to the purchases field therefore do not alter the list it was handed,
                        // and the captured runnable is passed along unchanged.
                        purchaseHistoryHelper.consumeHistory(new ArrayList<>(purchaseHistoryHelper.purchases), runnable);
                    } catch (Throwable th) {
                        safety.CrashShield.handleThrowable(PurchaseHistoryHelper.class, th);
                    }
                }
                return;
            }
            case 1: {
                CardDetailActivity cardDetailActivity = (CardDetailActivity) obj2;
                SeekerModel seekerModel = (SeekerModel) obj;
                // Both captured objects must be non-null. Unlike case 0, nothing here catches the
                // resulting exception, so it leaves run.
                Intrinsics.checkNotNullParameter(cardDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(seekerModel, "$modelSeekerTo");
                int requestCode = CardDetailActivity.REQUEST_CODE;
                Collection<GalleryModel> photoCollection = (Collection) seekerModel.getPhotos();
                // The expression gives 0 when getPhotos returns a non-null, non-empty collection
                // and 1 otherwise. With three photos it is 0 and the gallery loop runs. With null
                // or an empty list it is 1 and the search icon shows the default photo shape
                // instead.
                if ((photoCollection != null && !photoCollection.isEmpty() ? 0 : one) == 0) {
                    // The loop walks getListModelGallery rather than the collection just tested.
                    // checkNotNull throws if that list is null.
                    List<GalleryModel> photos = seekerModel.getListModelGallery();
                    Intrinsics.checkNotNull(photos);
                    int index = 0;
                    // Each gallery entry is matched by position to photoViews and
                    // photoProgressBars. Both lists need at least as many entries as the gallery,
                    // or get throws IndexOutOfBoundsException.
                    for (Object next : photos) {
                        int nextIndex = index + 1;
                        // index becomes negative only after int overflow. throwIndexOverflow
                        // throws in that case, so the throw null after it never runs.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        GalleryModel galleryModel = (GalleryModel) next;
                        ArrayList photoViews = cardDetailActivity.photoViews;
                        // The drawable is read before the new image is loaded. The progress-bar
                        // decision below therefore reflects what the slot showed before this call,
                        // not the image about to be loaded.
                        Drawable drawable = ((ImageView) photoViews.get(index)).getDrawable();
                        ArrayList photoProgressBars = cardDetailActivity.photoProgressBars;
                        // The progress bar is hidden only when the slot already holds a drawable and
                        // the comparison with the default photo shape is false. In every other case
                        // it is shown.
                        if (drawable != null && !Intrinsics.areEqual(((ImageView) photoViews.get(index)).getDrawable(),
                                androidx.core.content.ContextCompat.getDrawable(cardDetailActivity, R.drawable.shape_photo_default))) {
                            ((ProgressBar) photoProgressBars.get(index)).setVisibility(View.GONE);
                        } else {
                            ((ProgressBar) photoProgressBars.get(index)).setVisibility(View.VISIBLE);
                        }
                        ImageView imageView = (ImageView) photoViews.get(index);
                        String url = galleryModel.getURLOrDefault();
                        boolean isVerificationPhotoState = galleryModel.isVerificationPhotoState();
                        // The URL comes from getURLOrDefault, and the verification flag is passed
                        // through so loadImageWithOptions can treat verification photos
                        // differently. The activity's shared imageOptions are used for every slot.
                        CommonUtilsKt.loadImageWithOptions(imageView, url, cardDetailActivity.imageOptions, isVerificationPhotoState);
                        // Queued once per photo after loadImageWithOptions, with the same index as the view
                        // just loaded.
                        cardDetailActivity.runOnUiThread(new CardDetailPostRunnable(cardDetailActivity, index));
                        index = nextIndex;
                    }
                } else {
                    MainScreenBinding mainScreenBinding = cardDetailActivity._bindingActivityCardDetail;
                    // If the binding was never set, throwUninitializedPropertyAccessException
                    // throws with the property name. The throw null that follows is never reached,
                    // and the same pattern repeats before each binding access in this class.
                    if (mainScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. This case uses the raw numbers for
                    // every setVisibility call.
                    mainScreenBinding.searchIcon.setVisibility(0);
                    MainScreenBinding mainScreenBinding2 = cardDetailActivity._bindingActivityCardDetail;
                    if (mainScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                        throw null;
                    }
                    mainScreenBinding2.searchIcon.setImageResource(R.drawable.shape_photo_default);
                }
                // One Calendar is reused. When a birth date exists, setTime overwrites the current
                // time with it before getAgeInYears reads the calendar.
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                // Every path below assigns 1 before the note check. The value then serves as the
                // 'blank' result in the inline test on the configuration note.
                int blankFlag;
                // VIP profiles show the animated VIP icon in errorIcon through Glide and honour
                // getShowAge. Non-VIP profiles skip the icon and decide on the name label by birth
                // date and cardDetailType instead.
                if (seekerModel.isVip()) {
                    MainScreenBinding mainScreenBinding = cardDetailActivity._bindingActivityCardDetail;
                    if (mainScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                        throw null;
                    }
                    mainScreenBinding.errorIcon.setVisibility(0);
                    com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(cardDetailActivity).load(R.drawable.icon_vip_animated);
                    MainScreenBinding mainScreenBinding2 = cardDetailActivity._bindingActivityCardDetail;
                    if (mainScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                        throw null;
                    }
                    requestBuilder.into(mainScreenBinding2.errorIcon);
                    Boolean ageVisible = seekerModel.getShowAge();
                    // A null showAge counts as true, so the age is hidden only when the model
                    // explicitly returns false.
                    if (ageVisible != null ? ageVisible.booleanValue() : true) {
                        // With a birth date the three-argument name-and-age format is used.
                        // Without one the label falls back to the two-argument name-only format,
                        // even though age display is allowed.
                        if (seekerModel.getBirthDate() != null) {
                            Date birthDate = seekerModel.getBirthDate();
                            Intrinsics.checkNotNull(birthDate);
                            instance.setTime(birthDate);
                            MainScreenBinding nameBinding = cardDetailActivity._bindingActivityCardDetail;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                                throw null;
                            }
                            Object[] args = new Object[3];
                            String firstName = seekerModel.getFirstName();
                            if (firstName != null) {
                                // Empty and null names skip capitalisation. An empty name passes
                                // through as is, and a null name goes into the format arguments as
                                // null.
                                if ((firstName.length() > 0 ? 1 : 0) != 0) {
                                    // Upper-case the first letter of the name
                                    StringBuilder builder = new StringBuilder();
                                    char firstChar = firstName.charAt(0);
                                    String firstLetter;
                                    if (Character.isLowerCase(firstChar)) {
                                        Locale locale = Locale.ROOT;
                                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                        // Titlecasing with Locale.ROOT keeps the result
                                        // independent of the device locale. For example, 'i'
                                        // always becomes 'I' here, whatever the locale settings.
                                        firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                    } else {
                                        // A first character that is not lower case, such as 'A' or
                                        // a digit, is kept as it is. For "anna" the letter handed
                                        // on is "A", along with the original string and start
                                        // index 1.
                                        firstLetter = String.valueOf(firstChar);
                                    }
                                    firstName = JsonUtils.appendCapitalized(builder, firstLetter, firstName, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                            } else {
                                firstName = null;
                            }
                            args[0] = firstName;
                            String lastName = seekerModel.getLastName();
                            if (lastName != null) {
                                if ((lastName.length() > 0 ? 1 : 0) != 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char firstChar = lastName.charAt(0);
                                    String firstLetter;
                                    if (Character.isLowerCase(firstChar)) {
                                        Locale locale = Locale.ROOT;
                                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                        firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                    } else {
                                        firstLetter = String.valueOf(firstChar);
                                    }
                                    lastName = JsonUtils.appendCapitalized(builder, firstLetter, lastName, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                            } else {
                                lastName = null;
                            }
                            args[1] = lastName;
                            // The age is taken from the calendar, which setTime has just moved to
                            // the birth date.
                            args[2] = CommonUtilsKt.getAgeInYears(instance);
                            String fullName = cardDetailActivity.getString(R.string.LABEL_CARD_FULLNAMEANDAGE, args);
                            nameBinding.labelFourth.setText(fullName);
                        } else {
                            MainScreenBinding nameBinding = cardDetailActivity._bindingActivityCardDetail;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                                throw null;
                            }
                            Object[] args = new Object[2];
                            String firstName = seekerModel.getFirstName();
                            if (firstName != null) {
                                if ((firstName.length() > 0 ? 1 : 0) != 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char firstChar = firstName.charAt(0);
                                    String firstLetter;
                                    if (Character.isLowerCase(firstChar)) {
                                        Locale locale = Locale.ROOT;
                                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                        firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                    } else {
                                        firstLetter = String.valueOf(firstChar);
                                    }
                                    firstName = JsonUtils.appendCapitalized(builder, firstLetter, firstName, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                            } else {
                                firstName = null;
                            }
                            args[0] = firstName;
                            String lastName = seekerModel.getLastName();
                            if (lastName != null) {
                                if ((lastName.length() > 0 ? 1 : 0) != 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char firstChar = lastName.charAt(0);
                                    String firstLetter;
                                    if (Character.isLowerCase(firstChar)) {
                                        Locale locale = Locale.ROOT;
                                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                        firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                    } else {
                                        firstLetter = String.valueOf(firstChar);
                                    }
                                    lastName = JsonUtils.appendCapitalized(builder, firstLetter, lastName, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                            } else {
                                lastName = null;
                            }
                            args[1] = lastName;
                            String fullName = cardDetailActivity.getString(R.string.LABEL_CARD_FULLNAME, args);
                            nameBinding.labelFourth.setText(fullName);
                        }
                    } else {
                        MainScreenBinding nameBinding = cardDetailActivity._bindingActivityCardDetail;
                        if (nameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                            throw null;
                        }
                        Object[] args = new Object[2];
                        String firstName = seekerModel.getFirstName();
                        if (firstName != null) {
                            if ((firstName.length() > 0 ? 1 : 0) != 0) {
                                StringBuilder builder = new StringBuilder();
                                char firstChar = firstName.charAt(0);
                                String firstLetter;
                                if (Character.isLowerCase(firstChar)) {
                                    Locale locale = Locale.ROOT;
                                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                } else {
                                    firstLetter = String.valueOf(firstChar);
                                }
                                firstName = JsonUtils.appendCapitalized(builder, firstLetter, firstName, 1,
                                        "this as java.lang.String).substring(startIndex)");
                            }
                        } else {
                            firstName = null;
                        }
                        args[0] = firstName;
                        String lastName = seekerModel.getLastName();
                        if (lastName != null) {
                            if ((lastName.length() > 0 ? 1 : 0) != 0) {
                                StringBuilder builder = new StringBuilder();
                                char firstChar = lastName.charAt(0);
                                String firstLetter;
                                if (Character.isLowerCase(firstChar)) {
                                    Locale locale = Locale.ROOT;
                                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                } else {
                                    firstLetter = String.valueOf(firstChar);
                                }
                                lastName = JsonUtils.appendCapitalized(builder, firstLetter, lastName, 1,
                                        "this as java.lang.String).substring(startIndex)");
                            }
                        } else {
                            lastName = null;
                        }
                        args[1] = lastName;
                        String fullName = cardDetailActivity.getString(R.string.LABEL_CARD_FULLNAME, args);
                        nameBinding.labelFourth.setText(fullName);
                    }
                    // After the name, the location line is made visible and filled from
                    // getLocation, for both the age and no-age VIP paths.
                    MainScreenBinding locationBinding = cardDetailActivity._bindingActivityCardDetail;
                    if (locationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                        throw null;
                    }
                    locationBinding.textFourth.setVisibility(0);
                    MainScreenBinding locationBinding2 = cardDetailActivity._bindingActivityCardDetail;
                    if (locationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                        throw null;
                    }
                    locationBinding2.textFourth.setText(seekerModel.getLocation());
                    blankFlag = 1;
                } else {
                    if (seekerModel.getBirthDate() != null) {
                        Date birthDate = seekerModel.getBirthDate();
                        Intrinsics.checkNotNull(birthDate);
                        instance.setTime(birthDate);
                        // The name label is written only when cardDetailType equals
                        // CardSource.Activity.value. For any other source with a known birth date,
                        // labelFourth keeps whatever text it already had.
                        if (cardDetailActivity.cardDetailType == CardSource.Activity.value) {
                            MainScreenBinding nameBinding = cardDetailActivity._bindingActivityCardDetail;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                                throw null;
                            }
                            Object[] args = new Object[3];
                            String firstName = seekerModel.getFirstName();
                            if (firstName != null) {
                                if ((firstName.length() > 0 ? 1 : 0) != 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char firstChar = firstName.charAt(0);
                                    String firstLetter;
                                    if (Character.isLowerCase(firstChar)) {
                                        Locale locale = Locale.ROOT;
                                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                        firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                    } else {
                                        firstLetter = String.valueOf(firstChar);
                                    }
                                    firstName = JsonUtils.appendCapitalized(builder, firstLetter, firstName, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                            } else {
                                firstName = null;
                            }
                            args[0] = firstName;
                            String lastName = seekerModel.getLastName();
                            if (lastName != null) {
                                if ((lastName.length() > 0 ? 1 : 0) != 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char firstChar = lastName.charAt(0);
                                    String firstLetter;
                                    if (Character.isLowerCase(firstChar)) {
                                        Locale locale = Locale.ROOT;
                                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                        firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                    } else {
                                        firstLetter = String.valueOf(firstChar);
                                    }
                                    lastName = JsonUtils.appendCapitalized(builder, firstLetter, lastName, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                            } else {
                                lastName = null;
                            }
                            args[1] = lastName;
                            args[2] = CommonUtilsKt.getAgeInYears(instance);
                            String fullName = cardDetailActivity.getString(R.string.LABEL_CARD_FULLNAMEANDAGE, args);
                            nameBinding.labelFourth.setText(fullName);
                        }
                        blankFlag = 1;
                    } else {
                        // Without a birth date, the name-only label is set regardless of
                        // cardDetailType.
                        MainScreenBinding nameBinding = cardDetailActivity._bindingActivityCardDetail;
                        if (nameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                            throw null;
                        }
                        Object[] args = new Object[2];
                        String firstName = seekerModel.getFirstName();
                        if (firstName != null) {
                            if ((firstName.length() > 0 ? 1 : 0) != 0) {
                                StringBuilder builder = new StringBuilder();
                                char firstChar = firstName.charAt(0);
                                String firstLetter;
                                if (Character.isLowerCase(firstChar)) {
                                    Locale locale = Locale.ROOT;
                                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                } else {
                                    firstLetter = String.valueOf(firstChar);
                                }
                                firstName = JsonUtils.appendCapitalized(builder, firstLetter, firstName, 1,
                                        "this as java.lang.String).substring(startIndex)");
                            }
                        } else {
                            firstName = null;
                        }
                        args[0] = firstName;
                        String lastName = seekerModel.getLastName();
                        if (lastName != null) {
                            if ((lastName.length() > 0 ? 1 : 0) != 0) {
                                StringBuilder builder = new StringBuilder();
                                char firstChar = lastName.charAt(0);
                                String firstLetter;
                                if (Character.isLowerCase(firstChar)) {
                                    Locale locale = Locale.ROOT;
                                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                                } else {
                                    firstLetter = String.valueOf(firstChar);
                                }
                                lastName = JsonUtils.appendCapitalized(builder, firstLetter, lastName, 1,
                                        "this as java.lang.String).substring(startIndex)");
                            }
                        } else {
                            lastName = null;
                        }
                        args[1] = lastName;
                        String fullName = cardDetailActivity.getString(R.string.LABEL_CARD_FULLNAME, args);
                        nameBinding.labelFourth.setText(fullName);
                        blankFlag = 1;
                    }
                    MainScreenBinding locationBinding = cardDetailActivity._bindingActivityCardDetail;
                    if (locationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                        throw null;
                    }
                    locationBinding.textFourth.setVisibility(0);
                    MainScreenBinding locationBinding2 = cardDetailActivity._bindingActivityCardDetail;
                    if (locationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                        throw null;
                    }
                    locationBinding2.textFourth.setText(seekerModel.getLocation());
                }
                // Whatever the profile type, the screen ends in one fixed layout: loading,
                // matched, chat, note and unavailable hidden, and content and action shown. The
                // note may then be shown again below.
                MainScreenBinding mainScreenBinding3 = cardDetailActivity._bindingActivityCardDetail;
                if (mainScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                mainScreenBinding3.loadingLayout.setVisibility(8);
                MainScreenBinding mainScreenBinding4 = cardDetailActivity._bindingActivityCardDetail;
                if (mainScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                mainScreenBinding4.contentLayout.setVisibility(0);
                MainScreenBinding mainScreenBinding5 = cardDetailActivity._bindingActivityCardDetail;
                if (mainScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                mainScreenBinding5.matchedLayout.setVisibility(8);
                MainScreenBinding mainScreenBinding6 = cardDetailActivity._bindingActivityCardDetail;
                if (mainScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                mainScreenBinding6.actionLayout.setVisibility(0);
                MainScreenBinding mainScreenBinding7 = cardDetailActivity._bindingActivityCardDetail;
                if (mainScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                mainScreenBinding7.chatLayout.setVisibility(8);
                MainScreenBinding mainScreenBinding8 = cardDetailActivity._bindingActivityCardDetail;
                if (mainScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                mainScreenBinding8.noteLayout.setVisibility(8);
                MainScreenBinding mainScreenBinding9 = cardDetailActivity._bindingActivityCardDetail;
                if (mainScreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                mainScreenBinding9.unavailableLayout.setVisibility(8);
                String note = cardDetailActivity.configuration.getNote();
                // The note is shown only when it is non-null, non-empty and not blank. "Hi" shows
                // it, while "   " passes the length test but is blank, yields blankFlag, and falls
                // through to hide it.
                if ((note != null && note.length() != 0 ? 0 : 1) == 0) {
                    String note2 = cardDetailActivity.configuration.getNote();
                    if ((note2 != null && !StringsKt.isBlank(note2) ? 0 : blankFlag) == 0) {
                        MainScreenBinding noteBinding = cardDetailActivity._bindingActivityCardDetail;
                        if (noteBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                            throw null;
                        }
                        noteBinding.noteLayout.setVisibility(0);
                        // Returning here skips the hide step below, which would otherwise undo the
                        // visibility just set.
                        return;
                    }
                }
                MainScreenBinding mainScreenBinding10 = cardDetailActivity._bindingActivityCardDetail;
                if (mainScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                mainScreenBinding10.noteLayout.setVisibility(8);
                return;
            }
            case 2: {
                // Both checks below throw if the view holder or the listener is null.
                SeekerCardAdapter.SeekerViewHolder seekerViewHolder = (SeekerCardAdapter.SeekerViewHolder) obj2;
                HoldTouchListener holdTouchListener = (HoldTouchListener) obj;
                Intrinsics.checkNotNullParameter(seekerViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(holdTouchListener, "this$1");
                // The overlay fades in to full opacity over 3000 ms. The FadeOutAnimatorListener
                // receives both captured objects, so its end-of-animation handling can reach the
                // listener and the view holder.
                seekerViewHolder.binding.overlayView.animate().alpha(1.0F).setDuration(3000L)
                        .setListener(new FadeOutAnimatorListener(holdTouchListener, seekerViewHolder));
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 on both axes turns the
                // rotation around the view's centre. The repeat count of -1 is Animation.INFINITE.
                Animation rotateAnimation = new RotateAnimation(0.0F, 359.0F, 1, 0.5F, 1, 0.5F);
                rotateAnimation.setDuration(250L);
                rotateAnimation.setRepeatCount(-1);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                return;
            }
            case 3: {
                SeekerModel seekerModel = (SeekerModel) obj2;
                AccountUpgradeSheet accountUpgradeSheet = (AccountUpgradeSheet) obj;
                Intrinsics.checkNotNullParameter(seekerModel, "$modelSeeker");
                Intrinsics.checkNotNullParameter(accountUpgradeSheet, "this$0");
                // A null coin balance leaves the wallet untouched, but the purchase action below
                // still runs in either case.
                Number coinValue = seekerModel.getCoinBalance();
                MainActivity activityMain = accountUpgradeSheet.getActivityMain();
                if (coinValue != null) {
                    activityMain.updateCoinWallet(coinValue.intValue());
                }
                ProfileFragment purchaseListener = activityMain.getProfileFragment();
                // The action is built from the main activity and its profile fragment and handed
                // back to the same activity to execute.
                activityMain.executeAction(new MainPurchaseAction(activityMain, purchaseListener));
                return;
            }
            case 4: {
                ReactionModel reactionModel = (ReactionModel) obj2;
                CardFragment cardFragment = (CardFragment) obj;
                Intrinsics.checkNotNullParameter(reactionModel, "$modelReaction");
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                Integer superLikeRemaining = reactionModel.getSuperLikeRemaining();
                // Exactly 1 remaining super like leads to the boost dialog. A null value or any
                // other number, for example 0 or 5, goes to the message path.
                if (superLikeRemaining == null || superLikeRemaining.intValue() != 1) {
                    String message = reactionModel.getMessage();
                    // The method returns silently only when the message is null, empty or blank.
                    // For "   " the first test sees length 3 and passes, but isBlank is true and
                    // the return is taken. For "Done" a toast is shown.
                    if ((message != null && message.length() != 0 ? 0 : 1) != 0) {
                        String message2 = reactionModel.getMessage();
                        if ((message2 != null && !StringsKt.isBlank(message2) ? 0 : one) != 0) {
                            return;
                        }
                    }
                    MainActivity mainActivity = cardFragment._activityMain;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. _activityMain must already be set, or the
                    // check above throws.
                    Toast.makeText(mainActivity, reactionModel.getMessage(), 0).show();
                } else {
                    MainActivity mainActivity = cardFragment._activityMain;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    // The dialog needs the current coin balance from the activity's seeker model.
                    // If that balance is null, no dialog is shown.
                    Number coinBalance = mainActivity.getSeekerModel().getCoinBalance();
                    if (coinBalance != null) {
                        int intValue = coinBalance.intValue();
                        BaseActivity baseActivity = cardFragment._activityMain;
                        if (baseActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                            throw null;
                        }
                        ActivityDialogHelper dialogHelper = baseActivity.getFunctionDialog();
                        BoostInfoDialog boostInfoDialog = new BoostInfoDialog(dialogHelper, intValue);
                        // The dialog runnable is posted through runOnUiThread on the helper's
                        // activity, so it runs on the UI thread even if this runnable does not.
                        dialogHelper.activity.runOnUiThread(boostInfoDialog);
                    }
                }
                return;
            }
            case 5: {
                ChatListFragment chatListFragment = (ChatListFragment) obj2;
                ConversationNotificationModel notificationModel = (ConversationNotificationModel) obj;
                Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
                Intrinsics.checkNotNullParameter(notificationModel, "$modelConversationNotificationRecentActivity");
                RecyclerView.Adapter adapter = chatListFragment._adapterChatList;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterChatList");
                    throw null;
                }
                // The adapter is refreshed on every path, before any seen or unseen handling.
                adapter.notifyDataSetChanged();
                // Three outcomes are possible. A resumed chat list marks messages seen. Otherwise
                // a resumed chat detail showing the notified conversation marks them seen. In
                // every other situation the unseen count is recomputed.
                if (chatListFragment.isResumed()) {
                    chatListFragment.updateSeenStatus();
                } else {
                    MainActivity mainActivity = chatListFragment._activityMain;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    if (mainActivity.getChatDetailFragment().isResumed()) {
                        MainActivity mainActivity2 = chatListFragment._activityMain;
                        if (mainActivity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                            throw null;
                        }
                        // For example, a detail screen showing conversation 42 with a notification
                        // for 42 marks messages seen and returns. A notification for 7 falls
                        // through to the unseen count update.
                        if (mainActivity2.getChatDetailFragment()._modelConversation.getID() == notificationModel.getConversationID()) {
                            chatListFragment.updateSeenStatus();
                            return;
                        }
                    }
                    MainActivity mainActivity3 = chatListFragment._activityMain;
                    if (mainActivity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    mainActivity3.setUnseenCount(chatListFragment.countUnseen());
                }
                return;
            }
            case 6: {
                ProfileAnswerFragment profileAnswerFragment = (ProfileAnswerFragment) obj2;
                View viewImageButton = (View) obj;
                Intrinsics.checkNotNullParameter(profileAnswerFragment, "this$0");
                Intrinsics.checkNotNullParameter(viewImageButton, "$viewImageButton");
                ProfileQuestionActivity profileQuestionActivity = profileAnswerFragment._activityProfileQuestionActivity;
                if (profileQuestionActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityProfileQuestionActivity");
                    throw null;
                }
                // A null binding or a null pager skips the jump back to page 0 without error.
                PagerBinding pagerBinding = profileQuestionActivity.getBinding();
                if (pagerBinding != null) {
                    ViewPager viewPager = pagerBinding.viewPager;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(0);
                    }
                }
                ProfileQuestionActivity profileQuestionActivity2 = profileAnswerFragment._activityProfileQuestionActivity;
                if (profileQuestionActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activityProfileQuestionActivity");
                    throw null;
                }
                // Questions are reloaded only when getQuestionAdapter returns a fragment; a null
                // result skips the reload.
                ProfileQuestionFragment profileQuestionFragment = profileQuestionActivity2.getQuestionAdapter();
                if (profileQuestionFragment != null) {
                    profileQuestionFragment.loadQuestions();
                }
                ListItemBinding answerBinding = profileAnswerFragment.binding;
                if (answerBinding != null) {
                    // secondView is cast to LinearLayout. If the answer binding is null,
                    // progressView stays null and the hide step is skipped.
                    progressView = (LinearLayout) answerBinding.secondView;
                }
                if (progressView != null) {
                    progressView.setVisibility(8);
                }
                // The button is re-enabled only after the pager, reload and hide steps. If any of
                // them throws, it stays in its previous state.
                viewImageButton.setEnabled(true);
                return;
            }
            case 7:
                // Passes the first captured object as the ServiceBase and the second as the
                // ResponseModel to the static showUpgradeDialog.
                ServiceBase.showUpgradeDialog((ServiceBase) obj2, (ResponseModel) obj);
                return;
            case 8: {
                Callable callable = (Callable) obj2;
                PurchaseConsumeCallback.ConsumeState consumeState = (PurchaseConsumeCallback.ConsumeState) obj;
                try {
                    // The Callable runs on whatever thread executes this runnable. Any Exception
                    // it throws is routed to onError instead of leaving run, but an Error still
                    // propagates.
                    Object call = callable.call();
                    PurchaseConsumeCallback purchaseConsumeCallback = ((PurchaseConsumeCallback.ConsumerListener) consumeState).this$0;
                    // getClass is called only for its side effect of throwing NullPointerException
                    // when the listener's outer callback is null.
                    purchaseConsumeCallback.getClass();
                    // A null result from the Callable is swapped for t.a_2.i before being handed
                    // on. Any non-null result is passed as it is.
                    Object value = call == null ? t.a_2.i : call;
                    // t.a_2.f is called with the callback only when t.a_2.h.b returns true for the
                    // callback, null and the value.
                    if (t.a_2.h.b(purchaseConsumeCallback, null, value)) {
                        t.a_2.f(purchaseConsumeCallback);
                    }
                } catch (Exception exception) {
                    ((PurchaseConsumeCallback.ConsumerListener) consumeState).onError(exception);
                }
                return;
            }
            case 9:
                // Casts the first captured object to y4_2 and the second to Context, and passes
                // both to the static y4_2.a.
                y4_2.a((y4_2) obj2, (Context) obj);
                return;
            default:
                // Reached for any caseIndex outside 0 to 9, for example 10 or -1. The first object
                // must be a Set and the second a VideoAd, or the casts throw.
                h20.j((Set) obj2, (VideoAd) obj);
                return;
        }
    }
}
