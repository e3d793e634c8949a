/*
 * Wraps the inflated form_fields layout, a LinearLayout, and keeps direct references to its
 * dropdown field, button, text field and radio button. Both inflate overloads end in bind, which
 * looks the four children up by id and either builds the binding or throws when one is absent.
 * bind can also be called on a root that was inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DropdownFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

/** View binding of layout form_fields. */
public final class FormFieldsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DropdownFormField field1;
    public final AppCompatButton button;
    /** The same view as field1, under the name the submit click reads. */
    public final DropdownFormField dropdownField;
    public final TextFormField textField;
    public final AppCompatRadioButton radioButton;

    private FormFieldsBinding(LinearLayout rootView, DropdownFormField field1, AppCompatButton button,
            TextFormField textField, AppCompatRadioButton radioButton) {
        this.rootView = rootView;
        this.field1 = field1;
        this.button = button;
        this.dropdownField = field1;
        this.textField = textField;
        this.radioButton = radioButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FormFieldsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root itself; parent
        // still supplies layout params. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.form_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormFieldsBinding bind(View rootView) {
        // id is reset before each lookup, so a break leaves it naming the missing view; e.g. with
        // no button, the message names form_fields_button.
        int id = 0;
        missingId: {
            id = R.id.form_fields_field1;
            DropdownFormField field1 = ViewBindings.findChildViewById(rootView, id);
            if (field1 == null) break missingId;
            id = R.id.form_fields_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.form_fields_text_field;
            TextFormField textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) break missingId;
            id = R.id.form_fields_radio_button;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) break missingId;
            // A root of any type other than LinearLayout fails here with a ClassCastException
            // instead of the missing-view error.
            return new FormFieldsBinding((LinearLayout) rootView, field1, button, textField, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
