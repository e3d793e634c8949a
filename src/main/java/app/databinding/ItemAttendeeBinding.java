/*
 * Wraps one inflated item_attendee layout and keeps typed references to its seven child views, so
 * callers use fields instead of repeated ID lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind checks every required child and creates the instance through the
 * private constructor. bind can also be called directly on a view inflated elsewhere.
 * getReasonField is the one accessor that searches the view tree again on each call instead of
 * reading a stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemAttendeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText otherOptionField;

  @NonNull
  public final Button button;

  /**
   * Private, so an instance exists only after bind has found every view; the fields are set once
   * here and never reassigned.
   */
  private ItemAttendeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView nameText, @NonNull TextView roleText, @NonNull ImageView removeButton, @NonNull RadioGroup radioGroup, @NonNull EditText otherOptionField, @NonNull Button button) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.roleText = roleText;
    this.removeButton = removeButton;
    this.radioGroup = radioGroup;
    this.otherOptionField = otherOptionField;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new layout root rather than
    // parent. A given parent only supplies layout parameters, and the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, with thumbnail and name_text present but role_text
    // absent, the exception names role_text and the last four views are never searched.
    missingId: {
      id = R.id.thumbnail;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when the ID is not found.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.role_text;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.other_option_field;
      EditText otherOptionField = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionField == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemAttendeeBinding((LinearLayout) rootView, thumbnail, nameText, roleText, removeButton, radioGroup, otherOptionField, button);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** reasonField: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getReasonField() {
    // Searches from the root, including the root itself, on every call; the result is not kept in
    // a field, and bind does not check that reasonField exists.
    return getRoot().findViewById(id_.norrilor.android.R.id.reasonField);
  }
}
