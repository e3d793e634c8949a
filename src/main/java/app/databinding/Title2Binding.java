/*
 * Inflates the title2 layout, whose top view is itself the title text view, and wraps that view in
 * a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;

public final class Title2Binding {
    public final AppCompatTextView title;

    public Title2Binding(AppCompatTextView title2) {
        this.title = title2;
    }

    @NonNull
    public static Title2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Title2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Title2Binding bind(@NonNull View rootView) {
        // No lookup and no missing-id check: a top view that is not an AppCompatTextView throws
        // ClassCastException instead.
        return new Title2Binding((AppCompatTextView) rootView);
    }
}
