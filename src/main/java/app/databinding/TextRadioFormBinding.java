/*
 * Wraps the text_radio_form layout. bind requires, in order, action_button, an inner
 * ConstraintLayout with id root_view, text_field and radio_group, and throws naming the first
 * missing id. The inner layout is checked but not kept. The constructor stores the outer root as
 * rootView and again as clRequestRemove, and the radio group as both radioGroup and rgReason.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class TextRadioFormBinding {
  // Second names of the same views, as other callers read them.
  public final ConstraintLayout clRequestRemove;
  public final RadioGroup rgReason;



    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextFormField textField;



    /**
     * The text field comes before the radio group in argument order.
     */
    public TextRadioFormBinding(ConstraintLayout rootView, AppCompatButton actionButton, ConstraintLayout radioLayout, TextFormField textField, RadioGroup radioGroup) {


        this.actionButton = actionButton;
        this.rootView = rootView;
        this.textField = textField;
        this.radioGroup = radioGroup;
        // These copy fields set just above, so they must stay after the assignments they read.
        this.clRequestRemove = this.rootView;
    this.rgReason = this.radioGroup;
}

    

    @NonNull
    public static TextRadioFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRadioFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. The view is attached below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.text_radio_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRadioFormBinding bind(@NonNull View rootView) {
        int id;
        // For example, if action_button is found but root_view is not, the break leaves id =
        // R.id.root_view. The inner layout is required even though the binding drops it.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.root_view;
            ConstraintLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
            if (radioLayout == null) {
                break missingId;
            }

            id = R.id.text_field;
            TextFormField textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The outer root must be a ConstraintLayout for this cast.
            return new TextRadioFormBinding((ConstraintLayout) rootView, actionButton, radioLayout, textField, radioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
