/*
 * Holds six views passed in by the caller in one of two arrangements; the RelativeLayout root is
 * never stored. Fields that differ between the arrangements are typed View: contentView is a
 * Button or a RelativeLayout, inputView a LinearLayout or an EditText, and sliderView a SeekBar or
 * an ImageButton.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SeekBarPanelBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final View inputView;

  @NonNull
  public final View sliderView;

  public SeekBarPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button primaryButton, @NonNull Button contentView, @NonNull ImageButton imageButton,
      @NonNull LinearLayout inputView, @NonNull SeekBar sliderView, @NonNull TextView textView) {
    this.primaryButton = primaryButton;
    this.contentView = contentView;
    this.imageButton = imageButton;
    this.inputView = inputView;
    this.sliderView = sliderView;
    this.textView = textView;
  }

  /**
   * Same parameter count as the first constructor but a different order, so each argument has to
   * be matched to its position and type when calling.
   */
  public SeekBarPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button primaryButton, @NonNull EditText inputView, @NonNull ImageButton imageButton,
      @NonNull ImageButton sliderView, @NonNull RelativeLayout contentView,
      @NonNull TextView textView) {
    this.primaryButton = primaryButton;
    this.inputView = inputView;
    this.imageButton = imageButton;
    this.sliderView = sliderView;
    this.contentView = contentView;
    this.textView = textView;
  }

  /**
   * Declared after the constructors, but because it is final every constructor must assign it.
   */
  @NonNull
  public final TextView textView;
}
