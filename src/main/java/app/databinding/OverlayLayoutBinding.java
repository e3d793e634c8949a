/*
 * Inflates an overlay with three NumberPicker wheels, an action button, a divider and an overlay
 * view, and binds all six by id. The third picker is exposed under two field names,
 * footerContainer and yearContainer, so code reading either one sees the same picker. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OverlayLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final View divider;

    /**
     * The picker found by R.id.container, passed in as the constructor's contentview argument.
     */
    public final NumberPicker container;

    public final NumberPicker contentContainer;

    public final NumberPicker footerContainer;

    /**
     * The view found by R.id.overlay, passed as the constructor's last argument, named root. It is
     * a child, not the layout root.
     */
    public final View overlay;

    /** The year picker (footerContainer) under the name the date picker's OK button reads. */
    public final NumberPicker yearContainer;

    public OverlayLayoutBinding(ConstraintLayout rootView, AppCompatButton actionButton, View divider,
            NumberPicker contentview, NumberPicker contentContainer, NumberPicker footerContainer,
            View root) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.divider = divider;
        this.container = contentview;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        // The same picker is assigned to two fields, so pointing them at a different view means
        // changing both lines.
        this.yearContainer = footerContainer;
        this.overlay = root;
    }

    @NonNull
    public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the layout's own root because it is not asked to attach; that root
        // is what bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.overlay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is action_button, divider, container, content_container, footer_container,
        // overlay. For example, if divider is missing, id is R.id.divider at the break and no
        // picker is looked up.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.container;
            NumberPicker container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content_container;
            NumberPicker contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.footer_container;
            NumberPicker footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with overlay last.
            return new OverlayLayoutBinding((ConstraintLayout) rootView, actionButton, divider, container, contentContainer, footerContainer, overlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
