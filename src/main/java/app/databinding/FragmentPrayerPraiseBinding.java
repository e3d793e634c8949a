/*
 * Binds fragment_prayer_praise into fifteen typed view fields plus the root LinearLayout. inflate
 * creates the tree and passes its root to bind. bind resolves each required ID in a fixed
 * sequence, and either builds the binding with all of them or throws, naming the first one that is
 * absent. Four extra getters stand outside that check: they search the bound tree on every call
 * and return whatever findViewById yields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.feature.common.form.TextFormField;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPrayerPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerMessageBox;

  @NonNull
  public final LinearLayout containerAssignedRep;

  @NonNull
  public final AutoCompleteTextView categoryDropdown;

  @NonNull
  public final TextView categoryDropdownEdit;

  @NonNull
  public final AutoCompleteTextView lga;

  @NonNull
  public final TextFormField description;

  @NonNull
  public final TextView descriptionEdit;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView changeLink;

  @NonNull
  public final Button replaceButton;

  @NonNull
  public final LinearLayout containerActions;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  /**
   * The arguments are matched by position, and neighbours often share a type: three LinearLayouts
   * in a row, and a run of TextViews. Reordering the parameters or the arguments in bind still
   * compiles, but it binds views to the wrong fields.
   */
  private FragmentPrayerPraiseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout containerMessageBox, @NonNull LinearLayout containerAssignedRep, @NonNull AutoCompleteTextView categoryDropdown, @NonNull TextView categoryDropdownEdit, @NonNull AutoCompleteTextView lga, @NonNull TextFormField description, @NonNull TextView descriptionEdit, @NonNull TextView charCount, @NonNull TextView dateValue, @NonNull TextView changeLink, @NonNull Button replaceButton, @NonNull LinearLayout containerActions, @NonNull Button cancelButton, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.container = container;
    this.containerMessageBox = containerMessageBox;
    this.containerAssignedRep = containerAssignedRep;
    this.categoryDropdown = categoryDropdown;
    this.categoryDropdownEdit = categoryDropdownEdit;
    this.lga = lga;
    this.description = description;
    this.descriptionEdit = descriptionEdit;
    this.charCount = charCount;
    this.dateValue = dateValue;
    this.changeLink = changeLink;
    this.replaceButton = replaceButton;
    this.containerActions = containerActions;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayerPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because attaching during inflation would return the
    // parent instead of the layout root that bind needs. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_prayer_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerPraiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first, so breaking out of this block carries the failing ID to the
    // throw. Success returns from inside the block.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_message_box;
      LinearLayout containerMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (containerMessageBox == null) {
        break missingId;
      }

      id = R.id.container_assigned_rep;
      LinearLayout containerAssignedRep = ViewBindings.findChildViewById(rootView, id);
      if (containerAssignedRep == null) {
        break missingId;
      }

      id = R.id.category_dropdown;
      AutoCompleteTextView categoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropdown == null) {
        break missingId;
      }

      id = R.id.category_dropdown_edit;
      TextView categoryDropdownEdit = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropdownEdit == null) {
        break missingId;
      }

      id = R.id.lga;
      AutoCompleteTextView lga = ViewBindings.findChildViewById(rootView, id);
      if (lga == null) {
        break missingId;
      }

      id = R.id.description;
      // The lookup is typed to the project's TextFormField. If the layout declares another view
      // class under R.id.description, this line throws ClassCastException instead of the
      // missing-view exception.
      TextFormField description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_edit;
      TextView descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.char_count;
      TextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.change_link;
      TextView changeLink = ViewBindings.findChildViewById(rootView, id);
      if (changeLink == null) {
        break missingId;
      }

      id = R.id.replace_button;
      Button replaceButton = ViewBindings.findChildViewById(rootView, id);
      if (replaceButton == null) {
        break missingId;
      }

      id = R.id.container_actions;
      LinearLayout containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root cast requires a LinearLayout,
      // so binding a tree with a different root type throws ClassCastException here.
      return new FragmentPrayerPraiseBinding((LinearLayout) rootView, container, containerMessageBox, containerAssignedRep, categoryDropdown, categoryDropdownEdit, lga, description, descriptionEdit, charCount, dateValue, changeLink, replaceButton, containerActions, cancelButton, submitButton);
    }
    // Only a break reaches this line. If char_count is absent, for example, the message ends in
    // id/char_count, and date_value and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** descriptionText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getDescriptionText() {
    // Searched from the root on every call and not cached. bind never checks this ID, so the
    // result is null when the bound tree has no descriptionText view.
    return getRoot().findViewById(id_.norrilor.android.R.id.descriptionText);
  }

  /** detailsToggle: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getDetailsToggle() {
    return getRoot().findViewById(id_.norrilor.android.R.id.detailsToggle);
  }

  /** optionalLayout: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getOptionalLayout() {
    // Same lookup rule as the getters above. It returns a plain View, so no cast can fail here.
    return getRoot().findViewById(id_.norrilor.android.R.id.optionalLayout);
  }

  /** contentLayout: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContentLayout() {
    // The generic findViewById casts at return, so a view with this ID that is not a ViewGroup
    // throws ClassCastException inside this getter.
    return getRoot().findViewById(id_.norrilor.android.R.id.contentLayout);
  }
}
