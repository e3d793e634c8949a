/*
 * Each invoke returns a new DatePickerSheet, so callers never share an instance.
 */
package app.ministry2;

import app.checkin.ui.DatePickerSheet;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new DatePickerSheet();
    }
}
