/*
 * Wraps the relation length layout: a label and two text inputs under a LinearLayout root. An
 * instance comes either from inflate, which inflates R.layout.relation_length and then binds, or
 * from bind on an existing view. bind fails with NullPointerException naming the first absent
 * child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/relation_length.xml, written as the view-binding generator writes it.
 */
public final class RelationLengthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView label;

  public final AppCompatEditText primaryInput;

  public final AppCompatEditText secondaryInput;

  private RelationLengthBinding(LinearLayout root, AppCompatTextView label, AppCompatEditText primaryInput, AppCompatEditText secondaryInput) {
    this.rootView = root;
    this.label = label;
    this.primaryInput = primaryInput;
    this.secondaryInput = secondaryInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RelationLengthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RelationLengthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.relation_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RelationLengthBinding bind(View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out lets the message below
    // name the missing view, for example relation_length_secondary_input when only that input is
    // absent.
    missingId: {
      id = R.id.relation_length_label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.relation_length_primary_input;
      AppCompatEditText primaryInput = ViewBindings.findChildViewById(rootView, id);
      if (primaryInput == null) {
        break missingId;
      }

      id = R.id.relation_length_secondary_input;
      AppCompatEditText secondaryInput = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInput == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException here.
      return new RelationLengthBinding((LinearLayout) rootView, label, primaryInput, secondaryInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
