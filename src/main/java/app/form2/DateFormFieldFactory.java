package app.form2;

import app.checkin.ui.DatePickerSheet;

import id_.norrilor.android.feature.common.form.DateFormField;

import kotlin.jvm.functions.Function0;

/**
 * Creates the picker sheet used by a [DateFormField].
 */
public final class DateFormFieldFactory implements Function0 {
    /**
     * Returns a new sheet on every call, so each field gets its own picker.
     */
    @Override public final Object invoke() {
        return new DatePickerSheet();
    }
}
