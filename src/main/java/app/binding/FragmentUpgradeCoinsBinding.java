/*
 * Holds the views of the upgrade-coins layout under field types broad enough for two different
 * view sets. One constructor takes a FrameLayout root with a Button, ImageButton, ImageView,
 * TextView and TextureView, and also exposes the Button as buttonCapture. The other takes a
 * LinearLayout root and leaves buttonCapture null. inflate builds only the second form: it
 * inflates fragment_upgrade_coins2, looks up four children by id and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briroza.kenalan.R;

import views.ViewFinder;

public final class FragmentUpgradeCoinsBinding {
  @NonNull
  public final ViewGroup rootView;

  /**
   * Typed View so it can hold either the Button of the first constructor or the LinearLayout root
   * that inflate passes.
   */
  @NonNull
  public final View container;

  @NonNull
  public final View greetingsView;

  @NonNull
  public final View coinsImageView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View greetings2View;

  /** The capture button of the camera form; null in the upgrade-coins form. */
  public final Button buttonCapture;

  public FragmentUpgradeCoinsBinding(@NonNull FrameLayout rootView, @NonNull Button container,
      @NonNull ImageButton greetingsView, @NonNull ImageView coinsImageView,
      @NonNull TextView descriptionView, @NonNull TextureView greetings2View) {
    this.rootView = rootView;
    this.container = container;
    this.greetingsView = greetingsView;
    this.coinsImageView = coinsImageView;
    this.descriptionView = descriptionView;
    this.greetings2View = greetings2View;
    // Same object as container, so in this form the capture button is reachable under both names.
    this.buttonCapture = container;
  }

  @NonNull
  public static FragmentUpgradeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_upgrade_coins2, null, false);
    int id;
    missingId: {
      id = R.id.imageViewUpgradeCoins2;
      ImageView imageViewUpgradeCoins = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageViewUpgradeCoins == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and it is passed as both rootView and container.
      LinearLayout containerUpgradeCoins = (LinearLayout) rootView;

      id = R.id.textViewDescriptionUpgradeCoins;
      TextView textViewDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewGreetingsUpgradeCoins;
      TextView textViewGreetings = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewGreetings == null) {
        break missingId;
      }

      id = R.id.textViewGreetingsUpgradeCoins2;
      TextView textViewGreetings2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewGreetings2 == null) {
        break missingId;
      }

      // The image view comes second to match the LinearLayout constructor's order;
      // textViewGreetings becomes greetingsView and textViewGreetings2 becomes greetings2View.
      return new FragmentUpgradeCoinsBinding(containerUpgradeCoins, imageViewUpgradeCoins,
          containerUpgradeCoins, textViewDescription, textViewGreetings, textViewGreetings2);
    }
    String mm = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(mm));
  }

  public FragmentUpgradeCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coinsImageView, @NonNull LinearLayout container,
      @NonNull TextView descriptionView, @NonNull TextView greetingsView,
      @NonNull TextView greetings2View) {
    this.rootView = rootView;
    this.coinsImageView = coinsImageView;
    this.container = container;
    this.descriptionView = descriptionView;
    this.greetingsView = greetingsView;
    this.greetings2View = greetings2View;
    // Any binding made by inflate has a null buttonCapture, so code reading it must handle null.
    this.buttonCapture = null;
  }
}
