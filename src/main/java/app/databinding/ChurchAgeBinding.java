/*
 * Binds the church_age layout: inflate builds the view tree and hands it to bind, which finds the
 * three required children, throws if any is missing, and wraps them with the LinearLayout root.
 * Two getters reach further views by id on every call instead of holding them in fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DropdownFormField;

/** The sign-up age-group step: the age and grade pickers and the next button. */
public final class ChurchAgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DropdownFormField ageField;

    @NonNull
    public final DropdownFormField gradeField;

    @NonNull
    public final AppCompatButton button;

    private ChurchAgeBinding(@NonNull LinearLayout rootView, @NonNull DropdownFormField ageField, @NonNull DropdownFormField gradeField, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.ageField = ageField;
        this.gradeField = gradeField;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChurchAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChurchAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false and adds the view separately: parent, when given,
        // still supplies layout params, and the returned root stays the inflated view rather than
        // parent. When attachToParent is true, parent must not be null, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.church_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChurchAgeBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so after a break it names the first missing view; for
        // example, if the grade field is absent, the age lookup succeeds, id becomes
        // church_age_grade_field, and the exception names that resource.
        int id;
        missingId: {
            id = R.id.church_age_age_field;
            DropdownFormField ageField = ViewBindings.findChildViewById(rootView, id);
            if (ageField == null) {
                break missingId;
            }

            id = R.id.church_age_grade_field;
            DropdownFormField gradeField = ViewBindings.findChildViewById(rootView, id);
            if (gradeField == null) {
                break missingId;
            }

            id = R.id.church_age_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new ChurchAgeBinding((LinearLayout) rootView, ageField, gradeField, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** congregationLength: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getCongregationLength() {
    // Looked up afresh on each call and not checked by bind, so the result is null when the bound
    // layout has no view with this id.
    return getRoot().findViewById(id_.norrilor.android.R.id.congregationLength);
  }

  /** membership: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.DropdownFormField getMembership() {
    return getRoot().findViewById(id_.norrilor.android.R.id.membership);
  }
}
