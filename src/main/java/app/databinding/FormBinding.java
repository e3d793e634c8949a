/*
 * Holds a ConstraintLayout root, a button, an inner ConstraintLayout, a TextFormField and a
 * RadioGroup supplied by the caller; it inflates and binds nothing itself.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class FormBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final TextFormField field;
    public final RadioGroup options;

    public FormBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, TextFormField textFormField, RadioGroup radioGroup) {
        // Arguments are stored in the order given; the first layout is the root that getRoot()
        // returns, and the second becomes container.
        this.rootView = constraintLayout;
        this.button = appCompatButton;
        this.container = constraintLayout2;
        this.field = textFormField;
        this.options = radioGroup;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The transition detail screen names the button submit. */
    public AppCompatButton getSubmit() {
        // Returns the same object as the button field.
        return button;
    }
}
