/*
 * Wraps the inflated dialog layout, whose root view is one TextFormField, storing that view as the
 * root and as both the first and second field.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class TextFieldPairDialogBinding {
    @NonNull
    private final TextFormField rootView;

    public final TextFormField firstField;

    public final TextFormField secondField;

    public TextFieldPairDialogBinding(TextFormField firstField, TextFormField secondField) {
        this.rootView = firstField;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    public static TextFieldPairDialogBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root. It is added to
        // viewGroup only when attachToParent is true, which then needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.text_field_pair_dialog, viewGroup, false);
        if(attachToParent) {
            viewGroup.addView(view);
        }

        // Fails early with the message rootView if inflation gave no view.
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root view is the field itself.
        TextFormField field = (TextFormField)view;
        return new TextFieldPairDialogBinding(field, field);
    }

    @NonNull
    public TextFormField getRoot() {
        return rootView;
    }
}
