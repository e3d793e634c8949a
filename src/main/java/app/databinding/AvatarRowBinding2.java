/*
 * Holds the views of a row with an image and a title, all passed in by the caller. There is no
 * inflate or bind here, so nothing checks that the views come from one tree.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AvatarRowBinding2 {
    @NonNull
    private final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;

    public AvatarRowBinding2(ConstraintLayout rootView, AppCompatImageView imageView, AppCompatTextView titleText) {
        this.rootView = rootView;
        // rootLayout is the same object as the private root, not a separate lookup.
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
