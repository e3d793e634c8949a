package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextRowBindingY {


    @NonNull
    public final AppCompatImageView icView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * button fills icView and message fills titleView; the root is kept as given.
     */
    public ImageTextRowBindingY(ConstraintLayout rootView, AppCompatImageView button, AppCompatTextView message) {


        this.icView = button;
        this.titleView = message;
        this.rootView = rootView;
    }




}
