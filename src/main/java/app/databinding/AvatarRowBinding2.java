package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root with an image and a title text view.
 */
public final class AvatarRowBinding2 {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;

    public AvatarRowBinding2(ConstraintLayout rootView, AppCompatImageView imageView, AppCompatTextView titleText) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
