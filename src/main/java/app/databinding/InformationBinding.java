/*
 * Binds the information layout to twelve fields: a toolbar include wrapped as a ToolbarBinding, a
 * ConstraintLayout container, two image views, a loading view, a details layout, four text views,
 * a check box and a button. inflate builds the tree and passes it to bind, which resolves the
 * views by ID in field order. The toolbar's view goes to ToolbarBinding.bind as soon as it is
 * found, before the other views are searched. If any lookup returns null, the search stops and a
 * NullPointerException names that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout information. */
public final class InformationBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is not the included view itself but a ToolbarBinding built from it, so the toolbar's
     * children are reached through this object.
     */
    public final ToolbarBinding toolbarLayout;
    public final ConstraintLayout container;
    public final ImageView imageView;
    /**
     * Typed as plain View, so a widget of any class under information_loading_layout satisfies the
     * lookup.
     */
    public final View loadingLayout;
    /**
     * Declared as ImageView, so the view with information_action_button must be an ImageView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final ImageView actionButton;
    public final LinearLayout detailsLayout;
    public final TextView categoryView;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView descriptionView;
    public final CheckBox checkBox;
    public final Button button;

    /**
     * Only bind calls this, once every view has been found. Several parameters share the TextView
     * and ImageView types, so the order must match the call in bind.
     */
    private InformationBinding(LinearLayout rootView, ToolbarBinding toolbarLayout, ConstraintLayout container, ImageView imageView, View loadingLayout, ImageView actionButton, LinearLayout detailsLayout, TextView categoryView, TextView nameView, TextView dateView, TextView descriptionView, CheckBox checkBox, Button button) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.container = container;
        this.imageView = imageView;
        this.loadingLayout = loadingLayout;
        this.actionButton = actionButton;
        this.detailsLayout = detailsLayout;
        this.categoryView = categoryView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.checkBox = checkBox;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed with attachToRoot false, so it only supplies layout params; the addView
     * call does the attaching and requires parent to be non-null.
     */
    public static InformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InformationBinding bind(View rootView) {
        // Overwritten before every lookup, so the starting zero never reaches getResourceName;
        // after a break, id names the missing view.
        int id = 0;
        missingId: {
            id = R.id.information_toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) break missingId;
            // Runs before container is looked up, so the include is bound even though a later
            // lookup may still fail and throw.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
            id = R.id.information_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.information_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.information_loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            id = R.id.information_action_button;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;
            id = R.id.information_details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) break missingId;
            id = R.id.information_category_view;
            TextView categoryView = ViewBindings.findChildViewById(rootView, id);
            if (categoryView == null) break missingId;
            id = R.id.information_name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) break missingId;
            id = R.id.information_date_view;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) break missingId;
            id = R.id.information_description_view;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) break missingId;
            id = R.id.information_check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break missingId;
            id = R.id.information_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new InformationBinding((LinearLayout) rootView, toolbarLayout, container, imageView, loadingLayout, actionButton, detailsLayout, categoryView, nameView, dateView, descriptionView, checkBox, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
