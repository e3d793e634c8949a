/*
 * Inflates a single TimeDropdownFormField and exposes it as the root and as both endField and
 * startField.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TimeDropdownFormField;

public final class TimeDropdownBinding {
    @NonNull
    private final TimeDropdownFormField rootView;


    public final TimeDropdownFormField endField;
    public final TimeDropdownFormField startField;

    public TimeDropdownBinding(TimeDropdownFormField endField, TimeDropdownFormField startField) {
        this.rootView = endField;
        this.endField = endField;
        this.startField = startField;
    }

    public static TimeDropdownBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Unattached inflation followed by addView requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.time_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's top element must itself be a TimeDropdownFormField, otherwise the cast
        // throws ClassCastException.
        TimeDropdownFormField view = (TimeDropdownFormField) root;
        // Passing the same view twice makes endField, startField and getRoot all refer to one
        // object.
        return new TimeDropdownBinding(view, view);
    }

    @NonNull
    public TimeDropdownFormField getRoot() {
        return rootView;
    }
}
