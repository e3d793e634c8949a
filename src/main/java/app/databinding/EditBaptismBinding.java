/*
 * Binds the edit_baptism layout, a ConstraintLayout holding two TextFormField inputs, a
 * DateFormField and a MaterialButton, to typed fields. bind looks each one up once, in order, and
 * returns a binding only when all four exist. Otherwise it throws an exception naming the first
 * missing ID. The inflate overloads inflate the layout detached, attach it by hand if asked, and
 * then call bind.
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
import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

/**
 * Created only through bind, since the constructor is private. Holders reach the form inputs
 * directly through the public final fields, which are set once and never change.
 */
public final class EditBaptismBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextFormField churchField;

    @NonNull
    public final TextFormField cityField;

    @NonNull
    public final DateFormField dateField;

    @NonNull
    public final MaterialButton saveButton;

    private EditBaptismBinding(@NonNull ConstraintLayout rootView, @NonNull TextFormField churchField, @NonNull TextFormField cityField, @NonNull DateFormField dateField, @NonNull MaterialButton saveButton) {
        this.rootView = rootView;
        this.churchField = churchField;
        this.cityField = cityField;
        this.dateField = dateField;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditBaptismBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditBaptismBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own ConstraintLayout; inflating
        // with attach true would return parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.edit_baptism, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditBaptismBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is church, city, date, then save button. A break leaves id on the one
        // not found, so the message reports only the first gap even if several views are missing.
        missingId: {
            id = R.id.church_field;
            TextFormField churchField = ViewBindings.findChildViewById(rootView, id);
            if (churchField == null) {
                break missingId;
            }

            id = R.id.city_field;
            TextFormField cityField = ViewBindings.findChildViewById(rootView, id);
            if (cityField == null) {
                break missingId;
            }

            id = R.id.date_field;
            DateFormField dateField = ViewBindings.findChildViewById(rootView, id);
            if (dateField == null) {
                break missingId;
            }

            id = R.id.save_button;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all four lookups have succeeded.
            return new EditBaptismBinding((ConstraintLayout) rootView, churchField, cityField, dateField, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
