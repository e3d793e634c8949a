/*
 * Binds a feature_row item, a ConstraintLayout root with an icon image, a title text and a body
 * text, into a holder with one field for each. inflate creates the row and passes its root to
 * bind, which resolves the three children in order and throws on the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FeatureRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textBody;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FeatureRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textBody) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textBody = textBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the row's own root for bind; the parent, if given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.feature_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a row lacking both the icon and the body text reports
      // feature_row_image_icon.
      id = R.id.feature_row_image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.feature_row_text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.feature_row_text_body;
      AppCompatTextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FeatureRowBinding((ConstraintLayout) rootView, imageIcon, textTitle, textBody);
    }
    // The text names the missing id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
