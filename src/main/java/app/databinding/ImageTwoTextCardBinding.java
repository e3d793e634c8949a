/*
 * Wraps the image_two_text_card layout, a ConstraintLayout with two image views and two text
 * views. It has only a two-argument inflate and no separate bind. inflate itself checks the four
 * children in nested ifs and throws naming the first one missing. The getters give the four views
 * in field order, so getSecondIcon returns titleView, and getFirstText and getSecondText return
 * subtitleView and snackbarView.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import id_.norrilor.android.R;

public final class ImageTwoTextCardBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;


    
    @NonNull
    public final AppCompatTextView snackbarView;


    @NonNull
    public final ConstraintLayout rootView;


    public ImageTwoTextCardBinding(ConstraintLayout rootView, AppCompatImageView iconView, AppCompatImageView titleView, AppCompatTextView subtitleView, AppCompatTextView snackbarView) {

        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.snackbarView = snackbarView;
        this.rootView = rootView;
    }


    @NonNull
    public static ImageTwoTextCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent is used only for layout params; the root is never added to it, so the caller
        // must place the returned root itself.
        View root = inflater.inflate(R.layout.image_two_text_card, parent, false);

        // Id of the first required view that is missing.
        int i = R.id.image_two_text_card_icon;

            // Before each lookup, i is moved on to that lookup's id, so a failed check falls out
            // of the ifs with i naming it. For example, icon and id_title found but subtitle
            // missing leaves i = R.id.image_two_text_card_subtitle.
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.image_two_text_card_icon);
            if (icon != null) {
                i = R.id.image_two_text_card_id_title;
                AppCompatImageView idTitle = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.image_two_text_card_id_title);
                if (idTitle != null) {
                    i = R.id.image_two_text_card_subtitle;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.image_two_text_card_subtitle);
                    if (subtitle != null) {
                        i = R.id.image_two_text_card_subtitle_label;
                        AppCompatTextView subtitleLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.image_two_text_card_subtitle_label);

                        if(subtitleLabel != null) {

                            // The cast requires the layout's root to be a ConstraintLayout.
                            return new ImageTwoTextCardBinding((ConstraintLayout) root, icon, idTitle, subtitle, subtitleLabel);

                        }

                    }
                }
            }



        String missingId;



        missingId = root.getResources().getResourceName(i);


        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** icon / secondIcon / firstText / secondText: the audio row's two pictures and two texts, in order. */
    public AppCompatImageView getIcon() {
        return iconView;
    }

    public AppCompatImageView getSecondIcon() {
        return titleView;
    }

    public AppCompatTextView getFirstText() {
        return subtitleView;
    }

    public AppCompatTextView getSecondText() {
        return snackbarView;
    }
}
