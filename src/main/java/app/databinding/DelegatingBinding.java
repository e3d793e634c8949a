/*
 * Binds a LinearLayout whose only required child is an included toolbar. That child is handed to
 * ToolbarBinding.bind, so callers reach the toolbar's views through delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

public final class DelegatingBinding {
    @NonNull
    private final LinearLayout rootView;

    public final ToolbarBinding delegate;

    public DelegatingBinding(LinearLayout rootView, ToolbarBinding delegate) {
        this.rootView = rootView;
        this.delegate = delegate;
    }

    @NonNull
    public static DelegatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelegatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand after inflating, so bind always receives this layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.delegating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelegatingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.delegate;
            View delegateView = ViewBindings.findChildViewById(rootView, id);
            if (delegateView == null) {
                break missingId;
            }
            // The included view becomes the root of a nested ToolbarBinding.bind, and any failure
            // there propagates from here. This method's own message covers only a missing
            // R.id.delegate.
            ToolbarBinding delegate = ToolbarBinding.bind(delegateView);

            return new DelegatingBinding((LinearLayout) rootView, delegate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
