package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class TextFormIconBinding {


    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextFormField textField;



    /**
     * rootView is not kept. iconView is stored as icon and comes after the text field in argument
     * order.
     */
    public TextFormIconBinding(ConstraintLayout rootView, AppCompatButton actionButton, TextFormField textField, AppCompatImageView iconView) {


        this.actionButton = actionButton;
        this.textField = textField;
        this.icon = iconView;
    }


}
