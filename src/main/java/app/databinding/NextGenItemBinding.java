/*
 * Binds one next_gen_item row: a LinearLayout root with an inner container, a badge view and three
 * text views for name, subtitle and leaders. The inflate methods build the tree, and bind requires
 * all five children before it creates the binding. A layout that lacks any of them therefore fails
 * when it is bound, not later when a field is used.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class NextGenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View badge;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView leaders;

  /**
   * The constructor is private, so instances come only from bind, which passes a found, non-null
   * view for every argument.
   */
  private NextGenItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull View badge, @NonNull TextView name, @NonNull TextView subtitle, @NonNull TextView leaders) {
    this.rootView = rootView;
    this.container = container;
    this.badge = badge;
    this.name = name;
    this.subtitle = subtitle;
    this.leaders = leaders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextGenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here false means the inflater never attaches the root itself. When attachToParent is true,
    // addView adds the root as the parent's last child.
    View root = inflater.inflate(R.layout.next_gen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if container and badge are found but name is missing, the break leaves id as
    // R.id.name, and the message names that resource.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.leaders;
      TextView leaders = ViewBindings.findChildViewById(rootView, id);
      if (leaders == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new NextGenItemBinding((LinearLayout) rootView, container, badge, name, subtitle, leaders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
