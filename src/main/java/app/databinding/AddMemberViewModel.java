/*
 * Inflates layout activity_news and binds its included toolbar, as a ToolbarBinding, and its
 * FrameLayout container to typed fields. bind looks up the toolbar include first and the container
 * second, and the first id not found ends in a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ToolbarBinding;
import id_.norrilor.android.R;

/** The news screen: the toolbar and the frame its list or article goes in. */
public final class AddMemberViewModel implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built from the include with id activity_news_toolbar_binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final FrameLayout container;

    private AddMemberViewModel(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarBinding, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddMemberViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddMemberViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the layout root is returned and only added to parent when asked;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddMemberViewModel bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.activity_news_toolbar_binding;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            // The include is wrapped in its own binding before the container lookup happens.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast requires the root of activity_news to be a LinearLayout.
            return new AddMemberViewModel((LinearLayout) rootView, toolbarBinding, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
