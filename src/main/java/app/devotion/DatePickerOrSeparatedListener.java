/*
 * Handles clicks for two sheets, chosen by the type fixed at construction. Type 0 opens a date
 * picker for a FilterBottomSheet. Every other type switches a FilterDialog to separated seating.
 * The sheet field must hold the class its type expects, or the cast in onClick throws
 * ClassCastException.
 */
package app.devotion;

import android.app.DatePickerDialog;
import android.view.View;

import app.ticket.FilterDialog;

public final class DatePickerOrSeparatedListener implements View.OnClickListener {
    public final int type;
    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet;

    public DatePickerOrSeparatedListener(com.google.android.material.bottomsheet.BottomSheetDialogFragment obj, int type) {
        this.type = type;
        this.sheet = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: { // Case: 0
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.sheet;
                // The picker starts on the sheet's stored year, month and day, and
                // DatePickerDialog reads that month as zero-based. DatePickerListener receives the
                // chosen date.
                DatePickerDialog dialog =
                        new DatePickerDialog(filterBottomSheet.requireContext(),
                                new DatePickerListener(filterBottomSheet),
                                filterBottomSheet.year, filterBottomSheet.month,
                                filterBottomSheet.day);
                dialog.show();
                return;
            }
            default: {
                FilterDialog.SeatMode mode = FilterDialog.SeatMode.SEPARATED;
                ((FilterDialog) this.sheet).modeLiveData.setValue(mode);
                return;
            }
        }
    }
}
