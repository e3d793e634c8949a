/*
 * Holds the root FrameLayout of layout item_loading, made either by inflating the layout or by
 * wrapping a view that is already inflated; no child views are looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout item_loading. */
public final class ItemLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLoadingBinding bind(View rootView) {
        // The cast is unchecked and throws ClassCastException when rootView is not a FrameLayout.
        return new ItemLoadingBinding((FrameLayout) rootView);
    }
}
