/*
 * Inflates or wraps the include_empty_state layout and exposes its illustration, title, body and
 * button. Three inflate overloads differ only in their parent and attach defaults, and all of them
 * end in bind. bind requires those four views by ID in that order and throws a
 * NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * Holder for one empty-state view tree; the fields are fixed at bind time and the class keeps no
 * other state.
 */
public final class IncludeEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView illustration;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView body;

    @NonNull
    public final AppCompatButton button;

    private IncludeEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView illustration, @NonNull AppCompatTextView title, @NonNull AppCompatTextView body, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.illustration = illustration;
        this.title = title;
        this.body = body;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params and never attaches, so the caller must add the returned
     * root itself.
     */
    @NonNull
    public static IncludeEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static IncludeEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, because attaching happens
        // through addView below; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.include_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup searches only under rootView, so a view with the same short ID elsewhere
            // in the screen does not interfere.
            id = R.id.illustration;
            AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.body;
            AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new IncludeEmptyStateBinding((LinearLayout) rootView, illustration, title, body, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
