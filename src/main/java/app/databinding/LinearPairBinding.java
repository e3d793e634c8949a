/*
 * Inflates the linear_pair layout and binds its LinearLayout root to an inner LinearLayout
 * container and a label text view. Lookups run in order and the first missing view ends in a
 * NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class LinearPairBinding
{
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final LinearLayout root;

    public LinearPairBinding(
        @NonNull LinearLayout root,
        @NonNull LinearLayout container,
        @NonNull AppCompatTextView label)
    {
        this.root = root;
        this.container = container;
        this.label = label;
    }

    @NonNull
    public static LinearPairBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean addToParent)
    {
        // attachToRoot is false so the returned view is this layout's root; attaching is done by
        // hand just below.
        View rootView = inflater.inflate(R.layout.linear_pair, parent, false);
        // The view is attached before its children are checked, so if a lookup then fails the
        // exception is thrown with the view already in parent; parent must be non-null when
        // addToParent is true.
        if (addToParent) {
            parent.addView(rootView);
        }

        int viewId;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId = R.id.linear_pair_container);
        if (container != null) {
            AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.linear_pair_label);
            if (label != null) {
                // Reached only when both children exist; the root must be a LinearLayout or the
                // cast throws.
                return new LinearPairBinding((LinearLayout) rootView, container, label);
            }
        }

        // If the container is missing, viewId holds the container's id; otherwise it holds the
        // label's id, the only other lookup that can fail.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
