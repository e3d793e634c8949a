/*
 * Holds the views of an edit form that the caller supplies: a button, an edit text, two text views
 * and a ConstraintLayout root. It has no inflate or bind.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditFormBinding {
    @NonNull
    private final ConstraintLayout rootView;



    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatTextView valueText;

    /** The message line under the field (the same view as textView). */
    @NonNull
    public final TextView labelText;

    /**
     * errorView fills both textView and labelText, and getInstructionText returns it as well, so
     * all three names reach one view; passwordView becomes valueText.
     */
    public EditFormBinding(ConstraintLayout rootView, AppCompatButton actionButton, AppCompatEditText value, TextView errorView, AppCompatTextView passwordView) {
        this.rootView = rootView;


        this.actionButton = actionButton;
        this.editText = value;
        this.textView = errorView;
        this.labelText = errorView;
        this.valueText = passwordView;
    }
   

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The sign-up screen names the plain text instructionText. */
    public TextView getInstructionText() {
        return textView;
    }
}
