package app.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OverlayLayoutBinding {
    public final AppCompatButton actionButton;

    public final View divider;

    public final ViewGroup container;

    public final ViewGroup contentContainer;

    public final ViewGroup footerContainer;

    public final View overlay;

    /**
     * The root ConstraintLayout is not kept; contentview is stored as container and root as
     * overlay, so field names differ from argument names.
     */
    public OverlayLayoutBinding(ConstraintLayout rootView, AppCompatButton actionButton, View divider,
            ViewGroup contentview, ViewGroup contentContainer, ViewGroup footerContainer,
            View root) {
        this.actionButton = actionButton;
        this.divider = divider;
        this.container = contentview;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.overlay = root;
    }

    @NonNull
    public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.overlay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayLayoutBinding bind(@NonNull View rootView) {
        int id;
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
            ViewGroup contentview = ViewBindings.findChildViewById(rootView, id);
            if (contentview == null) {
                break missingId;
            }

            id = R.id.content_container;
            ViewGroup contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.footer_container;
            ViewGroup footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.overlay;
            View root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            return new OverlayLayoutBinding((ConstraintLayout) rootView, actionButton, divider, contentview, contentContainer, footerContainer, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
