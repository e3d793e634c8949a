/*
 * Holds typed references to the views of the requirement_item layout, whose root is a
 * LinearLayout, so callers look each view up only once. Every inflate overload ends in bind, and
 * bind can also be called on a root that was inflated elsewhere. bind checks the four required
 * children in a fixed order and builds the holder only when all of them exist. The last few
 * getters are not backed by fields and search the view tree again by id on every call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class RequirementItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView requirementView;

    @NonNull
    public final AppCompatTextView linkField;

    @NonNull
    public final View placeholderView;

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind calls it
     * only after every view has been found.
     */
    private RequirementItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView requirementView, @NonNull AppCompatTextView linkField, @NonNull View placeholderView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.requirementView = requirementView;
        this.linkField = linkField;
        this.placeholderView = placeholderView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequirementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequirementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static RequirementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params, but the
        // call returns the layout's own root instead of the parent. addView then does the
        // attaching, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.requirement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequirementItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup so that after a break it names the first missing view. For example,
        // if name_view is found but requirement_view is not, id ends as R.id.requirement_view and
        // the message names that view.
        missingId: {
            id = R.id.name_view;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.requirement_view;
            AppCompatTextView requirementView = ViewBindings.findChildViewById(rootView, id);
            if (requirementView == null) {
                break missingId;
            }

            id = R.id.link_field;
            AppCompatTextView linkField = ViewBindings.findChildViewById(rootView, id);
            if (linkField == null) {
                break missingId;
            }

            id = R.id.placeholder_view;
            // ViewBindings.findChildViewById searches only inside the root's children, not the
            // root itself. If rootView is not a ViewGroup, every lookup returns null and bind
            // throws for name_view.
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException rather than the missing-view error.
            return new RequirementItemBinding((LinearLayout) rootView, nameView, requirementView, linkField, placeholderView);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** name / link: the requirement's name and link views under the names the saved-requirements list reads. */
    @NonNull
    public AppCompatTextView getName() {
        return nameView;
    }

    @NonNull
    public AppCompatTextView getLink() {
        return linkField;
    }

    /** checkedIcon / uncheckedIcon: whether the requirement asks for a link. */
    @NonNull
    public android.widget.ImageView getCheckedIcon() {
        // checked_icon and unchecked_icon are not bound fields, so each call to these getters runs
        // a fresh tree search.
        return rootView.findViewById(R.id.checked_icon);
    }

    @NonNull
    public android.widget.ImageView getUncheckedIcon() {
        return rootView.findViewById(R.id.unchecked_icon);
    }

  /** inputField: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getInputField() {
    return getRoot().findViewById(id_.norrilor.android.R.id.inputField);
  }

  /** titleView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTitleView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.titleView);
  }

  /** descriptionView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getDescriptionView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.descriptionView);
  }
}
