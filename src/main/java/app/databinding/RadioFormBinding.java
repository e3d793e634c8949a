/*
 * Inflates or binds a form holding a button, an inner root layout, a TextFormField and a
 * RadioGroup. inflate delegates to bind, which checks the four ids in order and reports the first
 * missing one by its resource name. Two further getters look views up by id on each call instead
 * of using fields.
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

public final class RadioFormBinding {
    @NonNull
    private final ConstraintLayout rootView;


    public final AppCompatButton button;
    public final TextFormField formField;
    public final RadioGroup radioGroup;

    public final ConstraintLayout rootLayout;

    public RadioFormBinding(ConstraintLayout layout, AppCompatButton button, ConstraintLayout rootLayout,
                            TextFormField formField, RadioGroup radioGroup) {
        this.rootView = layout;
        this.button = button;
        this.rootLayout = rootLayout;
        this.formField = formField;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Adding the view by hand after unattached inflation needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.radio_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioFormBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id holding that view's id; e.g. if
        // form_field is absent, button and root_layout were already found and the message names
        // form_field.
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.root_layout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.form_field;
            TextFormField formField = ViewBindings.findChildViewById(rootView, id);
            if (formField == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The constructor takes button before rootLayout, then formField and radioGroup,
            // matching the lookup order.
            return new RadioFormBinding((ConstraintLayout) rootView, button, rootLayout, formField, radioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** labelField: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getLabelField() {
        // Searches the bound tree on each call and casts the result to AppCompatTextView, so
        // another view class under label_field throws ClassCastException.
        return getRoot().findViewById(R.id.label_field);
    }

  /** clMinistryApplicantReject: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClMinistryApplicantReject() {
    // Returned as a ViewGroup, so any layout class under that id fits; unlike getLabelField it
    // carries no @NonNull annotation.
    return getRoot().findViewById(id_.norrilor.android.R.id.clMinistryApplicantReject);
  }
}
