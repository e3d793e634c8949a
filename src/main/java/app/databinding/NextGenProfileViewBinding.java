/*
 * Binds the nextgen_profile_view layout: a LinearLayout root with a header view, an avatar image
 * and eight text views named name, leaders, established, address, serviceInfo, ageRange, ageGroup
 * and description. The inflate methods build the tree and pass its root to bind. bind fetches all
 * ten children in a fixed order and creates the binding only if each one is present.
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

public final class NextGenProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * headerView is typed only as View, so the binding does not fix its widget class.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView leaders;

  @NonNull
  public final TextView established;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final TextView ageRange;

  @NonNull
  public final TextView ageGroup;

  @NonNull
  public final TextView description;

  /**
   * bind is the only caller and passes the views in the same order the fields are declared.
   */
  private NextGenProfileViewBinding(@NonNull LinearLayout rootView, @NonNull View headerView, @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView leaders, @NonNull TextView established, @NonNull TextView address, @NonNull TextView serviceInfo, @NonNull TextView ageRange, @NonNull TextView ageGroup, @NonNull TextView description) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.avatar = avatar;
    this.name = name;
    this.leaders = leaders;
    this.established = established;
    this.address = address;
    this.serviceInfo = serviceInfo;
    this.ageRange = ageRange;
    this.ageGroup = ageGroup;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextGenProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters. Attaching happens below
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.nextgen_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenProfileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are ten sequential lookups, and the first absent ID breaks out with id still set to
    // it. A layout missing both age_range and description reports only age_range, because
    // age_range is looked up first.
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.leaders;
      TextView leaders = ViewBindings.findChildViewById(rootView, id);
      if (leaders == null) {
        break missingId;
      }

      id = R.id.established;
      TextView established = ViewBindings.findChildViewById(rootView, id);
      if (established == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.service_info;
      TextView serviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo == null) {
        break missingId;
      }

      id = R.id.age_range;
      TextView ageRange = ViewBindings.findChildViewById(rootView, id);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.age_group;
      TextView ageGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new NextGenProfileViewBinding((LinearLayout) rootView, headerView, avatar, name, leaders, established, address, serviceInfo, ageRange, ageGroup, description);
    }
    // getResourceName returns the full package:type/entry form, so a missing avatar gives a
    // message ending in ":id/avatar". It throws Resources.NotFoundException if the resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
