/*
 * Ties the views of the position_item layout to typed fields. inflate builds the layout's view
 * tree and hands its root to bind. bind looks up each required child by ID and either returns a
 * binding holding all of them or throws naming the first ID it could not find. Callers then reach
 * the check box, the two text views and the action view through the public final fields. getRoot
 * gives back the ConstraintLayout, ready to be placed in a list or parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class PositionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final View actionView;

    /**
     * Private, so bind is the only place a binding is built, and it passes each view only after
     * its null check.
     */
    private PositionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView name, @NonNull View actionView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.name = name;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so the inflater returns the layout's own root rather
        // than the parent, and attaches by hand after. This keeps the view passed to bind the
        // layout root. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PositionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break out of this block leaves id
        // at the first view not found. Later lookups are skipped once one misses.
        missingId: {
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.action_view;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new PositionItemBinding((ConstraintLayout) rootView, checkBox, nameText, name, actionView);
        }
        // getResourceName turns the failing numeric ID into its package:type/entry name, so a
        // missing action_view gives a message ending in id/action_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
