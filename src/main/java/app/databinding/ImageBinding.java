package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the image views of one layout; the frame layout passed first is not stored.
 */
public final class ImageBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;

    /**
     * The frame layout argument is dropped; root is the constraint layout passed second.
     */
    public ImageBinding(FrameLayout frameLayout, ConstraintLayout rootView, AppCompatImageView firstImage, AppCompatImageView secondImage) {
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
