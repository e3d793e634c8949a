package app.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds an editable input with its title and hint text views; no root view is kept.
 */
public final class InputRowBinding {
    public final AppCompatEditText inputField;

    public final AppCompatTextView titleText;

    public final AppCompatTextView hintText;

    public InputRowBinding(AppCompatEditText inputField, AppCompatTextView titleText,
            AppCompatTextView hintText) {
        this.inputField = inputField;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
