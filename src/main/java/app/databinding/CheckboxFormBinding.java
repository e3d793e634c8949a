/*
 * Groups a form's ConstraintLayout root with its button, checkbox and TextFormField as passed to
 * the constructor; it performs no lookup, so each field is exactly what the caller supplied.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class CheckboxFormBinding {
    @NonNull
    private final ConstraintLayout rootView;


    public final AppCompatButton button;
    public final CheckBox checkBox;
    public final TextFormField formField;

    public CheckboxFormBinding(ConstraintLayout layout, AppCompatButton button, CheckBox checkBox,
                               TextFormField formField) {
        this.rootView = layout;
        this.button = button;
        this.checkBox = checkBox;
        this.formField = formField;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
