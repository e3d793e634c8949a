/*
 * Binds the resource_content_item layout, a ConstraintLayout root holding an icon, a title, a
 * description, and a favorite-button image. inflate builds the tree and passes its root to bind.
 * bind checks the four children in order and returns a holder only when all four exist; otherwise
 * it throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout resource_content_item. */
public final class ResourceContentItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final ImageView favoriteButton;

    private ResourceContentItemBinding(ConstraintLayout rootView, ImageView icon, TextView title, TextView description, ImageView favoriteButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.favoriteButton = favoriteButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResourceContentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResourceContentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the call returns its own root. It is then
        // attached with addView only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.resource_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResourceContentItemBinding bind(View rootView) {
        int id = 0;
        // Each lookup first stores its id, so a break at any step leaves that view's id for the
        // error message.
        missingId: {
            id = R.id.resource_content_item_icon;
            // The search covers the root's children only. A root that is not a ViewGroup finds
            // nothing and fails on the icon id.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.resource_content_item_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.resource_content_item_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;
            id = R.id.resource_content_item_favorite_button;
            ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) break missingId;
            // A root other than a ConstraintLayout fails here with ClassCastException.
            return new ResourceContentItemBinding((ConstraintLayout) rootView, icon, title, description, favoriteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
