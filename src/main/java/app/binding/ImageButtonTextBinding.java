/*
 * Pairs an ImageButton with a TextView supplied by the caller; the RelativeLayout root argument is
 * not stored.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageButtonTextBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  public ImageButtonTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView textView) {
    this.imageButton = imageButton;
    this.textView = textView;
  }
}
