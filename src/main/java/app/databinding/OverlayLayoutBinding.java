package app.databinding;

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
}
