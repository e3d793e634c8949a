package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextRowBinding {


    @NonNull
    public final AppCompatImageView icView;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ConstraintLayout rootView;


    /**
     * button is stored as icView and message as label; the root is kept as given.
     */
    public ImageTextRowBinding(ConstraintLayout rootView, AppCompatImageView button, AppCompatTextView message) {


        this.icView = button;
        this.label = message;
        this.rootView = rootView;
    }




}
