package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownFormBinding2 {


    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DropdownFormField firstField;

    @NonNull
    public final DropdownFormField secondField;


    /**
     * The rootView parameter is not kept; the rootView field holds avatarView instead. tabsView
     * fills firstField and sheetsView fills secondField.
     */
    public DropdownFormBinding2(ConstraintLayout rootView, AppCompatButton actionButton, ConstraintLayout avatarView, DropdownFormField tabsView, DropdownFormField sheetsView) {


        this.actionButton = actionButton;
        this.rootView = avatarView;
        this.firstField = tabsView;
        this.secondField = sheetsView;
    }

    
}
