/*
 * Holds a FrameLayout root, a second FrameLayout and an image view exactly as given; getRoot
 * returns the first argument, which need not be the same object as frameLayout.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class EnlargedThumbnailBinding {
    @NonNull
    private final FrameLayout rootView;


    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    public EnlargedThumbnailBinding(FrameLayout rootView, FrameLayout frameLayout,
                        AppCompatImageView imageView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
