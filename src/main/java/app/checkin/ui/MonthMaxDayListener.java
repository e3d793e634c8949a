/*
 * Keeps the day picker's upper bound in step with the month picker: each month change sets the day
 * maximum to 31, to 30, or to 28 or 29 for February, depending on the value in the footer picker.
 */
package app.checkin.ui;

import android.widget.NumberPicker;

import app.databinding.OverlayLayoutBinding;

import java.util.Calendar;

/**
 * The value change callback that resets the maximum day for the chosen month.
 */
public final class MonthMaxDayListener implements NumberPicker.OnValueChangeListener {
  public final OverlayLayoutBinding pickers;

  public MonthMaxDayListener(OverlayLayoutBinding pickers) {
    super();
    this.pickers = pickers;
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    OverlayLayoutBinding pickers = this.pickers;
    // newVal is compared with the Calendar month constants, so the month picker must hold
    // zero-based months, where JANUARY is 0.
    switch (newVal) {
      case Calendar.JANUARY: 
      case Calendar.MARCH: 
      case Calendar.MAY: 
      case Calendar.JULY: 
      case Calendar.AUGUST: 
      case Calendar.OCTOBER: 
      case Calendar.DECEMBER: 
        pickers.container.setMaxValue(31);
        break;
      case Calendar.FEBRUARY: {
        // February has 29 days in a leap year.
        Calendar calendar = Calendar.getInstance();
        // Only the year of the current date is changed; a year whose actual maximum day of year is
        // 366 gives 29, and one with 365 gives 28.
        calendar.set(Calendar.YEAR, pickers.footerContainer.getValue());
        pickers.container
            .setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_YEAR) > 365 ? 29 : 28);
        break;
      }
      case Calendar.APRIL: 
      case Calendar.JUNE: 
      case Calendar.SEPTEMBER: 
      case Calendar.NOVEMBER: 
        pickers.container.setMaxValue(30);
        break;
      // Values outside 0 to 11 leave the day maximum unchanged.
      default:
        break;
    }
  }
}
