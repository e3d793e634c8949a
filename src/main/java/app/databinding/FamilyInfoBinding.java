/*
 * Binds the family_info layout, whose root is a ConstraintLayout, to its form views and buttons.
 * bind looks up each ID in a fixed order and throws with the first missing one. Otherwise it
 * passes every view to the private constructor, which stores them in final fields. Several IDs are
 * looked up more than once, so groups of fields name the same view. Code that writes to one field
 * of a group affects what every other field of that group shows. getRoot returns the root
 * unchanged.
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

public final class FamilyInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFamilyChild;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ImageView imgUser;

    @NonNull
    public final MaterialButton editPhotoButton;

    @NonNull
    public final TextFormField nameField;

    @NonNull
    public final TextFormField fullName;

    @NonNull
    public final DropdownFormField genderField;

    @NonNull
    public final DropdownFormField gender;

    @NonNull
    public final DateFormField dobField;

    @NonNull
    public final DateFormField dob;

    @NonNull
    public final DropdownFormField churchAgeGroupField;

    @NonNull
    public final DropdownFormField ageGroupDropdown;

    @NonNull
    public final DropdownFormField churchAgeField;

    @NonNull
    public final DropdownFormField field;

    @NonNull
    public final DropdownFormField churchAge;

    @NonNull
    public final DropdownFormField churchAgeGradeField;

    @NonNull
    public final DropdownFormField churchAgeGrade;

    @NonNull
    public final MaterialButton deleteButton;

    /**
     * Only bind calls this, so each pair or trio of parameters that came from one ID arrives here
     * as the same object.
     */
    private FamilyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFamilyChild, @NonNull ImageView avatar, @NonNull ImageView photo, @NonNull ImageView imgUser, @NonNull MaterialButton editPhotoButton, @NonNull TextFormField nameField, @NonNull TextFormField fullName, @NonNull DropdownFormField genderField, @NonNull DropdownFormField gender, @NonNull DateFormField dobField, @NonNull DateFormField dob, @NonNull DropdownFormField churchAgeGroupField, @NonNull DropdownFormField ageGroupDropdown, @NonNull DropdownFormField churchAgeField, @NonNull DropdownFormField field, @NonNull DropdownFormField churchAge, @NonNull DropdownFormField churchAgeGradeField, @NonNull DropdownFormField churchAgeGrade, @NonNull MaterialButton deleteButton) {
        this.rootView = rootView;
        this.clFamilyChild = clFamilyChild;
        this.avatar = avatar;
        this.photo = photo;
        this.imgUser = imgUser;
        this.editPhotoButton = editPhotoButton;
        this.nameField = nameField;
        this.fullName = fullName;
        this.genderField = genderField;
        this.gender = gender;
        this.dobField = dobField;
        this.dob = dob;
        this.churchAgeGroupField = churchAgeGroupField;
        this.ageGroupDropdown = ageGroupDropdown;
        this.churchAgeField = churchAgeField;
        this.field = field;
        this.churchAge = churchAge;
        this.churchAgeGradeField = churchAgeGradeField;
        this.churchAgeGrade = churchAgeGrade;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root rather than the parent;
        // addView then attaches it by hand, and this requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.family_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing ID in id for the error message
        // after the block.
        missingId: {
            id = R.id.cl_family_child;
            ConstraintLayout clFamilyChild = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyChild == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // avatar is looked up three times, for avatar, photo and imgUser; all three fields
            // hold the one ImageView, so an image set through any of them replaces the image seen
            // through the others.
            id = R.id.avatar;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.edit_photo_button;
            MaterialButton editPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (editPhotoButton == null) {
                break missingId;
            }

            id = R.id.name_field;
            TextFormField nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            // name_field again, so fullName and nameField are the same TextFormField; text written
            // through one is the text read through the other.
            id = R.id.name_field;
            TextFormField fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }

            id = R.id.gender_field;
            DropdownFormField genderField = ViewBindings.findChildViewById(rootView, id);
            if (genderField == null) {
                break missingId;
            }

            // gender_field again, so gender and genderField are one DropdownFormField sharing a
            // single selection.
            id = R.id.gender_field;
            DropdownFormField gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.dob_field;
            DateFormField dobField = ViewBindings.findChildViewById(rootView, id);
            if (dobField == null) {
                break missingId;
            }

            // dob_field again, so dob and dobField are the same DateFormField and hold one date.
            id = R.id.dob_field;
            DateFormField dob = ViewBindings.findChildViewById(rootView, id);
            if (dob == null) {
                break missingId;
            }

            id = R.id.church_age_group_field;
            DropdownFormField churchAgeGroupField = ViewBindings.findChildViewById(rootView, id);
            if (churchAgeGroupField == null) {
                break missingId;
            }

            // church_age_group_field again, so ageGroupDropdown is the same view as
            // churchAgeGroupField.
            id = R.id.church_age_group_field;
            DropdownFormField ageGroupDropdown = ViewBindings.findChildViewById(rootView, id);
            if (ageGroupDropdown == null) {
                break missingId;
            }

            id = R.id.church_age_field;
            DropdownFormField churchAgeField = ViewBindings.findChildViewById(rootView, id);
            if (churchAgeField == null) {
                break missingId;
            }

            // church_age_field is looked up here and once more below, so churchAgeField, field and
            // churchAge are all the same DropdownFormField.
            id = R.id.church_age_field;
            DropdownFormField field = ViewBindings.findChildViewById(rootView, id);
            if (field == null) {
                break missingId;
            }

            id = R.id.church_age_field;
            DropdownFormField churchAge = ViewBindings.findChildViewById(rootView, id);
            if (churchAge == null) {
                break missingId;
            }

            id = R.id.church_age_grade_field;
            DropdownFormField churchAgeGradeField = ViewBindings.findChildViewById(rootView, id);
            if (churchAgeGradeField == null) {
                break missingId;
            }

            // church_age_grade_field again, so churchAgeGrade and churchAgeGradeField are one
            // view.
            id = R.id.church_age_grade_field;
            DropdownFormField churchAgeGrade = ViewBindings.findChildViewById(rootView, id);
            if (churchAgeGrade == null) {
                break missingId;
            }

            id = R.id.delete_button;
            MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException at this cast, after all lookups have succeeded.
            return new FamilyInfoBinding((ConstraintLayout) rootView, clFamilyChild, avatar, photo, imgUser, editPhotoButton, nameField, fullName, genderField, gender, dobField, dob, churchAgeGroupField, ageGroupDropdown, churchAgeField, field, churchAge, churchAgeGradeField, churchAgeGrade, deleteButton);
        }
        // Converts the failing ID to its "package:id/name" form; for example, if delete_button is
        // the only view missing, the message ends in ":id/delete_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
