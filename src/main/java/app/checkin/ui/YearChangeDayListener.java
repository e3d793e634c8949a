/*
 * Resets the day picker's maximum when the year picker changes, but only while the month picker
 * shows February: 29 for a leap year, 28 otherwise. Other months keep their current maximum.
 */
package app.checkin.ui;

import android.widget.NumberPicker;

import app.databinding.OverlayLayoutBinding;

import java.util.Calendar;

/**
 * The value change callback that resets February's maximum day for the chosen year.
 */
public final class YearChangeDayListener implements NumberPicker.OnValueChangeListener {
  public final DatePickerSheet host;
  public final OverlayLayoutBinding pickers;

  public YearChangeDayListener(DatePickerSheet host, OverlayLayoutBinding pickers) {
    super();
    this.host = host;
    this.pickers = pickers;
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    Calendar c = Calendar.getInstance();
    c.set(Calendar.YEAR, newVal);
    // A year whose actual maximum day of year is above 365 counts as a leap year; for example, 366
    // days gives a February maximum of 29.
    if (c.getActualMaximum(Calendar.DAY_OF_YEAR) > 365) {
      if (pickers.contentContainer.getValue() == Calendar.FEBRUARY) {
        pickers.container
            .setMaxValue(29);
      }
    } else {
      if (pickers.contentContainer.getValue() == Calendar.FEBRUARY) {
        pickers.container
            .setMaxValue(28);
      }
    }
  }
}
