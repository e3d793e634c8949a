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


    /**
     * Each argument is stored under its own name; titleView is an image view, not a text view.
     */
    public ImageTwoTextCardBinding(ConstraintLayout rootView, AppCompatImageView iconView, AppCompatImageView titleView, AppCompatTextView subtitleView, AppCompatTextView snackbarView) {

        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.snackbarView = snackbarView;
        this.rootView = rootView;
    }


    /**
     * Inflates the layout without attaching it to parent and looks up four required views in
     * order. It throws a NullPointerException naming the first one missing.
     */
    @NonNull
    public static ImageTwoTextCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(2131559107, parent, false);

        // Id of the first required view that is missing.
        int i = 2131363971;

            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363971);
            if (icon != null) {
                // i is updated before each lookup, so a failure reports the id just tried.
                i = 2131363973;
                AppCompatImageView idTitle = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363973);
                if (idTitle != null) {
                    i = 2131366221;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131366221);
                    if (subtitle != null) {
                        i = 2131366222;
                        AppCompatTextView subtitleLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131366222);

                        if(subtitleLabel != null) {

                            // The root must be a ConstraintLayout, or this cast throws.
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
