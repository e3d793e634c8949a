/*
 * Binds the field_form layout. inflate() creates it and may attach it. bind() finds the submit
 * button, name field and option group below the root and takes the root itself as the root field.
 * A missing view ends in a NullPointerException naming its id, and getClRequestDecline() looks one
 * more view up on demand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

/**
 * Keeps the form's views. The first layout argument is not kept; root (passed third) is the
 * layout's root, whose id is root.
 */
public final class FieldFormBinding {
  public final AppCompatButton submitButton;
  public final ConstraintLayout root;
  public final TextFormField nameField;
  public final RadioGroup optionGroup;

  /**
   * bind() passes the same rootView as both layout and root, so the argument that is not kept is
   * never a different view there.
   */
  public FieldFormBinding(ConstraintLayout layout, AppCompatButton submitButton, ConstraintLayout root, TextFormField nameField, RadioGroup optionGroup) {
    this.submitButton = submitButton;
    this.root = root;
    this.nameField = nameField;
    this.optionGroup = optionGroup;
  }

    @NonNull
    public static FieldFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root's layout parameters are not generated and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FieldFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.field_form, parent, false);
        // With attachToParent true, parent must be non-null; the view is added before its children
        // are checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FieldFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the current search; if submit_button is found but name_field is not, the
            // break leaves id at R.id.name_field and the message names it.
            id = R.id.submit_button;
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The layout's root has the id root, so the binding's root is the root view itself.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.name_field;
            TextFormField nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            id = R.id.option_group;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            return new FieldFormBinding((ConstraintLayout) rootView, submitButton, root, nameField, optionGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** clRequestDecline: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClRequestDecline() {
        // Runs findViewById from the root on every call; it checks the root and its descendants
        // and gives null when none has that id.
        return root.findViewById(R.id.cl_request_decline);
    }
}
