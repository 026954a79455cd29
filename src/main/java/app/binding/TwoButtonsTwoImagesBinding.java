/*
 * Holds two buttons and two images passed in by the caller; the RelativeLayout root given to the
 * constructor is not kept, and nothing here inflates or looks up views.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class TwoButtonsTwoImagesBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  public TwoButtonsTwoImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
