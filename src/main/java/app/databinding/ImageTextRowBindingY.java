/*
 * Wraps the image_text_row_binding_y layout, a ConstraintLayout row holding an icon and a title
 * text. bind requires ic_view and title_view, in that order, and throws naming the first missing
 * id. getIcon and getTitleText return the same views as the public icView and titleView fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextRowBindingY {


    @NonNull
    public final AppCompatImageView icView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * button becomes icView and message becomes titleView; the root is passed first but declared
     * last.
     */
    public ImageTextRowBindingY(ConstraintLayout rootView, AppCompatImageView button, AppCompatTextView message) {


        this.icView = button;
        this.titleView = message;
        this.rootView = rootView;
    }

    @NonNull
    public static ImageTextRowBindingY inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBindingY inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here. The row is added to it below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.image_text_row_binding_y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBindingY bind(@NonNull View rootView) {
        int id;
        // For example, ic_view found but title_view missing leaves id = R.id.title_view for the
        // exception message.
        missingId: {
            id = R.id.ic_view;
            AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The cast requires the row's root to be a ConstraintLayout.
            return new ImageTextRowBindingY((ConstraintLayout) rootView, button, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** icon / titleText: the artist row's picture and name under the names the catalog adapter reads. */
    public AppCompatImageView getIcon() {
        return icView;
    }

    public AppCompatTextView getTitleText() {
        return titleView;
    }
}
