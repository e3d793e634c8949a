package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownFormBinding {
    public final AppCompatButton actionButton;

    public final ConstraintLayout rootLayout;

    public final DropdownFormField firstDropdown;

    public final DropdownFormField secondDropdown;

    /**
     * rootLayout takes the second ConstraintLayout argument; the first, rootView, is not stored.
     * Both dropdowns are kept in argument order.
     */
    public DropdownFormBinding(ConstraintLayout rootView, AppCompatButton actionButton,
            ConstraintLayout rootView_2, DropdownFormField firstDropdown,
            DropdownFormField secondDropdown) {
        this.actionButton = actionButton;
        this.rootLayout = rootView_2;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
    }
}
