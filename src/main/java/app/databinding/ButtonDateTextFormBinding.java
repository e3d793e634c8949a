package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class ButtonDateTextFormBinding
{
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final DateFormField dateField;

    @NonNull
    public final TextFormField inputField;

    @NonNull
    public final AppCompatTextView label;

    /**
     * The constraint root is taken but not stored; only the button, date field, text field and
     * label are exposed, all stored as passed.
     */
    public ButtonDateTextFormBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton button,
        @NonNull DateFormField dateField,
        @NonNull TextFormField inputField,
        @NonNull AppCompatTextView label)
    {
        this.button = button;
        this.dateField = dateField;
        this.inputField = inputField;
        this.label = label;
    }
}
