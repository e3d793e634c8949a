package app.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class ButtonFormRadioBinding
{
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextFormField inputField;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The constraint root passed first is not stored; layout is a separate parameter, and the
     * button, input field and radio group are kept as given.
     */
    public ButtonFormRadioBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton button,
        @NonNull ConstraintLayout layout,
        @NonNull TextFormField inputField,
        @NonNull RadioGroup radioGroup)
    {
        this.button = button;
        this.layout = layout;
        this.inputField = inputField;
        this.radioGroup = radioGroup;
    }
}
