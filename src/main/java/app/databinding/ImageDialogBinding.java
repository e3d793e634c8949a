/*
 * Binds the image_dialog layout to a holder with its root ConstraintLayout, the apod image and the
 * close text view. inflate creates the view tree from the layout and passes it to bind, which also
 * works on a tree that is already inflated. bind requires both children and throws a
 * NullPointerException naming the first absent ID. getImage returns the same apod view under a
 * second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/image_dialog.xml (only the views the code binds). */
public final class ImageDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView apod;

    @NonNull
    public final AppCompatTextView close;

    /**
     * Public, unlike the other holders here, so a holder can also be built from views that already
     * exist, without any lookup.
     */
    public ImageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView apod, @NonNull AppCompatTextView close) {
        this.rootView = rootView;
        this.apod = apod;
        this.close = close;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout params; when attachToParent is
        // true the view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.image_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.apod;
            AppCompatImageView apod = ViewBindings.findChildViewById(rootView, id);
            if (apod == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ImageDialogBinding((ConstraintLayout) rootView, apod, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** image: the dialog's picture (apod) under the name ImageDialogFragment reads. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getImage() {
        return apod;
    }
}
