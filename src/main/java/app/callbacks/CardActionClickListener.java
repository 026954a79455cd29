/*
 * Handles button clicks for two screens, picking the branch from the integer kind given with the
 * target object. Kind 0 treats the target as the card detail activity: it puts a like action, the
 * card detail type and the seeker model as JSON into the activity's intent, returns result code
 * 100 and finishes the activity. Any other kind treats the target as the gender sign-up fragment.
 * It restyles the female and male options so female looks selected, then stores Female as the
 * chosen gender.
 */
package app.callbacks;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import com.google.gson.Gson;

import app.binding.FragmentBinding;
import androidx.core.content.res.ResourcesCompat;
import app.ui.SignUpGenderFragment;
import app.ui2.CommonUtilsKt;
import app.enums.Sex;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each branch casts target without a check, so kind must match the target's runtime type; a
 * mismatch throws ClassCastException.
 */
public final class CardActionClickListener implements View.OnClickListener {
  public final Object target;
  public final int kind;
  public CardActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public void onClick(View view) {
    switch (this.kind) {
      case 0: {
        View view1 = view;
        CardDetailActivity activity3 = (CardDetailActivity) this.target;
        CardDetailActivity this$0 = activity3;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // This is paired with the toggleClickable call just before finish; if the seeker model
        // check below throws, that second call never runs.
        CommonUtilsKt.toggleClickable(view);
        this$0.intent.putExtra("CardAction", "STRING_INTENT_VALUE_CARDACTIONLIKE");
        this$0.intent.putExtra("CardDetailType", this$0.cardDetailType);
        Intent intent = this$0.intent;
        Gson gson = this$0.getGson();
        SeekerModel modelSeekerTo = this$0.modelSeekerTo;
        // The seeker model must be set before the click. If it is null, the Kotlin
        // uninitialized-property exception is thrown, no result is set and the activity stays
        // open.
        if (modelSeekerTo != null) {
          intent.putExtra("SeekerToModel", gson.toJson(modelSeekerTo));
          // The caller receives result code 100 with the CardAction, CardDetailType and
          // SeekerToModel extras set above.
          this$0.setResult(100, this$0.intent);
          CommonUtilsKt.toggleClickable(view1);
          this$0.finish();
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_modelSeekerTo");
        throw null;
      }
      default: {
        SignUpGenderFragment this$02 = (SignUpGenderFragment) this.target;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        FragmentBinding binding = this$02.binding;
        View layoutFemale;
        // The binding and each view are null-checked separately, so a missing binding or view
        // skips only that styling step and does not fail the click.
        if (binding != null) {
          layoutFemale = binding.layoutFemale;
        } else {
          layoutFemale = null;
        }
        if (layoutFemale != null) {
          Resources resources = this$02.requireActivity().getResources();
          // The female layout gets the primary rounded background and the male layout the plain
          // login rectangle, which marks female as the selected option.
          layoutFemale.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.drawable_buttonrounded_primary, null));
        }
        FragmentBinding binding2 = this$02.binding;
        View layoutMale;
        if (binding2 != null) {
          layoutMale = binding2.layoutMale;
        } else {
          layoutMale = null;
        }
        if (layoutMale != null) {
          Resources resources2 = this$02.requireActivity().getResources();
          layoutMale.setBackground(ResourcesCompat.getDrawable(resources2, R.drawable.drawable_rectangle_login, null));
        }
        FragmentBinding binding3 = this$02.binding;
        if (binding3 != null) {
          TextView textViewFemale = binding3.textViewFemale;
          if (textViewFemale != null) {
            Resources resources3 = this$02.requireActivity().getResources();
            // The text colours follow the same pattern: the female label gets the quinary theme
            // colour and the male label the primary opacity colour.
            textViewFemale.setTextColor(resources3.getColor(R.color.THEME_GENERAL_QUINARY, null));
          }
        }
        FragmentBinding binding4 = this$02.binding;
        if (binding4 != null) {
          TextView textViewMale = binding4.textViewMale;
          if (textViewMale != null) {
            Resources resources4 = this$02.requireActivity().getResources();
            textViewMale.setTextColor(resources4.getColor(R.color.THEME_OPACITY_PRIMARY, null));
          }
        }
        // This is set even when the binding is null, so the stored choice does not depend on the
        // views existing.
        this$02.genderType = Sex.Female;
        return;
      }
    }
  }
}
