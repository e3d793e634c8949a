/*
 * Observer that copies each emitted value into a DropdownFormField's text; the value must be a
 * String or null, or the cast throws.
 */
package app.form2;

import androidx.lifecycle.Observer;

import id_.norrilor.android.feature.common.form.DropdownFormField;

public final class DropdownFormFieldTextBinder implements Observer {
    public final DropdownFormField dropdownField;

    public DropdownFormFieldTextBinder(DropdownFormField dropdownField) {
        this.dropdownField = dropdownField;
    }

    @Override public final void onChanged(Object it) {
        dropdownField.setText((String)it);
    }
}
