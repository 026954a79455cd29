/*
 * Pairs an EditText with an ImageButton supplied by the caller; the RelativeLayout root argument
 * is accepted but not stored, so no root is reachable from this binding.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class EditTextImageButtonBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton actionButton;

  public EditTextImageButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull ImageButton actionButton) {
    this.editText = editText;
    this.actionButton = actionButton;
  }
}
