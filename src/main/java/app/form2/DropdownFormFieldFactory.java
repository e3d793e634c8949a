package app.form2;

import app.checkin.ui.ListPickerSheet;

import id_.norrilor.android.feature.common.form.DropdownFormField;

import kotlin.jvm.functions.Function0;

/**
 * Creates the picker sheet used by a [DropdownFormField].
 */
public final class DropdownFormFieldFactory implements Function0 {
    /**
     * Returns a new list picker sheet on every call; nothing is cached or reused.
     */
    @Override public final Object invoke() {
        return new ListPickerSheet();
    }
}
