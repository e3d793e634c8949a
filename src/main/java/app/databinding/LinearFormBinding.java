/*
 * Inflates a form row with a label and an input field and binds both. inflate creates the view,
 * optionally attaches it, then resolves the two children and wraps them, and getRoot and
 * rootLayout refer to the same LinearLayout.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class LinearFormBinding {
    @NonNull
    private final LinearLayout rootView;


    public final AppCompatEditText inputField;
    public final AppCompatTextView label;

    public final LinearLayout rootLayout;

    public LinearFormBinding(LinearLayout rootLayout, AppCompatEditText inputField,
                             AppCompatTextView label) {
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.label = label;
    }

    public static LinearFormBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with false and calling addView afterwards still lets parent provide the layout
        // params; when attachToParent is true parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.linear_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // The lookups run after attaching, so on a missing child the view is already inside parent
        // when the exception is thrown.
        int id = R.id.linear_form_input_field;
        AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.linear_form_input_field);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.linear_form_label;
        AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.linear_form_label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the layout's top element is not a LinearLayout.
        return new LinearFormBinding((LinearLayout) root, inputField, label);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
