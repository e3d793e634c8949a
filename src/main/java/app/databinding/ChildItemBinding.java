/*
 * Binds the child_item row layout: a ConstraintLayout root with nine required views whose ids all
 * carry the child_item_ prefix. These are a checkbox, two ThumbnailComponent fields, selection and
 * action icons and four text views. inflate produces the tree, and bind resolves the nine ids in
 * field order, building the holder or throwing for the first absent one. Further getters resolve
 * ids without the prefix, plus a divider id, from the root on each call. bind never checks those
 * ids, so rows built from this layout need not contain them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * image and thumbnail share a type but come from distinct ids, child_item_image and
   * child_item_thumbnail. Swapping the two in bind would still compile and bind each field to the
   * other view.
   */
  @NonNull
  public final ThumbnailComponent image;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView selectedMark;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final ThumbnailComponent thumbnail;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView detail;

  /**
   * Private, so instances come only from bind, and all nine fields are non-null.
   */
  private ChildItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull ThumbnailComponent image, @NonNull TextView name, @NonNull AppCompatImageView selectedMark, @NonNull AppCompatImageView actionIcon, @NonNull ThumbnailComponent thumbnail, @NonNull TextView heading, @NonNull TextView subheading, @NonNull TextView detail) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.name = name;
    this.selectedMark = selectedMark;
    this.actionIcon = actionIcon;
    this.thumbnail = thumbnail;
    this.heading = heading;
    this.subheading = subheading;
    this.detail = detail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the ConstraintLayout root with the parent's layout
    // parameters, even though attaching happens separately.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine sequential checks: if only child_item_detail is absent, eight lookups succeed and the
    // exception names child_item_detail.
    missingId: {
      id = R.id.child_item_check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.child_item_image;
      ThumbnailComponent image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.child_item_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.child_item_selected_mark;
      AppCompatImageView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      id = R.id.child_item_action_icon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.child_item_thumbnail;
      ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.child_item_heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.child_item_subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.child_item_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast fails for any other root type.
      return new ChildItemBinding((ConstraintLayout) rootView, checkBox, image, name, selectedMark, actionIcon, thumbnail, heading, subheading, detail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** childImage: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public id_.norrilor.android.feature.common.ui.ThumbnailComponent getChildImage() {
        // Not cached: each call searches the tree under the root for child_image again, and bind
        // gives no guarantee this id exists.
        return getRoot().findViewById(R.id.child_image);
    }

    /** childName: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getChildName() {
        return getRoot().findViewById(R.id.child_name);
    }

    /** childProgram: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getChildProgram() {
        return getRoot().findViewById(R.id.child_program);
    }

    /** childCheckbox: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatCheckBox getChildCheckbox() {
        // This checkbox is looked up by child_checkbox, a different id from the bound checkBox
        // field's child_item_check_box, so the two can refer to different views.
        return getRoot().findViewById(R.id.child_checkbox);
    }

    /** ineligibleMessage: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getIneligibleMessage() {
        return getRoot().findViewById(R.id.ineligible_message);
    }

    /** valueWarning: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getValueWarning() {
        return getRoot().findViewById(R.id.value_warning);
    }

  /** The row's divider line (the leader snapshot rows show it between rows). */
  public android.view.View getDivider() {
    // Reads the rootView field directly instead of calling getRoot(); both give the same
    // ConstraintLayout. As with the getters above, bind does not check the divider id.
    return rootView.findViewById(id_.norrilor.android.R.id.child_item_divider);
  }
}
