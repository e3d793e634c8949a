/*
 * Wraps the radio_form_binding2 layout. bind requires an action button, a text form field and a
 * radio group under a ConstraintLayout root, and throws naming the first id it cannot find. No
 * separate radio layout is looked up; the root itself is passed as radioLayout. The constructor
 * stores that argument, not its first one, as rootView, so getRoot and
 * getClMinistryApplicantReject return the same view.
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

public final class RadioFormBinding2 {


    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextFormField textField;

    /**
     * The first argument is not stored. bind passes the root for both it and radioLayout, so any
     * other caller must also put the root in radioLayout.
     */
    public RadioFormBinding2(ConstraintLayout rootView, AppCompatButton actionButton, ConstraintLayout radioLayout, TextFormField textField, RadioGroup radioGroup) {


        this.actionButton = actionButton;
        this.rootView = radioLayout;
        this.textField = textField;
        this.radioGroup = radioGroup;
    }

   

    @NonNull
    public static RadioFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. It receives the view below only when
        // attachToParent is true, and must then be non-null.
        View root = inflater.inflate(R.layout.radio_form_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioFormBinding2 bind(@NonNull View rootView) {
        int id;
        // For example, if action_button is found and text_field is not, id is R.id.text_field when
        // the break lands. The root needs no lookup, so it can never be the id named.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The layout's root is the radio layout itself (the constructor keeps it as rootView).
            ConstraintLayout radioLayout = (ConstraintLayout) rootView;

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

            return new RadioFormBinding2((ConstraintLayout) rootView, actionButton, radioLayout, textField, radioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The form's root, where the reject screen shows its loading and errors. */
    public ConstraintLayout getClMinistryApplicantReject() {
        return rootView;
    }
}
