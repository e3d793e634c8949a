package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class FrameBinding {

    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    /**
     * rootView is not stored. frameLayout comes from the second argument and may be a different
     * view.
     */
    public FrameBinding(FrameLayout rootView, FrameLayout frameLayout,
                        AppCompatImageView imageView) {
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
