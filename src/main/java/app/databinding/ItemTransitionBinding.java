/*
 * Binds the item_transition layout: a LinearLayout root that holds a second LinearLayout named
 * container, a thumbnail image and a title text. Callers inflate through either overload or bind
 * an existing view, and every path ends in bind. bind searches once by id and reports the first
 * missing view in a NullPointerException.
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

public final class ItemTransitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private ItemTransitionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent still lets the root's layout_ attributes
    // become real layout parameters, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.item_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is container, thumbnail, title. Because id is set before each search, a break
    // carries the exact missing id to the exception below.
    missingId: {
      // container is a child LinearLayout found by id; it is a separate view from the root
      // returned by getRoot.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only when the root view is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemTransitionBinding((LinearLayout) rootView, container, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
