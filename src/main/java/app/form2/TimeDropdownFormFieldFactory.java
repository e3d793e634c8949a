package app.form2;

import app.checkin.ui.TimePickerSheet;

import id_.norrilor.android.feature.common.form.TimeDropdownFormField;

import kotlin.jvm.functions.Function0;

/**
 * Creates the picker sheet used by a [TimeDropdownFormField].
 */
public final class TimeDropdownFormFieldFactory implements Function0 {
    /**
     * Creates a new time picker sheet on every call; no instance is kept or reused.
     */
    @Override public final Object invoke() {
        return new TimePickerSheet();
    }
}
