package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownGroupBinding {
    public final AppCompatButton actionButton;

    public final ConstraintLayout rootLayout;

    public final DropdownFormField dropdown;

    public final LinearLayout container;

    /**
     * rootLayout takes the second ConstraintLayout; rootView is not stored. container holds the
     * LinearLayout passed last.
     */
    public DropdownGroupBinding(ConstraintLayout rootView, AppCompatButton actionButton,
            ConstraintLayout rootView_2, DropdownFormField dropdown,
            LinearLayout container) {
        this.actionButton = actionButton;
        this.rootLayout = rootView_2;
        this.dropdown = dropdown;
        this.container = container;
    }
}
