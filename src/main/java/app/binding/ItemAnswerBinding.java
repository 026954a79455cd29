/*
 * Wraps the item_answer layout, whose top element is a single TextView, under four field names
 * that inflate fills with that one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briroza.kenalan.R;

public final class ItemAnswerBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView root;

  @NonNull
  public final TextView subtitleView;

  /**
   * When built by inflate, all fields refer to the same TextView.
   */
  public ItemAnswerBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.root = rootView;
    // subtitleView and titleView name the same object, so text set through one shows through the
    // other.
    this.subtitleView = titleView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_answer, null, false);
    // Turns a null root into a NullPointerException labelled rootView before the cast.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the text view itself
    TextView textViewTitle = (TextView) root;
    return new ItemAnswerBinding(textViewTitle, textViewTitle);
  }
}
