/*
 * Binds the dual_image_card layout as a ViewBinding. inflate() creates the tree and may attach it.
 * bind() finds two images and a title below the root and throws a NullPointerException naming the
 * first id it misses. It is the only binding in this package that implements ViewBinding, so code
 * expecting that interface can call its getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class DualImageCardBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView imageA;
  public final AppCompatImageView imageB;
  public final AppCompatTextView title;

  public DualImageCardBinding(ConstraintLayout root, AppCompatImageView imageA, AppCompatImageView imageB, AppCompatTextView title) {
    this.root = root;
    this.imageA = imageA;
    this.imageB = imageB;
    this.title = title;
  }

    /** The row's root view, as generated view binding names it. */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * There is no one-argument overload; callers pass the parent, which must be non-null when
     * attachToParent is true.
     */
    public static DualImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dual_image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DualImageCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_a;
            AppCompatImageView imageA = ViewBindings.findChildViewById(rootView, id);
            if (imageA == null) {
                break missingId;
            }
            // Example: image_a found, image_b absent, so the break leaves id as R.id.image_b and
            // the title is never searched.
            id = R.id.image_b;
            AppCompatImageView imageB = ViewBindings.findChildViewById(rootView, id);
            if (imageB == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast rather than searched, so the layout's top view must be a
            // ConstraintLayout.
            return new DualImageCardBinding((ConstraintLayout) rootView, imageA, imageB, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
