/*
 * Holds a ConstraintLayout root with the button, check box and label inside it, so code reaches
 * each widget through a final field. The class has no inflate or bind method, so a caller finds
 * the four views itself and passes them to the constructor; getRoot returns the root given there.
 */
package app.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonCheckBoxBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatTextView label;

    public ButtonCheckBoxBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton button,
        @NonNull CheckBox checkBox,
        @NonNull AppCompatTextView label)
    {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
