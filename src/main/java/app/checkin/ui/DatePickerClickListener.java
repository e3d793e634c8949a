package app.checkin.ui;

import android.view.View;

import app.databinding.OverlayLayoutBinding;
import app.ui.home.NextGenAdapter;
import id_.norrilor.android.data.model.NextGen;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
  public final int listener;
  public final Object instance;
  public final Object argument;

  /**
   * Creates the click handler.
   *
   * @param listener which of the click actions to run.
   * @param instance the date sheet or the adapter.
   * @param argument the picker binding or the clicked item.
   */
  public DatePickerClickListener(int listener, Object instance, Object argument) {
    super();
    this.listener = listener;
    this.instance = instance;
    this.argument = argument;
  }

  @Override
  public void onClick(View widget) {
    // Value 0 reads the three date pickers. Any other value hands the clicked NextGen to the
    // adapter's listener.
    switch (listener) {
      case 0: {
        Calendar calendar = Calendar.getInstance();
        OverlayLayoutBinding pickers = (OverlayLayoutBinding) argument;
        int year = pickers.yearContainer.getValue();
        int month = pickers.contentContainer.getValue();
        int day = pickers.container.getValue();
        // Months are Calendar's zero-based values, so 1 means February. The time of day is left at
        // the current time.
        calendar.set(year, month, day);

        Date time = calendar.getTime();
        DatePickerSheet sheet = (DatePickerSheet) instance;
        sheet.getMutableDate().setValue(time);
        // The date is published before the sheet call that follows.
        sheet.dismiss();
        break;
      }
      default:
        NextGenAdapter.NextGenClickListener listener = ((NextGenAdapter) this.instance).listener;
        NextGen nextGen = (NextGen) this.argument;
        listener.onNextGenSelected(nextGen);
        break;
    }
  }
}
