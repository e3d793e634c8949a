/*
 * Binds the profile_edit layout: a nested ConstraintLayout, a profile image, text, date and
 * dropdown form fields, and a submit button. inflate builds the tree and passes its root to bind.
 * bind looks up ten child views in declared order and builds the binding only when every lookup
 * finds a view. Otherwise it throws with the resource name of the first ID that came back null.
 * Each lookup's generic result is cast to its declared field type on assignment, so a view of
 * another class under an ID fails with ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.DropdownFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

public final class ProfileEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A container nested inside the root, required like every other field: bind fails when
     * cl_child_non_member is absent.
     */
    @NonNull
    public final ConstraintLayout clChildNonMember;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextFormField nameField;

    /**
     * The only DateFormField here, so the view under birthday_field must be of that class. The
     * other form fields are text or dropdown types.
     */
    @NonNull
    public final DateFormField birthdayField;

    @NonNull
    public final DropdownFormField genderField;

    /**
     * Found under the plain ID dropdown, separate from the gender, age and grade dropdowns.
     */
    @NonNull
    public final DropdownFormField dropdown;

    @NonNull
    public final DropdownFormField ageField;

    @NonNull
    public final DropdownFormField ageGradeField;

    @NonNull
    public final DropdownFormField gradeDropdown;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Private, so bind is the only caller, and it passes each view only after its null check; no
     * field of a built binding is null.
     */
    private ProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChildNonMember, @NonNull ImageView ivProfile, @NonNull TextFormField nameField, @NonNull DateFormField birthdayField, @NonNull DropdownFormField genderField, @NonNull DropdownFormField dropdown, @NonNull DropdownFormField ageField, @NonNull DropdownFormField ageGradeField, @NonNull DropdownFormField gradeDropdown, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.clChildNonMember = clChildNonMember;
        this.ivProfile = ivProfile;
        this.nameField = nameField;
        this.birthdayField = birthdayField;
        this.genderField = genderField;
        this.dropdown = dropdown;
        this.ageField = ageField;
        this.ageGradeField = ageGradeField;
        this.gradeDropdown = gradeDropdown;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root, not the parent,
        // which bind then casts. Attaching is done by hand, and with attachToParent true a null
        // parent throws in addView.
        View root = inflater.inflate(R.layout.profile_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileEditBinding bind(@NonNull View rootView) {
        // Left unassigned here; each assignment below comes before the lookup it names, so an
        // early exit leaves id naming the failing view.
        int id;
        missingId: {
            // cl_child_non_member is checked first, so if several views are absent the exception
            // reports this one before any later ID.
            id = R.id.cl_child_non_member;
            ConstraintLayout clChildNonMember = ViewBindings.findChildViewById(rootView, id);
            if (clChildNonMember == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.name_field;
            TextFormField nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            id = R.id.birthday_field;
            DateFormField birthdayField = ViewBindings.findChildViewById(rootView, id);
            if (birthdayField == null) {
                break missingId;
            }

            id = R.id.gender_field;
            DropdownFormField genderField = ViewBindings.findChildViewById(rootView, id);
            if (genderField == null) {
                break missingId;
            }

            id = R.id.dropdown;
            DropdownFormField dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }

            id = R.id.age_field;
            DropdownFormField ageField = ViewBindings.findChildViewById(rootView, id);
            if (ageField == null) {
                break missingId;
            }

            id = R.id.age_grade_field;
            DropdownFormField ageGradeField = ViewBindings.findChildViewById(rootView, id);
            if (ageGradeField == null) {
                break missingId;
            }

            id = R.id.age_grade_field;
            DropdownFormField gradeDropdown = ViewBindings.findChildViewById(rootView, id);
            if (gradeDropdown == null) {
                break missingId;
            }

            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ProfileEditBinding((ConstraintLayout) rootView, clChildNonMember, ivProfile, nameField, birthdayField, genderField, dropdown, ageField, ageGradeField, gradeDropdown, submitButton);
        }
        // For example, if only submit_button is absent, every earlier lookup succeeds, id holds
        // submit_button, and the message ends with that name as id/submit_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
