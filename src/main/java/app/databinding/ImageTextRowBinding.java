/*
 * Wraps the image_text_row layout, a ConstraintLayout row with an icon image and a label. bind
 * requires ic_view, then label, and throws naming the first one missing. The returned binding
 * exposes the icon both as icView and through getIcon.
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

public final class ImageTextRowBinding {


    @NonNull
    public final AppCompatImageView icView;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ConstraintLayout rootView;


    public ImageTextRowBinding(ConstraintLayout rootView, AppCompatImageView button, AppCompatTextView message) {


        this.icView = button;
        this.label = message;
        this.rootView = rootView;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. Adding happens below under attachToParent,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        // For example, if ic_view is found and label is not, the break leaves id = R.id.label and
        // the exception names it.
        missingId: {
            id = R.id.ic_view;
            AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The row's root must be a ConstraintLayout for this cast to succeed.
            return new ImageTextRowBinding((ConstraintLayout) rootView, button, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** The row's icon under the name the artist list reads it by. */
  public AppCompatImageView getIcon() {
    return icView;
  }
}
