/*
 * Binds the toolbar layout, whose root ConstraintLayout is kept twice, as rootView and as
 * toolbarContainer. bind casts the root, then finds a Toolbar and five TextViews by id; the first
 * missing id ends the search with a NullPointerException that names it, so a returned binding
 * always has every field set. getContainer and getBackgroundView hand the same root object to
 * callers that expect those names, so a change made through one is seen through the other and
 * through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id_.norrilor.android.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, not a separate child view; bind fills both from the one cast.
     */
    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView toolbarTitleCollapsed;

    @NonNull
    public final TextView toolbarSubtitle;

    private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbarContainer,
            @NonNull Toolbar toolbar, @NonNull TextView text, @NonNull TextView error,
            @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitleCollapsed,
            @NonNull TextView toolbarSubtitle) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.text = text;
        this.error = error;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleCollapsed = toolbarTitleCollapsed;
        this.toolbarSubtitle = toolbarSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is inflated detached and
        // then added with parent.addView.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before a missing child can be reported.
            ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

            // Each step stores the id before looking it up, so on a break id still names the
            // missing view; e.g. if toolbar_title is absent, toolbar, text and error were found
            // and the message names toolbar_title.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title_collapsed;
            TextView toolbarTitleCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleCollapsed == null) {
                break missingId;
            }

            id = R.id.toolbar_subtitle;
            TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            return new ToolbarBinding((ConstraintLayout) rootView, toolbarContainer, toolbar, text, error,
                    toolbarTitle, toolbarTitleCollapsed, toolbarSubtitle);
        }
        // getResourceName gives the package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The support tabs name the toolbar container container. */
    public ConstraintLayout getContainer() {
        // Returns toolbarContainer, which is the root itself.
        return toolbarContainer;
    }

    /** The group screens colour the toolbar's background, which they name backgroundView. */
    public ConstraintLayout getBackgroundView() {
        // Also the root: a background set through this object is set on the same view that
        // getContainer and getRoot return.
        return toolbarContainer;
    }
}
