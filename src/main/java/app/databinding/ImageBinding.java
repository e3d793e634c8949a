/*
 * Inflates and binds the image layout: a FrameLayout top view holding an inner ConstraintLayout
 * with id root and two image views. bind looks these up in the order root, first_image,
 * second_image and throws NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the image views of one layout; root is the constraint layout, frameLayout the layout's top view.
 */
public final class ImageBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout root;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;

    public ImageBinding(FrameLayout frameLayout, ConstraintLayout rootView, AppCompatImageView firstImage, AppCompatImageView secondImage) {
        this.frameLayout = frameLayout;
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives layout params only; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.root;
            // findChildViewById searches descendants only, so the inner layout must sit below the
            // frame layout to be found.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.first_image;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            // With both images missing, the first break leaves id at R.id.first_image, so only
            // that one is named.
            id = R.id.second_image;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // The top view must be a FrameLayout, or this throws ClassCastException after the
            // lookups succeed.
            return new ImageBinding((FrameLayout) rootView, rootLayout, firstImage, secondImage);
        }
        // getResourceName gives the package:type/name form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
