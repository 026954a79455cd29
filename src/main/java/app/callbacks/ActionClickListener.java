/*
 * Runs one of four click behaviours, chosen by the action code, which also decides the activity
 * class that target is cast to. Action 0 switches the camera to the other lens and restarts it.
 * Action 1 changes the card-detail tutorial texts and views, then starts a highlight animation.
 * Action 2 moves the main screen's indicator to an anchor view and pages the pager. Any other
 * value finishes the profile-question screen. Each action must be paired with a target of the
 * matching class, or the cast in onClick throws ClassCastException.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.binding.MainActivityBinding;
import app.binding.MainScreenBinding;

import com.briroza.kenalan.Activities.CameraActivity;
import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.ProfileQuestionActivity;
import com.briroza.kenalan.R;

import kotlin.jvm.internal.Intrinsics;

/** Click listener whose body is chosen by {@link #action}. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: 0, 1 and 2 have their own cases, and every other value
     * falls to the default.
     */
    public final int action;
    public final BaseActivity target;

    public ActionClickListener(BaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) baseActivity;
                // Throws if the target is null, before any camera field is changed.
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                // Switch to the other lens, then restart the camera with it.
                if (cameraActivity.lensFacing == 0) {
                    cameraActivity.cameraId = cameraActivity.getCameraId(1);
                    cameraActivity.lensFacing = 1;
                } else {
                    // Any lensFacing other than 0 comes here and resets to 0, so the value only
                    // ever alternates: 0 becomes 1 with getCameraId(1), and 1 becomes 0 with
                    // getCameraId(0).
                    cameraActivity.cameraId = cameraActivity.getCameraId(0);
                    cameraActivity.lensFacing = 0;
                }
                // cameraId is already updated at this point, so the reopen that follows the close
                // can use the new lens id.
                cameraActivity.closeCamera();
                cameraActivity.openCamera();
                return;
            case 1:
                CardDetailActivity cardDetailActivity = (CardDetailActivity) baseActivity;
                Intrinsics.checkNotNullParameter(cardDetailActivity, "this$0");
                // The binding field is read again before every view change, and a null at any step
                // drops out of the nested ifs to the throw below.
                MainScreenBinding d = cardDetailActivity.binding;
                if (d != null) {
                    d.textEighteenth.setText(cardDetailActivity.getString(R.string.TITLE_TUTORIAL_LIKECARD));
                    d = cardDetailActivity.binding;
                    if (d != null) {
                        d.labelFifth.setText(cardDetailActivity.getString(R.string.CONTENT_TUTORIAL_LIKECARD));
                        d = cardDetailActivity.binding;
                        if (d != null) {
                            // 8 is GONE and 0 is VISIBLE, so buttonFourth is hidden and
                            // buttonThird is shown.
                            d.buttonFourth.setVisibility(8);
                            d = cardDetailActivity.binding;
                            if (d != null) {
                                d.buttonThird.setVisibility(0);
                                d = cardDetailActivity.binding;
                                if (d != null) {
                                    d.warningIcon.setVisibility(8);
                                    d = cardDetailActivity.binding;
                                    if (d != null) {
                                        d.tutorialLikeCardImage.setVisibility(0);
                                        d = cardDetailActivity.binding;
                                        if (d != null) {
                                            ImageView imageView = d.tutorialLikeCardImage;
                                            Intrinsics.checkNotNullExpressionValue(imageView, "_bindingActivityCardDeta\u2026imageViewTutorialLikeCard");
                                            // The animation only starts after the image has been
                                            // made visible above.
                                            CardDetailActivity.startHighlightAnimation(cardDetailActivity, imageView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Throws UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                throw null;
            case 2:
                MainActivity mainActivity = (MainActivity) baseActivity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Stays null when binding is null, so the check below throws NullPointerException
                // instead of reading an x position.
                View view2 = null;
                MainActivityBinding b = mainActivity.binding;
                if (b != null) {
                    view2 = b.anchorView;
                }
                Intrinsics.checkNotNull(view2);
                mainActivity.moveIndicator(view2.getX());
                // After the scroll, the pager moves to page 2 only when binding and viewPager
                // are present. Otherwise nothing more happens.
                MainActivityBinding b2 = mainActivity.binding;
                if (b2 != null) {
                    ViewPager viewPager = b2.viewPager;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every action other than 0, 1 and 2 reaches this cast, so an unexpected code with
                // another target throws here.
                ProfileQuestionActivity profileQuestionActivity = (ProfileQuestionActivity) baseActivity;
                Intrinsics.checkNotNullParameter(profileQuestionActivity, "this$0");
                profileQuestionActivity.finish();
                return;
        }
    }
}
