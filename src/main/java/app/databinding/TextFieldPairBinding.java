/*
 * Inflates a layout whose root is a single TextFormField and wraps it; firstField, secondField and
 * the root all reference that one view.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class TextFieldPairBinding {
    @NonNull
    private final TextFormField rootView;

    public final TextFormField firstField;

    public final TextFormField secondField;

    public TextFieldPairBinding(TextFormField firstField, TextFormField secondField) {
        this.rootView = firstField;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    public static TextFieldPairBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated without attaching, so view is the field itself rather than the parent.
        View view = layoutInflater.inflate(R.layout.text_field_pair, viewGroup, false);
        if(attachToParent) {
            viewGroup.addView(view);
        }

        // An explicit check gives a NullPointerException with the message rootView before the
        // cast.
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root view is the field itself.
        TextFormField field = (TextFormField)view;
        // The cast throws ClassCastException if the layout root is not a TextFormField.
        return new TextFieldPairBinding(field, field);
    }

    @NonNull
    public TextFormField getRoot() {
        return rootView;
    }
}
