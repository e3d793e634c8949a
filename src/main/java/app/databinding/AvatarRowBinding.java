/*
 * Turns the avatar_row layout into typed references. inflate() builds the view tree and hands its
 * root to bind(). bind() finds the image and text children by id and stores them with the root, or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AvatarRowBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView image;
  public final AppCompatTextView text;

  public AvatarRowBinding(ConstraintLayout root, AppCompatImageView image, AppCompatTextView text) {
    this.root = root;
    this.image = image;
    this.text = text;
  }

    @NonNull
    public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no layout parameters from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.avatar_row, parent, false);
        // The inflater is never told to attach, so adding happens only here, and a true flag needs
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is written before each search so that after a break it holds the missing view's
            // id; with image found and text absent, the message names text.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new AvatarRowBinding((ConstraintLayout) rootView, image, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The row's root view, as generated view binding names it. */
    public ConstraintLayout getRoot() {
        return root;
    }
}
