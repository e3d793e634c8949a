/*
 * Gives typed access to the image, name, total and description views of the additional_item
 * layout, plus its ConstraintLayout root. Both inflate overloads inflate that layout and end in
 * bind, which can also be called on a view inflated elsewhere. bind looks the four ids up in a
 * fixed order and either builds the holder or throws, so an instance exists only once all four
 * views were found and every public field is non-null.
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

/** Generated view-binding style holder for layout/additional_item.xml (only the views the code binds). */
public final class AdditionalItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView total;

    @NonNull
    public final AppCompatTextView description;

    /**
     * Private, so bind is the only way to get an instance and its non-null checks cannot be
     * skipped.
     */
    private AdditionalItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView name, @NonNull AppCompatTextView total, @NonNull AppCompatTextView description) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.total = total;
        this.description = description;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdditionalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdditionalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind needs,
        // rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.additional_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdditionalItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.total;
            AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            return new AdditionalItemBinding((ConstraintLayout) rootView, image, name, total, description);
        }
        // Reached only by a break, with id still set to the lookup that failed; if name is absent,
        // id is R.id.name and the message ends in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
