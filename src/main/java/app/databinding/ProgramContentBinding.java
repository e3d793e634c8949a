/*
 * Binds the program_content layout, a LinearLayout holding an image and six text views: type name,
 * title, status label, review label and two counts. inflate creates the tree and passes the root
 * to bind. bind resolves each ID in order and returns a binding whose fields are all non-null, or
 * throws naming the first ID it could not find. The binding only holds references. Nothing here
 * sets texts or the image; that is left to whoever receives it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ProgramContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView typeName;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView statusLabel;
  @NonNull
  public final TextView reviewLabel;
  /**
   * The two counts are plain TextViews, so any number shown is text that callers set.
   */
  @NonNull
  public final TextView submitCount;
  @NonNull
  public final TextView completedCount;

  /**
   * Private, so only bind creates instances, each from views already checked for null.
   */
  private ProgramContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView typeName, @NonNull TextView title, @NonNull TextView statusLabel, @NonNull TextView reviewLabel, @NonNull TextView submitCount, @NonNull TextView completedCount) {
    this.rootView = rootView;
    this.image = image;
    this.typeName = typeName;
    this.title = title;
    this.statusLabel = statusLabel;
    this.reviewLabel = reviewLabel;
    this.submitCount = submitCount;
    this.completedCount = completedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root for bind to cast. It is
    // added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.program_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break jumps straight past the return to the error path. It carries the ID assigned just
    // before the lookup that failed, and skips every later lookup.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.review_label;
      TextView reviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabel == null) {
        break missingId;
      }

      id = R.id.submit_count;
      TextView submitCount = ViewBindings.findChildViewById(rootView, id);
      if (submitCount == null) {
        break missingId;
      }

      id = R.id.completed_count;
      TextView completedCount = ViewBindings.findChildViewById(rootView, id);
      if (completedCount == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ProgramContentBinding((LinearLayout) rootView, image, typeName, title, statusLabel, reviewLabel, submitCount, completedCount);
    }
    // The resource name of the failing ID ends the message, for example id/review_label when only
    // that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
