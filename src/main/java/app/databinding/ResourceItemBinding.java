/*
 * Binds the resource_item layout: a ConstraintLayout root with an image, a title, a subtitle, and
 * three further views, of which the first is an image and the other two are texts. inflate creates
 * the tree and passes its root to bind, which can also take a root inflated elsewhere. bind finds
 * all six children in a fixed order and throws, naming the first missing id, if any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout resource_item. */
public final class ResourceItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    private ResourceItemBinding(ConstraintLayout rootView, ImageView image, TextView title, TextView subtitle, ImageView firstView, TextView secondView, TextView thirdView) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResourceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResourceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root that bind needs instead of the
        // parent. addView attaches it afterwards, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.resource_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResourceItemBinding bind(View rootView) {
        int id = 0;
        // The order of the lookups decides which id the error names. For example, if subtitle and
        // third_view are both missing, the block breaks at subtitle and the message names that id.
        missingId: {
            id = R.id.resource_item_image;
            // findChildViewById searches beneath the root's children. If rootView is not a
            // ViewGroup, this first lookup already returns null.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.resource_item_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.resource_item_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) break missingId;
            id = R.id.resource_item_first_view;
            ImageView firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) break missingId;
            id = R.id.resource_item_second_view;
            TextView secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) break missingId;
            id = R.id.resource_item_third_view;
            TextView thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) break missingId;
            // This cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ResourceItemBinding((ConstraintLayout) rootView, image, title, subtitle, firstView, secondView, thirdView);
        }
        // The numeric id becomes its full resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
