/*
 * Inflates or binds the image_texts layout, requiring an image and two text views, and keeps only
 * those three; the root view itself is not stored. Inflation goes through bind, so a view inflated
 * elsewhere can be bound the same way. The getters give the two texts one screen's names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ImageTextsBinding {
  public final AppCompatImageView image;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public ImageTextsBinding(AppCompatImageView image, AppCompatTextView text1,
      AppCompatTextView text2) {
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

    @NonNull
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root receives no layout parameters from a parent
        // until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_texts, parent, false);
        // Attachment happens before bind checks the children, so an absent view throws after the
        // root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            // findChildViewById is generic, so the result takes its type from the variable and no
            // explicit cast is written.
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            return new ImageTextsBinding(image, text1, text2);
        }
        // getResourceName gives the full name of whichever id broke out first; for example, the
        // name ends in id/text2 when only the second text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The menu row names its first text title. */
    public AppCompatTextView getTitle() {
        return text1;
    }

    /** The menu row names its second text subtitle. */
    public AppCompatTextView getSubtitle() {
        return text2;
    }
}
