/*
 * Click listener for three screens, chosen by kind. Kind 0, on CardDetailActivity, either sends a
 * request to remove a like for the shown seeker when the card is a preview, or returns a skip
 * result and closes the screen. Kind 1 counts an uploaded photo on the profile update activity and
 * refreshes its UI. Kind 2 or higher marks male as the chosen gender on SignUpGenderFragment and
 * restyles both gender cards. The target must be the class its kind casts to.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.binding.FragmentBinding;
import app.ui.ProfileUpdateFragment;
import app.ui.SignUpGenderFragment;
import app.ui2.CommonUtilsKt;
import app.enums.Sex;
import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.ProfileUpdateActivity;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import api.request.SeekerRequest;

/**
 * Following indices
 * <br>
 *     0: CardDetailActivity
 *     <br>
 *     1: ProfileUpdateFragment
 *     <br>
 *     2: SignUpGenderFragment
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CardDetailActivity activity = (CardDetailActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // toggleClickable is called here and again after the branch. If anything in
                    // between throws, the second call does not run.
                    CommonUtilsKt.toggleClickable(view);
                    if (activity.isPreviewCard) {
                        // The request model starts from null and -1 and carries only the gallery
                        // folder copied from the shown seeker.
                        SeekerModel model = new SeekerModel(null, -1);
                        SeekerModel modelSeekerTo = activity.modelSeekerTo;
                        if (modelSeekerTo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_modelSeekerTo");
                            throw null;
                        }
                        model.setGalleryFolder(modelSeekerTo.getGalleryFolder());
                        // The dialog is shown before the request is sent, and
                        // CardDetailRejectCallback, bound to this activity, receives the service
                        // reply.
                        CommonUtilsKt.showDialogSafely(activity.getDialogService(), activity);
                        SeekerRequest seekerRequest = activity.billingHelper;
                        // Throws UninitializedPropertyAccessException if the activity's request
                        // service field was never set, after the dialog is already shown.
                        if (seekerRequest == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_serviceSeeker");
                            throw null;
                        }
                        CardDetailRejectCallback callback = new CardDetailRejectCallback(activity);
                        // The model is serialized with the request object's Gson instance and sent
                        // as JSON to the remove-like endpoint together with the callback.
                        String json = seekerRequest.get_GSON().toJson(model);
                        Intrinsics.checkNotNullExpressionValue(json, "_GSON.toJson(modelSeeker)");
                        seekerRequest.callService(callback, json, "https://seeker.api.matchapp.example:2053/Like/removeLikeBySeekerID");
                    } else {
                        // The skip action is carried as the CardAction extra with result code 100.
                        // Both are set before finish so that the result reaches the starting
                        // activity.
                        activity.intent.putExtra("CardAction", "STRING_INTENT_VALUE_CARDACTIONSKIP");
                        activity.setResult(100, activity.intent);
                        activity.finish();
                    }
                    // This runs for both branches, including after finish in the skip branch.
                    CommonUtilsKt.toggleClickable(view);
                    return;
                }
            case 1:
                {
                    ProfileUpdateFragment fragment = (ProfileUpdateFragment) target;
                    int i = ProfileUpdateFragment.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The host activity must be set, or an UninitializedPropertyAccessException is
                    // thrown before the counter changes.
                    ProfileUpdateActivity activity2 = fragment._activityProfileComplete;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                        throw null;
                    }
                    // The counter rises by one before the UI refresh, so refreshActivityUi sees
                    // the new count; for example, 2 uploads become 3.
                    activity2.uploadPhotoCount++;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityProfileComplete");
                        throw null;
                    }
                    activity2.refreshActivityUi();
                    return;
                }
            default:
                {
                    SignUpGenderFragment fragment = (SignUpGenderFragment) target;
                    int i = SignUpGenderFragment.ZERO;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentBinding binding = fragment.binding;
                    View maleCard;
                    // Each view is reached through the binding separately. A null binding or view
                    // skips just that view.
                    if(binding != null) maleCard = binding.maleCard;
                    else maleCard = null;
                    if (maleCard != null) {
                        Resources resources = fragment.requireActivity().getResources();
                        // The male card gets the primary rounded drawable and the female card the
                        // plain login rectangle, which shows male as selected.
                        maleCard.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_primary, null));
                    }
                    FragmentBinding binding2 = fragment.binding;
                    View femaleCard;
                    if(binding2 != null) femaleCard = binding2.femaleCard;
                    else femaleCard = null;
                    if (femaleCard != null) {
                        Resources resources = fragment.requireActivity().getResources();
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached when the click arrives.
                        femaleCard.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.drawable_rectangle_login, null));
                    }
                    FragmentBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        TextView textView2 = binding3.maleText;
                        if (textView2 != null) {
                            // Text colours are swapped the same way: the male text uses the
                            // quinary theme colour and the female text the primary one.
                            textView2.setTextColor(fragment.requireActivity().getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
                        }
                    }
                    FragmentBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        TextView textView3 = binding4.femaleText;
                        if (textView3 != null) {
                            textView3.setTextColor(fragment.requireActivity().getResources().getColor(R.color.THEME_GENERAL_PRIMARY, null));
                        }
                    }
                    // genderType is set last; the styling above does not read it.
                    fragment.genderType = Sex.Male;
                    return;
                }
        }
    }
}
