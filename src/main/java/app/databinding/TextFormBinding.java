/*
 * Groups a form's root, button, sub layout, TextFormField and text view, and exposes infoText and
 * container as extra references set in the constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class TextFormBinding {
  // Second names of the same views, as other callers read them.
  public final AppCompatTextView infoText;
  public final ConstraintLayout container;

    @NonNull
    private final ConstraintLayout rootView;


    public final AppCompatButton button;
    public final ConstraintLayout subLayout;
    public final TextFormField formField;
    public final AppCompatTextView textView;

    public TextFormBinding(ConstraintLayout layout, AppCompatButton button,
                           ConstraintLayout subLayout, TextFormField formField,
                           AppCompatTextView textView) {
        this.rootView = layout;
        this.button = button;
        this.subLayout = subLayout;
        this.formField = formField;
        this.textView = textView;
        // Must follow the assignment of textView: reading this.textView earlier in the constructor
        // yields null, and infoText, being final, would stay null.
        this.infoText = this.textView;
    // Likewise reads subLayout after it is set, so container equals subLayout.
    this.container = this.subLayout;
}

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
