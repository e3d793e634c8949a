/*
 * Observer that writes each date into a DateFormField as long-date text, clearing the text on
 * null; a value that is not a Date throws ClassCastException.
 */
package app.form2;

import androidx.lifecycle.Observer;

import app.util3.DateUtilsKt;

import id_.norrilor.android.feature.common.form.DateFormField;

import java.util.Date;

public final class DateFormFieldTextBinder implements Observer {
    public final DateFormField dateField;

    public DateFormFieldTextBinder(DateFormField dateField) {
        this.dateField = dateField;
    }

    @Override public final void onChanged(Object it) {
        Date date = (Date)it;
        dateField.setText(date != null ? DateUtilsKt.formatLongDate(date) : null);
    }
}
