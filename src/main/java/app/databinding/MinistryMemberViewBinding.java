/*
 * Binds the ministry_member_view layout, resolving seven required children of a ConstraintLayout
 * root in bind and storing them in final fields that callers read directly. Both inflate overloads
 * lead into bind, which throws a NullPointerException naming the first absent ID. Four getters add
 * lookups that bind does not check. Each searches the tree again on every call and can return
 * null, and a view whose class does not match the getter's return type fails with
 * ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class MinistryMemberViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView checkImage;

    @NonNull
    public final LinearLayout requirementsLayout;

    @NonNull
    public final AppCompatTextView requirementsText;

    @NonNull
    public final LinearLayout warningLayout;

    /**
     * Reached only from bind, after all seven lookups have succeeded.
     */
    private MinistryMemberViewBinding(@NonNull ConstraintLayout rootView, @NonNull ThumbnailComponent thumbnail, @NonNull AppCompatTextView nameText, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView checkImage, @NonNull LinearLayout requirementsLayout, @NonNull AppCompatTextView requirementsText, @NonNull LinearLayout warningLayout) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.icon = icon;
        this.checkImage = checkImage;
        this.requirementsLayout = requirementsLayout;
        this.requirementsText = requirementsText;
        this.warningLayout = warningLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinistryMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned value the inflated root rather than the parent. The
        // optional addView below attaches it, and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.ministry_member_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinistryMemberViewBinding bind(@NonNull View rootView) {
        int id;
        // Seven checks run in sequence: thumbnail, name_text, icon, check_image,
        // requirements_layout, requirements_text, warning_layout. If icon is absent, id holds
        // R.id.icon at the break and the last four IDs are never searched.
        missingId: {
            id = R.id.thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.check_image;
            AppCompatImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.requirements_layout;
            LinearLayout requirementsLayout = ViewBindings.findChildViewById(rootView, id);
            if (requirementsLayout == null) {
                break missingId;
            }

            id = R.id.requirements_text;
            AppCompatTextView requirementsText = ViewBindings.findChildViewById(rootView, id);
            if (requirementsText == null) {
                break missingId;
            }

            id = R.id.warning_layout;
            LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningLayout == null) {
                break missingId;
            }

            return new MinistryMemberViewBinding((ConstraintLayout) rootView, thumbnail, nameText, icon, checkImage, requirementsLayout, requirementsText, warningLayout);
        }
        // The message joins the fixed prefix with the qualified resource name, so in the case
        // above it ends in id/icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** courseContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getCourseContainer() {
    // Returns a ViewGroup, so the view under courseContainer must be a ViewGroup subclass or this
    // call throws ClassCastException. It returns null when no such view exists.
    return getRoot().findViewById(id_.norrilor.android.R.id.courseContainer);
  }

  /** requirementsView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getRequirementsView() {
    // The result is not stored, so repeated calls repeat the search from the root.
    return getRoot().findViewById(id_.norrilor.android.R.id.requirementsView);
  }

  /** toggle: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getToggle() {
    // The plain View return type accepts any view class with this ID. It returns null if no such
    // view exists under the root.
    return getRoot().findViewById(id_.norrilor.android.R.id.toggle);
  }

  /** warningView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getWarningView() {
    // Same as getToggle: an untyped View, searched anew on each call, and null if the ID is
    // absent.
    return getRoot().findViewById(id_.norrilor.android.R.id.warningView);
  }
}
