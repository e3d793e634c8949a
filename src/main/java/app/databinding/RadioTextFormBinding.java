/*
 * Holds an action button, a radio group, a text form field and a ConstraintLayout, filled only
 * through its constructor; there is no inflate or bind.
 */
package app.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class RadioTextFormBinding {


    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextFormField textField;

    /**
     * The value stored as rootView, and returned by getRoot, is the third argument, radioLayout;
     * the first argument is not kept.
     */
    public RadioTextFormBinding(ConstraintLayout rootView, AppCompatButton actionButton, ConstraintLayout radioLayout, TextFormField textField, RadioGroup radioGroup) {


        this.actionButton = actionButton;
        this.rootView = radioLayout;
        this.textField = textField;
        this.radioGroup = radioGroup;
    }
   

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
