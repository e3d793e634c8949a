/*
 * Wraps the image_two_text layout, a ConstraintLayout row with an icon, a title and a subtitle.
 * bind checks ic_view, subtitle_view and title_view in that order and throws naming the first
 * missing id. The three getters return the same views as the public fields, so either route
 * reaches one object.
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
     * Argument order is root, icon, subtitle, then title: the subtitle comes before the title, so
     * two same-typed text views passed the other way round would still compile.
     */
    public ImageTwoTextBinding(ConstraintLayout rootView, AppCompatImageView button, AppCompatTextView subtitle_text, AppCompatTextView titleView) {


        this.icView = button;
        this.subtitleView = subtitle_text;
        this.titleView = titleView;
        this.rootView = rootView;
    }

    @NonNull
    public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params at inflation. The row is attached below only when
        // asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.image_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTwoTextBinding bind(@NonNull View rootView) {
        int id;
        // For example, ic_view and subtitle_view found but title_view missing leaves id =
        // R.id.title_view when the break lands.
        missingId: {
            id = R.id.ic_view;
            AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            AppCompatTextView subtitle_text = ViewBindings.findChildViewById(rootView, id);
            if (subtitle_text == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ImageTwoTextBinding((ConstraintLayout) rootView, button, subtitle_text, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** The row's views under the names the resources list reads them by. */
  public AppCompatImageView getIcon() {
    return icView;
  }

  public AppCompatTextView getTitleText() {
    return titleView;
  }

  public AppCompatTextView getSubtitleText() {
    return subtitleView;
  }
}
