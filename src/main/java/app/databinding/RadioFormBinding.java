package app.databinding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

/**
 * Holds a form's button, text field and radio group, built directly from views already found.
 */
public final class RadioFormBinding {

    public final AppCompatButton button;
    public final TextFormField formField;
    public final RadioGroup radioGroup;

    public final ConstraintLayout rootLayout;

    /**
     * The first layout argument is not stored; rootLayout comes from the third argument.
     */
    public RadioFormBinding(ConstraintLayout layout, AppCompatButton button, ConstraintLayout rootLayout,
                            TextFormField formField, RadioGroup radioGroup) {
        this.button = button;
        this.rootLayout = rootLayout;
        this.formField = formField;
        this.radioGroup = radioGroup;
    }
}
