/*
 * Holds the views of one replacement list row: a ThumbnailComponent and four text views for name,
 * position, subtitle and kind, under a ConstraintLayout root. inflate inflates
 * R.layout.replacement_item and hands the view to bind, and bind can also be called directly on a
 * row view that is already inflated. Missing children make bind throw rather than return a partial
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ReplacementItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind casts whatever view carries R.id.thumbnail to ThumbnailComponent.
     */
    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView position;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView kind;

    private ReplacementItemBinding(@NonNull ConstraintLayout rootView, @NonNull ThumbnailComponent thumbnail, @NonNull AppCompatTextView name, @NonNull AppCompatTextView position, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView kind) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.name = name;
        this.position = position;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReplacementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplacementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching, so parent only contributes layout parameters.
        // Attaching, when requested, happens through addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.replacement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplacementItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run thumbnail, name, position, subtitle, kind, and id is set before each one.
        // After a break, id identifies the view that was not found, and the later views are not
        // searched.
        missingId: {
            id = R.id.thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.position;
            AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.kind;
            AppCompatTextView kind = ViewBindings.findChildViewById(rootView, id);
            if (kind == null) {
                break missingId;
            }

            // All five children were found here; a root view that is not a ConstraintLayout fails
            // this cast.
            return new ReplacementItemBinding((ConstraintLayout) rootView, thumbnail, name, position, subtitle, kind);
        }
        // The message carries the resource name of the missing id; for example, a row without
        // R.id.kind reports the kind entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
