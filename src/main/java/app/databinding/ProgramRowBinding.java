/*
 * Binds a program row layout with a title, subtitle and action text. All three are TextViews found
 * once under the root by bind and kept as final fields for the row's user to fill in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ProgramRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView action;

    private ProgramRowBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle,
            @NonNull TextView action) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching only after inflation keeps the parent optional; when attachToParent is true, a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.program_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramRowBinding bind(@NonNull View rootView) {
        int id;
        // The ids carry a program_row_ prefix that the field names drop. The lookup order (title,
        // subtitle, action) decides which absent id is reported first.
        missingId: {
            id = R.id.program_row_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.program_row_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.program_row_action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // Requires a LinearLayout root; another root type raises ClassCastException here.
            return new ProgramRowBinding((LinearLayout) rootView, title, subtitle, action);
        }
        // The resource name, not the raw int, goes into the message so the missing view is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
