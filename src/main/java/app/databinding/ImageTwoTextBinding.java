package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTwoTextBinding {


    @NonNull
    public final AppCompatImageView icView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * button fills icView and subtitle_text fills subtitleView. rootView and titleView are kept
     * under their own names.
     */
    public ImageTwoTextBinding(ConstraintLayout rootView, AppCompatImageView button, AppCompatTextView subtitle_text, AppCompatTextView titleView) {


        this.icView = button;
        this.subtitleView = subtitle_text;
        this.titleView = titleView;
        this.rootView = rootView;
    }


}
