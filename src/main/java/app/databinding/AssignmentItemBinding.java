/*
 * Inflates or wraps the assignment_item layout and gives callers its root ConstraintLayout plus
 * six child views as typed fields. Both inflate overloads end in bind. bind looks up every
 * required child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it builds one holder. The holder is fixed from then on, and no view is looked up again
 * after bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class AssignmentItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutBadges;

    @NonNull
    public final AppCompatTextView textPosition;

    @NonNull
    public final AppCompatTextView textGroup;

    @NonNull
    public final AppCompatTextView textLocation;

    @NonNull
    public final AppCompatTextView textMembers;

    @NonNull
    public final AppCompatTextView textFamily;

    /**
     * Private, so an instance can only come from bind, which checks each child for null before
     * calling this.
     */
    private AssignmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutBadges, @NonNull AppCompatTextView textPosition, @NonNull AppCompatTextView textGroup, @NonNull AppCompatTextView textLocation, @NonNull AppCompatTextView textMembers, @NonNull AppCompatTextView textFamily) {
        this.rootView = rootView;
        this.layoutBadges = layoutBadges;
        this.textPosition = textPosition;
        this.textGroup = textGroup;
        this.textLocation = textLocation;
        this.textMembers = textMembers;
        this.textFamily = textFamily;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssignmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent from which to build layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssignmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always uses false here, even when the caller asked to attach. That way the
        // parent only supplies layout params, and bind receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.assignment_item, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssignmentItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before the lookup. So after a break, id still holds the view
        // that was missing. For example, if layout_badges is found but text_position is not, the
        // message ends with text_position's resource name. Only the first missing view is
        // reported.
        missingId: {
            id = R.id.layout_badges;
            LinearLayout layoutBadges = ViewBindings.findChildViewById(rootView, id);
            if (layoutBadges == null) {
                break missingId;
            }

            id = R.id.text_position;
            AppCompatTextView textPosition = ViewBindings.findChildViewById(rootView, id);
            if (textPosition == null) {
                break missingId;
            }

            id = R.id.text_group;
            AppCompatTextView textGroup = ViewBindings.findChildViewById(rootView, id);
            if (textGroup == null) {
                break missingId;
            }

            id = R.id.text_location;
            AppCompatTextView textLocation = ViewBindings.findChildViewById(rootView, id);
            if (textLocation == null) {
                break missingId;
            }

            id = R.id.text_members;
            AppCompatTextView textMembers = ViewBindings.findChildViewById(rootView, id);
            if (textMembers == null) {
                break missingId;
            }

            id = R.id.text_family;
            AppCompatTextView textFamily = ViewBindings.findChildViewById(rootView, id);
            if (textFamily == null) {
                break missingId;
            }

            // The cast expects the view passed to bind to be the layout's ConstraintLayout root. A
            // root of any other type fails here with a ClassCastException.
            return new AssignmentItemBinding((ConstraintLayout) rootView, layoutBadges, textPosition, textGroup, textLocation, textMembers, textFamily);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
