/*
 * Holds typed references to the views of the occupation_form layout so callers need not look them
 * up one by one. Callers get an instance in one of two ways: they inflate the layout through an
 * inflate overload, and both overloads end in bind, or they pass an already inflated view to bind
 * directly. bind resolves each required child by id. If any child is missing, construction stops
 * with a NullPointerException naming that id, so a returned instance has every field non-null. The
 * fields are final and set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DropdownFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class OccupationFormBinding implements ViewBinding {
    /**
     * The inflated layout's root; getRoot hands it out so callers can place it in a window or
     * parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clJobProfile;

    @NonNull
    public final DropdownFormField ddfOccupationField;

    /**
     * Looked up by the same id as ddfOccupationField in bind, so both fields hold the view that
     * the ddf_occupation_field lookup returns.
     */
    @NonNull
    public final DropdownFormField fieldDropdown;

    @NonNull
    public final DropdownFormField ddfOccupationType;

    /**
     * Likewise looked up by the same id as ddfOccupationType, so the two fields hold the same
     * view.
     */
    @NonNull
    public final DropdownFormField typeDropdown;

    @NonNull
    public final TextFormField location;

    @NonNull
    public final MaterialButton saveButton;

    private OccupationFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clJobProfile, @NonNull DropdownFormField ddfOccupationField, @NonNull DropdownFormField fieldDropdown, @NonNull DropdownFormField ddfOccupationType, @NonNull DropdownFormField typeDropdown, @NonNull TextFormField location, @NonNull MaterialButton saveButton) {
        this.rootView = rootView;
        this.clJobProfile = clJobProfile;
        this.ddfOccupationField = ddfOccupationField;
        this.fieldDropdown = fieldDropdown;
        this.ddfOccupationType = ddfOccupationType;
        this.typeDropdown = typeDropdown;
        this.location = location;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static OccupationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static OccupationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets LayoutInflater build layout params for the
        // root from parent. The attach itself is left to the explicit addView below.
        View root = inflater.inflate(R.layout.occupation_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OccupationFormBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails and the block is left, id still
        // names the view that was missing.
        int id;
        missingId: {
            id = R.id.cl_job_profile;
            ConstraintLayout clJobProfile = ViewBindings.findChildViewById(rootView, id);
            if (clJobProfile == null) {
                break missingId;
            }

            id = R.id.ddf_occupation_field;
            DropdownFormField ddfOccupationField = ViewBindings.findChildViewById(rootView, id);
            if (ddfOccupationField == null) {
                break missingId;
            }

            id = R.id.ddf_occupation_field;
            DropdownFormField fieldDropdown = ViewBindings.findChildViewById(rootView, id);
            if (fieldDropdown == null) {
                break missingId;
            }

            id = R.id.ddf_occupation_type;
            DropdownFormField ddfOccupationType = ViewBindings.findChildViewById(rootView, id);
            if (ddfOccupationType == null) {
                break missingId;
            }

            id = R.id.ddf_occupation_type;
            DropdownFormField typeDropdown = ViewBindings.findChildViewById(rootView, id);
            if (typeDropdown == null) {
                break missingId;
            }

            id = R.id.location;
            TextFormField location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.save_button;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type makes
            // it throw ClassCastException.
            return new OccupationFormBinding((ConstraintLayout) rootView, clJobProfile, ddfOccupationField, fieldDropdown, ddfOccupationType, typeDropdown, location, saveButton);
        }
        // getResourceName turns the failing id into its full resource name. For example, if
        // saveButton is the first view not found, the message ends with a name of the form
        // package:id/save_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
