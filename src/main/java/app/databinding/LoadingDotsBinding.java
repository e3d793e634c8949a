/*
 * Binds the loading_dots layout: three dot images and a message text under a LinearLayout root.
 * The holder is built either by inflate and bind, or by the public four-view constructor, which
 * finds the root as the first dot's parent. Both routes end in the private constructor, which
 * stores all five references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class LoadingDotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final AppCompatTextView messageText;

  /** LoadingDots builds it by hand from the four views; the root is then the dots' parent. */
  public LoadingDotsBinding(@NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3, @NonNull AppCompatTextView messageText) {
    // dot1 must already sit directly inside a LinearLayout when this runs, because its parent
    // becomes the root; any other parent type throws ClassCastException.
    this((LinearLayout) dot1.getParent(), dot1, dot2, dot3, messageText);
  }

  private LoadingDotsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does so when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDotsBinding bind(@NonNull View rootView) {
    int id;
    // Dots are looked up as 1, 2, 3 and then the message. id always holds the current lookup's id,
    // so a break reports the first one missing.
    missingId: {
      id = R.id.loading_dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.loading_dot2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.loading_dot3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.loading_message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Every view was found. Unlike the public constructor, this route uses the bound view itself
      // as root, so it must be a LinearLayout.
      return new LoadingDotsBinding((LinearLayout) rootView, dot1, dot2, dot3, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
