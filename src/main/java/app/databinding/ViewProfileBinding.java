/*
 * Inflates or wraps the view_profile layout and gives typed access to its thumbnail, action button
 * and description, which bind requires, plus subtitle and two action icons, which it does not.
 * bind checks the required views in a fixed order and throws on the first one absent. The optional
 * getters search the root again on every call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThumbnailComponent thumbnail;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView description;

  private ViewProfileBinding(@NonNull LinearLayout rootView, @NonNull ThumbnailComponent thumbnail, @NonNull Button actionButton, @NonNull TextView description) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.actionButton = actionButton;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout parameters; attaching happens in the explicit
    // add, which needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run thumbnail, action button, then description, and id is overwritten before each
      // one; if the action button and the description are both missing, the break after the action
      // button means the error names view_profile_action_button.
      id = R.id.view_profile_thumbnail;
      ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_profile_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.view_profile_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; any other root type throws ClassCastException
      // here.
      return new ViewProfileBinding((LinearLayout) rootView, thumbnail, actionButton, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /* The line under the name and the two action icons (the participant card of the transition screen). */
  public TextView getSubtitle() {
    // Not checked by bind and not cached: each call searches the tree again, and returns null when
    // the inflated layout has no view with this id.
    return rootView.findViewById(R.id.view_profile_subtitle);
  }

  public android.widget.ImageView getPrimaryAction() {
    // Same lookup as the subtitle getter: a fresh search on every call, null when the id is
    // absent, with the ImageView type taken on trust from the layout.
    return rootView.findViewById(R.id.view_profile_primary_action);
  }

  public android.widget.ImageView getSecondaryAction() {
    return rootView.findViewById(R.id.view_profile_secondary_action);
  }
}
