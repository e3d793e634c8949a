/*
 * Inflates the dropdown_pair layout, whose root must be a DropdownFormField, and wraps that root
 * without looking up any children. The wrapped root is what getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownPairBinding
{
    @NonNull
    private final DropdownFormField rootView;

    @NonNull
    public final DropdownFormField firstDropdown;

    @NonNull
    public final DropdownFormField secondDropdown;

    public DropdownPairBinding(
        @NonNull DropdownFormField firstDropdown,
        @NonNull DropdownFormField secondDropdown)
    {
        this.rootView = firstDropdown;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
    }

    @NonNull
    public static DropdownPairBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean addToParent)
    {
        // attachToRoot is false, so the value returned is the layout's DropdownFormField root, not
        // parent.
        View rootView = inflater.inflate(R.layout.dropdown_pair, parent, false);
        // The view joins parent before the null check and cast run, so it stays attached if either
        // of them throws; parent must not be null when addToParent is true.
        if (addToParent) {
            parent.addView(rootView);
        }

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the root is not a DropdownFormField.
        DropdownFormField firstDropdown = (DropdownFormField) rootView;
        return new DropdownPairBinding(firstDropdown, firstDropdown);
    }

    @NonNull
    public DropdownFormField getRoot() {
        return rootView;
    }
}
