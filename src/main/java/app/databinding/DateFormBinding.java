/*
 * Wraps the date_form layout, whose ConstraintLayout root holds an action button, a DateFormField
 * and a TextFormField. inflate creates the views and defers to bind. bind checks the three
 * children in that order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class DateFormBinding {
    @NonNull
    private final ConstraintLayout rootView;



    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final DateFormField dateField;

    @NonNull
    public final TextFormField textField;



    public DateFormBinding(ConstraintLayout rootView, AppCompatButton actionButton, DateFormField dateField, TextFormField textField) {
        this.rootView = rootView;


        this.actionButton = actionButton;
        this.dateField = dateField;
        this.textField = textField;
    }

    @NonNull
    public static DateFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params at inflation; the view is added to it below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.date_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateFormBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. If action_button and date_field are
        // found but text_field is not, id is R.id.text_field when the break lands.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.date_field;
            DateFormField dateField = ViewBindings.findChildViewById(rootView, id);
            if (dateField == null) {
                break missingId;
            }

            id = R.id.text_field;
            TextFormField textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new DateFormBinding((ConstraintLayout) rootView, actionButton, dateField, textField);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
