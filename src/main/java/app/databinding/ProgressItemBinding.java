/*
 * Binds one progress entry: an inner container, status, remarks and timestamp text, and a line
 * view. bind finds each once under a LinearLayout root and keeps it in a final field. inflate
 * builds progress_item and calls bind.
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

/** View binding of progress_item.xml. */
public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A separate LinearLayout below rootView, not the root itself. findChildViewById searches only
     * rootView's children, so if the root carried progress_item_root, bind would not find it and
     * would throw.
     */
    @NonNull
    public final LinearLayout viewRoot;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvTimestamp;
    /**
     * Typed as View, so any view class may carry progress_item_line; only its presence is checked.
     */
    @NonNull
    public final View line;

    private ProgressItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewRoot, @NonNull TextView tvStatus, @NonNull TextView tvRemarks, @NonNull TextView tvTimestamp, @NonNull View line) {
        this.rootView = rootView;
        this.viewRoot = viewRoot;
        this.tvStatus = tvStatus;
        this.tvRemarks = tvRemarks;
        this.tvTimestamp = tvTimestamp;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is added below when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run root, status, remarks, timestamp, line, with id set before each. If both
        // remarks and line are absent, the message names progress_item_remarks.
        missingId:
        {
            id = R.id.progress_item_root;
            LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }
            id = R.id.progress_item_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.progress_item_remarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }
            id = R.id.progress_item_timestamp;
            TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestamp == null) {
                break missingId;
            }
            id = R.id.progress_item_line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            // The outer cast needs a LinearLayout root, distinct from the viewRoot found above.
            return new ProgressItemBinding((LinearLayout) rootView, viewRoot, tvStatus, tvRemarks, tvTimestamp, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
