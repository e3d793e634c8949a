/*
 * Binds one entry of the item_request layout: a ConstraintLayout root with a ThumbnailComponent
 * and two text views for name and department. inflate creates the view tree without attaching it
 * through the inflater, optionally adds it to the parent, and then calls bind. bind resolves each
 * child once and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/** View binding of layout item_request. */
public final class ItemRequestBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ThumbnailComponent thumbnail;
    public final AppCompatTextView name;
    public final AppCompatTextView department;

    private ItemRequestBinding(ConstraintLayout rootView, ThumbnailComponent thumbnail, AppCompatTextView name, AppCompatTextView department) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.name = name;
        this.department = department;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself; the explicit addView
        // below does it only when asked.
        View root = inflater.inflate(R.layout.item_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRequestBinding bind(View rootView) {
        // The zero start value is never reported: every path into the throw below first assigns a
        // real layout id.
        int id = 0;
        // The order is thumbnail, name, then department, and id tracks the current lookup. A break
        // therefore leaves the missing view's id for the error message.
        missingId: {
            id = R.id.item_request_thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) break missingId;
            id = R.id.item_request_name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) break missingId;
            id = R.id.item_request_department;
            AppCompatTextView department = ViewBindings.findChildViewById(rootView, id);
            if (department == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemRequestBinding((ConstraintLayout) rootView, thumbnail, name, department);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
