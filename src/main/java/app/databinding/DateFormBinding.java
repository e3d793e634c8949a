package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class DateFormBinding {


    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final DateFormField dateField;

    @NonNull
    public final TextFormField textField;



    /**
     * rootView is not kept. The button, date field and text field are stored under matching names.
     */
    public DateFormBinding(ConstraintLayout rootView, AppCompatButton actionButton, DateFormField dateField, TextFormField textField) {


        this.actionButton = actionButton;
        this.dateField = dateField;
        this.textField = textField;
    }



}
