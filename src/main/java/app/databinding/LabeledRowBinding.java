/*
 * Inflates a LinearLayout row and binds its title text by id. The row root is exposed both through
 * getRoot and through the rootLayout field.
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

import androidx.appcompat.widget.AppCompatTextView;

public final class LabeledRowBinding {
    @NonNull
    private final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final AppCompatTextView titleText;

    public LabeledRowBinding(LinearLayout rootView, AppCompatTextView titleText) {
        this.rootView = rootView;
        // Same object as rootView, not a separate lookup.
        this.rootLayout = rootView;
        this.titleText = titleText;
    }

    @NonNull
    public static LabeledRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabeledRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the row itself. Attaching, if asked, uses
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.labeled_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabeledRowBinding bind(@NonNull View rootView) {
        int id;
        // Only title_text is required, so any failure reports that id.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casting rootView ties bind to a LinearLayout root; a root of another type throws
            // ClassCastException before any binding is made.
            return new LabeledRowBinding((LinearLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
