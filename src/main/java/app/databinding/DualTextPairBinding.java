package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class DualTextPairBinding {


    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;



    /**
     * errorText is stored as titleView and messageText as subtitleView; no root view is held.
     */
    public DualTextPairBinding(AppCompatTextView errorText, AppCompatTextView messageText) {


        this.titleView = errorText;
        this.subtitleView = messageText;
    }




}
