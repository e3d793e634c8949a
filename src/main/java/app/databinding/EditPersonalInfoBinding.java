/*
 * Binds the edit_personal_info layout, whose root is a NestedScrollView, to sixteen typed fields:
 * eleven DropdownFormField inputs, one DateFormField, three TextFormField inputs and a
 * MaterialButton. bind resolves them one at a time in declaration order. It builds the binding
 * only once all sixteen are found, so a caller never receives a partly bound form. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.DropdownFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

/**
 * The constructor is private, so every instance passes through the checks in bind. Each public
 * field is final and is set exactly once.
 */
public final class EditPersonalInfoBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The eleven dropdown fields run from here down to regencyField, and bind resolves each by its
     * own ID. If a view with one of these IDs exists but has another type, the assignment to
     * DropdownFormField throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final DropdownFormField maritalStatus;

    @NonNull
    public final DropdownFormField provinceField;

    @NonNull
    public final DropdownFormField churchAge;

    @NonNull
    public final DropdownFormField churchAgeGrade;

    @NonNull
    public final DropdownFormField churchAgeGroup;

    @NonNull
    public final DropdownFormField userGender;

    @NonNull
    public final DropdownFormField bloodType;

    @NonNull
    public final DropdownFormField userStatus;

    @NonNull
    public final DropdownFormField userProvince;

    @NonNull
    public final DropdownFormField userCity;

    @NonNull
    public final DropdownFormField regencyField;

    @NonNull
    public final DateFormField userBirthday;

    /**
     * userBirthplace, userAddress and userPostalCode are the three TextFormField inputs.
     * userBirthday, just above, is the only DateFormField.
     */
    @NonNull
    public final TextFormField userBirthplace;

    @NonNull
    public final TextFormField userAddress;

    @NonNull
    public final TextFormField userPostalCode;

    /**
     * This is the form's single MaterialButton, resolved last in bind.
     */
    @NonNull
    public final MaterialButton button;

    /**
     * Receives all sixteen views, already checked by bind, in declaration order. Eleven parameters
     * share the DropdownFormField type, so swapping two of them would still compile and would
     * silently assign views to the wrong fields.
     */
    private EditPersonalInfoBinding(@NonNull NestedScrollView rootView, @NonNull DropdownFormField maritalStatus, @NonNull DropdownFormField provinceField, @NonNull DropdownFormField churchAge, @NonNull DropdownFormField churchAgeGrade, @NonNull DropdownFormField churchAgeGroup, @NonNull DropdownFormField userGender, @NonNull DropdownFormField bloodType, @NonNull DropdownFormField userStatus, @NonNull DropdownFormField userProvince, @NonNull DropdownFormField userCity, @NonNull DropdownFormField regencyField, @NonNull DateFormField userBirthday, @NonNull TextFormField userBirthplace, @NonNull TextFormField userAddress, @NonNull TextFormField userPostalCode, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.maritalStatus = maritalStatus;
        this.provinceField = provinceField;
        this.churchAge = churchAge;
        this.churchAgeGrade = churchAgeGrade;
        this.churchAgeGroup = churchAgeGroup;
        this.userGender = userGender;
        this.bloodType = bloodType;
        this.userStatus = userStatus;
        this.userProvince = userProvince;
        this.userCity = userCity;
        this.regencyField = regencyField;
        this.userBirthday = userBirthday;
        this.userBirthplace = userBirthplace;
        this.userAddress = userAddress;
        this.userPostalCode = userPostalCode;
        this.button = button;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the returned View is this layout's root and not parent. Adding to
        // parent happens by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditPersonalInfoBinding bind(@NonNull View rootView) {
        int id;
        // All sixteen lookups follow one pattern: set id, find the child, break on null. Because
        // id is reassigned before each lookup, after a break it holds exactly the ID that failed.
        // For example, if user_city is absent, the first nine lookups succeed and the exception
        // names user_city.
        missingId: {
            id = R.id.marital_status;
            DropdownFormField maritalStatus = ViewBindings.findChildViewById(rootView, id);
            if (maritalStatus == null) {
                break missingId;
            }

            id = R.id.province_field;
            DropdownFormField provinceField = ViewBindings.findChildViewById(rootView, id);
            if (provinceField == null) {
                break missingId;
            }

            id = R.id.church_age;
            DropdownFormField churchAge = ViewBindings.findChildViewById(rootView, id);
            if (churchAge == null) {
                break missingId;
            }

            id = R.id.church_age_grade;
            DropdownFormField churchAgeGrade = ViewBindings.findChildViewById(rootView, id);
            if (churchAgeGrade == null) {
                break missingId;
            }

            id = R.id.church_age_group;
            DropdownFormField churchAgeGroup = ViewBindings.findChildViewById(rootView, id);
            if (churchAgeGroup == null) {
                break missingId;
            }

            id = R.id.user_gender;
            DropdownFormField userGender = ViewBindings.findChildViewById(rootView, id);
            if (userGender == null) {
                break missingId;
            }

            id = R.id.blood_type;
            DropdownFormField bloodType = ViewBindings.findChildViewById(rootView, id);
            if (bloodType == null) {
                break missingId;
            }

            id = R.id.user_status;
            DropdownFormField userStatus = ViewBindings.findChildViewById(rootView, id);
            if (userStatus == null) {
                break missingId;
            }

            id = R.id.user_province;
            DropdownFormField userProvince = ViewBindings.findChildViewById(rootView, id);
            if (userProvince == null) {
                break missingId;
            }

            id = R.id.user_city;
            DropdownFormField userCity = ViewBindings.findChildViewById(rootView, id);
            if (userCity == null) {
                break missingId;
            }

            id = R.id.regency_field;
            DropdownFormField regencyField = ViewBindings.findChildViewById(rootView, id);
            if (regencyField == null) {
                break missingId;
            }

            // From here on, the lookups switch from dropdowns to the date field and then to the
            // text fields. The declared type of each local variable decides what the generic
            // lookup result is cast to.
            id = R.id.user_birthday;
            DateFormField userBirthday = ViewBindings.findChildViewById(rootView, id);
            if (userBirthday == null) {
                break missingId;
            }

            id = R.id.user_birthplace;
            TextFormField userBirthplace = ViewBindings.findChildViewById(rootView, id);
            if (userBirthplace == null) {
                break missingId;
            }

            id = R.id.user_address;
            TextFormField userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.user_postal_code;
            TextFormField userPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (userPostalCode == null) {
                break missingId;
            }

            // Resolved last, so a missing button is reported only when all fifteen inputs before
            // it exist.
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; any other root type
            // throws ClassCastException here.
            return new EditPersonalInfoBinding((NestedScrollView) rootView, maritalStatus, provinceField, churchAge, churchAgeGrade, churchAgeGroup, userGender, bloodType, userStatus, userProvince, userCity, regencyField, userBirthday, userBirthplace, userAddress, userPostalCode, button);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the missing view's ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
