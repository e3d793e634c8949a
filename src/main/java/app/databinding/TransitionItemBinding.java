/*
 * Binds the transition_item layout: a LinearLayout root holding a ThumbnailComponent and three
 * TextViews. inflate makes the tree, and bind finds the four children by id in field order,
 * stopping at the first one missing with a NullPointerException that carries its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TransitionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThumbnailComponent thumbnail;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView groupText;
  @NonNull
  public final TextView progressText;

  private TransitionItemBinding(@NonNull LinearLayout rootView, @NonNull ThumbnailComponent thumbnail, @NonNull TextView nameText, @NonNull TextView groupText, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.groupText = groupText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters during inflation; it must be non-null when
    // attachToParent is true, because the root is then added with addView.
    View root = inflater.inflate(R.layout.transition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break, id names the view that was
      // absent; e.g. with only progress_text missing, the first three lookups succeed and the
      // message names progress_text.
      id = R.id.thumbnail;
      // The generic lookup is cast to ThumbnailComponent at this assignment, so a view of another
      // type under this id throws ClassCastException.
      ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.group_text;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new TransitionItemBinding((LinearLayout) rootView, thumbnail, nameText, groupText, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
