/*
 * Pairs a ConstraintLayout root with its submit button and TextFormField input. With no inflate or
 * bind method, a caller must find both views itself and pass them to the constructor; getRoot
 * returns the root given there.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class ButtonTextFormBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextFormField inputField;

    public ButtonTextFormBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton submitButton,
        @NonNull TextFormField inputField)
    {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
