/*
 * Routes a click to one of four screens by the type code fixed at construction, casting the shared
 * target to the class that case needs. Type 0 advances a card-detail tutorial step. Type 1 moves
 * the main screen's indicator to its target tab and sets the pager to page index 3. Type 2 closes
 * the reaction screen, and any other type switches the sign-in fragment between its two entry
 * views. A target of the wrong class for the chosen type fails with a ClassCastException on the
 * first click.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.ProfileReactionActivity;
import com.briroza.kenalan.Activities.SignInActivity;
import com.briroza.kenalan.R;

import app.binding.FragmentFieldsHolder;
import app.binding.MainActivityBinding;
import app.binding.MainScreenBinding;
import app.ui.SignInFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own cases and every other value falls
     * to the sign-in branch.
     */
    public final int type;
    /**
     * Held as Object so one listener class can serve several screens; its runtime class must match
     * what the chosen type casts it to.
     */
    public final Object target;

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View tabView = null;

        switch (type) {
            case 0:
                CardDetailActivity this$0 = (CardDetailActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Every use of binding is checked first, so a click before the activity's binding
                // is assigned throws UninitializedPropertyAccessException before any view changes.
                MainScreenBinding active = this$0.binding;
                if (active == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }

                // The tutorial title and body are replaced with the close-card texts before the
                // visible controls are swapped.
                String str3 = this$0.getString(R.string.TITLE_TUTORIAL_CLOSECARD);
                active.textEighteenth.setText(str3);

                MainScreenBinding active2 = this$0.binding;
                if (active2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }

                String str = this$0.getString(R.string.CONTENT_TUTORIAL_CLOSECARD);
                active2.labelFifth.setText(str);

                MainScreenBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                // Visibility codes are the View constants: 8 is GONE and 0 is VISIBLE. buttonThird
                // and the divider disappear while buttonSecond and the close-card image appear.
                binding.buttonThird.setVisibility(8);

                MainScreenBinding b = this$0.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                b.buttonSecond.setVisibility(0);

                MainScreenBinding b2 = this$0.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                b2.tutorialDivider.setVisibility(8);

                MainScreenBinding b3 = this$0.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }
                b3.imageViewTutorialCloseCard.setVisibility(0);

                MainScreenBinding b4 = this$0.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityCardDetail");
                    throw null;
                }

                // The same close-card image that was just made visible is handed to the activity's
                // highlight animation.
                ImageView imageView = b4.imageViewTutorialCloseCard;
                Intrinsics.checkNotNullExpressionValue(imageView, "_bindingActivityCardDeta\u2026mageViewTutorialCloseCard");
                CardDetailActivity.startHighlightAnimation(this$0, imageView);
                break;

            case 1:
                MainActivity this$1 = (MainActivity) target;
                int mainDefaultId = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$1, "this$0");

                // If binding is null, tabView stays null and checkNotNull throws a
                // NullPointerException, so the indicator never moves.
                MainActivityBinding binding1 = this$1.binding;
                if (binding1 != null) {
                    tabView = binding1.tabTarget;
                }
                Intrinsics.checkNotNull(tabView);
                // The indicator is moved to the target tab's current x position before the pager
                // changes page.
                this$1.moveIndicator(tabView.getX());

                MainActivityBinding b5 = this$1.binding;
                if (b5 != null) {
                    ViewPager viewPager = b5.viewPager;
                    if (viewPager != null) {
                        // Page index 3 is the fourth page, counting from 0; a null binding or
                        // pager only skips this step.
                        viewPager.setCurrentItem(3);
                    }
                }
                break;

            case 2:
                Activity this$2 = (ProfileReactionActivity) target;
                int reactionDefaultId = ProfileReactionActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                // Only finishes the activity; no result is set here.
                this$2.finish();
                break;

            default:
                SignInFragment this$3 = (SignInFragment) target;
                Intrinsics.checkNotNullParameter(this$3, "this$0");

                // progressVisible is true only when the holder and its progressBar both exist and
                // the bar is VISIBLE (0). A missing binding counts as not visible and takes the
                // else path.
                boolean progressVisible = false;
                View progressView;
                FragmentFieldsHolder holder = this$3.getBinding();
                if (holder != null && (progressView = holder.progressBar) != null) {
                    progressVisible = progressView.getVisibility() == 0;
                }

                if (progressVisible) {
                    // With progressBar shown, the click is handed to the fragment's
                    // switchToMobilePhone.
                    this$3.switchToMobilePhone();
                } else {
                    SignInActivity signInActivity = this$3.get_activitySignIn();
                    if (signInActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                        throw null;
                    }
                    // Clears the activity's sign-in flag before any view changes; an unset
                    // activity reference throws here first.
                    signInActivity.setSignIn(false);

                    View progressView2;
                    FragmentFieldsHolder fb1 = this$3.getBinding();
                    if (fb1 != null && (progressView2 = fb1.progressBar) != null) {
                        // Shows progressBar and hides emailForm. A second click then finds
                        // progressBar VISIBLE and takes the other branch.
                        progressView2.setVisibility(0);
                    }

                    View emailForm;
                    FragmentFieldsHolder fb2 = this$3.getBinding();
                    if (fb2 != null && (emailForm = fb2.emailForm) != null) {
                        emailForm.setVisibility(8);
                    }

                    TextView switchLabel;
                    FragmentFieldsHolder fb3 = this$3.getBinding();
                    if (fb3 != null && (switchLabel = fb3.switchLabel) != null) {
                        SignInActivity signInActivity2 = this$3.get_activitySignIn();
                        if (signInActivity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                            throw null;
                        }
                        // The label is set only when the holder and switchLabel both exist; the
                        // activity is checked again here because it is read a second time.
                        switchLabel.setText(signInActivity2.getResources().getString(R.string.LABEL_SIGNINWITHEMAIL));
                    }
                }
                break;
        }
    }
}
