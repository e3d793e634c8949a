/*
 * Binds an inflated item_genre_card layout: a CardView root with an image and a name text. The
 * single inflate method creates the layout and calls bind. bind uses nested checks instead of a
 * labeled block and throws a NullPointerException naming whichever lookup failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout item_genre_card (a genre card of the resources search). */
public final class ItemGenreCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView clickableClassImageView;

  @NonNull
  public final AppCompatTextView clickableClassView;

  /**
   * Public, so callers may assemble a binding from views they already hold, skipping bind's
   * lookups and null checks.
   */
  public ItemGenreCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView clickableClassImageView,
      @NonNull AppCompatTextView clickableClassView) {
    this.rootView = rootView;
    this.clickableClassImageView = clickableClassImageView;
    this.clickableClassView = clickableClassView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so bind receives the card root itself; addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.item_genre_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreCardBinding bind(@NonNull View rootView) {
    // id starts at genre_image and moves to genre_name only after the image is found. A missing
    // image therefore reports genre_image, and a missing name reports genre_name.
    int id = R.id.genre_image;
    AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image != null) {
      id = R.id.genre_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name != null) {
        // The cast requires the layout root to be a CardView.
        return new ItemGenreCardBinding((CardView) rootView, image, name);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
