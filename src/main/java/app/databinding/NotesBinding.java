/*
 * Binds the notes layout: a ConstraintLayout root with a button, a checkbox, an inner
 * ConstraintLayout, a text form field, a thumbnail component and five text views. The inflate
 * methods build the tree, and bind looks up the ten children by ID in a fixed order, creating the
 * binding only when all of them are found. The constructor is public, so a binding can also be
 * assembled from views the caller already holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class NotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextFormField field;

  @NonNull
  public final ThumbnailComponent images;

  @NonNull
  public final AppCompatTextView category1;

  @NonNull
  public final AppCompatTextView category2;

  @NonNull
  public final AppCompatTextView category3;

  @NonNull
  public final AppCompatTextView category4;

  @NonNull
  public final AppCompatTextView charCount;

  public NotesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull CheckBox check, @NonNull ConstraintLayout layout, @NonNull TextFormField field, @NonNull ThumbnailComponent images, @NonNull AppCompatTextView category1, @NonNull AppCompatTextView category2, @NonNull AppCompatTextView category3, @NonNull AppCompatTextView category4, @NonNull AppCompatTextView charCount) {
    this.rootView = rootView;
    this.button = button;
    this.check = check;
    this.layout = layout;
    this.field = field;
    this.images = images;
    this.category1 = category1;
    this.category2 = category2;
    this.category3 = category3;
    this.category4 = category4;
    this.charCount = charCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters. Attaching is done by the
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups stop at the first missing view. For example, if category3 is missing, the
    // message ends in ":id/category3", and category4 and category5 are never looked up.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.field;
      TextFormField field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.images;
      ThumbnailComponent images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.category1;
      AppCompatTextView category1 = ViewBindings.findChildViewById(rootView, id);
      if (category1 == null) {
        break missingId;
      }

      id = R.id.category2;
      AppCompatTextView category2 = ViewBindings.findChildViewById(rootView, id);
      if (category2 == null) {
        break missingId;
      }

      id = R.id.category3;
      AppCompatTextView category3 = ViewBindings.findChildViewById(rootView, id);
      if (category3 == null) {
        break missingId;
      }

      id = R.id.category4;
      AppCompatTextView category4 = ViewBindings.findChildViewById(rootView, id);
      if (category4 == null) {
        break missingId;
      }

      // The lookup ID here is category5, while the field and constructor argument are named
      // charCount. Renaming either side must keep the two paired, or the field will hold a
      // different view.
      id = R.id.category5;
      AppCompatTextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new NotesBinding((ConstraintLayout) rootView, button, check, layout, field, images, category1, category2, category3, category4, charCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
