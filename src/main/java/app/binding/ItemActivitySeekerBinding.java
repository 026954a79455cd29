/*
 * Holds the photo, super-like image and name text of one item_activity_seeker row. The
 * two-argument inflate inflates the row against the given parent without attaching it. It then
 * finds the three children by id and throws a NullPointerException naming the first one missing.
 * The three-argument overload ignores its flag and delegates. The constructor also exposes the
 * root and the photo under second field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briroza.kenalan.R;

import views.ViewFinder;

public final class ItemActivitySeekerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView superLikeView;

  @NonNull
  public final TextView nameView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as photoView, stored under the layout id's name.
   */
  @NonNull
  public final ImageView imageViewActivitySeekerPhoto;

  public ItemActivitySeekerBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoView,
      @NonNull ImageView superLikeView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.superLikeView = superLikeView;
    this.nameView = nameView;
    this.root = rootView;
    this.imageViewActivitySeekerPhoto = photoView;
  }

  @NonNull
  public static ItemActivitySeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent lets the root's layout_ attributes be resolved against it, while false leaves
    // the attaching to the caller.
    View root = inflater.inflate(R.layout.item_activity_seeker, parent, false);
    int id;
    missingId: {
      id = R.id.imageViewActivitySeekerPhoto;
      ImageView photoView = (ImageView) ViewFinder.findChildViewById(id, root);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.imageViewSuperLike;
      ImageView superLikeView = (ImageView) ViewFinder.findChildViewById(id, root);
      if (superLikeView == null) {
        break missingId;
      }

      id = R.id.textViewActivitySeekerName;
      TextView nameView = (TextView) ViewFinder.findChildViewById(id, root);
      if (nameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemActivitySeekerBinding((LinearLayout) root, photoView, superLikeView, nameView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The three-argument form its adapters call; the root is never attached here. */
  @NonNull
  public static ItemActivitySeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent);
  }
}
